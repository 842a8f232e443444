package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' SupportMapFragment (obfuscated name; maps are served only from
 * Google's repository and draw Google's tiles). A support fragment with an empty view whose map
 * (the stand-in c_2) is handed to each getMapAsync callback once the view exists.
 */
public class f_2 extends android.support.v4.b.m {
    private final c_2 map = new c_2();
    private final List<e_2> waiting = new ArrayList<>();

    /** newInstance(). */
    public static f_2 a() { return new f_2(); }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return new FrameLayout(inflater.getContext());
    }

    @Override public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        for (e_2 callback : waiting) callback.a(map);
        waiting.clear();
    }

    /** getMapAsync(callback). */
    public void a(e_2 callback) {
        if (s() != null) callback.a(map);
        else waiting.add(callback);
    }
}
