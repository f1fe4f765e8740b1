/*
 * Receives card background data from the presenter once a response reports code 0.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom.make;

import com.viterbi.common.base.BaseView;
import com.ixrotra.new_camera_1906.entitys.IdPhotoData;

public interface IdPhotoView extends BaseView {

    void getCardBgSuccess(IdPhotoData idPhotoData);
}
