/*
 * Runnable that either starts the identification chosen by the static DiscriminateActivity.kind or
 * closes the failure dialog and the activity, picked by the mode given at construction. Mode 0
 * reads kind when the task runs, not when it is built, so a change to kind before then is seen.
 */
package flc.ast.activity;

public final class DiscriminateKindRunnable implements Runnable {
    /**
     * 0 takes the dispatch path; every other value takes the dismiss-and-finish path.
     */
    public final int mode;
    public final DiscriminateActivity activity;

    public DiscriminateKindRunnable(DiscriminateActivity discriminateActivity, int mode) {
        this.mode = mode;
        this.activity = discriminateActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Start the identification that matches the selected kind
                int kind = DiscriminateActivity.kind;
                DiscriminateActivity discriminateActivity = this.activity;
                // 0 calls callDistHuman, 1 callIdentifyAnimals, 2 callIdentifyPlants and 3
                // callIdentifyCars; a kind outside 0 to 3 calls nothing and just returns.
                if (kind != 0) {
                    if (kind != 1) {
                        if (kind != 2) {
                            if (kind == 3) {
                                DiscriminateActivity.callIdentifyCars(discriminateActivity);
                            }
                        } else {
                            DiscriminateActivity.callIdentifyPlants(discriminateActivity);
                        }
                    } else {
                        DiscriminateActivity.callIdentifyAnimals(discriminateActivity);
                    }
                } else {
                    DiscriminateActivity.callDistHuman(discriminateActivity);
                }
                return;
            default:
                DiscriminateActivity discriminateActivity2 = this.activity;
                // The dialog is dismissed first, then the activity is finished.
                DiscriminateActivity.getMyDefeatDialog(discriminateActivity2).dismiss();
                discriminateActivity2.finish();
                return;
        }
    }
}
