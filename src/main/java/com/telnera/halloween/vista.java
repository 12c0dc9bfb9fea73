/*
 * Shows one entry picked by a category string and a numeric id taken from the launching intent's
 * extras: its title, its detail text and a drawable chosen per category and id, together with a
 * banner ad and an interstitial ad that is shown as soon as it loads. onCreate reads the extras
 * once and fills three views, and the title view's text is read again later to name the saved
 * file. A button handler renders the image view into a bitmap and writes it as a JPEG into the
 * public Downloads folder. Before Android 11 it first asks for storage permission and resumes the
 * save from onRequestPermissionsResult once that permission is granted.
 */
package com.telnera.halloween;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Activity holding the entry's views and the interstitial ad. The title view is shared state:
 * onCreate fills it and guardarimagen reads it back to build the file name, so the save depends on
 * onCreate having run with extras present.
 */
public class vista extends AppCompatActivity {

    /**
     * Title and detail views, set from the extras in onCreate. xtitulo's text later becomes the
     * JPEG file name.
     */
    TextView xtitulo, xinfo;
    /**
     * Image view that shows the selected drawable. guardarimagen looks it up again by the same id
     * rather than using this field, so both refer to the same view.
     */
    ImageView ximagen;
    /**
     * genero holds the category string from the extras and picks which switch runs. Only "hombre",
     * "mujer", "nino", "nina" and "animal" select an image.
     */
    String genero, imagen;
    /**
     * Numeric key from the extras that selects the drawable within a category. Bundle.getInt gives
     * 0 when the key is absent, and 0 matches no case.
     */
    int id;


    /**
     * Interstitial created in onCreate and shown from displayInterstitial. It is never null after
     * onCreate, which displayInterstitial relies on.
     */
    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and the findViewById calls, as the activity base class
        // requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista);

        // Locks the screen to portrait, so the layout is only ever measured in one orientation.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Banner declared in the activity_vista layout, so it can only be found after
        // setContentView above.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // One request object is built and passed to both the banner and the interstitial. A
        // builder with no options gives a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Interstitial ads

