// Stands in for the OAID SDK's id supplier.
package identifier;

import android.content.Context;

public interface IdSupplier {
    String getOaid(Context context);
}
