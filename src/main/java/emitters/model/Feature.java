package emitters.model;

import java.util.List;

/**
 * A named feature with its maturity level. Parents are the features this one builds on.
 */
public class Feature {
   public Feature(String __id, Maturity __maturity, List<Feature> __parents) {
      id = __id;
      maturity = __maturity;
      parents = __parents;
   }

   /**
    * A feature still in development: listed, and disabled in its product's feature switches.
    */
   public Feature(String __id, List<Feature> __parents) {
      this(__id, Maturity.DEV, __parents);
   }

   public boolean isTechPreview() {
      return _isTechPreview;
   }

   void setTechPreview(boolean tp) {
      _isTechPreview = tp;
   }

   public final String id;
   public final Maturity maturity;
   public final List<Feature> parents;
   private boolean _isTechPreview = false;
}
