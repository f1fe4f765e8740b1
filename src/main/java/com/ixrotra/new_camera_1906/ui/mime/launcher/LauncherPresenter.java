/*
 * Launch presenter contract; LauncherActivity calls continueLaunch once consent exists.
 */
package com.ixrotra.new_camera_1906.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void continueLaunch();
}
