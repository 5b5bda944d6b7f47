// Stands in for an SDK's feature switch.
package feature;

public interface FeatureCheck {
    boolean isEnabled();
}
