/*
 * Returns a counter function over a new atom set to 0. Each call increments the atom and returns
 * the new value, so the first call yields 1.
 */
package stem;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** counter's init: (let [count (atom 0)] (fn [] (swap! count inc))). */
public final class lik$fn__1667 extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.core", "atom");

    public lik$fn__1667(IPersistentMap meta) {
    }

    public Object invoke() {
        // Each invoke makes an independent atom, and counters built here share no state.
        return new lik$fn__1667$fn__1668(((IFn) const__0.get()).invoke(0L));
    }
}
