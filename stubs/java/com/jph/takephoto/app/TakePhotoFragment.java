// Stand-in for the TakePhoto library: a fragment base class that owns a TakePhoto and hands it
// activity results.
package com.jph.takephoto.app;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class TakePhotoFragment extends Fragment implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        // Unlike the library's fragment, this stub skips the permission-handling wrapper and
        // saving state.
        if (takePhoto == null) takePhoto = new TakePhotoImpl(null, this, this);
        return takePhoto;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }
}
