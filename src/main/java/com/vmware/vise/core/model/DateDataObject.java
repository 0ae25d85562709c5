package com.vmware.vise.core.model;

/**
 * A date value as an object of its own, which may be unset.
 */
public class DateDataObject {

   private java.util.Date _value;

   public DateDataObject(java.util.Date value) {
      _value = value;
   }

   public java.util.Date getValue() {
      return _value;
   }

   public boolean getIsUnset() {
      return _value == null;
   }
}
