package android.a;

import android.app.Activity;
import android.databinding.DataBinderMapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil under the obfuscated name the app uses
 * (the runtime is served only from Google's repository): inflates or takes a layout's views and
 * makes their binding through the app's generated mapper.
 */
public class e_2 {
    private static DataBinderMapper mapper;

    private static synchronized DataBinderMapper mapper() {
        try {
            if (mapper == null) mapper = (DataBinderMapper) Class.forName(
                    "com.dorravio.rideone.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            return mapper;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data binder mapper", e);
        }
    }

    /** The binding of layout {@code layoutId} for its root {@code root}. */
    @SuppressWarnings("unchecked")
    static <T extends o> T a(d_2 component, View root, int layoutId) {
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    /** inflate. */
    public static <T extends o> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(layoutId, parent, attach);
        // With attach, only the parent's last child is bound; the library binds every child the
        // inflation added, so a layout whose merge root adds several views gets one binding over
        // all of them there, unlike here.
        return a(null, attach ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    /** setContentView: the activity shows the layout, and its binding is returned. */
    public static <T extends o> T a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return a(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** bind: the view's binding, made from its root tag if it has none yet. */
    @SuppressWarnings("unchecked")
    public static <T extends o> T a(View root) {
        o bound = o.bound(root);
        if (bound != null) return (T) bound;
        int layoutId = root.getTag() instanceof String ? mapper().getLayoutId((String) root.getTag()) : 0;
        if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout: " + root.getTag());
        return a(null, root, layoutId);
    }
}
