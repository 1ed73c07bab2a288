/*
 * Opens a default Realm just for one findFirst query over all AccountData, with no filter or sort,
 * and closes it before returning the result.
 */
package com.sollenor.mimi.utils;

import com.sollenor.mimi.bean.AccountData;

import io.realm.Realm;

/**
 * The account stored on this device.
 */
public class UserUtil {

    /**
     * The first stored AccountData, or null when there is none.
     */
    public static AccountData getUser() {
        Realm realm = Realm.getDefaultInstance();
        AccountData user = realm.where(AccountData.class).findFirst();
        realm.close();
        return user;
    }
}
