package stem;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

public class likTest {
    /**
     * At rate 2 every join in the worked case follows a 0.5 wait with one pair: log 2 - 2 * 0.5.
     */
    static final double EVENT = Math.log(2) - 1;

    static Object eval(String forms) {
        return Clojure.var("clojure.core", "load-string").invoke(forms);
    }

    static double num(String form) {
        return RT.doubleCast(eval(form));
    }

    @BeforeClass
    public static void load() {
        // the worked case: s = ((A,B) at 1, C) at 2, g = (((a1,a2) at 0.5, b1) at 1.5, c1) at 2.5
        eval("(require 'stem.lik) (refer 'stem.lik) (defn l [n] {:name n :time 0}) (defn n [t & cs] {:time t :children (vec cs)})"
                + "(def m {\"A\" #{\"a1\" \"a2\"} \"B\" #{\"b1\"} \"C\" #{\"c1\"}}) (def s (n 2 (n 1 (l \"A\") (l \"B\")) (l \"C\")))"
                + "(def g (n 2.5 (n 1.5 (n 0.5 (l \"a1\") (l \"a2\")) (l \"b1\")) (l \"c1\")))");
    }

    @Test
    public void requireBindsEveryVar() {
        // Eight bound publics, seven with arglists, three with docs, and map resolving to
        // clojure.core shows refer ran.
        assertEquals("[8 7 3 #'clojure.core/map]", RT.printString(eval("(let [vs (vals (ns-publics 'stem.lik))] [(count (filter bound? vs))"
                + " (count (keep (comp :arglists meta) vs)) (count (keep (comp :doc meta) vs)) (ns-resolve 'stem.lik 'map)])")));
    }

    @Test
    public void calcLikSumsLoci() {
        // Theta 1 gives rate 2; two copies of g double the three events.
        assertEquals(6 * EVENT, num("(calc-lik [g g] s m 1)"), 1e-12);
    }

    @Test
    public void calcLiksKeepsOrder() {
        // in ((A,C),B) b1 cannot join the a lineages before the root
        String liks = "(calc-liks [g] [s (n 2 (n 1 (l \"A\") (l \"C\")) (l \"B\"))] m 1)";
        assertEquals(3 * EVENT, num("(first " + liks + ")"), 1e-12);
        // The join at 1.5 fits no branch and is dropped, so two lineages never join above the
        // root.
        assertEquals(Double.NEGATIVE_INFINITY, num("(second " + liks + ")"), 0);
    }

    @Test
    public void sortedInternalNodesYoungestFirst() {
        assertEquals("[(1.2 2.2 3.0) 0]", RT.printString(eval("[(map :time (tree->sorted-internal-nodes (n 3.0 (n 2.2 (l \"a1\") (l \"c1\"))"
                + " (n 1.2 (l \"a2\") (l \"b1\"))))) (count (tree->sorted-internal-nodes (l \"a1\")))]")));
    }

    @Test
    public void counterCountsUp() {
        assertEquals(1L, eval("(let [i (counter)] (- (counter) i))"));
    }

    @Test
    public void partsOfTheWorkedCase() {
        // the event above the species root is the third, and is left to calc-lik-for-tree
        assertEquals(3 * EVENT, num("(calc-lik-for-tree g s m 2)"), 1e-12);
        // Two events below the root give 2 * (log 2 - 1); two lineages reach the root at time 2.
        assertEquals("[-0.6137056388801094 2 2]", RT.printString(eval("(calc-lik-for-branches s (tree->sorted-internal-nodes g) m 2)")));
    }

    @Test
    public void eventAndLeavingTerms() {
        // three lineages from 1 to 1.5 at rate 3 * 2
        assertEquals(-3, num("(calc-lik-for-coalescent-event 3 2 1 1.5 true)"), 1e-12);
        assertEquals(Math.log(2) - 3, num("(calc-lik-for-coalescent-event 3 2 1 1.5 false)"), 1e-12);
    }

    @Test
    public void branchCountsOnlyItsOwnEvents() {
        // from 0 to 1 over a1, a2 and a3: (a1,b1) is outside its lineages and (a2,a3) at 1 outside its time
        String branch = "(calc-lik-for-branch [(n 0.2 (l \"a1\") (l \"b1\")) (n 0.5 (l \"a1\") (l \"a2\")) (n 1 (l \"a2\") (l \"a3\"))]"
                + " #{\"a1\" \"a2\" \"a3\"} 3 0 1 2)";
        // (a1,a2) with 3 lineages after 0.5 gives log 2 - 3; then 2 lineages wait 0.5 to the end:
        // -1.
        assertEquals(Math.log(2) - 3 - 1, num("(first " + branch + ")"), 1e-12);
        assertEquals(2, num("(second " + branch + ")"), 0);
    }
}
