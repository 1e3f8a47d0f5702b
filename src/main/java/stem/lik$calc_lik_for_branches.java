/*
 * Walks the species tree recursively, children first. A leaf yields [0, its lineage count, its
 * time]. An internal node first recurses into each child. It then scores the branch from that
 * child's time up to this node's time, starting from the child's outgoing lineage count. The
 * result is [summed log-likelihood, lineages entering this node, this node's time]. The branch
 * above the node is left to the caller.
 */
package stem;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class lik$calc_lik_for_branches extends AFunction {
    public static final Var const__0 = (Var) RT.var("stem.lik", "calc-lik-for-branches");
    public static final Var const__1 = (Var) RT.var("stem.lik", "calc-lik-for-branch");
    public static final Keyword const__2 = RT.keyword(null, "time");
    public static final Keyword const__3 = RT.keyword(null, "children");
    public static final Keyword const__4 = RT.keyword(null, "name");

    public lik$calc_lik_for_branches(IPersistentMap meta) {
    }

    public Object invoke(Object s_node, Object coal_nodes, Object spec_to_lin, Object two_div_theta) {
        Object time = RT.get(s_node, const__2);
        ISeq children = RT.seq(RT.get(s_node, const__3));
        if (children == null) {
            // RT.count of a missing mapping is 0, so an unmapped species starts with no lineages.
            return RT.vector(0L, (long) RT.count(RT.get(spec_to_lin, RT.get(s_node, const__4))), time);
        }
        double cum_mle = 0;
        long free_lins = 0;
        for (; children != null; children = children.next()) {
            // The child's result supplies the branch's starting lineage count and start time, so
            // each child must be resolved before its branch is scored.
            Object child = ((IFn) const__0.get()).invoke(children.first(), coal_nodes, spec_to_lin, two_div_theta);
            Object branch = ((IFn) const__1.get()).invoke(coal_nodes, lik$calc_lik_for_branch.lins(children.first(), spec_to_lin),
                    RT.nth(child, 1), RT.nth(child, 2), time, two_div_theta);
            cum_mle += RT.doubleCast(RT.nth(child, 0)) + RT.doubleCast(RT.nth(branch, 0));
            // The lineages surviving each child branch add up to the count that starts the
            // parent's branch.
            free_lins += RT.longCast(RT.nth(branch, 1));
        }
        return RT.vector(cum_mle, free_lins, time);
    }
}
