/*
 * Runs a two-step GET through the shared API wrapper and reports the result to a JsonQueryView.
 * queryJson sends the query string with the common header. If its reply passes the check below,
 * that reply yields a token, which fetchJsonWithToken sends in a second request. The second reply
 * is re-serialized with Gson and handed to the view along with the original query. A failure at
 * either step hides the loading indicator, and a rejected first reply also shows a toast.
 */
package com.ixrotra.new_camera_1906.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.new_camera_1906.common.ApiConstants;
import com.ixrotra.new_camera_1906.entitys.VtbBaseResult;

public class JsonQueryPresenter extends BaseCommonPresenter<JsonQueryView> implements JsonQueryContract {
    public JsonQueryPresenter(JsonQueryView view) {
        super(view);
    }

    /**
     * Second step: the token from the first reply goes in the same argument slot the query used.
     * The original query is carried through only so the view can pair the JSON with it.
     */
    private void fetchJsonWithToken(final String query, String token) {
        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(token, ApiConstants.HEADER), new SimpleMyCallBack() {
            @Override
            public void onError(APIException exception) {
                super.onError(exception);
                view.hideLoading();
            }

            @Override
            public void onNext(Object o) {
                view.queryJsonSuccess(query, mGson.toJson(o));
            }
        });
    }

    @Override
    public void queryJson(final String query) {
        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(query, ApiConstants.HEADER), new SimpleMyCallBack() {
            @Override
            public void onError(APIException exception) {
                super.onError(exception);
                view.hideLoading();
            }

            @Override
            public void onNext(Object object) {
                // The callback delivers an untyped Object, so it is written back to JSON and read
                // as VtbBaseResult to reach its code, msg and data fields.
                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(object), VtbBaseResult.class);
                // Only a reply with code 10000 and non-empty data moves on. For example, code
                // 10000 with empty data falls into the else branch and shows a toast instead.
                if (vtbBaseResult != null && vtbBaseResult.getCode() == 10000 && !StringUtils.isEmpty(vtbBaseResult.getData())) {
                    fetchJsonWithToken(query, vtbBaseResult.getData());
                } else {
                    // A null result or a blank msg gets the fixed fallback toast text; otherwise
                    // the reply's own msg is shown as is.
                    if (vtbBaseResult == null || StringUtils.isEmpty(vtbBaseResult.getMsg())) {
                        ToastUtils.showShort("数据请求失败,请重新打开app");
                    } else {
                        ToastUtils.showShort(vtbBaseResult.getMsg());
                    }
                    view.hideLoading();
                }
            }
        });
    }
}
