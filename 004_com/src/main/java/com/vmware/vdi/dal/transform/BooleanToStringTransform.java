/*
 * Stores a Boolean attribute as its text form, "true" or "false". When either side is empty or
 * null, the optional default is used in its place, converted to the matching type.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang.StringUtils;

public class BooleanToStringTransform extends AbstractSingleAttrTransform<Boolean, String> {

   private final Boolean defaultValue;

   public BooleanToStringTransform(AttrDefn<String> storedAttr) {
      super(storedAttr);
      this.defaultValue = null;
   }

   public BooleanToStringTransform(AttrDefn<String> storedAttr, Boolean defaultValue) {
      super(storedAttr);
      this.defaultValue = defaultValue;
   }

   @Override
   protected Boolean get(String stringValue) {
      // Boolean.valueOf yields true only for "true" in any letter case. So "yes" or "1" reads as
      // false, not as the default.
      return StringUtils.isEmpty(stringValue) ? defaultValue : Boolean.valueOf(stringValue);
   }

   @Override
   protected String update(Boolean boolValue, String storedValue) {
      /* Handle null attr values by mapping them to 'defaultValue' */
      String defaultString = defaultValue == null ? null : defaultValue.toString();
      // The current stored value is ignored, and the result depends only on the new attribute
      // value.
      return (boolValue == null) ? (defaultString) : (Boolean.toString(boolValue));
   }

}
