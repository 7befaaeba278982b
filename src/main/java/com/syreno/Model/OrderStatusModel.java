/*
 * Read-only order fields a, s, d and t, filled by DataSnapshot.getValue in OrderDetailsActivity;
 * unset numbers read 0.
 */
package com.syreno.Model;

public class OrderStatusModel {

    private String a;
    private int s;
    private long d;
    private double t;

    public String getA() {
        return a;
    }

    public int getS() {
        return s;
    }

    public long getD() {
        return d;
    }

    public double getT() {
        return t;
    }
}
