// Stand-in for the maker's third-party login proxy (stark.common.basic.event.thirdlogin): only the
// callback type its callers implement.
package stark.common.basic.event.thirdlogin;

import java.util.Map;

public interface IThirdLoginProxy {
    interface ILoginCallback {
        void onFailure(int code, String message);

        void onSuccess(boolean hasPhone, Map map);
    }
}
