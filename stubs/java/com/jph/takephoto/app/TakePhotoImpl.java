// Stand-in for the TakePhoto library: asks the system camera or gallery through
// startActivityForResult and reports the image to the listener. Crop and compress options are not
// applied: cropping and compression are the device's.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    static final int RC_CAPTURE = 0x7101, RC_PICK = 0x7102;
    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outUri;

    public TakePhotoImpl(Activity activity, Fragment fragment, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), RC_CAPTURE, outPutUri);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RC_PICK, outPutUri);
    }

    private void start(Intent intent, int requestCode, Uri out) {
        outUri = out;
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The body is empty, so the config is dropped; the library compresses each result before it
     * calls takeSuccess.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_PICK) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        String path = outUri == null ? null : outUri.getPath(), err = null;
        Uri in = data == null ? null : data.getData();
        if (requestCode == RC_CAPTURE) {
            if (path == null || !new File(path).isFile()) err = "No photo was taken";
        } else if (in == null) {
            err = "No image was picked";
        } else if ("file".equals(in.getScheme())) {
            // A file: Uri is reported at its own path and is not copied to outPutUri, whereas the
            // library crops the image into outPutUri.
            path = in.getPath();
        } else {
            Activity a = fragment != null ? fragment.requireActivity() : activity;
            try (InputStream is = a.getContentResolver().openInputStream(in); OutputStream os = new FileOutputStream(path)) {
                byte[] buf = new byte[8192];
                for (int n; (n = is.read(buf)) > 0; ) os.write(buf, 0, n);
            } catch (Exception e) {
                err = "Cannot read the picked image: " + e.getMessage();
            }
        }
        if (err == null) listener.takeSuccess(new TResult(new TImage(path)));
        else listener.takeFail(new TResult(null), err);
    }
}
