/*
 * Holds eleven values: three strings, five doubles, two ints and one long, each exposed through a
 * getter. Nothing in the class assigns them, so unless something fills the fields from outside,
 * getters return Java defaults: null for the strings and 0 or 0.0 for the numbers.
 */
package com.syreno.NewModel;

public class NewMenuModel {

    private String c;
    private double e;
    private double f;
    private long i;
    private String n;
    private int o;
    private double p;
    private double s;
    private double t;
    private String u;
    private int v;

    public String getC() {
        return c;
    }

    public String getN() {
        return n;
    }

    public double getE() {
        return e;
    }

    public double getF() {
        return f;
    }

    public double getP() {
        return p;
    }

    public double getS() {
        return s;
    }

    public double getT() {
        return t;
    }

    public int getO() {
        return o;
    }

    public int getV() {
        return v;
    }

    public long getI() {
        return i;
    }

    public String getU() {
        return u;
    }
}
