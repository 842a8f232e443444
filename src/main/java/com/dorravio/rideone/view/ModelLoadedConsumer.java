/*
 * Success callback for TrackingRenderer.loadModel: a(Object) casts the delivered value to
 * org.b.e.e_2 and hands it to renderer.a; any other type throws ClassCastException.
 */
package com.dorravio.rideone.view;

final class ModelLoadedConsumer implements io.b.d.e_2
{
    private final TrackingRenderer renderer;

    private ModelLoadedConsumer(TrackingRenderer renderer)
    {
        this.renderer = renderer;
    }

    public static io.b.d.e_2 of(TrackingRenderer renderer)
    {
        return new ModelLoadedConsumer(renderer);
    }

    @Override
    public void a(Object source)
    {
        renderer.a((org.b.e.e_2)source);
    }
}
