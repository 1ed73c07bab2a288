/*
 * Realm model of one chat line. The messages of a conversation share the contact name, and type
 * tells which side the line belongs on.
 */
package com.sollenor.mimi.bean;

import io.realm.RealmObject;

/**
 * One chat message with the contact "name"; type 2 is sent by me, 1 is received.
 */
public class ChatBean extends RealmObject {
    private String msg;
    private String name;
    /**
     * Because this is an int, an unset message reads as 0, which is neither side.
     */
    private int type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
