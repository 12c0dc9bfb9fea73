/*
 * Shows a portrait-only vertical list of twenty-three girls' costumes beneath a banner ad. A
 * full-screen interstitial is displayed as soon as it loads. onCreate sets up both ads, fills
 * listDatos and wraps it in AdaptadorImagenes. It registers a click handler that reads the tapped
 * item by adapter position. That handler starts vista with the item's title, detail, id and the
 * tag "nina".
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

public class nina extends AppCompatActivity {
    ArrayList<ImagenVo> listDatos;
    RecyclerView recycler;

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nina);

        // Orientation is locked to portrait, as on the other list screens.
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
            // Called when the interstitial's content arrives. It shows the ad straight away,
            // whatever the user is doing in the list.
            public void onAdLoaded() {
// Código para ser ejecutado cuando un anuncio cuando un anuncio recibe su contenido.
                displayInterstitial();
            }
        });



        // The list is filled before the adapter is constructed. The adapter holds this same list
        // and reads its size when the RecyclerView first lays out.
        listDatos=new ArrayList<>();
        recycler= (RecyclerView) findViewById(R.id.reciclerId);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        llenarpersonajes();

        AdaptadorImagenes adaptador= new AdaptadorImagenes(listDatos);
        adaptador.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Con extra
                Intent intent = new Intent(nina.this,vista.class);
                Bundle extras = new Bundle();
                // The tapped row view becomes an index into listDatos. For example, tapping the
                // second row gives 1 and sends "TRISTEZA".
                extras.putString("titulo",listDatos.get(recycler.getChildAdapterPosition(v)).getNombre()); //Nombre de imagen
                extras.putString("detalle", listDatos.get(recycler.getChildAdapterPosition(v)).getInfo());
                // envio de la informacion de imagen hacia la otra ventana
                extras.putInt("id", listDatos.get(recycler.getChildAdapterPosition(v)).getId());
                // The keys are the same on every list screen; only this tag value differs.
                extras.putString("genero","nina");

                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        recycler.setAdapter(adaptador);


    }

    /**
     * There are twenty-three entries in display order. Ids skip 7, so from the seventh row on,
     * each id is two more than its index. "ABUELITA" and "PIRATA" each appear twice, so only the
     * id is unique to an entry.
     */
    private void llenarpersonajes() {


        listDatos.add(new ImagenVo("ABUELITA", "Un Sencillo Disfraz", R.drawable.ni1min, 1));
        listDatos.add(new ImagenVo("TRISTEZA", "De la Pelicula Intensamente", R.drawable.ni2min, 2));
        listDatos.add(new ImagenVo("PAYASITA", "Disfraz sencillo", R.drawable.ni3min, 3));
        listDatos.add(new ImagenVo("BRUJITA", "Disfraz de Fantasia", R.drawable.ni4min, 4));
        listDatos.add(new ImagenVo("DISFRAZ de FANTASIA", "Creativo Disfraz para una Niña", R.drawable.ni5min, 5));
        listDatos.add(new ImagenVo("MIMO", "Muy Lindo Disfraz para una NIÑA", R.drawable.ni6min, 6));
        listDatos.add(new ImagenVo("ABUELITAS", "Muy Tierno Disfraz para BEBES", R.drawable.ni8min, 8));
        listDatos.add(new ImagenVo("CAPERUCITA ROJA", "Disfraz para una NIÑA y si mejor Amigo", R.drawable.ni9min, 9));
        listDatos.add(new ImagenVo("PORRISTA ZOMBIE", "Disfraz para Sembrar Miedo", R.drawable.ni10min, 10));
        listDatos.add(new ImagenVo("PIRATA","Disfraz de Fantasia", R.drawable.ni11min, 11));
        listDatos.add(new ImagenVo("TRAJE DE FANTASIA","Disfraz de Muñequita", R.drawable.ni12min, 12));
        listDatos.add(new ImagenVo("NOVIA ZOMBIE","Disfraz muy creativo y divertido", R.drawable.ni13min, 13));
        listDatos.add(new ImagenVo("TRAJE DE FANTASIA","REINA ZOMBIE", R.drawable.ni14min, 14));
        listDatos.add(new ImagenVo("NOVIA MALVADA","Disfraz Creativo de la divertido", R.drawable.ni15min, 15));
        listDatos.add(new ImagenVo("BRUJITA 2da opcion","Disfraz creativo de brujita", R.drawable.ni16min, 16));
        listDatos.add(new ImagenVo("MUÑEQUITA","Una creativa opción para tu disfraz", R.drawable.ni17min, 17));
        listDatos.add(new ImagenVo("BATMAN","Disfraz de la exitosa pelicula", R.drawable.ni18min, 18));
        listDatos.add(new ImagenVo("MUÑECA","Un disfraz de fantasia y muy creativo", R.drawable.ni19min, 19));
        listDatos.add(new ImagenVo("REA","Disfraz Creativo y Divertido", R.drawable.ni20min, 20));
        listDatos.add(new ImagenVo("BLANCA NIEVES","Un disfraz de la Exitosa Pelicula BLANCA NIEVES", R.drawable.ni21min, 21));
        listDatos.add(new ImagenVo("BOLSA DE TERNURA","Disfraz sencillo y muy lindo para tu ser querido", R.drawable.ni22min, 22));
        listDatos.add(new ImagenVo("ABUELITA","Disfraz sencillo que nunca pasa de Moda", R.drawable.ni23min, 23));
        listDatos.add(new ImagenVo("PIRATA","Disfraz de fantasia y a la Moda", R.drawable.ni24min, 24));

    }

    /**
     * Does nothing unless the interstitial has finished loading, so calling it early is harmless.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
