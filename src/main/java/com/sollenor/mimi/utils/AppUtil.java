/*
 * A static field shared by the whole process. It is null until saveLoadDataResponse runs, replaced
 * by each later call, and lost when the process restarts.
 */
package com.sollenor.mimi.utils;

import com.sollenor.mimi.bean.InitDataResponse;

/**
 * Keeps the init config that StartActivity loaded for the later screens.
 */
public class AppUtil {

    private static InitDataResponse initDataResponse;

    public static void saveLoadDataResponse(InitDataResponse data) {
        initDataResponse = data;
    }

    public static InitDataResponse getInitDataResponse() {
        return initDataResponse;
    }
}
