package com.vmware.vise.core.model;

/**
 * Side effects of an operation on objects other than its entity.
 */
@data
public class OperationEffect {
   public Object[] affectedEntites;
   public boolean isDelayed;

   /** An effect that shows later (the change ends after the call returns); no entities named. */
   public static OperationEffect newDelayedEffect() {
      OperationEffect effect = new OperationEffect();
      effect.isDelayed = true;
      return effect;
   }
}
