/*
 * Converts between a Boolean and its text in a string attribute, using an optional default when
 * either side is absent.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang3.StringUtils;

public class BooleanToStringTransform extends AbstractSingleAttrTransform<Boolean, String> {
   private final Boolean defaultValue;

   public BooleanToStringTransform(AttrDefn<String> defn) {
      super(defn);
      defaultValue = null;
   }

   public BooleanToStringTransform(AttrDefn<String> defn, Boolean defaultValue) {
      super(defn);
      this.defaultValue = defaultValue;
   }

   @Override
   protected Boolean get(String value) {
      // Empty or null text reads as the default. Any text other than a case-insensitive "true"
      // reads as false.
      return (StringUtils.isEmpty(value)) ? defaultValue : Boolean.valueOf(value);
   }

   @Override
   protected String update(Boolean val, String orig) {
      final String defValStr = (defaultValue == null) ? null : defaultValue.toString();
      // A null value stores the default's text, or null when there is no default.
      return (val == null) ? defValStr : val.toString();
   }
}
