package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for the design library's Snackbar (served only from Google's repository): a bar with
 * the text and an optional action button, added at the bottom of the nearest CoordinatorLayout (or
 * of the window content) while shown. A timed one is removed after its time; the callback hears of
 * showing and of each dismissal with its cause.
 */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    private final ViewGroup parent;
    private final SnackbarLayout layout;
    private final int duration;
    private final Runnable timeout = () -> dismiss(Callback.DISMISS_EVENT_TIMEOUT);
    private Callback callback;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        layout = new SnackbarLayout(parent.getContext());
        layout.text.setText(text);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        for (View v = view; v != null; ) {
            if (v instanceof CoordinatorLayout) return new Snackbar((ViewGroup) v, text, duration);
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return new Snackbar((ViewGroup) v, text, duration);
                fallback = (ViewGroup) v;
            }
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view.");
        return new Snackbar(fallback, text, duration);
    }

    /** make(view, resId, duration). */
    public static Snackbar a(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    /** make(view, text, duration). */
    public static Snackbar a(View view, CharSequence text, int duration) {
        return make(view, text, duration);
    }

    /** setAction(resId, listener): a tap runs the listener and dismisses the bar. */
    public Snackbar a(int resId, View.OnClickListener listener) {
        layout.action.setText(resId);
        layout.action.setVisibility(View.VISIBLE);
        layout.action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss(Callback.DISMISS_EVENT_ACTION);
        });
        return this;
    }

    /** setCallback(callback). */
    public Snackbar a(Callback callback) {
        this.callback = callback;
        return this;
    }

    public Snackbar setText(CharSequence text) {
        layout.text.setText(text);
        return this;
    }

    /** show(). */
    public void b() {
        // Bars are not queued here, so showing one leaves any other bar on screen; the design
        // library dismisses the current bar first. This bar also appears at once instead of
        // sliding in.
        if (d()) return;
        parent.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (callback != null) callback.onShown(this);
        if (duration != LENGTH_INDEFINITE) layout.postDelayed(timeout, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
    }

    /** dismiss(). */
    public void c() {
        dismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    /** isShown(). */
    public boolean d() {
        return layout.getParent() != null;
    }

    private void dismiss(int event) {
        if (!d()) return;
        layout.removeCallbacks(timeout);
        parent.removeView(layout);
        if (callback != null) callback.onDismissed(this, event);
    }

    /** Hears a bar being shown and dismissed. */
    public static class Callback {
        /**
         * There is no swipe to dismiss and no consecutive-show event here, so onDismissed only
         * ever gets these three codes.
         */
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;

        public void onShown(Snackbar snackbar) {
        }

        public void onDismissed(Snackbar snackbar, int event) {
        }
    }

    /** The bar's view: the text and the action button. */
    public static class SnackbarLayout extends LinearLayout {
        final TextView text;
        final Button action;

        SnackbarLayout(Context context) {
            super(context);
            setBackgroundColor(0xFF323232);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            setGravity(Gravity.CENTER_VERTICAL);
            text = new TextView(context);
            text.setTextColor(Color.WHITE);
            addView(text, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            action = new Button(context);
            action.setVisibility(GONE);
            addView(action);
        }
    }
}
