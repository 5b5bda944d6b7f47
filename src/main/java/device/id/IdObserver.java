package device.id;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches one id of the vivo id provider; a change queries that id again.
 */
public final class IdObserver extends ContentObserver {
    public final int kind;
    public OaidProvider client;
    public int idType;

    public IdObserver(int kind, Handler handler) {
        super(handler);
        this.kind = kind;
    }

    /**
     * Re-queries idType, not kind; without a client the change is ignored.
     */
    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            OaidProvider.queryId(idType);
        }
    }
}
