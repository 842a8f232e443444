package android.databinding;

import android.a.d_2;
import android.a.h_2;
import android.a.o;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (served only from Google's repository):
 * the real-named face of the obfuscated o, which does the work, so that bindings of either naming
 * contain each other and share one callback list.
 */
public abstract class ViewDataBinding extends o {
    protected ViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        // The component is cast to d_2, so a non-null DataBindingComponent that does not also
        // implement d_2 throws ClassCastException here, while the library takes any component;
        // null passes.
        super((d_2) component, root, localFieldCount);
    }

    protected abstract boolean onFieldChange(int localFieldId, Object observable, int fieldId);

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected final boolean a(int localFieldId, Object observable, int fieldId) {
        return onFieldChange(localFieldId, observable, fieldId);
    }

    protected final void c() { executeBindings(); }

    public final boolean d() { return hasPendingBindings(); }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int n,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return a((d_2) component, root, n, includes, viewsWithIds);
    }

    protected void setRootTag(View root) { a(root); }

    protected void requestRebind() { f(); }

    protected boolean updateRegistration(int localFieldId, h_2 observable) { return a(localFieldId, observable); }

    protected void setContainedBinding(o child) { b(child); }

    protected static void executeBindingsOn(o child) { a(child); }

    protected static Drawable getDrawableFromResource(View view, int resId) { return a(view, resId); }

    /** Moves the inverse listener {@code l} onto {@code binder}, in place of {@code old}. */
    protected static void setBindingInverseListener(o binder, InverseBindingListener old,
            PropertyChangedInverseListener l) {
        if (old == l) return;
        if (old != null) binder.b((h_2.a_2) old);
        if (l != null) binder.a(l);
    }

    /** IncludedLayouts. */
    public static class IncludedLayouts extends o.b_2 {
        public IncludedLayouts(int bindingCount) { super(bindingCount); }

        public void setIncludes(int parentIndex, String[] layouts, int[] indexes, int[] layoutIds) {
            a(parentIndex, layouts, indexes, layoutIds);
        }
    }

    /** Calls onChange() when the watched binding notifies its property (or all, 0). */
    protected static abstract class PropertyChangedInverseListener extends h_2.a_2 implements InverseBindingListener {
        final int propertyId;

        public PropertyChangedInverseListener(int propertyId) { this.propertyId = propertyId; }

        public void a(h_2 sender, int id) { if (id == propertyId || id == 0) onChange(); }
    }
}
