/*
 * Checks each category list end to end. The list activity is built, a row is brought into view,
 * and its title and thumbnail are checked. Then the row is tapped, the extras of the started
 * Intent are inspected, and vista is started with that very Intent to check the full image.
 * abrirFila holds one case, and the test method feeds it one row per category.
 */
package com.telnera.halloween;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListasTest {

    /**
     * In every list, the tapped row shows its costume and opens vista with that costume's title,
     * text, id and category, and vista shows the costume's own full image (a women's costume
     * its own, not a boy's; a girls' row past the missing id 7 the one of its id).
     */
    @Test
    public void tocarUnaFilaAbreVistaConSuDisfraz() {
        abrirFila(hombres.class, 4, "THE WALKING DEAD", "Disfraz de RICK uno de los Principales Personajes", 5, "hombre", R.drawable.h5min, R.drawable.h5);
        abrirFila(mujeres.class, 4, "BRUJA", "Disfraz sencillo que nunca pasa de Moda", 5, "mujer", R.drawable.mu5min, R.drawable.mu5);
        abrirFila(nino.class, 4, "ROCK STAR", "Del grupo famoso KISS", 5, "nino", R.drawable.no5min, R.drawable.no5);
        // Row 6 holds id 8 because the girls' list skips id 7. Before that point, position n
        // matches id n+1, as rows 4 and id 5 show above.
        abrirFila(nina.class, 6, "ABUELITAS", "Muy Tierno Disfraz para BEBES", 8, "nina", R.drawable.ni8min, R.drawable.ni8);
        // Positions count from 0, so row 10 is the eleventh pet, with id 11 and genre key
        // "animal".
        abrirFila(mascotas.class, 10, "PERRITA FITNESS", "Disfraz 100% FITNESS", 11, "animal", R.drawable.an11min, R.drawable.an11);
    }

    private void abrirFila(Class<? extends Activity> pantalla, int fila, String titulo, String detalle, int id,
                           String genero, int miniatura, int imagen) {
        Activity lista = Robolectric.buildActivity(pantalla).setup().visible().get();
        RecyclerView recycler = (RecyclerView) lista.findViewById(R.id.reciclerId);
        // scrollToPosition only requests a layout, and idling the main looper runs it. Without the
        // idle, findViewHolderForAdapterPosition can return null for rows beyond the first screen.
        recycler.scrollToPosition(fila);
        shadowOf(Looper.getMainLooper()).idle();
        View item = recycler.findViewHolderForAdapterPosition(fila).itemView;
        assertEquals(titulo, ((TextView) item.findViewById(R.id.Nombre)).getText().toString());
        // getCreatedFromResId compares the resource id the ImageView was given rather than pixels.
        assertEquals(miniatura, shadowOf(((ImageView) item.findViewById(R.id.imagenhombre)).getDrawable()).getCreatedFromResId());

        item.performClick();
        // getNextStartedActivity returns and removes the Intent that the click recorded, so each
        // call sees only the latest start.
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(vista.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals(titulo, extras.getString("titulo"));
        assertEquals(detalle, extras.getString("detalle"));
        assertEquals(id, extras.getInt("id"));
        assertEquals(genero, extras.getString("genero"));

        // Reusing the captured Intent checks vista against the extras the list really sent, not
        // hand-written ones.
        vista detalleVista = Robolectric.buildActivity(vista.class, intent).setup().get();
        assertEquals(titulo, detalleVista.xtitulo.getText().toString());
        assertEquals(detalle, detalleVista.xinfo.getText().toString());
        assertEquals(imagen, shadowOf(detalleVista.ximagen.getDrawable()).getCreatedFromResId());
    }
}
