package com.vmware.cis.core.util;

/**
 * A thread-safe flag that starts false and, once flipped, stays true.
 */
public final class SetOnceBoolean {

   private volatile boolean _value;

   public boolean get() {
      return _value;
   }

   /**
    * Sets the flag; flipping it again leaves it true.
    */
   public void flip() {
      _value = true;
   }

   @Override
   public String toString() {
      return String.valueOf(_value);
   }
}
