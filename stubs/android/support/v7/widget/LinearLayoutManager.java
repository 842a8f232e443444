package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** Stands in for the support library's LinearLayoutManager (served only from Google's repository): a vertical list. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        super(LinearLayout.VERTICAL);
    }
}
