// Stand-in for the maker's VideoFormat (stark.common.basic.media.video): the container formats a
// video can be converted to, each with its file suffix.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"),
    MOV(".mov"),
    AVI(".avi"),
    MKV(".mkv"),
    THREE_GP(".3gp");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file suffix, dot included (".mp4"). */
    public String getSuffix() {
        return suffix;
    }
}
