/*
 * Converts between a Long and its decimal text in a string attribute, using an optional default
 * when either side is absent.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang3.StringUtils;

public class LongToStringTransform extends AbstractSingleAttrTransform<Long, String> {
   private final Long defaultValue;

   public LongToStringTransform(AttrDefn<String> defn) {
      super(defn);
      defaultValue = null;
   }

   public LongToStringTransform(AttrDefn<String> defn, Long defaultValue) {
      super(defn);
      this.defaultValue = defaultValue;
   }

   @Override
   protected Long get(String value) {
      return (StringUtils.isEmpty(value)) ? defaultValue : Long.valueOf(value);
   }

   @Override
   protected String update(Long val, String orig) {
      final String defValStr = (defaultValue == null) ? null : defaultValue.toString();
      // A null value stores the default's text, or null without a default. The currently stored
      // text is ignored.
      return (val == null) ? defValStr : val.toString();
   }
}
