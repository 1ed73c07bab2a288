/*
 * Realm model of one account kept on the device, holding the login pair, the profile text and an
 * image path. Realm persists each private field, and on a managed object it routes the getters and
 * setters to the database. Fields are therefore read and written only through these methods, and
 * writes to a managed object need a Realm transaction.
 */
package com.sollenor.mimi.bean;

import io.realm.RealmObject;

/**
 * An account stored on this device; Realm finds it by "account".
 */
public class AccountData extends RealmObject {
    private String account;
    /**
     * Stored exactly as the caller sets it; this class does not transform it.
     */
    private String password;
    private String nick;
    /**
     * Age and height are kept as text, so any ordering or arithmetic on them needs parsing by the
     * caller.
     */
    private String age;
    private String gender;
    private String height;
    private String province;
    private String hobby;
    private String sign;
    /**
     * LoginTest expects a full image address here after a login.
     */
    private String imgPath;
    /**
     * Defaults to false, like any Java boolean field, until set.
     */
    private boolean master;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
