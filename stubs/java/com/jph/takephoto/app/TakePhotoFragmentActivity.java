// Stand-in for the TakePhoto library: an activity base class that owns a TakePhoto and hands it
// activity results.
package com.jph.takephoto.app;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class TakePhotoFragmentActivity extends AppCompatActivity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    /**
     * Unlike the library, this stub adds no permission-checking proxy and does not save this
     * TakePhoto's state when the activity is recreated.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) takePhoto = new TakePhotoImpl(this, null, this);
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }
}
