package com.vmware.vise.core.model;

/**
 * A boolean value as an object of its own, which may be unset.
 */
public class BooleanDataObject {

   private final Boolean _value;

   public BooleanDataObject(Boolean value) {
      _value = value;
   }

   public boolean isValue() {
      return Boolean.TRUE.equals(_value);
   }

   public boolean getIsUnset() {
      return _value == null;
   }
}
