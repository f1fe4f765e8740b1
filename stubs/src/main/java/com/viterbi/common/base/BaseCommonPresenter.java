/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. Holds the view, the HTTP wrapper and a Gson; newMyConsumer runs a request on the
 * io scheduler and delivers on the main thread, closing the view's loading dialog first.
 */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {

    protected V view;
    protected ApiWrapper mApiWrapper;
    protected Gson mGson;

    public BaseCommonPresenter(V view) {
        this.view = view;
        this.mApiWrapper = new ApiWrapper();
        this.mGson = new Gson();
    }

    protected <T> Disposable newMyConsumer(Observable<T> observable, SimpleMyCallBack<T> callBack) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    view.hideLoading();
                    callBack.onNext(value);
                }, error -> {
                    view.hideLoading();
                    callBack.onError(error instanceof APIException ? (APIException) error
                            : new APIException(-1, error.getMessage()));
                });
    }
}
