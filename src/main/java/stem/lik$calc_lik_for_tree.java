/*
 * Scores one gene tree under one species tree. It sorts the gene tree's coalescences by time and
 * scores every species branch below the root. It then scores the root population, from the root's
 * time to infinity, with all mapped lineages.
 */
package stem;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class lik$calc_lik_for_tree extends AFunction {
    public static final Var const__0 = (Var) RT.var("stem.lik", "tree->sorted-internal-nodes");
    public static final Var const__1 = (Var) RT.var("stem.lik", "calc-lik-for-branches");
    public static final Var const__2 = (Var) RT.var("stem.lik", "calc-lik-for-branch");

    public lik$calc_lik_for_tree(IPersistentMap meta) {
    }

    public Object invoke(Object gene_tree, Object s_tree, Object spec_to_lin, Object two_div_theta) {
        // The ascending order is what calc-lik-for-branch relies on.
        Object coal_nodes = ((IFn) const__0.get()).invoke(gene_tree);
        // This holds [log-likelihood below the root, lineages reaching the root, root time].
        Object branches = ((IFn) const__1.get()).invoke(s_tree, coal_nodes, spec_to_lin, two_div_theta);
        // the population above the species root holds every lineage and never ends
        Object root = ((IFn) const__2.get()).invoke(coal_nodes, lik$calc_lik_for_branch.lins(s_tree, spec_to_lin),
                RT.nth(branches, 1), RT.nth(branches, 2), Double.POSITIVE_INFINITY, two_div_theta);
        // Only the root's log-likelihood is used here; its leftover lineage count is dropped.
        return RT.doubleCast(RT.nth(branches, 0)) + RT.doubleCast(RT.nth(root, 0));
    }
}
