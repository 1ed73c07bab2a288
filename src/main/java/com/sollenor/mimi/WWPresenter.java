/*
 * Declares a two-call contract: start() and stop(), with no shared state.
 */
package com.sollenor.mimi;

public interface WWPresenter {

    void start();

    void stop();
}
