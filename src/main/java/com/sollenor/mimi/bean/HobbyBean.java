/*
 * A plain object, not a Realm model, so a tag and its state live only in memory.
 */
package com.sollenor.mimi.bean;

/**
 * A hobby tag and whether it is selected.
 */
public class HobbyBean {
    private String hobby;
    /**
     * False until set, so a new tag starts unselected.
     */
    private boolean select;

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
