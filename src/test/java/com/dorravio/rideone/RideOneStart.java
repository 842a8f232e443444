/*
 * A single JUnit method used as an entry point. It builds an AppHost, launches the launcher
 * activity and lets the app run, then lists the front activity's shown texts. Last, it draws the
 * front activity's decor view into a bitmap and writes it out as a PNG.
 */
package com.dorravio.rideone;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (not a test): hosts the app, launches its launcher activity with the stand-in servers
 * up, lets it run, then prints the screen in front with its visible texts and saves a PNG of it to
 * target/start.png. Run: mvn -q test -Dtest=RideOneStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RideOneStart {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // Long.getLong reads the rideone.run system property: -Drideone.run=10000 runs for ten
        // seconds, and an unset or unparsable value falls back to 4000.
        host.run(Long.getLong("rideone.run", 4000));
        Activity front = host.front();
        System.out.println("Screen in front: " + front.getClass().getSimpleName());
        for (String text : host.texts()) {
            System.out.println("  " + text);
        }
        View root = front.getWindow().getDecorView();
        // Math.max(1, …) keeps the bitmap at least 1x1, since createBitmap rejects a zero width or
        // height, as a view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, or FileOutputStream
        // throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }
}
