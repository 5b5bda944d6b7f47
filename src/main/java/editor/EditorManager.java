package editor;

import videoedit.VideoEditor;

/** Holds the app's one video editor. */
public final class EditorManager {
    /**
     * Created once when the class loads; every caller shares this one instance.
     */
    public static final VideoEditor editor = new VideoEditor();
}
