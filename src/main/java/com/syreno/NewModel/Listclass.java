/*
 * Immutable pair of a description and a place_id, set once by the constructor; it has no
 * no-argument constructor for reflection mappers.
 */
package com.syreno.NewModel;

public class Listclass {

    private String description;
    private String place_id;

    public Listclass(String description, String place_id) {

        this.description = description;
        this.place_id = place_id;

    }

    public String getDescription() {
        return description;
    }

    public String getPlace_id() {
        return place_id;
    }
}
