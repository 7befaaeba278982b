/*
 * Holds four values, two strings, a Boolean and a Long, read through getters only; nothing in the
 * class assigns them, so the boxed fields can be null.
 */
package com.syreno.NewModel;

public class CheckModel {

    private String d;
    private Boolean s;
    private Long t;
    private String v;

    public String getD() {
        return d;
    }

    public String getV() {
        return v;
    }

    public Boolean getS() {
        return s;
    }

    public Long getT() {
        return t;
    }
}
