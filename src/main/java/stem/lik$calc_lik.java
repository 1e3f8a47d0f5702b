/*
 * Sums the log-likelihood of each gene tree against one species tree, scoring each through the
 * calc-lik-for-tree var with one shared rate; an empty or nil gene-tree collection gives 0.0.
 */
package stem;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class lik$calc_lik extends AFunction {
    public static final Var const__0 = (Var) RT.var("stem.lik", "calc-lik-for-tree");

    public lik$calc_lik(IPersistentMap meta) {
    }

    public Object invoke(Object gene_trees, Object s_tree, Object spec_to_lin, Object theta) {
        // Computed once for all loci. For example, theta 0.5 gives 4.0. The division is in
        // doubles, so theta 0 gives Infinity rather than throwing.
        Object two_div_theta = 2 / RT.doubleCast(theta);
        double mle = 0;
        for (ISeq s = RT.seq(gene_trees); s != null; s = s.next()) {
            mle += RT.doubleCast(((IFn) const__0.get()).invoke(s.first(), s_tree, spec_to_lin, two_div_theta));
        }
        return mle;
    }
}
