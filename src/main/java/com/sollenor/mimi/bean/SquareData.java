/*
 * A plain Serializable object, not a Realm model, so a post can be put as an extra into an Intent
 * or a Bundle.
 */
package com.sollenor.mimi.bean;

import java.io.Serializable;

/**
 * A post of the square tab; headImg and pic are drawable ids, pic 0 means no picture.
 */
public class SquareData implements Serializable {
    private String name;
    private String cont;
    private String location;
    private int headImg;
    /**
     * Android resource ids are never 0, which is why 0 can safely mark the missing picture.
     */
    private int pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getHeadImg() {
        return headImg;
    }

    public void setHeadImg(int headImg) {
        this.headImg = headImg;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
