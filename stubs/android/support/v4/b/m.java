package android.support.v4.b;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the support library's Fragment under its obfuscated name, which every fragment of
 * the app extends (the support library is served only from Google's repository). It runs on the
 * framework Fragment and passes its lifecycle calls on to the obfuscated callbacks.
 */
public class m extends Fragment {
    private View view;

    @Override public void onCreate(Bundle state) { a(state); }

    /** onCreate(state). */
    public void a(Bundle state) { super.onCreate(state); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return view = a(inflater, container, state);
    }

    /** onCreateView(inflater, container, state). */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return super.onCreateView(inflater, container, state);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    @Override public void onStart() { e(); }

    /** onStart(). */
    public void e() { super.onStart(); }

    @Override public void onStop() { f(); }

    /** onStop(). */
    public void f() { super.onStop(); }

    @Override public void onResume() { t(); }

    /** onResume(). */
    public void t() { super.onResume(); }

    @Override public void onPause() { u(); }

    /** onPause(). */
    public void u() { super.onPause(); }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    /** onActivityResult(requestCode, resultCode, data). */
    public void a(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data); }

    /** getActivity(). */
    public n l() { return (n) getActivity(); }

    /** getContext(). */
    public Context k() { return getContext(); }

    /** getChildFragmentManager(). */
    public r o() { return new r(getChildFragmentManager()); }

    /** getString(resId). */
    public String a(int resId) { return getString(resId); }

    /** getString(resId, formatArgs). */
    public String a(int resId, Object... formatArgs) { return getString(resId, formatArgs); }

    /** getArguments(). */
    public Bundle i() { return getArguments(); }

    /** setArguments(args). */
    public void g(Bundle args) { setArguments(args); }

    /** getResources(). */
    public Resources m() { return getResources(); }

    /** getView(), read from the view this fragment made, so that an overridden getView may call it. */
    public View s() { return view; }

    /** startActivity(intent). */
    public void a(Intent intent) { startActivity(intent); }
}
