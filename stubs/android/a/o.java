package android.a;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding under the obfuscated name the app uses
 * (the runtime is served only from Google's repository). It finds a layout's views by tag, id and
 * include (a(component, root, ..)), watches the observables the bindings read (a(slot, observable)),
 * and runs the bindings (c()) on the main looper after a change (f()) or at once (b()).
 */
public abstract class o extends BaseObservable {
    private static final Map<View, o> BOUND = new WeakHashMap<>();
    private final View root;
    private final h_2[] observed;
    private final h_2.a_2[] listeners;
    private o container;
    private boolean pending, executing;
    private final Runnable rebind = () -> {
        synchronized (this) { pending = false; }
        b();
    };

    protected o(d_2 component, View root, int localFieldCount) {
        this.root = root;
        observed = new h_2[localFieldCount];
        listeners = new h_2.a_2[localFieldCount];
    }

    /** onFieldChange: true when the change of field {@code fieldId} of slot's observable dirties a binding. */
    protected abstract boolean a(int localFieldId, Object observable, int fieldId);

    /** executeBindings. */
    protected abstract void c();

    /** hasPendingBindings. */
    public abstract boolean d();

    public boolean hasPendingBindings() { return d(); }

    /** The three names the bindings give "invalidate all" end here; each binding overrides one. */
    public void invalidateAll() { f(); }

    public void markAllDirty() { invalidateAll(); }

    public void j() { markAllDirty(); }

    public View e() { return root; }

    public View getRoot() { return root; }

    /** notifyPropertyChanged. */
    public void a(int brId) { notifyPropertyChanged(brId); }

    /** setRootTag: records this binding as the one of {@code view}. */
    protected void a(View view) { BOUND.put(view, this); }

    /** The binding made for {@code view}, or null. */
    static o bound(View view) { return BOUND.get(view); }

    /** requestRebind: runs the bindings once on the main looper (a contained binding asks its container). */
    protected void f() {
        if (container != null) { container.f(); return; }
        synchronized (this) {
            if (pending) return;
            pending = true;
        }
        // The rebind is posted as an ordinary main-looper message; the library, on API 16 and
        // later, waits for the next frame through Choreographer instead.
        new Handler(Looper.getMainLooper()).post(rebind);
    }

    /** executePendingBindings. */
    public void b() {
        if (container != null) container.b(); else execute();
    }

    private void execute() {
        if (executing) { f(); return; }
        if (!d()) return;
        executing = true;
        try { c(); } finally { executing = false; }
    }

    /** executeBindingsOn: runs an included binding's pending bindings. */
    protected static void a(o child) { child.execute(); }

    /** setContainedBinding. */
    protected void b(o child) { if (child != null) child.container = this; }

    /** updateRegistration: watches {@code observable} in slot {@code slot}; false when it is already watched there. */
    protected boolean a(int slot, h_2 observable) {
        h_2 old = observed[slot];
        if (old == observable) return false;
        if (old != null) old.b(listeners[slot]);
        observed[slot] = observable;
        if (observable != null) {
            // This listener is a strong inner class held by the observable, so a watched
            // observable keeps this binding reachable until the slot is cleared; the library
            // registers through weak references, which let an unused binding be collected.
            if (listeners[slot] == null) listeners[slot] = new h_2.a_2() {
                public void a(h_2 sender, int fieldId) {
                    if (sender == observed[slot] && o.this.a(slot, sender, fieldId)) f();
                }
            };
            observable.a(listeners[slot]);
        }
        return true;
    }

    /** getDrawableFromResource. */
    protected static Drawable a(View view, int resId) { return view.getContext().getDrawable(resId); }

    /**
     * mapBindings: the views of the layout under {@code root} by index: the root (tag "layout/x_0"),
     * views tagged "binding_N", views whose id {@code viewsWithIds} maps, and the bindings of the
     * includes {@code includes} lists.
     */
    protected static Object[] a(d_2 component, View root, int n, b_2 includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[n];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(d_2 component, View view, Object[] bindings, b_2 includes, SparseIntArray ids, boolean isRoot) {
        if (bound(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        // The suffix after the last underscore is parsed with no digit check, so a root tag such
        // as layout/x_a throws NumberFormatException; the library checks that the suffix is
        // numeric and leaves such a root unmapped.
        if (isRoot && tag != null && tag.startsWith("layout")) index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        else if (tag != null && tag.startsWith("binding_")) index = Integer.parseInt(tag.substring(8));
        else if (ids != null) {
            int i = ids.get(view.getId(), -1);
            if (i >= 0 && bindings[i] == null) bindings[i] = view;
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] names = includes != null && index >= 0 && index < includes.layouts.length ? includes.layouts[index] : null;
        int next = 0;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            Object childTag = child.getTag();
            int k = -1;
            if (names != null && childTag instanceof String && ((String) childTag).startsWith("layout/") && ((String) childTag).endsWith("_0")) {
                String name = ((String) childTag).substring(7, ((String) childTag).length() - 2);
                for (int m = next; m < names.length && k < 0; m++) if (names[m].equals(name)) k = m;
            }
            if (k >= 0) {
                // An include is bound only through its one tagged child; the library also binds an
                // included layout whose merge root puts several views in the parent, giving one
                // binding over all of them.
                bindings[includes.indexes[index][k]] = e_2.a(component, child, includes.layoutIds[index][k]);
                next = k + 1;
            } else map(component, child, bindings, includes, ids, false);
        }
    }

    /** IncludedLayouts: per parent view index, the included layouts' names, binding indexes and layout ids. */
    public static class b_2 {
        final String[][] layouts;
        final int[][] indexes, layoutIds;

        public b_2(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** setIncludes. */
        public void a(int parentIndex, String[] layoutNames, int[] bindingIndexes, int[] layoutIds) {
            layouts[parentIndex] = layoutNames;
            indexes[parentIndex] = bindingIndexes;
            this.layoutIds[parentIndex] = layoutIds;
        }
    }
}
