/*
 * Tests vista directly with hand-built Intents. abrir sets the four extras and takes the activity
 * to visible, so each test varies only genero and id. The cases cover an id with no match, saving
 * to public Downloads only from the download button, the runtime permission path, and the
 * interstitial shown after loading.
 */
package com.telnera.halloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class VistaTest {

    private vista abrir(String genero, int id) {
        Intent intent = new Intent()
                .putExtra("titulo", "PIRATA")
                .putExtra("detalle", "Disfraz de Fantasia")
                .putExtra("genero", genero)
                .putExtra("id", id);
        // titulo "PIRATA" also becomes the saved file's name, PIRATA.jpg, which the save tests
        // look for.
        return Robolectric.buildActivity(vista.class, intent).setup().visible().get();
    }

    @Test
    public void unIdSinCasoDejaLoDelLayout() {
        // The girls' list has no id 7, so nothing is set and the views keep their layout defaults:
        // empty texts and no drawable. This holds even though titulo and detalle were passed.
        vista pantalla = abrir("nina", 7);
        assertEquals("", pantalla.xtitulo.getText().toString());
        assertEquals("", pantalla.xinfo.getText().toString());
        assertNull(pantalla.ximagen.getDrawable());
    }

    @Test
    public void soloElBotonDescargarGuardaLaImagenEnDescargas() throws Exception {
        vista pantalla = abrir("nina", 11);
        File guardada = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PIRATA.jpg");

        // Passing a view other than the download button must neither write the file nor show a
        // toast.
        pantalla.descargar(pantalla.xtitulo);
        assertFalse(guardada.exists());
        assertEquals(0, ShadowToast.shownToastCount());

        pantalla.findViewById(R.id.descargarimagen).performClick();
        InputStream jpeg = new FileInputStream(guardada);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so this checks the saved bytes are a JPEG
        // and not just any file.
        assertEquals(0xFF, jpeg.read());
        assertEquals(0xD8, jpeg.read());
        jpeg.close();
        assertEquals("Guardado en Descargas", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void sinPermisoLaDescargaEsperaLaRespuesta() {
        vista pantalla = abrir("nina", 11);
        File guardada = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PIRATA.jpg");
        int sdk = Build.VERSION.SDK_INT;
        // Lowering SDK_INT to P makes the click request permissions instead of saving at once. The
        // finally block restores the real value, because this is a static field shared by the
        // other tests in the JVM.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            pantalla.findViewById(R.id.descargarimagen).performClick();
            assertFalse(guardada.exists());
            ShadowActivity.PermissionsRequest pedido = shadowOf(pantalla).getLastRequestedPermission();
            assertEquals(1, pedido.requestCode);

            // The grant is recorded in the application first, then the result comes back with
            // request code 1 and both permissions granted. Only after that does the file exist.
            shadowOf(pantalla.getApplication()).grantPermissions(pedido.requestedPermissions);
            pantalla.onRequestPermissionsResult(1, pedido.requestedPermissions,
                    new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
            assertTrue(guardada.exists());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void elIntersticialSeMuestraAlCargar() {
        // InterstitialAd here posts its load to the main looper, and its show only logs. So
        // exactly one entry under that tag means show ran once, after the load completed.
        abrir("animal", 3);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
