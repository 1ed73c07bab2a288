/*
 * Realm model of one row of the message list. MessageFragment loads only the rows whose user
 * equals the current account.
 */
package com.sollenor.mimi.bean;

import io.realm.RealmObject;

/**
 * The summary of one conversation of the account "user" with "name": its last text and the contact's image.
 */
public class MessageBean extends RealmObject {
    /**
     * This is the filter key in MessageFragment; rows of other accounts stay stored but are not
     * listed.
     */
    private String user;
    private String name;
    private String context;
    /**
     * A drawable resource id, like headImg in MatchBean.
     */
    private int headImg;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getHeadImg() {
        return headImg;
    }

    public void setHeadImg(int headImg) {
        this.headImg = headImg;
    }
}
