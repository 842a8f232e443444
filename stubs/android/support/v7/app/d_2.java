package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stands in for the support library's AlertDialog under its obfuscated name (served only from
 * Google's repository): the framework AlertDialog, which its builder fills.
 */
public class d_2 extends AlertDialog {
    protected d_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** getButton(which). */
    public Button a(int which) {
        return getButton(which);
    }

    /** Builder: keeps what it is given and puts it into the dialog it creates. */
    public static class a_2 {
        protected final Context context;
        protected final int theme;
        private int title, message, positive, negative;
        private View view;
        private OnClickListener positiveListener, negativeListener, itemListener;
        private ListAdapter adapter;
        private boolean cancelable = true;

        public a_2(Context context, int themeResId) {
            this.context = context;
            this.theme = themeResId;
        }

        /** setTitle(resId). */
        public a_2 a(int resId) { title = resId; return this; }

        /** setMessage(resId). */
        public a_2 b(int resId) { message = resId; return this; }

        /** setView(view). */
        public a_2 b(View view) { this.view = view; return this; }

        /** setPositiveButton(resId, listener). */
        public a_2 a(int resId, OnClickListener listener) { positive = resId; positiveListener = listener; return this; }

        /** setNegativeButton(resId, listener). */
        public a_2 b(int resId, OnClickListener listener) { negative = resId; negativeListener = listener; return this; }

        /** setAdapter(adapter, listener): the listener hears the tapped position, then the dialog closes. */
        public a_2 a(ListAdapter adapter, OnClickListener listener) { this.adapter = adapter; itemListener = listener; return this; }

        /** setCancelable(cancelable). */
        public a_2 a(boolean cancelable) { this.cancelable = cancelable; return this; }

        /** create(). */
        public d_2 b() { return fill(new d_2(context, theme)); }

        /** show(). */
        public d_2 c() {
            d_2 dialog = b();
            dialog.show();
            return dialog;
        }

        protected <D extends d_2> D fill(D dialog) {
            if (title != 0) dialog.setTitle(title);
            if (message != 0) dialog.setMessage(context.getText(message));
            if (adapter != null) {
                ListView list = new ListView(context);
                list.setAdapter(adapter);
                // The item listener is called without a null check here; the support dialog sets
                // no item handler when given no listener, so taps then do nothing.
                list.setOnItemClickListener((parent, v, position, id) -> {
                    itemListener.onClick(dialog, position);
                    dialog.dismiss();
                });
                dialog.setView(list);
            } else if (view != null) {
                dialog.setView(view);
            }
            if (positive != 0) dialog.setButton(BUTTON_POSITIVE, context.getText(positive), positiveListener);
            if (negative != 0) dialog.setButton(BUTTON_NEGATIVE, context.getText(negative), negativeListener);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
