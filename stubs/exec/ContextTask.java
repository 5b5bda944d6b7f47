// Stands in for the OAID SDK's system call on a context; kind 1 reads the active network.
package exec;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

public class ContextTask implements Callable<Object> {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 1 && context != null) {
            return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        }
        return null;
    }
}
