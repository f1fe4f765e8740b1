/*
 * Forwards the launch step straight to its view: continueLaunch calls toMain on the view held by
 * the base presenter, with no check or delay in between.
 */
package com.ixrotra.new_camera_1906.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

/**
 * Continuing the launch hands over to the view, which shows the splash and then the main screen.
 */
public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void continueLaunch() {
        view.toMain();
    }
}
