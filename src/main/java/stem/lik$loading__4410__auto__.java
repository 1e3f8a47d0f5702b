/*
 * Runs refer on clojure.core while the compiler's loader var is bound to the class loader that
 * loaded this class, so classes resolved during the refer come from that loader.
 */
package stem;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The namespace's setup: (with-loading-context (refer 'clojure.core)). */
public final class lik$loading__4410__auto__ extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.core", "refer");
    public static final Object const__1 = Symbol.create(null, "clojure.core");

    public lik$loading__4410__auto__(IPersistentMap meta) {
    }

    public Object invoke() {
        // The binding is thread-local and must be popped on the same thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) const__0.get()).invoke(const__1);
        } finally {
            // The binding is popped in finally, so an exception from refer cannot leave the loader
            // bound on this thread.
            Var.popThreadBindings();
        }
    }
}
