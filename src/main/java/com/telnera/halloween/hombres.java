/*
 * Shows a vertical list of thirteen costumes, locked to portrait, under a banner ad. A full-screen
 * interstitial appears as soon as it finishes loading. onCreate fills listDatos, hands it to
 * AdaptadorImagenes and installs a click handler. That handler opens vista with the tapped item's
 * title, detail text, id and the tag "hombre".
 */
package com.telnera.halloween;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class hombres extends AppCompatActivity{

    ArrayList<ImagenVo> listDatos;
    RecyclerView recycler;

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hombres);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial pantalla completa
        interstitial = new InterstitialAd(this);

// Prepara un intersticial con la misma solicitud del banner
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            // Runs whenever loading completes, so the interstitial covers the list with no user
            // action needed.
            public void onAdLoaded() {
// Código para ser ejecutado cuando un anuncio cuando un anuncio recibe su contenido.
                displayInterstitial();
            }
        });




        listDatos=new ArrayList<>();
        recycler= (RecyclerView) findViewById(R.id.reciclerId);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        // This must run before the adapter is built and attached. The adapter keeps this same list
        // and reads its size on the first layout.
        llenarpersonajes();

        AdaptadorImagenes adaptador= new AdaptadorImagenes(listDatos);
        adaptador.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Con extra
                Intent intent = new Intent(hombres.this,vista.class);
                Bundle extras = new Bundle();
                // getChildAdapterPosition turns the tapped row view into its index in listDatos.
                // For example, tapping the third row gives 2, which selects "Y QUE PASO AYER?".
                extras.putString("titulo",listDatos.get(recycler.getChildAdapterPosition(v)).getNombre()); //Nombre de imagen
                extras.putString("detalle", listDatos.get(recycler.getChildAdapterPosition(v)).getInfo());
                // envio de la informacion de imagen hacia la otra ventana
                extras.putInt("id", listDatos.get(recycler.getChildAdapterPosition(v)).getId());
                // This tag marks which list screen sent the request. The sibling screens send
                // "mujer", "nina" or "animal" under the same keys.
                extras.putString("genero","hombre");

                intent.putExtras(extras);
                startActivity(intent);



            }
        });

        recycler.setAdapter(adaptador);



    }

    /**
     * Entries are added in display order. Ids run from 1 to 13 with no gaps, and each id matches
     * the number in its drawable's name.
     */
    private void llenarpersonajes() {



        listDatos.add(new ImagenVo("EL HIPPIE","Un Disfraz Sencillo y Divertido",R.drawable.h1min, 1));
        listDatos.add(new ImagenVo("ALIENS HISTORY","Disfraz Original y Creativo",R.drawable.h2min, 2));
        listDatos.add(new ImagenVo("Y QUE PASO AYER?","Disfraz de una de las PELICULAS EPICAS",R.drawable.h3min, 3));
        listDatos.add(new ImagenVo("TERRORISTAS","Disfraz sencillo de Producir",R.drawable.h4min, 4));
        listDatos.add(new ImagenVo("THE WALKING DEAD","Disfraz de RICK uno de los Principales Personajes", R.drawable.h5min, 5));
        listDatos.add(new ImagenVo("HOMBRES DE NEGRO","Disfraz junto con tu mejor Amigo",R.drawable.h6min, 6));
        listDatos.add(new ImagenVo("ERROR 404","Disfraz creativo y rapido para salir de apuros", R.drawable.h7min, 7));
        listDatos.add(new ImagenVo("HOMBRE DE PAJA","Disfraz para Divertir a los Niños", R.drawable.h8min, 8));
        listDatos.add(new ImagenVo("HOMBRES DE NEGRO 2","Investigador Fashion", R.drawable.h9min, 9));
        listDatos.add(new ImagenVo("GOOGLE","Si te gusta las Computadores e Internet aqui esta tu Disfraz", R.drawable.h10min, 10));
        listDatos.add(new ImagenVo("TWISTER MAN","Uno disfraz creativo para jugar con las chicas ", R.drawable.h11min, 11));
        listDatos.add(new ImagenVo("WILSON...!!!","Disfraz del Actor Principal de la Pelicula NAUGRAFO", R.drawable.h12min, 12));
        listDatos.add(new ImagenVo("EL CHE","Disfraz con una estampa del Che", R.drawable.h13min, 13));




    }

    /**
     * The isLoaded check means nothing happens if the ad's content has not arrived yet.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
