/*
 * Receives the picked image's Uri, or a failure message, from the dialog.
 */
package com.dorrotor.base_lib.widget.photo;

import android.net.Uri;

public interface PickPhotoListener {
    void doInFail(String result);

    void doInSuccess(Uri outUri);
}
