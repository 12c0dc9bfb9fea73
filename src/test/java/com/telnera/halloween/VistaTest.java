package com.telnera.halloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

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
        return Robolectric.buildActivity(vista.class, intent).setup().visible().get();
    }

    @Test
    public void unIdSinCasoDejaLoDelLayout() {
        vista pantalla = abrir("nina", 7);
        assertEquals("", pantalla.xtitulo.getText().toString());
        assertEquals("", pantalla.xinfo.getText().toString());
        assertNull(pantalla.ximagen.getDrawable());
    }

    @Test
    public void soloElBotonDescargarGuardaLaImagenEnDescargas() throws Exception {
        vista pantalla = abrir("nina", 11);
        File guardada = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PIRATA.jpg");

        pantalla.descargar(pantalla.xtitulo);
        assertFalse(guardada.exists());
        assertEquals(0, ShadowToast.shownToastCount());

        pantalla.findViewById(R.id.descargarimagen).performClick();
        InputStream jpeg = new FileInputStream(guardada);
        assertEquals(0xFF, jpeg.read());
        assertEquals(0xD8, jpeg.read());
        jpeg.close();
        assertEquals("Guardado en Descargas", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void elIntersticialSeMuestraAlCargar() {
        abrir("animal", 3);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
