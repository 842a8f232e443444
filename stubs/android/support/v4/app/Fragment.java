package android.support.v4.app;

/**
 * Stands in for the support library's Fragment under its real name; the support library is served
 * only from Google's repository, which cannot be reached here. It is the framework Fragment, which
 * already gives getContext, getResources, getView and startActivityForResult.
 */
public class Fragment extends android.app.Fragment {
}
