/*
 * Holds one chat entry as three strings, send, replay and date, set only by the full constructor
 * or by reflection.
 */
package com.syreno.Model;

public class LiveChatModel {

    private String send;
    private String replay;
    private String date;

    /**
     * Lets reflection mappers such as DataSnapshot.getValue(Class) build it.
     */
    public LiveChatModel() {

    }

    public LiveChatModel(String send, String replay, String date) {

        this.send = send;
        this.replay = replay;
        this.date = date;

    }

    public String getSend() {
        return send;
    }

    public String getReplay() {
        return replay;
    }

    public String getDate() {
        return date;
    }
}
