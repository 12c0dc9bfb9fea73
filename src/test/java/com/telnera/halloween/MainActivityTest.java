/*
 * Taps each category button in turn on one MainActivity. For each, it checks the class the Intent
 * targets and the row count of the list built from that Intent. botones, pantallas and filas are
 * parallel arrays, so a change to one must be matched in the others.
 */
package com.telnera.halloween;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void cadaBotonAbreSuCategoriaConSuLista() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] botones = {R.id.hombres, R.id.mujeres, R.id.nino, R.id.nina, R.id.mascotas};
        Class<?>[] pantallas = {hombres.class, mujeres.class, nino.class, nina.class, mascotas.class};
        // These are adapter item counts, so they include rows that are off screen.
        int[] filas = {13, 20, 22, 23, 11};

        for (int i = 0; i < botones.length; i++) {
            main.findViewById(botones[i]).performClick();
            // This also drains the recorded Intent, so the next iteration reads only its own
            // button's start.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(pantallas[i].getName(), intent.getComponent().getClassName());

            Activity lista = Robolectric.buildActivity(pantallas[i].asSubclass(Activity.class), intent).setup().get();
            RecyclerView recycler = (RecyclerView) lista.findViewById(R.id.reciclerId);
            assertEquals(filas[i], recycler.getAdapter().getItemCount());
        }
    }
}
