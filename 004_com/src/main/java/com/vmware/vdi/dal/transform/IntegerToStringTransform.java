/*
 * Stores an Integer attribute as a decimal string and parses it back. An empty or null stored
 * string, or a null attribute, maps to the optional default.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang.StringUtils;

public class IntegerToStringTransform extends AbstractSingleAttrTransform<Integer, String> {
   
   private final Integer defaultValue;

   public IntegerToStringTransform(AttrDefn<String> storedAttr) {
      super(storedAttr);
      this.defaultValue = null;
   }

   public IntegerToStringTransform(AttrDefn<String> storedAttr, Integer defaultValue) {
      super(storedAttr);
      this.defaultValue = defaultValue;
   }

   @Override
   protected Integer get(String stringValue) {
      // Integer.valueOf does no trimming, so text such as " 7" or "12a" throws
      // NumberFormatException instead of giving the default.
      return StringUtils.isEmpty(stringValue) ? defaultValue : Integer.valueOf(stringValue);
   }

   @Override
   protected String update(Integer intValue, String storedValue) {
      String defaultString = defaultValue == null ? null : defaultValue.toString();
      return (intValue == null) ? defaultString : Integer.toString(intValue);
   }
   

}
