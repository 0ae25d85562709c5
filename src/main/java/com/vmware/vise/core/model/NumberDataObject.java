package com.vmware.vise.core.model;

/**
 * A number value as an object of its own, which may be unset.
 */
public class NumberDataObject {

   private Number _value;

   public NumberDataObject(Number value) {
      _value = value;
   }

   public Number getValue() {
      return _value;
   }

   public boolean getIsUnset() {
      return _value == null;
   }
}