        interstitial = new InterstitialAd(vista.this);
        // The ad unit id comes from a string resource, so changing the unit needs no code change.
        // The id has to be set before loadAd is called.
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Loading runs asynchronously. The listener attached next decides what happens when the
        // load finishes.
        interstitial.loadAd(adRequest);
        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            // Runs once the interstitial has finished loading and shows it at once. The ad can
            // therefore appear over this screen at any moment after opening, not in response to a
            // user action.
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });


        // These lookups need setContentView to have run first. Otherwise they return null and the
        // setText calls below would throw.
        xtitulo = (TextView) findViewById(R.id.titulo);
        xinfo = (TextView) findViewById(R.id.info);
        ximagen = (ImageView) findViewById(R.id.imagen);

        // With no extras at all, every branch is skipped and the views keep whatever the layout
        // gave them.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // Both keys are read before any branch runs. Each branch below uses id only to pick a
            // drawable.
            id = extras.getInt("id");
            // genero must be present whenever extras exist, because equals is called on it
            // directly. A null value would throw a NullPointerException in the first check.
            genero = extras.getString("genero");

            // The category checks are separate if statements, not else-if. Because the strings
            // differ, at most one of them matches a given value.
            if (genero.equals("hombre")) {

                // In every case the title and detail come straight from the extras, and only the
                // drawable depends on id. For example, genero "hombre" with id 5 shows drawable
                // h5. An id outside 1 to 13 matches no case, and nothing is set.
                switch (id) {

                    case 1:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        // Sets the picture from a compiled-in drawable resource. This needs no
                        // file access, unlike the save path.
                        ximagen.setImageResource(R.drawable.h1);
                        // Stores the drawable's resource id as the view's tag, so getTag on this
                        // view returns that int for this image only.
                        ximagen.setTag(R.drawable.h1);

                        break;

                    case 2:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h2);
                        break;

                    case 3:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h3);
                        break;

                    case 4:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h4);
                        break;

                    case 5:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h5);
                        break;

                    case 6:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h6);
                        break;

                    case 7:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h7);
                        break;

                    case 8:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h8);
                        break;

                    case 9:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h9);
                        break;

                    case 10:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h10);
                        break;

                    case 11:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h11);
                        break;

                    case 12:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h12);
                        break;

                    case 13:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.h13);
                        break;

                }

            }


            // Ids 1 to 20 map to drawables mu1 to mu20, the women's own images. The list sends no
            // id 21 or 22.
            if (genero.equals("mujer")) {

                // Same pattern as above over ids 1 to 22. Any other id falls through with the
                // views left unset.
                switch (id) {

                    case 1:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu1);
                        break;

                    case 2:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu2);
                        break;

                    case 3:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu3);
                        break;

                    case 4:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu4);
                        break;

                    case 5:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu5);
                        break;

                    case 6:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu6);
                        break;

                    case 7:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu7);
                        break;

                    case 8:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu8);
                        break;

                    case 9:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu9);
                        break;

                    case 10:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu10);
                        break;

                    case 11:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu11);
                        break;

                    case 12:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu12);
                        break;

                    case 13:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu13);
                        break;

                    case 14:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu14);
                        break;

                    case 15:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu15);
                        break;

                    case 16:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu16);
                        break;

                    case 17:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu17);
                        break;

                    case 18:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu18);
                        break;

                    case 19:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu19);
                        break;

                    case 20:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.mu20);
                        break;

                    case 21:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no21);
                        break;

                    case 22:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no22);
                        break;

                }

            }

            // Category "nino" maps id n to drawable non for n from 1 to 22. For example, id 17
            // shows no17.
            if (genero.equals("nino")) {

                // Ids outside 1 to 22, including the 0 that getInt returns for a missing key,
                // match no case, and the title, detail and image stay as the layout set them.
                switch (id) {

                    case 1:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no1);
                        break;

                    case 2:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no2);
                        break;

                    case 3:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no3);
                        break;

                    case 4:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no4);
                        break;

                    case 5:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no5);
                        break;

                    case 6:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no6);
                        break;

                    case 7:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no7);
                        break;

                    case 8:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no8);
                        break;

                    case 9:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no9);
                        break;

                    case 10:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no10);
                        break;

                    case 11:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no11);
                        break;

                    case 12:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no12);
                        break;

                    case 13:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no13);
                        break;

                    case 14:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no14);
                        break;

                    case 15:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no15);
                        break;

                    case 16:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no16);
                        break;

                    case 17:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no17);
                        break;

                    case 18:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no18);
                        break;

                    case 19:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no19);
                        break;

                    case 20:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no20);
                        break;

                    case 21:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no21);
                        break;

                    case 22:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.no22);
                        break;


                }

            }

            // Category "nina" selects drawables named ni followed by the id.
            if (genero.equals("nina")) {

                // The cases listed here run 1 to 6 and then 8 to 24. An id with no matching case,
                // such as 7 or 25, leaves all three views unchanged.
                switch (id) {

                    case 1:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni1);
                        break;

                    case 2:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni2);
                        break;

                    case 3:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni3);
                        break;

                    case 4:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni4);
                        break;

                    case 5:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni5);
                        break;

                    case 6:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni6);
                        break;

                    case 8:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni8);
                        break;

                    case 9:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni9);
                        break;

                    case 10:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni10);
                        break;

                    case 11:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni11);
                        break;

                    case 12:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni12);
                        break;

                    case 13:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni13);
                        break;

                    case 14:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni14);
                        break;

                    case 15:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni15);
                        break;

                    case 16:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni16);
                        break;

                    case 17:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni17);
                        break;

                    case 18:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni18);
                        break;

                    case 19:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni19);
                        break;

                    case 20:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni20);
                        break;

                    case 21:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni21);
                        break;

                    case 22:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni22);
                        break;

                    case 23:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni23);
                        break;

                    case 24:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.ni24);
                        break;


                }

            }

            // Category "animal" covers ids 1 to 11, mapping each id n to drawable ann. For
            // example, id 9 shows an9.
            if (genero.equals("animal")) {

                // As in the other switches, title and detail are copied the same way in every
                // case, so adding an entry means one more case with its drawable.
                switch (id) {

                    case 1:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an1);
                        break;

                    case 2:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an2);
                        break;

                    case 3:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an3);
                        break;

                    case 4:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an4);
                        break;

                    case 5:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an5);
                        break;

                    case 6:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an6);
                        break;

                    case 7:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an7);
                        break;

                    case 8:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an8);
                        break;

                    case 9:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an9);
                        break;

                    case 10:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an10);
                        break;

                    case 11:
                        xtitulo.setText(extras.getString("titulo"));
                        xinfo.setText(extras.getString("detalle"));
                        ximagen.setImageResource(R.drawable.an11);
                        break;
                }

            }


        }


    }

    /**
     * Takes a View so it fits the signature Android uses for click callbacks. The id check means
     * any other view routed here does nothing.
     */
    public void descargar(View view) {

        if (view.getId() == R.id.descargarimagen) {

            // Starts the save. It may return early to ask for permission and then run again from
            // onRequestPermissionsResult.
            guardarimagen();
        }

    }

    /**
     * Requests the storage permissions where they are needed and not yet granted; otherwise renders
     * the image view into a bitmap and writes it as a JPEG into Downloads.
     */
    private void guardarimagen() {


        // Before Android 11 the save needs the storage permission. Without it, the request is made
        // with code 1 and the save waits for the answer in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 must match the check in onRequestPermissionsResult, or the save will
            // not resume after the user grants access. Both read and write permissions are
            // requested together.
            ActivityCompat.requestPermissions(this,
                    new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
            // Returns without saving. The save is retried only if the permission callback reports
            // a grant.
            return;
        }

        // The bitmap is sized from the view's current width and height. These are non-zero only
        // after layout, and createBitmap rejects a zero width or height.
        ImageView vistaImagen = (ImageView) findViewById(R.id.imagen);
        // RGB_565 stores 2 bytes per pixel and has no alpha channel, so transparent areas of the
        // view come out as a solid color. For example, a 1080 by 1080 view needs about 2.3 MB for
        // this bitmap.
        Bitmap imgBitmap= Bitmap.createBitmap(vistaImagen.getWidth(),vistaImagen.getHeight(), Bitmap.Config.RGB_565);
        // The canvas draws straight into imgBitmap, so anything drawn through it ends up in the
        // saved picture.
        Canvas canvas = new Canvas(imgBitmap);
        // Draws the view as it currently looks, including its scaling and background, rather than
        // decoding the original drawable. The saved picture therefore has the view's size, not the
        // resource's.
        vistaImagen.draw(canvas);

        // This is the shared public Downloads directory, not app-private storage, so writing here
        // before Android 11 depends on the storage permission checked above.
        File dirDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // The file name is the displayed title plus a .jpg extension. For example, a title of
        // "Bruja" gives Bruja.jpg. An empty title gives the name ".jpg".
        String nombre = xtitulo.getText()+".jpg";
        // The same title always gives the same path. FileOutputStream then overwrites the existing
        // file instead of adding a second one.
        File imagenf = new File(dirDownloads,nombre);
        // Declared outside the try so it can be assigned inside it. It is only flushed and closed
        // on the success path.
        OutputStream fos = null;
        try {
            // Opening the stream creates the file or truncates an existing one. It throws if the
            // directory cannot be written, which the catch below reports.
            fos = new FileOutputStream(imagenf);
            // Quality 100 is the highest JPEG setting, which keeps the most detail but gives the
            // largest file. The call writes the whole encoded image to fos.
            imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // The toast is shown once compress returns, before flush and close. If opening the
            // stream or compressing throws, the catch below shows an error toast instead.
            Toast.makeText(getApplicationContext(), "Guardado en Descargas", Toast.LENGTH_LONG).show();
            // Flush and close run after the success toast. An exception here still reaches the
            // catch, so the user can see both toasts.
            fos.flush();
            fos.close();


        } catch (Exception e) {
            // Any failure in the save, such as a write error, is logged and shown to the user.
            e.printStackTrace();
            // Uses the application context, so the toast does not depend on this activity staying
            // alive.
            Toast.makeText(getApplicationContext(), "No se pudo guardar la imagen", Toast.LENGTH_LONG).show();
        }



    }

    /**
     * Saves the image once the storage permission asked for by guardarimagen is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result on to the superclass first, as the base activity expects.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. It is WRITE_EXTERNAL_STORAGE, because of the order of
        // the array in guardarimagen. A denial, or an empty result from a cancelled request, does
        // nothing, and the user has to tap again to retry.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Runs the full save again. Now the permission check passes, so it goes straight to
            // writing the file.
            guardarimagen();
        }
    }


    /**
     * Called from the ad listener in onCreate when the interstitial finishes loading.
     */
    public void displayInterstitial() {
        // isLoaded guards against showing an ad that is not ready. If it is not loaded, the call
        // does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
