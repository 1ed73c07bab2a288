/*
 * Three callbacks a view receives: begin, a text message, and finish.
 */
package com.sollenor.mimi;

public interface WWView {

    void onBegin();

    void onMessageShow(String message);

    void onFinish();

}
