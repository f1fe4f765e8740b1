/*
 * Declares the presenter operation that starts a JSON query for a given query string.
 */
package com.ixrotra.new_camera_1906.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface JsonQueryContract extends BasePresenter {
    void queryJson(String query);
}
