/*
 * Callbacks that report a task's start, its resulting File, or an error message.
 */
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface ImageCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(String error);

}
