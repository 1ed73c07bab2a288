/*
 * Realm model of one profile offered on the match tab, with its text details, three hobby slots, a
 * gender code and an image resource.
 */
package com.sollenor.mimi.bean;

import io.realm.RealmObject;

/**
 * A profile of the match tab; h1 to h3 are its hobbies and headImg a drawable id.
 */
public class MatchBean extends RealmObject {
    private String name;
    /**
     * Age and height are strings, so sorting or filtering by them needs parsing first.
     */
    private String age;
    private String height;
    private String location;
    private String sign;
    /**
     * These are three fixed slots rather than a list, so a profile holds at most three hobbies and
     * an unset slot stays null.
     */
    private String h1;
    private String h2;
    private String h3;
    /**
     * Stored as an int code, unlike the string gender of AccountData, so the two cannot be
     * compared directly.
     */
    private int gender;
    /**
     * Android resource ids can change from one build to the next, so a stored id is only reliable
     * for the build that wrote it.
     */
    private int headImg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getH1() {
        return h1;
    }

    public void setH1(String h1) {
        this.h1 = h1;
    }

    public String getH2() {
        return h2;
    }

    public void setH2(String h2) {
        this.h2 = h2;
    }

    public String getH3() {
        return h3;
    }

    public void setH3(String h3) {
        this.h3 = h3;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeadImg() {
        return headImg;
    }

    public void setHeadImg(int headImg) {
        this.headImg = headImg;
    }
}
