package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stands in for the support library's AlertDialog under its real name (served only from Google's
 * repository): the obfuscated one, whose builder also takes a dismiss listener.
 */
public class AlertDialog extends d_2 {
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Builder of this dialog. */
    public static class Builder extends d_2.a_2 {
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override public Builder a(int resId) { super.a(resId); return this; }

        @Override public Builder b(int resId) { super.b(resId); return this; }

        @Override public Builder a(int resId, DialogInterface.OnClickListener l) { super.a(resId, l); return this; }

        @Override public Builder b(int resId, DialogInterface.OnClickListener l) { super.b(resId, l); return this; }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        @Override public AlertDialog b() {
            AlertDialog dialog = fill(new AlertDialog(context, theme));
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }
    }
}
