// Stands in for the camera kit's video preview screen (com.valtaza.camera.kit, not in the first
// commit): the video handed over in a static field.
package com.valtaza.camera.kit.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.VideoResult;

public abstract class VideoPreviewActivity extends AppCompatActivity {
    public static VideoResult sVideoResult;
}
