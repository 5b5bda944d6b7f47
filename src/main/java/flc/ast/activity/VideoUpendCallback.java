/*
 * Serves two roles depending on how it is registered. As a popup menu listener, the constructor
 * index picks the screen (0 AlbumDetailsActivity, 1 HomeAlbumActivity, 2 HomeDocActivity, any
 * other HomeVideoActivity) and the chosen position picks an action on that screen's selected item.
 * As a video processing callback it ignores the index and always treats the activity as
 * VideoUpendActivity, showing progress, reporting failure or playing the result.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.BaseAc;
import flc.ast.R;
import videoedit.VideoProcessCallback;

public final class VideoUpendCallback implements OnSelectListener, VideoProcessCallback {
    public final int index;
    /**
     * Held as BaseAc and cast on each call; the video callbacks always cast to VideoUpendActivity,
     * so an instance built for a menu must not be passed to the video processor.
     */
    public final BaseAc activity;

    public VideoUpendCallback(BaseAc baseAc, int i) {
        this.index = i;
        this.activity = baseAc;
    }

    // Popup menu selection; index selects the activity that opened the menu.
    @Override
    public void onSelect(int i, String str) {
        // The text argument is unused; only the position i matters, and a position with no branch
        // does nothing.
        AlbumDetailsActivity albumDetailsActivity;
        switch (this.index) {
            case 0:
                albumDetailsActivity = (AlbumDetailsActivity) this.activity;
                // Album detail menu: 0 passes the selected path to callDeleteAlbum with false, 1
                // passes the album folder with true, and 2 shares the selected picture.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            AlbumDetailsActivity.callSharePicture(albumDetailsActivity, AlbumDetailsActivity.getSelPath(albumDetailsActivity));
                            return;
                        }
                        return;
                    }
                    // The folder path is rebuilt from the external-first files directory plus
                    // /myAlbum/ and the static album name, so it names the whole current album
                    // rather than one file.
                    AlbumDetailsActivity.callDeleteAlbum(albumDetailsActivity, PathUtils.getFilesPathExternalFirst() + "/myAlbum/" + AlbumDetailsActivity.name, true);
                    return;
                }
                AlbumDetailsActivity.callDeleteAlbum(albumDetailsActivity, AlbumDetailsActivity.getSelPath(albumDetailsActivity), false);
                return;
            case 1:
                HomeAlbumActivity homeAlbumActivity = (HomeAlbumActivity) this.activity;
                // Home album menu: 0 clears the rename field and shows the rename dialog; 1 and 2
                // pass the selected path to doDeleteAlbum with false and true respectively.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            HomeAlbumActivity.doDeleteAlbum(homeAlbumActivity, HomeAlbumActivity.getSelPath(homeAlbumActivity), true);
                            return;
                        }
                        return;
                    }
                    HomeAlbumActivity.doDeleteAlbum(homeAlbumActivity, HomeAlbumActivity.getSelPath(homeAlbumActivity), false);
                    return;
                }
                // Clearing the field first keeps an earlier entry from showing again when the same
                // dialog is reused.
                HomeAlbumActivity.getDialogRename(homeAlbumActivity).setText("");
                HomeAlbumActivity.getMyRenameDialog(homeAlbumActivity).show();
                return;
            case 2:
                HomeDocActivity homeDocActivity = (HomeDocActivity) this.activity;
                // Document menu positions: 0 copy, 1 rename, 2 delete, 3 share; any other position
                // reaches the plain return.
                switch (i) {
                    case 0:
                        HomeDocActivity.callCopyDocument(homeDocActivity, HomeDocActivity.getSelPath(homeDocActivity));
                        return;
                    case 1:
                        HomeDocActivity.getRenameDialog(homeDocActivity).show();
                        return;
                    case 2:
                        HomeDocActivity.callDeleteDocument(homeDocActivity, HomeDocActivity.getSelPath(homeDocActivity));
                        return;
                    case 3:
                        HomeDocActivity.callShareDocument(homeDocActivity, HomeDocActivity.getSelPath(homeDocActivity));
                        return;
                }
                return;
            default:
                HomeVideoActivity homeVideoActivity = (HomeVideoActivity) this.activity;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                HomeVideoActivity.callShareVideo(homeVideoActivity, HomeVideoActivity.getSelPath(homeVideoActivity));
                                return;
                            }
                            return;
                        }
                        // Deletion is the one video action that passes the selected Uri instead of
                        // the path.
                        HomeVideoActivity.callDeleteVideo(homeVideoActivity, HomeVideoActivity.getSelUri(homeVideoActivity));
                        return;
                    }
                    HomeVideoActivity.getMyRenameDialog(homeVideoActivity).show();
                    return;
                }
                HomeVideoActivity.callCopyVideo(homeVideoActivity, HomeVideoActivity.getSelPath(homeVideoActivity));
                return;
        }
    }

    @Override
    public void onFailure() {
        ((VideoUpendActivity) this.activity).dismissDialog();
        ToastUtils.showShort(R.string.upend_fail);
    }

    @Override
    public void onProgress(int i) {
        VideoUpendActivity videoUpendActivity = (VideoUpendActivity) this.activity;
        videoUpendActivity.showDialog(videoUpendActivity.getString(R.string.upend_progress) + i + "%");
    }

    @Override
    public void onSuccess(String str) {
        VideoUpendActivity videoUpendActivity = (VideoUpendActivity) this.activity;
        videoUpendActivity.dismissDialog();
        // The upend flag is set before the new path is loaded and played; the timer then starts
        // updating progress.
        VideoUpendActivity.setUpend(videoUpendActivity, true);
        VideoUpendActivity.videoPath = str;
        videoUpendActivity.mDataBinding.ivPlay.setImageResource(R.drawable.zt);
        videoUpendActivity.mDataBinding.videoView.setVideoPath(VideoUpendActivity.videoPath);
        videoUpendActivity.mDataBinding.videoView.seekTo(1);
        videoUpendActivity.mDataBinding.videoView.start();
        VideoUpendActivity.callStartTime(videoUpendActivity);
    }
}
