/*
 * Shows twenty women's costumes in a vertical, portrait-only RecyclerView, with a banner ad at the
 * same time. A full-screen interstitial is shown the moment it loads. onCreate builds the ads
 * first, then fills listDatos and passes it to AdaptadorImagenes. The click handler it registers
 * looks up the tapped item by the row's adapter position. It then starts vista with that item's
 * title, detail text, id and the tag "mujer".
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

public class mujeres extends AppCompatActivity {

    ArrayList<ImagenVo> listDatos;
    RecyclerView recycler;
    private InterstitialAd interstitial;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mujeres);

        // Orientation is fixed to portrait for this screen, as on the other list screens.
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
            // This callback depends on the load started just above. It shows the ad with no user
            // action, as soon as content arrives.
            public void onAdLoaded() {
// Código para ser ejecutado cuando un anuncio cuando un anuncio recibe su contenido.
                displayInterstitial();
            }
        });


        // listDatos is created and filled before the adapter exists, so the adapter's first layout
        // already sees all twenty items.
        listDatos=new ArrayList<>();
        recycler= (RecyclerView) findViewById(R.id.reciclerId);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        // Filling the list after the adapter was attached would leave the RecyclerView empty,
        // since nothing here tells the adapter the data changed.
        llenarpersonajes();

        AdaptadorImagenes adaptador= new AdaptadorImagenes(listDatos);
        adaptador.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Con extra
                Intent intent = new Intent(mujeres.this,vista.class);
                Bundle extras = new Bundle();
                // The row view becomes an index into listDatos. For example, tapping the fourth
                // row gives 3 and sends "THE WALKING DEAD" as the title.
                extras.putString("titulo",listDatos.get(recycler.getChildAdapterPosition(v)).getNombre()); //Nombre de imagen
                extras.putString("detalle", listDatos.get(recycler.getChildAdapterPosition(v)).getInfo());
                // envio de la informacion de imagen hacia la otra ventana
                extras.putInt("id", listDatos.get(recycler.getChildAdapterPosition(v)).getId());
                // Only this tag value differs from the other list screens, which send the same
                // three keys.
                extras.putString("genero","mujer");

                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        recycler.setAdapter(adaptador);



    }




    /**
     * Entries are added in display order with ids 1 to 20. Four entries share the title "TRAJE DE
     * FANTASIA", so the title alone does not identify an item, but the id does.
     */
    private void llenarpersonajes() {


        listDatos.add(new ImagenVo("ESTILO FREDDY KRUEGER","Una Sexy Villana", R.drawable.mu1min, 1));
        listDatos.add(new ImagenVo("UNA GANGSTER","Disfraz Elegante y Atractivo", R.drawable.mu2min, 2));
        listDatos.add(new ImagenVo("MINIONS","Disfraz de una de las Peliculas mas Divertidas", R.drawable.mu3min, 3));
        listDatos.add(new ImagenVo("THE WALKING DEAD","Disfraz de Zombie", R.drawable.mu4min, 4));
        listDatos.add(new ImagenVo("BRUJA","Disfraz sencillo que nunca pasa de Moda", R.drawable.mu5min, 5));
        listDatos.add(new ImagenVo("HIPPIE","Sencillo Disfraz para Halloween", R.drawable.mu6min, 6));
        listDatos.add(new ImagenVo("LA POLICIA","El Clasico Disfraz creativo y rapido para salir de apuros", R.drawable.mu7min, 7));
        listDatos.add(new ImagenVo("TRAJE DE FANTASIA","Disfraz Creativo fuera de lo Comun", R.drawable.mu8min, 8));
        listDatos.add(new ImagenVo("TRAJE DE CALAVERA","Un Disfraz de Fantasia", R.drawable.mu9min, 9));
        listDatos.add(new ImagenVo("LA MONJA","Traje en Honor a la Pelicula de Terror del Año", R.drawable.mu10min, 10));
        listDatos.add(new ImagenVo("LA MONJA 2da Opcion","Si te gusto la Pelicula de la MONJA este es tu Disfraz  ", R.drawable.mu11min, 11));
        listDatos.add(new ImagenVo("TRAJE DE FANTASIA","Una Opcion para vestir de Zombie", R.drawable.mu12min, 12));
        listDatos.add(new ImagenVo("ANGEL DEL MAL","Disfraz una Angelita Sexy pero Malvada", R.drawable.mu13min, 13));
        listDatos.add(new ImagenVo("TRAJE DE FANTASIA","Disfraz muy creativo y divertido", R.drawable.mu14min, 14));
        listDatos.add(new ImagenVo("TRAJE DE FANTASIA","Si tienes tu bebe y les gusta el CINE este es tu Disfraz", R.drawable.mu15min, 15));
        listDatos.add(new ImagenVo("JUEGOS MACRABOS","Disfraz Creativo de la Exitosa Pelicula", R.drawable.mu16min, 16));
        listDatos.add(new ImagenVo("MALEFICA","Disfraz creativo de la exitosa pelicula de Angelina Jolie", R.drawable.mu17min, 17));
        listDatos.add(new ImagenVo("LA MONJA 3era Opcion ","Tercera Opcion de la Exitosa pelicula de Terror", R.drawable.mu18min, 18));
        listDatos.add(new ImagenVo("TRAJE FANTASIA PARA PAYASITA","Disfraz Creativo y Divertido", R.drawable.mu19min, 19));
        listDatos.add(new ImagenVo("MUJER MANOS DE TIJERA","Un disfraz de la Exitosa Pelicula de los 90's", R.drawable.mu20min, 20));

    }

    /**
     * isLoaded prevents show from being called before the ad's content has arrived; if it hasn't,
     * nothing happens.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }



}
