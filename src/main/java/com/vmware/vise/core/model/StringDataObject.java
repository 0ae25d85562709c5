package com.vmware.vise.core.model;

/**
 * A string value as an object of its own, which may be unset.
 */
public class StringDataObject {

   private String _value;

   public StringDataObject(String value) {
      _value = value;
   }

   public String getValue() {
      return _value;
   }

   public boolean getIsUnset() {
      return _value == null;
   }
}
