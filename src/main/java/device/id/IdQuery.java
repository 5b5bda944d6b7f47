package device.id;

import android.content.Context;

/**
 * Holds the context the id queries of OaidProvider run with.
 */
public final class IdQuery {
    /**
     * Stays null until set; WorkHandler then skips the query and reports a null id.
     */
    public Context context;
}
