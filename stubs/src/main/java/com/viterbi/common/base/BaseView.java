/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. The view side of a presenter: the loading dialog around requests.
 */
package com.viterbi.common.base;

public interface BaseView {

    void showLoadingDialog();

    void hideLoading();
}
