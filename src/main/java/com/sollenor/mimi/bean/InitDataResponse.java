/*
 * Gson target for the init config JSON. Gson fills the fields by name, so each field name must
 * match its JSON key.
 */
package com.sollenor.mimi.bean;

/**
 * The init config: the prefix of image addresses, backState 1 when a new version is out, and its
 * download address.
 */
public class InitDataResponse {
    private String staticUrl;
    /**
     * Because this is an int, a missing key reads as 0; MainTest expects no dialog at all with
     * backState 0.
     */
    private int backState;
    private String downloadUrl;

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
