package emitters.model;

/**
 * Maturity of a feature, from settled to still changing.
 */
public enum Maturity {
   LTS, // LTS or migration
   TP,  // Technical Preview
   DEV  // Development = changing or proposed
}
