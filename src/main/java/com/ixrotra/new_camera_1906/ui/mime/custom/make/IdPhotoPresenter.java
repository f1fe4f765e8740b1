/*
 * Sends an ID photo parameter object as a POST request, with default headers, to the print layout
 * URL, and passes the decoded result to the view. The response arrives as an untyped object, so
 * onNext turns it back into JSON with Gson and parses that into IdPhotoResult. A code of 0 hands
 * the result's data to getCardBgSuccess, and any other code shows the server message as a toast.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom.make;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.new_camera_1906.common.ApiHeaders;
import com.ixrotra.new_camera_1906.common.PrintLayoutConfig;
import com.ixrotra.new_camera_1906.entitys.IdPhotoParameter;
import com.ixrotra.new_camera_1906.entitys.IdPhotoResult;

public class IdPhotoPresenter extends BaseCommonPresenter<IdPhotoView> implements IdPhotoPresenterContract {

    public IdPhotoPresenter(IdPhotoView view) {
        super(view);
    }
    @Override
    public void requestCardBg(IdPhotoParameter idPhotoParameter) {
        // The loading dialog is shown before the request is subscribed, so it is visible for the
        // whole network call.
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_post_object_onHeader(PrintLayoutConfig.getPrintLayoutUrl(),idPhotoParameter, ApiHeaders.DEFAULT_HEADERS), new SimpleMyCallBack<Object>() {
            @Override
            public void onError(APIException e) {
                // Errors get only the base callback's handling, and the view receives no callback.
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                // Converting to JSON and back maps the untyped response map onto IdPhotoResult's
                // fields.
                IdPhotoResult res = mGson.fromJson(mGson.toJson(o),IdPhotoResult.class);
                if(res!=null){
                    if(res.getCode()==0){
                        view.getCardBgSuccess(res.getData());
                    }else{
                        ToastUtils.showShort(res.getMsg());
                    }
                }else{
                    ToastUtils.showShort("图片处理异常,请重试");
                }

            }
        });
    }
}
