/*
 * Shows a portrait-only screen with a banner ad, an interstitial ad and a vertical list of 22
 * hard-coded costume entries. onCreate fills listDatos through llenarpersonajes before it builds
 * the adapter, so the rows follow the list's order. Tapping a row reads that row's entry from
 * listDatos by its adapter position. It then starts vista with the entry's name, info and id, plus
 * the fixed tag "nino". The interstitial's listener calls displayInterstitial as soon as that ad
 * finishes loading.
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

public class nino extends AppCompatActivity {

    /**
     * Created in onCreate and read again in displayInterstitial, so onCreate must assign it before
     * its listener can fire.
     */
    private InterstitialAd interstitial;


    /**
     * Row order in the RecyclerView follows this list, and the click handler looks entries up by
     * adapter position, so the two must stay in the same order.
     */
    ArrayList<ImagenVo> listDatos;
    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nino);

        //Bloquear a vertical
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        //Ads

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // One request object is built once and passed to both the banner and the interstitial
        // loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        interstitial.loadAd(adRequest);

        // When the interstitial finishes loading, this listener shows it at once over the list.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        // The list must exist before llenarpersonajes appends to it.
        listDatos = new ArrayList<>();

        recycler=(RecyclerView)findViewById(R.id.reciclerId);

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Runs before the adapter is built, so the adapter receives all 22 entries from the start.
        llenarpersonajes();

        AdaptadorImagenes adapter= new AdaptadorImagenes(listDatos);
        adapter.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(nino.this,vista.class);
                Bundle bundle= new Bundle();
                // getChildAdapterPosition turns the tapped row view into its index in listDatos.
                // For example, tapping the third row gives 2, which selects "MUÑECO DIABOLICO"
                // with id 3.
                bundle.putString("titulo",listDatos.get(recycler.getChildAdapterPosition(v)).getNombre());
                bundle.putString("detalle",listDatos.get(recycler.getChildAdapterPosition(v)).getInfo());
                bundle.putInt("id", listDatos.get(recycler.getChildAdapterPosition(v)).getId());
                // This value is the same for every row on this screen, unlike the three item
                // values above it.
                bundle.putString("genero", "nino");

                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        recycler.setAdapter(adapter);
    }

    /**
     * Appends the entries in display order, each with a title, a description, a drawable and an
     * id. Each id equals its list position plus one, running from 1 to 22.
     */
    private void llenarpersonajes() {


        listDatos.add(new ImagenVo("VAGABUNDO", "Un Sencillo Disfraz", R.drawable.no1min, 1));
        listDatos.add(new ImagenVo("UN GANGSTER", "Disfraz Elegante y Atractivo", R.drawable.no2min, 2));
        listDatos.add(new ImagenVo("MUÑECO DIABOLICO", "Disfraz de la Famola Pelicula de Chucky", R.drawable.no3min, 3));
        listDatos.add(new ImagenVo("THE JOKER", "Disfraz del Escuadron Suicida", R.drawable.no4min, 4));
        listDatos.add(new ImagenVo("ROCK STAR", "Del grupo famoso KISS", R.drawable.no5min, 5));
        listDatos.add(new ImagenVo("MURCIELAGO", "Muy Lindo Disfraz para BEBE", R.drawable.no6min, 6));
        listDatos.add(new ImagenVo("OSITO", "Disfraz Creativo para BEBE", R.drawable.no7min, 7));
        listDatos.add(new ImagenVo("ARAÑA", "Muy Tierno Disfraz para BEBE", R.drawable.no8min, 8));
        listDatos.add(new ImagenVo("PIRATA", "Disfraz de los Piratas del Caribe", R.drawable.no9min, 9));
        listDatos.add(new ImagenVo("JOVEN MANOS DE TIJERA", "Disfraz de la pelicula exitosa de los 90s", R.drawable.no10min, 10));
        listDatos.add(new ImagenVo("JUEGOS MACRABOS", "Que comience el juego", R.drawable.no11min, 11));
        listDatos.add(new ImagenVo("TRAJE DE FANTASIA", "Disfraz de Cazador", R.drawable.no12min, 12));
        listDatos.add(new ImagenVo("CLARK KENT", "Disfraz muy creativo y divertido de la Pelicula de SUPERMAN", R.drawable.no13min, 13));
        listDatos.add(new ImagenVo("TRAJE DE FANTASIA", "De la Pelicula de Chucky", R.drawable.no14min, 14));
        listDatos.add(new ImagenVo("POPEYE", "Disfraz Creativo de la divertida Serie", R.drawable.no15min, 15));
        listDatos.add(new ImagenVo("BATMAN", "Disfraz creativo de la exitosa pelicula de BATMAN y ROBIN", R.drawable.no16min, 16));
        listDatos.add(new ImagenVo("GNOMO ", "Opcion de la Exitosa pelicula de GNOMO", R.drawable.no17min, 17));
        listDatos.add(new ImagenVo("POPEYE 2da Opcion", "Disfraz de la serie animada POPEYE", R.drawable.no18min, 18));
        listDatos.add(new ImagenVo("HARRY POTTER", "Un disfraz de la Exitosa Pelicula", R.drawable.no19min, 19));
        listDatos.add(new ImagenVo("HITLER", "Disfraz Creativo y Divertido", R.drawable.no20min, 20));
        listDatos.add(new ImagenVo("SOLDADO", "Un disfraz de la Exitosa Pelicula de TOY STORY", R.drawable.no21min, 21));
        listDatos.add(new ImagenVo("UP", "Disfraz sencillo que nunca pasa de Moda", R.drawable.no22min, 22));

    }

    /**
     * Shows the ad only if isLoaded reports true, so a call made before loading has finished does
     * nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
