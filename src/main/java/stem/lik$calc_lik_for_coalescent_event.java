package stem;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;

public final class lik$calc_lik_for_coalescent_event extends AFunction {
    public lik$calc_lik_for_coalescent_event(IPersistentMap meta) {
    }

    /**
     * Log-density for k lineages from start to end; leaving? drops the join term. k(k-1) is even,
     * so the halving is exact. k 3, rate 2, 1 to 1.5: -3.
     */
    public Object invoke(Object num_lins, Object two_div_theta, Object start, Object end, Object leaving_QMARK_) {
        long k = RT.longCast(num_lins);
        // each of the k(k-1)/2 pairs joins at rate two-div-theta: none may join before end
        double mle = -(k * (k - 1) / 2 * RT.doubleCast(two_div_theta)) * (RT.doubleCast(end) - RT.doubleCast(start));
        if (leaving_QMARK_ != null && leaving_QMARK_ != Boolean.FALSE) {
            return mle;
        }
        // and one given pair joins at end
        return Math.log(RT.doubleCast(two_div_theta)) + mle;
    }
}
