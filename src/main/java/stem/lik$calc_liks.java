/*
 * Builds a list holding one total log-likelihood per species tree, in the species trees' order,
 * each summing the calc-lik var over every gene tree.
 */
package stem;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class lik$calc_liks extends AFunction {
    public static final Var const__0 = (Var) RT.var("stem.lik", "calc-lik");

    public lik$calc_liks(IPersistentMap meta) {
    }

    public Object invoke(Object gene_trees, Object s_trees, Object spec_to_lin, Object theta) {
        ArrayList liks = new ArrayList();
        for (ISeq s = RT.seq(s_trees); s != null; s = s.next()) {
            // Every species tree rescans the full gene-tree collection, so the work grows with the
            // product of the two counts.
            liks.add(((IFn) const__0.get()).invoke(gene_trees, s.first(), spec_to_lin, theta));
        }
        return PersistentList.create(liks);
    }
}
