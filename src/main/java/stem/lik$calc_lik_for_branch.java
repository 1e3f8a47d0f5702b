/*
 * Scores one species-tree branch from start to end against a gene tree's time-sorted internal
 * nodes. Each node that falls in the branch's time window and has all its leaves among the
 * branch's lineages counts as a coalescence and lowers the lineage count. Any remaining time with
 * more than one lineage is then charged as a no-coalescence term. The result is [log-likelihood,
 * lineages leaving the top]. The lins helper is shared with calc-lik-for-branches and
 * calc-lik-for-tree.
 */
package stem;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;
import java.util.HashSet;

public final class lik$calc_lik_for_branch extends AFunction {
    public static final Var const__0 = (Var) RT.var("stem.lik", "calc-lik-for-coalescent-event");
    public static final Keyword const__1 = RT.keyword(null, "time");
    public static final Keyword const__2 = RT.keyword(null, "children");
    public static final Keyword const__3 = RT.keyword(null, "name");

    public lik$calc_lik_for_branch(IPersistentMap meta) {
    }

    // The lineages below a gene tree's node, or, given spec-to-lin, below a species tree's node
    static HashSet lins(Object node, Object spec_to_lin) {
        HashSet lins = new HashSet();
        ISeq children = RT.seq(RT.get(node, const__2));
        // A nil or empty children value marks a leaf, and only leaves contribute names.
        if (children == null) {
            Object name = RT.get(node, const__3);
            if (spec_to_lin == null) {
                lins.add(name);
            } else {
                // A species missing from the map adds no lineages, rather than a nil.
                lins.addAll((Collection) RT.get(spec_to_lin, name, PersistentHashSet.EMPTY));
            }
        }
        for (; children != null; children = children.next()) {
            lins.addAll(lins(children.first(), spec_to_lin));
        }
        return lins;
    }

    public Object invoke(Object coal_nodes, Object lins_in_branch, Object num_lins_at_start, Object start, Object end, Object two_div_theta) {
        long k = RT.longCast(num_lins_at_start);
        double mle = 0;
        Object last = start;
        // coal_nodes must be in ascending time order, because each event's waiting interval runs
        // from the previous accepted event's time held in last.
        for (ISeq s = RT.seq(coal_nodes); s != null; s = s.next()) {
            Object time = RT.get(s.first(), const__1);
            double t = RT.doubleCast(time);
            if (RT.doubleCast(start) <= t && t < RT.doubleCast(end)
                    && ((Collection) lins_in_branch).containsAll(lins(s.first(), null))) {
                mle += RT.doubleCast(((IFn) const__0.get()).invoke(k, two_div_theta, last, time, false));
                k--;
                last = time;
            }
        }
        // With k = 3, rate 2 and the branch from 0 to 1, an event at 0.5 adds log 2 - 3, and k
        // becomes 2. The tail from 0.5 to 1 then adds -1, which gives [log 2 - 4, 2].
        if (k > 1) {
            mle += RT.doubleCast(((IFn) const__0.get()).invoke(k, two_div_theta, last, end, true));
        }
        return RT.vector(mle, k);
    }
}
