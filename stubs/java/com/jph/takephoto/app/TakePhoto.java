// Stand-in for the TakePhoto library: takes a photo with the camera or picks one from the gallery.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

/**
 * Only four of the library interface's methods. The real one also has onPickFromCapture, onCrop
 * and more.
 */
public interface TakePhoto {
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Told how a take ended; each answer does nothing unless overridden.
     */
    interface TakeResultListener {
        default void takeSuccess(TResult result) {
        }

        default void takeFail(TResult result, String msg) {
        }

        default void takeCancel() {
        }
    }
}
