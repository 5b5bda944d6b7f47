// Stands in for the mediation SDK's ad container: its loader takes the bidding mode and the outcome.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class InternalContainer {
    public Loader loader;

    public interface Loader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(MediationBaseAdBridge adapter, Bridge ad);

        void notifyAdFailed(int code, String message);
    }
}
