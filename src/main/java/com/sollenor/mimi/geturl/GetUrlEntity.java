/*
 * Holds the two string parts of a parsed address response, which GetUrlUtils joins as pact_url
 * followed by domain_url.
 */
package com.sollenor.mimi.geturl;

public class GetUrlEntity {
    private String pact_url;
    private String domain_url;

    public String getPact_url() {
        return pact_url;
    }

    public void setPact_url(String pact_url) {
        this.pact_url = pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }
}
