// Stands in for utilcode's permission request in progress (its private state): the permissions
// still to ask for.
package permission;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {
    public static PermissionRequest current;
    public final List<String> permissions = new ArrayList<>();
}
