package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang.StringUtils;

/**
 * Converts attribute value to lower case (i.e. using {@link StringUtils#lowerCase(String)}).
 * This transform is read-only.
 */
public class StringLowercaseTransform extends AbstractReadOnlySingleAttrTransform<String, String> {

   public StringLowercaseTransform(AttrDefn<String> storedAttr) {
      super(storedAttr);
   }

   @Override
   protected String get(String stringValue) {
      // A null value stays null. Case mapping follows the JVM default locale.
      return StringUtils.lowerCase(stringValue);
   }
}
