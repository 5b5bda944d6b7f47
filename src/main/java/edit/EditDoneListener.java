package edit;

import flc.ast.fragment.EditFragment;

/**
 * Completion of a record rename on the edit tab; DispatchRunnable type 13 then closes the
 * fragment's progress dialog and reloads its records.
 */
public final class EditDoneListener {
    /**
     * The edit tab whose dialog is closed and whose records are reloaded.
     */
    public final EditFragment fragment;

    public EditDoneListener(EditFragment fragment) {
        this.fragment = fragment;
    }
}
