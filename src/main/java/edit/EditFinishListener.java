package edit;

import flc.ast.fragment.EditFragment;

/**
 * Completion of a record delete on the edit tab; DispatchRunnable type 14 then closes the
 * fragment's progress dialog and reloads its records.
 */
public final class EditFinishListener {
    /**
     * The edit tab to close the dialog of and reload after the delete.
     */
    public final EditFragment hostFragment;

    public EditFinishListener(EditFragment hostFragment) {
        this.hostFragment = hostFragment;
    }
}
