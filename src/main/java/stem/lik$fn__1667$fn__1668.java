package stem;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class lik$fn__1667$fn__1668 extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.core", "swap!");
    public static final Var const__1 = (Var) RT.var("clojure.core", "inc");
    final Object count;

    public lik$fn__1667$fn__1668(Object count) {
        this.count = count;
    }

    /**
     * The first call returns 1; each later call returns one more than the last on the same atom.
     */
    public Object invoke() {
        // swap! retries whenever another thread got in first, so no two calls share a number
        return ((IFn) const__0.get()).invoke(count, const__1.get());
    }
}
