/*
 * Holds eleven values: six strings, two ints and three boxed Doubles, read through getters with no
 * setters. Because r, x and y are Double rather than double, their getters can return null, and a
 * caller must check before unboxing. The int fields a and s default to 0 instead.
 */
package com.syreno.NewModel;

public class ShopModel {

    private int a;
    private String d;
    private String f;
    private String n;
    private String o;
    private Double r;
    private int s;
    private String t;
    private String u;
    private Double x;
    private Double y;

    public String getF() {
        return f;
    }

    public String getD() {
        return d;
    }

    public String getN() {
        return n;
    }

    public String getO() {
        return o;
    }

    public String getT() {
        return t;
    }

    public String getU() {
        return u;
    }

    public Double getR() {
        return r;
    }

    public int getS() {
        return s;
    }

    public int getA() {
        return a;
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }
}
