/*
 * Values are set once by the constructor and there are no setters, so a costume cannot change
 * after creation. imagen is an int resource reference, not a loaded picture.
 */
package com.telnera.halloween;

/**
 * One costume of a list: its name, its short description, its thumbnail drawable and its id
 * within the category.
 */
public class ImagenVo {

    private String nombre;
    private String info;
    private int imagen;
    private int id;

    public ImagenVo(String nombre, String info, int imagen, int id) {
        this.nombre = nombre;
        this.info = info;
        this.imagen = imagen;
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getInfo() {
        return info;
    }

    public int getImagen() {
        return imagen;
    }

    public int getId() {
        return id;
    }
}
