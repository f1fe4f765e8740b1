/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. The result of one request; the default error handling shows the message.
 */
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {

    public abstract void onNext(T t);

    public void onError(APIException e) {
        String message = e.getMessage();
        ToastUtils.showShort(message == null || message.isEmpty() ? "网络异常" : message);
    }
}
