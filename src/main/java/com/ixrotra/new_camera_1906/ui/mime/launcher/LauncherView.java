/*
 * View contract LauncherActivity implements; toMain starts the splash-then-main sequence.
 */
package com.ixrotra.new_camera_1906.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    /**
     * 跳转到主界面
     */
    void toMain();
}
