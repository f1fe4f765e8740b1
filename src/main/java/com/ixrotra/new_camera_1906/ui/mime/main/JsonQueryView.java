/*
 * Callback the view implements to receive a query together with its response serialized as JSON.
 */
package com.ixrotra.new_camera_1906.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface JsonQueryView extends BaseView {
    void queryJsonSuccess(String query, String json);
}
