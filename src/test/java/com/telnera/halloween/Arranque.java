/*
 * Resolves the launch Intent through the package manager instead of naming a class, so it follows
 * whatever the manifest declares. It then drives that activity through setup and visible and
 * prints every TextView's text in a depth-first walk of the decor view. Last, it renders that same
 * view into an ARGB bitmap and writes it out as a PNG.
 */
package com.telnera.halloween;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher does: the activity that the manifest names for MAIN and LAUNCHER.
 * Prints the texts on its screen and writes a picture of its window to target/inicio.png. The
 * README's start command runs it alone; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        Intent intent = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        // If the launcher target is not an Activity, asSubclass throws ClassCastException. A
        // package with no launcher entry gives a null intent, which fails at getComponent.
        Class<? extends Activity> inicio = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() makes the window visible and laid out, which the bitmap below needs.
        // createBitmap throws on a zero width or height.
        View ventana = Robolectric.buildActivity(inicio, intent).setup().visible().get().getWindow().getDecorView();
        imprimirTextos(ventana);

        Bitmap foto = Bitmap.createBitmap(ventana.getWidth(), ventana.getHeight(), Bitmap.Config.ARGB_8888);
        ventana.draw(new Canvas(foto));
        // The path is relative to the working directory, so a missing target folder makes this
        // throw FileNotFoundException. The quality of 100 has no effect on PNG, which is lossless.
        FileOutputStream png = new FileOutputStream("target/inicio.png");
        foto.compress(Bitmap.CompressFormat.PNG, 100, png);
        png.close();
    }

    /**
     * Pre-order walk: a view's own text prints before its children's. A TextView is never a
     * ViewGroup, so at most one branch does work.
     */
    private void imprimirTextos(View vista) {
        if (vista instanceof TextView) {
            System.out.println(((TextView) vista).getText());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                imprimirTextos(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
