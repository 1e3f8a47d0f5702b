/*
 * Collects every node that has children, walking the tree breadth-first from the root. It then
 * returns those nodes sorted by :time, youngest first, via the sort-by var. A tree that is a
 * single leaf gives an empty result.
 */
package stem;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class lik$tree__GT_sorted_internal_nodes extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.core", "sort-by");
    public static final Keyword const__1 = RT.keyword(null, "time");
    public static final Keyword const__2 = RT.keyword(null, "children");

    public lik$tree__GT_sorted_internal_nodes(IPersistentMap meta) {
    }

    public Object invoke(Object tree) {
        ArrayList nodes = new ArrayList();
        ArrayList internal_nodes = new ArrayList();
        nodes.add(tree);
        // nodes grows inside the loop and serves as a queue. The bound is re-read on each pass, so
        // children added later are still visited.
        for (int i = 0; i < nodes.size(); i++) {
            ISeq children = RT.seq(RT.get(nodes.get(i), const__2));
            if (children != null) {
                internal_nodes.add(nodes.get(i));
            }
            for (; children != null; children = children.next()) {
                nodes.add(children.first());
            }
        }
        // sort-by is stable, so nodes with equal times keep their breadth-first order. For
        // example, internal times 3.0, 2.2 and 1.2 come out as (1.2 2.2 3.0).
        return ((IFn) const__0.get()).invoke(const__1, internal_nodes);
    }
}
