;; Scores ((A,B),C) by two gene trees, then compares it with ((A,C),B).
(require '[stem.lik :refer [calc-lik calc-liks]])

(defn leaf [name] {:name name :time 0})
(defn node [time & children] {:time time :children (vec children)})

(def spec-to-lin {"A" #{"a1" "a2"} "B" #{"b1"} "C" #{"c1"}})
(def ab-c (node 2 (node 1 (leaf "A") (leaf "B")) (leaf "C")))
(def ac-b (node 2 (node 1 (leaf "A") (leaf "C")) (leaf "B")))
(def gene-trees
  [(node 2.5 (node 1.5 (node 0.5 (leaf "a1") (leaf "a2")) (leaf "b1")) (leaf "c1"))
   (node 3 (node 0.8 (leaf "a1") (leaf "a2")) (node 2.4 (leaf "b1") (leaf "c1")))])

(println "calc-lik:" (calc-lik gene-trees ab-c spec-to-lin 1))
(println "calc-liks:" (calc-liks gene-trees [ab-c ac-b] spec-to-lin 1))
