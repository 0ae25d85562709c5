package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang.StringUtils;

/**
 * Converts attribute value to upper case (i.e. using {@link StringUtils#upperCase(String)}).
 * This transform is read-only.
 */
public class StringUppercaseTransform extends AbstractReadOnlySingleAttrTransform<String, String> {

   public StringUppercaseTransform(AttrDefn<String> storedAttr) {
      super(storedAttr);
   }

   @Override
   protected String get(String stringValue) {
      // A null value stays null. Case mapping follows the JVM default locale.
      return StringUtils.upperCase(stringValue);
   }
}
