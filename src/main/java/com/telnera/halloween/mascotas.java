/*
 * Lists eleven pet costumes in a vertical RecyclerView, locked to portrait, under a banner ad. A
 * full-screen interstitial pops up whenever it finishes loading. Tapping a row opens vista with
 * that item's title, detail, id and the tag "animal". These values are read from listDatos by the
 * row's adapter position.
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

public class mascotas extends AppCompatActivity {





    ArrayList<ImagenVo> listDatos;
    RecyclerView recycler;

    private InterstitialAd interstitial;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mascotas);

        // The list and RecyclerView are created here, ahead of the ads. Still, the adapter only
        // sees data once llenarpersonajes has run further down.
        listDatos=new ArrayList<>();
        recycler= (RecyclerView) findViewById(R.id.reciclerId);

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
            // Shows the ad as soon as its content arrives, with no user action needed.
            public void onAdLoaded() {
// Código para ser ejecutado cuando un anuncio cuando un anuncio recibe su contenido.
                displayInterstitial();
            }
        });






        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));



        // This must come before the adapter is created, because the adapter keeps this list by
        // reference and sizes the RecyclerView from it.
        llenarpersonajes();

        AdaptadorImagenes adaptador= new AdaptadorImagenes(listDatos);


        adaptador.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Con extra
                Intent intent = new Intent(mascotas.this,vista.class);
                Bundle extras = new Bundle();
                // The tapped row view maps back to its index. Tapping the first row gives 0, which
                // sends "DISFRAZ DE FANTASIA" with id 1.
                extras.putString("titulo",listDatos.get(recycler.getChildAdapterPosition(v)).getNombre()); //Nombre de imagen
                extras.putString("detalle", listDatos.get(recycler.getChildAdapterPosition(v)).getInfo());
                // envio de la informacion de imagen hacia la otra ventana
                extras.putInt("id", listDatos.get(recycler.getChildAdapterPosition(v)).getId());
                // The keys are the same as on the other list screens, and only this tag value
                // differs between them.
                extras.putString("genero","animal");

                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        recycler.setAdapter(adaptador);

    }




    /**
     * Titles repeat: "DISFRAZ DE FANTASIA" appears twice and once more in mixed case. Only the id,
     * 1 to 11 in display order, is unique to each entry.
     */
    private void llenarpersonajes() {


        listDatos.add(new ImagenVo("DISFRAZ DE FANTASIA","Un Sencillo Disfraz",R.drawable.an1min, 1));
        listDatos.add(new ImagenVo("PERRO CON TRES CABEZAS","Estilo Dragon",R.drawable.an2min, 2));
        listDatos.add(new ImagenVo("EL JINETE SIN CABEZA","Disfraz de la pelicula de terror",R.drawable.an3min, 3));
        listDatos.add(new ImagenVo("ARAÑA","Disfraz de Fantasia",R.drawable.an4min, 4));
        listDatos.add(new ImagenVo("DISFRAZ de FANTASIA","De la Pelicula la DAMA Y EL VAGABUNDO", R.drawable.an5min, 5));
        listDatos.add(new ImagenVo("DISFRAZ DE FANTASIA","UNA NOVIA ADORABLE", R.drawable.an6min, 6));
        listDatos.add(new ImagenVo("PERRITO Y DISFRAZ DE FANTASIA","Muy Tierno Disfraz para tu mascota", R.drawable.an7min, 7));
        listDatos.add(new ImagenVo("STARBUCKS","Disfraz de vaso de cafe", R.drawable.an8min, 8));
        listDatos.add(new ImagenVo("MINIOS","Disfraz creativo para tus Cachorros", R.drawable.an9min, 9));
        listDatos.add(new ImagenVo("PERRITO EJECUTIVO","Disfraz de un Perro Trabajador", R.drawable.an10min, 10));
        listDatos.add(new ImagenVo("PERRITA FITNESS","Disfraz 100% FITNESS", R.drawable.an11min, 11));


    }

    /**
     * Shows the interstitial only if it has loaded; otherwise the call does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
