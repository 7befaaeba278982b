/*
 * Holds two strings and a long; the empty constructor leaves them null and 0, while the
 * three-argument one sets all three.
 */
package com.syreno.NewModel;

public class SearchModel {

    private String n;
    private String s;
    private long i;

    public SearchModel() {

    }

    public SearchModel(String n, String s, long i) {

        this.n = n;
        this.s = s;
        this.i = i;

    }

    public String getN() {
        return n;
    }

    public String getS() {
        return s;
    }

    public long getI() {
        return i;
    }
}
