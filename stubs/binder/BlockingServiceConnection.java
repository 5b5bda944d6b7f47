// Stands in for the OAID SDK's service connection that waits for the bound service's binder.
package binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class BlockingServiceConnection implements ServiceConnection {
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
    public final int kind;

    public BlockingServiceConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public IBinder getBinder() throws InterruptedException {
        IBinder binder = binders.poll(10, TimeUnit.SECONDS);
        if (binder == null) {
            throw new IllegalStateException("service not connected");
        }
        return binder;
    }
}
