/*
 * Error callback for TrackingRenderer.loadModel: a(Object) casts its argument to Throwable and
 * passes it, together with the loader captured at creation, to renderer.onLoadError, which needs
 * that loader.
 */
package com.dorravio.rideone.view;

final class ModelLoadErrorConsumer implements io.b.d.e_2
{
    private final TrackingRenderer renderer;
    private final org.b.e.e_2 model;

    private ModelLoadErrorConsumer(TrackingRenderer renderer, org.b.e.e_2 model)
    {
        this.renderer = renderer;
        this.model = model;
    }

    public static io.b.d.e_2 of(TrackingRenderer renderer, org.b.e.e_2 model)
    {
        return new ModelLoadErrorConsumer(renderer, model);
    }

    @Override
    public void a(Object source) throws Exception
    {
        renderer.onLoadError(model, (Throwable)source);
    }
}
