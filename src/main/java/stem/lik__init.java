/*
 * Loads the stem.lik namespace by defining its functions and one value as vars. The static block
 * pushes a thread-local namespace binding, runs load, and always pops the binding afterwards. load
 * first switches the current namespace to stem.lik and runs a setup function. It then handles each
 * var in the same order: store a metadata map holding the source file, position, arglists and
 * sometimes a doc string, then bind the var's root to a new function object that carries that same
 * metadata.
 */
package stem;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class lik__init {
    /**
     * Each var is looked up once, when the class is initialised, through RT.var, which finds or
     * interns the var under that namespace and name. The stem.lik vars therefore exist before load
     * binds them.
     */
    public static final Var const__0 = (Var) RT.var("clojure.core", "ns");
    public static final Var const__1 = (Var) RT.var("clojure.core", "in-ns");
    public static final AFn const__2 = (AFn) Symbol.create(null, "stem.lik");
    public static final Var const__3 = (Var) RT.var("clojure.core", "with-loading-context");
    public static final Var const__4 = (Var) RT.var("clojure.core", "fn");
    public static final Var const__5 = (Var) RT.var("clojure.core", "defn");
    public static final Var const__6 = (Var) RT.var("stem.lik", "calc-lik-for-coalescent-event");
    public static final Keyword const__7 = (Keyword) Keyword.intern(Symbol.create(null, "file"));
    public static final Keyword const__8 = (Keyword) Keyword.intern(Symbol.create(null, "line"));
    /**
     * Boxed position value, stored under the :line key in the metadata of the var in const__6.
     */
    public static final Object const__9 = 10;
    public static final Keyword const__10 = (Keyword) Keyword.intern(Symbol.create(null, "arglists"));
    /**
     * The arglists metadata is a list holding one vector of parameter symbols, one vector for each
     * arity. So the function bound to const__6 is described as taking five arguments.
     */
    public static final Object const__11 = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "num-lins"), Symbol.create(null, "two-div-theta"), Symbol.create(null, "start"), Symbol.create(null, "end"), Symbol.create(null, "leaving?"))));
    public static final Var const__12 = (Var) RT.var("stem.lik", "calc-lik-for-branch");
    public static final Object const__13 = 19;
    public static final Object const__14 = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "coal-nodes"), Symbol.create(null, "lins-in-branch"), Symbol.create(null, "num-lins-at-start"), Symbol.create(null, "start"), Symbol.create(null, "end"), Symbol.create(null, "two-div-theta"))));
    public static final Var const__15 = (Var) RT.var("stem.lik", "calc-lik-for-branches");
    public static final Object const__16 = 43;
    public static final Object const__17 = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "s-node"), Symbol.create(null, "coal-nodes"), Symbol.create(null, "spec-to-lin"), Symbol.create(null, "two-div-theta"))));
    public static final Keyword const__18 = (Keyword) Keyword.intern(Symbol.create(null, "doc"));
    public static final Var const__19 = (Var) RT.var("stem.lik", "tree->sorted-internal-nodes");
    public static final Object const__20 = 64;
    public static final Object const__21 = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "tree"))));
    public static final Var const__22 = (Var) RT.var("stem.lik", "counter");
    public static final Object const__23 = 71;
    public static final Var const__24 = (Var) RT.var("clojure.core", "let");
    public static final Var const__25 = (Var) RT.var("stem.lik", "calc-lik-for-tree");
    public static final Object const__26 = 73;
    public static final Object const__27 = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "gene-tree"), Symbol.create(null, "s-tree"), Symbol.create(null, "spec-to-lin"), Symbol.create(null, "two-div-theta"))));
    public static final Var const__28 = (Var) RT.var("stem.lik", "calc-lik");
    public static final Object const__29 = 87;
    public static final Object const__30 = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "gene-trees"), Symbol.create(null, "s-tree"), Symbol.create(null, "spec-to-lin"), Symbol.create(null, "theta"))));
    public static final Var const__31 = (Var) RT.var("stem.lik", "calc-liks");
    public static final Object const__32 = 91;
    public static final Object const__33 = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "gene-trees"), Symbol.create(null, "s-trees"), Symbol.create(null, "spec-to-lin"), Symbol.create(null, "theta"))));

    static {
        // Pushing a namespace frame lets in-ns inside load change only this thread's binding. The
        // popThreadBindings call in finally restores the caller's namespace even when load throws.
        clojure.lang.Compiler.pushNS();
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    /**
     * Calls must keep this order. in-ns and the setup function run before any definitions, and
     * within each definition setMeta runs before bindRoot.
     */
    public static void load() {
        try {
            ((IFn) const__1.get()).invoke(const__2);
            ((IFn) new lik$loading__4410__auto__(null)).invoke();
            // setMeta must come before bindRoot, because the bound function copies its metadata
            // from the var's meta(). If the two steps were swapped, the function would carry the
            // var's earlier metadata.
            Var var = const__6;
            var.setMeta((IPersistentMap) RT.map(const__7, "stem/lik.clj", const__8, const__9, const__10, const__11));
            var.bindRoot(((IObj) new lik$calc_lik_for_coalescent_event(null)).withMeta((IPersistentMap) ((AReference) const__6).meta()));
            var = const__12;
            var.setMeta((IPersistentMap) RT.map(const__7, "stem/lik.clj", const__8, const__13, const__10, const__14));
            var.bindRoot(((IObj) new lik$calc_lik_for_branch(null)).withMeta((IPersistentMap) ((AReference) const__12).meta()));
            var = const__15;
            // This map has an extra :doc entry, so it holds four key/value pairs instead of three.
            var.setMeta((IPersistentMap) RT.map(const__7, "stem/lik.clj", const__8, const__16, const__10, const__17, const__18, "Calculates mle for each branch and returns a vector of the form:\n  [cum-mle free-lins start-time].  Each branch mle is computed in the\n  parent node because the calc needs the stop time of the molecular\n  clock for that particular branch"));
            var.bindRoot(((IObj) new lik$calc_lik_for_branches(null)).withMeta((IPersistentMap) ((AReference) const__15).meta()));
            var = const__19;
            var.setMeta((IPersistentMap) RT.map(const__7, "stem/lik.clj", const__8, const__20, const__10, const__21, const__18, "All nodes of the tree except the leaves are returned, ordered by coalescent time.\n  These nodes represent the coalescent events of the gene tree."));
            var.bindRoot(((IObj) new lik$tree__GT_sorted_internal_nodes(null)).withMeta((IPersistentMap) ((AReference) const__19).meta()));
            var = const__22;
            var.setMeta((IPersistentMap) RT.map(const__7, "stem/lik.clj", const__8, const__23));
            // Unlike the other vars, counter's root is the result of invoking a function object
            // once at load time, not the function itself. Its metadata has no arglists, and the
            // value is never wrapped with withMeta.
            var.bindRoot(((IFn) new lik$fn__1667(null)).invoke());
            var = const__25;
            // The calc-lik-for-tree var takes four arguments, listed in const__27.
            var.setMeta((IPersistentMap) RT.map(const__7, "stem/lik.clj", const__8, const__26, const__10, const__27, const__18, "Calculates the maximum likelihood estimate given a\n  gene tree matrix and a species tree"));
            var.bindRoot(((IObj) new lik$calc_lik_for_tree(null)).withMeta((IPersistentMap) ((AReference) const__25).meta()));
            var = const__28;
            var.setMeta((IPersistentMap) RT.map(const__7, "stem/lik.clj", const__8, const__29, const__10, const__30));
            var.bindRoot(((IObj) new lik$calc_lik(null)).withMeta((IPersistentMap) ((AReference) const__28).meta()));
            // calc-liks is bound last. Its arglists in const__33 take collections of gene trees
            // and species trees plus theta.
            var = const__31;
            var.setMeta((IPersistentMap) RT.map(const__7, "stem/lik.clj", const__8, const__32, const__10, const__33));
            var.bindRoot(((IObj) new lik$calc_liks(null)).withMeta((IPersistentMap) ((AReference) const__31).meta()));
        } catch (Throwable t) {
            // Any failure during loading, checked or not, propagates through the static
            // initializer as the original throwable.
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased, so no conversion happens and the original exception object
        // is thrown. The RuntimeException return type exists only so callers can write throw
        // rethrow$(t) and satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
