package emitters.backend;

/**
 * State of a feature in a product's feature switches.
 */
public enum FeatureState {
   ENABLED,
   DISABLED,
   TECH_PREVIEW
}
