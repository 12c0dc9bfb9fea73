/*
 * Feeds a RecyclerView from a list of ImagenVo. Each row is inflated from the itemlist layout and
 * filled with the item's name, info text and drawable. The adapter is set as the click handler on
 * every row's root view and passes each click on to the one outside listener, so the owning screen
 * can find which item was tapped.
 */
package com.telnera.halloween;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdaptadorImagenes extends RecyclerView.Adapter<AdaptadorImagenes.ViewHolderImagenes> implements View.OnClickListener{
    /**
     * The list is kept by reference, not copied. The row count and every bind read it when they
     * run, so items must be added before the RecyclerView first lays out.
     */
    ArrayList<ImagenVo>ListaImagen;

    private View.OnClickListener listener;

    public AdaptadorImagenes(ArrayList<ImagenVo> listaImagen) {
        this.ListaImagen = listaImagen;


    }

    @NonNull
    @Override
    public ViewHolderImagenes onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista=LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist,null,false);

        // Every row root reports to this adapter. Its onClick hands that same row view on, so the
        // caller can turn it back into an adapter position.
        vista.setOnClickListener(this);
        return new ViewHolderImagenes(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderImagenes Imagenes, final int position) {

        Imagenes.etiNombre.setText(ListaImagen.get(position).getNombre());
        Imagenes.etiInfo.setText(ListaImagen.get(position).getInfo());
        Imagenes.foto.setImageResource(ListaImagen.get(position).getImagen());
    }

    @Override
    public int getItemCount() {
        return ListaImagen.size();
    }

    public void setOnclickListener(View.OnClickListener listener){

        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        // Until setOnclickListener is called, or if it is given null, taps on rows do nothing.
        if (listener!=null){
            listener.onClick(v);
        }
    }

    public class ViewHolderImagenes extends RecyclerView.ViewHolder {
        TextView etiNombre;
        TextView etiInfo;
        ImageView foto;


        public ViewHolderImagenes(@NonNull View itemView) {
            super(itemView);
            // Child views are looked up once per holder and reused each time the holder is rebound
            // to another position.
            etiInfo=(TextView) itemView.findViewById(R.id.Info);
            etiNombre=(TextView) itemView.findViewById(R.id.Nombre);
            foto=(ImageView) itemView.findViewById(R.id.imagenhombre);

        }
    }
}
