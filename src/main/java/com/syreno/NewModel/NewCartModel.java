/*
 * One cart line: name, unit price, container and foil amounts, quantity, an int veg value and a
 * key, all fixed at construction except the quantity.
 */
package com.syreno.NewModel;

public class NewCartModel {

    private String name;
    private double price;
    private double container;
    private double foil;
    private int qty;
    private int veg;
    private String key;

    public NewCartModel(String name, double price, double container, double foil, int qty, int veg, String key) {

        this.name = name;
        this.price = price;
        this.container = container;
        this.foil = foil;
        this.qty = qty;
        this.veg = veg;
        this.key = key;

    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getContainer() {
        return container;
    }

    public double getFoil() {
        return foil;
    }

    public int getQty() {
        return qty;
    }

    /**
     * The only mutator: it changes the quantity in place, so any list holding this object sees the
     * new count without being rebuilt.
     */
    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getVeg() {
        return veg;
    }

    public String getKey() {
        return key;
    }
}
