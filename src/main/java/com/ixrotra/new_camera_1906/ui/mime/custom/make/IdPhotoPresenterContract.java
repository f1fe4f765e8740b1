/*
 * Declares the presenter's one operation: requesting a card background for given ID photo
 * parameters.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom.make;

import com.viterbi.common.base.BasePresenter;
import com.ixrotra.new_camera_1906.entitys.IdPhotoParameter;

public interface IdPhotoPresenterContract extends BasePresenter {

    void requestCardBg(IdPhotoParameter idPhotoParameter);
}
