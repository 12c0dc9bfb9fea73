/*
 * Shows the category buttons from activity_main and turns a tap into an Intent for that category's
 * list activity. abrir is the only click handler, and it picks the target class from the tapped
 * view's id.
 */
package com.telnera.halloween;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The app's start: one button a category, each opening that category's list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Called by every button through android:onClick; the button's id names the screen to open.
     */
    public void abrir(View view) {

        // hombres is the fallback, so any id not matched below opens the men's list. That includes
        // R.id.hombres itself and any view not listed.
        Class<?> pantalla = hombres.class;
        if (view.getId() == R.id.mujeres) {
            pantalla = mujeres.class;
        } else if (view.getId() == R.id.nino) {
            pantalla = nino.class;
        } else if (view.getId() == R.id.nina) {
            pantalla = nina.class;
        } else if (view.getId() == R.id.mascotas) {
            pantalla = mascotas.class;
        }
        startActivity(new Intent(this, pantalla));
    }
}
