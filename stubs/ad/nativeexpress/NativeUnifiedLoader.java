// Stands in for the mediation SDK's GDT native (unified) loader: its load callback.
package ad.nativeexpress;

import mediation.Bridge;

public class NativeUnifiedLoader {
    public Bridge callback;
}
