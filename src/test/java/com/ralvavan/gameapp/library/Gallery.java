package com.ralvavan.gameapp.library;

import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's picture gallery as the app writes to it: a picture counts as saved once it was
 * added to the media store as a JPEG and then marked as no longer pending (its bytes written).
 */
class Gallery {

    static int picturesSaved() {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        int added = 0;
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            // Only JPEG rows added to the external images collection count.
            if (insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    && "image/jpeg".equals(insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE))) {
                added++;
            }
        }
        int written = 0;
        for (ShadowContentResolver.UpdateStatement update : resolver.getUpdateStatements()) {
            // An update to a single row has the form collection URI + "/" + id; setting IS_PENDING
            // to 0 marks its bytes as written.
            if (update.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/")
                    && Integer.valueOf(0).equals(update.getContentValues().getAsInteger(MediaStore.Images.Media.IS_PENDING))) {
                written++;
            }
        }
        // Inserts and updates are not matched by id: 2 inserts and 1 finishing update count as 1
        // picture saved.
        return Math.min(added, written);
    }
}
