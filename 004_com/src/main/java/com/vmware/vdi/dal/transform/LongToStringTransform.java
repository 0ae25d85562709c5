/*
 * Stores a Long attribute as a decimal string and parses it back. An empty or null stored string,
 * or a null attribute, maps to the optional default.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang.StringUtils;

public class LongToStringTransform extends AbstractSingleAttrTransform<Long, String> {

   private final Long defaultValue;

   public LongToStringTransform(AttrDefn<String> storedAttr) {
      super(storedAttr);
      this.defaultValue = null;
   }

   public LongToStringTransform(AttrDefn<String> storedAttr, Long defaultValue) {
      super(storedAttr);
      this.defaultValue = defaultValue;
   }

   @Override
   protected Long get(String stringValue) {
      // Non-numeric or out-of-range text throws NumberFormatException.
      return StringUtils.isEmpty(stringValue) ? defaultValue : Long.valueOf(stringValue);
   }

   @Override
   protected String update(Long longValue, String storedValue) {
      String defaultString = defaultValue == null ? null : defaultValue.toString();
      return (longValue == null) ? (defaultString) : (Long.toString(longValue));
   }
}
