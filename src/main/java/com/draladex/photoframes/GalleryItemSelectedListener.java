/*
 * Records the gallery position the user scrolls to in GalleryImagesActivity's static
 * selectedFrameIndex, which the select button later reads.
 */
package com.draladex.photoframes;

import android.view.View;
import android.widget.AdapterView;

public final class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        GalleryImagesActivity.selectedFrameIndex = i;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Ignored
    }
}
