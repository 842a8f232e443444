package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for ViewPagerIndicator's CirclePageIndicator (served only as an apklib, which Maven
 * cannot build into this module): draws one dot per page of its pager, centred in a row, with the
 * current page's dot filled, in the library's default sizes and colours.
 */
public class CirclePageIndicator extends View {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG), currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager pager;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.STROKE);
        pagePaint.setStrokeWidth(density);
        pagePaint.setColor(0xFFDDDDDD);
        currentPaint.setColor(0xFFFFFFFF);
    }

    /**
     * Unlike the library, this accepts a pager with no adapter and never listens for page changes,
     * so the dots redraw only when the view is otherwise invalidated.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null) return;
        int count = pager.getAdapter().b();
        float step = 3 * radius, x = (getWidth() - (count - 1) * step) / 2, y = getHeight() / 2f;
        for (int i = 0; i < count; i++, x += step)
            canvas.drawCircle(x, y, radius, i == pager.getCurrentItem() ? currentPaint : pagePaint);
    }
}
