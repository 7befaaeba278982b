/*
 * Four read-only doubles m, u, p and g; with no setters they stay 0 unless filled by reflection.
 */
package com.syreno.Model;

public class OfferModel {

    private double m;
    private double u;
    private double p;
    private double g;

    public double getM() {
        return m;
    }

    public double getU() {
        return u;
    }

    public double getP() {
        return p;
    }

    public double getG() {
        return g;
    }
}
