package emitters.backend;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature switches of a product: the state of each feature it knows. A product's configuration is
 * the class emitters.config.&lt;product&gt;FssConfig, which sets the states in its constructor.
 */
public abstract class FssConfig {
   protected FssConfig(String product, boolean frozen) {
      _product = product;
      _frozen = frozen;
   }

   protected void setState(FeatureState state, String... features) {
      for (String feature : features) {
         _states.put(feature, state);
      }
   }

   /**
    * @return the state of the feature, or null if the configuration does not know it.
    */
   public FeatureState checkState(String feature) {
      return _states.get(feature);
   }

   /**
    * @return the state of a feature the configuration must know.
    */
   public FeatureState getState(String feature) {
      FeatureState state = _states.get(feature);
      if (state == null) {
         throw new RuntimeException("Feature '" + feature + "' has no state in the feature switches of "
                                    + _product);
      }
      return state;
   }

   /**
    * @return true if no feature may be newly enabled.
    */
   public boolean isFrozen() {
      return _frozen;
   }

   public String getProduct() {
      return _product;
   }

   private final String _product;
   private final boolean _frozen;
   private final Map<String, FeatureState> _states = new HashMap<String, FeatureState>();
}
