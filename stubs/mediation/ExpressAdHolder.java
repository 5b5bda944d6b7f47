// Stands in for the mediation SDK's express ad holder: click and show notices.
package mediation;

public interface ExpressAdHolder {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
