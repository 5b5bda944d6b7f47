/*
 * Runs on the looper given to it. For message 11 it maps the requested type to a path, queries a
 * content provider at that path, and hands the "value" column of the first row to
 * OaidProvider.pendingId under OaidProvider.LOCK. Other message codes are ignored.
 */
package device.id;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs OaidProvider's id queries on its work thread. Message 11 reads the id of the asked type
 * (0 oaid, 1 vaid, 2 aaid, 4 oaid status) from the vivo id provider into pendingId, then wakes the
 * waiting caller.
 */
public final class WorkHandler extends Handler {
    public final int kind;

    public WorkHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 11) {
            return;
        }
        int type = message.getData().getInt("type");
        String appId = message.getData().getString("appid");
        String path;
        switch (type) {
            case 0:
                path = "OAID";
                break;
            case 1:
                path = "VAID_" + appId;
                break;
            case 2:
                path = "AAID_" + appId;
                break;
            case 4:
                path = "OAIDSTATUS";
                break;
            // Type 3, and any other code outside 0, 1, 2 and 4, gets no path, so no query runs.
            default:
                path = null;
                break;
        }
        // Stays null when the type has no path, the query context is missing, no row comes back or
        // the query throws.
        String id = null;
        if (path != null && OaidProvider.idQuery != null && OaidProvider.idQuery.context != null) {
            try (Cursor cursor = OaidProvider.idQuery.context.getContentResolver()
                    .query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/" + path), null, null, null, null)) {
                if (cursor != null && cursor.moveToNext()) {
                    id = cursor.getString(cursor.getColumnIndex("value"));
                }
            } catch (Exception ignored) {
            }
        }
        // Reached on every path, even with no id, so a caller waiting on LOCK is woken either way;
        // notify wakes a single waiter.
        synchronized (OaidProvider.LOCK) {
            OaidProvider.pendingId = id;
            OaidProvider.LOCK.notify();
        }
    }
}
