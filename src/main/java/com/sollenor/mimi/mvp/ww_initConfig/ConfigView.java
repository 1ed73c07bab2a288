/*
 * Callbacks of ConfigPresenter, all run on the main thread: onBegin, then exactly one result
 * method, then onFinish.
 */
package com.sollenor.mimi.mvp.ww_initConfig;

import com.sollenor.mimi.WWView;
import com.sollenor.mimi.bean.InitDataResponse;

/**
 * The view that loads the init config.
 */
public interface ConfigView extends WWView {

    void getDataSuccess(InitDataResponse data);

    void getDataFailed(String message);
}
