package flc.ast.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.widget.MediaController;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;

/**
 * Plays one video with the system VideoView; the full-screen button turns the screen between
 * portrait and landscape.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {
    /**
     * Set by the caller before this screen opens.
     */
    public static String videoPlayUrl = "";
    /**
     * Null until initView creates it.
     */
    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        orientationUtils = new OrientationUtils(this);
        mDataBinding.ivFullScreen.setOnClickListener(new PlayClickListener(this, 0));
        mDataBinding.ivBack.setOnClickListener(new PlayClickListener(this, 1));
    }

    @Override
    public void initData() {
        // An empty url leaves the screen with no video set; the caller must fill videoPlayUrl
        // before opening it.
        if (TextUtils.isEmpty(videoPlayUrl)) return;
        mDataBinding.videoView.setMediaController(new MediaController(this));
        mDataBinding.videoView.setVideoPath(videoPlayUrl);
        mDataBinding.videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused here, and nothing in this class resumes it when the screen returns.
        mDataBinding.videoView.pause();
    }

    /**
     * Turns the screen of the playing activity between portrait and landscape.
     */
    public static final class OrientationUtils {
        private final Activity activity;

        public OrientationUtils(Activity activity) {
            this.activity = activity;
        }

        /**
         * Any orientation other than landscape, unspecified included, switches to landscape;
         * landscape switches back to portrait.
         */
        public void resolveByClick() {
            activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
