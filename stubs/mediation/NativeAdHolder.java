// Stands in for the mediation SDK's native ad holder: click and show notices.
package mediation;

public interface NativeAdHolder {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
