// Stand-in for the maker's picselect module (com.valtaza.picselect, not in the first commit): one picture or video of
// the media store, as the pickers list it.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    private String path;
    /** The media store content uri, as a string. */
    private String uri;
    /** Milliseconds; 0 for pictures. */
    private long duration;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
