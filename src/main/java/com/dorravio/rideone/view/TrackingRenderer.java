/*
 * Builds a scene and keeps it updated: the a() hook sets the background color, adds two textured
 * gauges, places the camera, starts loading a model and adds two line objects. Loading runs
 * through i_2.b with ModelLoadCallable, and its outcome comes back through ModelLoadedConsumer or
 * ModelLoadErrorConsumer. a(org.b.e.a_2) turns a loaded model into the bicycle object under
 * bicyclePivot, and onEvent passes event data to that pivot once it exists.
 */
package com.dorravio.rideone.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.dorravio.rideone.R;

import io.b.i_2;

import org.b.f.d.k;

public class TrackingRenderer extends org.b.j.d_2 implements RideOneRenderer, org.b.e.a.a_2
{
    private static final String TAG = TrackingRenderer.class.getSimpleName();

    public TrackingRenderer(Context context)
    {
        super(context);
        setContext(context);
    }

    private void setContext(Context context)
    {
        this.context = context;
        a(30);  // FPS
    }

    @Override
    protected void a()
    {
        applyBackground();
        addGauges();
        setupCamera();
        // loadModel only starts the load, so addLines runs before the bicycle exists.
        loadModel();

        addLines();
    }

    @Override
    protected void a(long t, double dt)
    {
        super.a(t, dt);
    }

    private void applyBackground()
    {
        Resources resources = context.getResources();
        // Context.getColor exists only from API 23, so older versions fall back to
        // Resources.getColor.
        int backColor = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? context.getColor(R.color.colorBackground)
                : resources.getColor(R.color.colorBackground);
        m().a(backColor);
    }

    private void setupCamera()
    {
        l().a(0.0, 2.0, 4.0);
        l().c(20.0);
    }

    private void addGauges()
    {
        // An exception anywhere in this block skips the rest; if it arises while the angle gauge
        // is built, the first gauge is already in the scene.
        try
        {
            // 前方情報
            org.b.i.b_2 gauge = new org.b.i.b_2();
            org.b.f.b_2 material = new org.b.f.b_2();
            material.a(new k("forward_information", R.drawable.forward_information));
            gauge.a(material);
            gauge.b(-1.8f);
            gauge.a(org.b.g.a.a_2.a_3.X, 90.0f);
            gauge.d(4);
            gauge.c(true);
            gauge.c(0);
            m().a(gauge);

            // 角度ゲージ
            org.b.i.b_2 angleGauge = new org.b.i.b_2();
            org.b.f.b_2 angleMaterial = new org.b.f.b_2();
            angleMaterial.a(new k("angle_gauge", R.drawable.angle_gauge));
            angleGauge.a(angleMaterial);
            angleGauge.b(-1.8f);
            angleGauge.a(0.3f);
            angleGauge.f(3);
            angleGauge.e(3.8f);
            angleGauge.c(true);
            gauge.c(true);
            angleGauge.c(0);
            m().a(angleGauge);
        }
        catch (org.b.f.d.d_2.b_2 e)
        {
            e.printStackTrace();
        }
    }

    private void loadModel()
    {
        org.b.e.e_2 loader = new org.b.e.e_2(d.getResources(), l_3, R.raw.roadbike_obj);
        i_2.b(ModelLoadCallable.of(loader)).a(ModelLoadedConsumer.of(this), ModelLoadErrorConsumer.of(this, loader));
    }

    @Override
    public void a(org.b.e.a_2 model)
    {
        Resources resources = e().getResources();

        // The cast requires the loaded model to be an org.b.e.b_2; any other type throws
        // ClassCastException.
        bicycle = ((org.b.e.b_2)model).c();
        bicycle.a("Roadbike");
        bicycle.a(org.b.g.a.a_2.a_3.X, 90.0f);
        bicycle.b(0.5);
        org.b.f.b_2 material = new org.b.f.b_2();
        material.a(true);
        material.a(new org.b.f.a.a_2.b_2());
        bicycle.a(material);
        bicycle.c(resources.getColor(R.color.ride1_gray_r150));
        // 向き用親ノード
        bicyclePivot = new org.b.d_2();
        bicyclePivot.a("BicyclePivot");
        // onEvent passes data to the pivot rather than the bicycle, so the X rotation set on the
        // bicycle above stays separate from what each event applies.
        bicyclePivot.b(bicycle);
        m().a(bicyclePivot);
    }

    void onLoadError(org.b.e.e_2 loader, Throwable throwable) throws Exception
    {
        b(loader);
    }

    @Override
    public void onEvent(org.b.g.a.a_2 data)
    {
        // Events that arrive before the model is loaded are dropped while bicyclePivot is still
        // null.
        if(bicyclePivot != null)
        {
            bicyclePivot.b(data);
        }
    }

    private void addLines()
    {
        lineFront = new org.b.d.b_2(1.0,1.0,1.0);
        lineFront.a(-1);
        lineFront.a(1.5f);
        m().a(lineFront);
        lineBack = new org.b.d.c_2();
        lineBack.a(-1);
        lineBack.a(1.5f);
        m().a(lineBack);
    }

    @Override
    public void b(org.b.e.a_2 model)
    {
        g.a.a_2.a(TAG).a("Model load failed: " + model);
    }


    private Context context;
    /**
     * Both stay null until a(org.b.e.a_2) runs.
     */
    private org.b.d_2 bicycle, bicyclePivot;

    // ライン描画
    private org.b.d.b_2 lineFront;
    private org.b.d.c_2 lineBack;
}
