/*
 * Converts between an Integer and its decimal text in a string attribute, using an optional
 * default for absent values on read and write.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang3.StringUtils;

public class IntegerToStringTransform extends AbstractSingleAttrTransform<Integer, String> {
   private final Integer defaultValue;

   public IntegerToStringTransform(AttrDefn<String> defn) {
      super(defn);
      defaultValue = null;
   }

   public IntegerToStringTransform(AttrDefn<String> defn, Integer defaultValue) {
      super(defn);
      this.defaultValue = defaultValue;
   }

   @Override
   protected Integer get(String value) {
      // Empty or null text yields the default. Non-numeric text makes Integer.valueOf throw
      // NumberFormatException.
      return (StringUtils.isEmpty(value)) ? defaultValue : Integer.valueOf(value);
   }

   @Override
   protected String update(Integer val, String orig) {
      final String defValStr = (defaultValue == null) ? null : defaultValue.toString();
      return (val == null) ? defValStr : val.toString();
   }
}
