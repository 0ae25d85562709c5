/*
 * Builds dotted path strings for the fields of a DrEventDescription below a base path.
 * DR_DESCRIPTION uses it with the base path of its alarmInfo array.
 */
package com.vmware.vim.constants.dr;

public final class EVENT_DESCRIPTION {
   public static final String NS_TYPE_ = "dr0:DrEventDescription";
   public static final String TYPE_ = "DrEventDescription";
   public final String DYNAMIC_TYPE;
   public final String LABEL;
   public final String SUMMARY;
   public final String KEY;
   public final String TARGET_TYPE;

   public EVENT_DESCRIPTION(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.LABEL = path + ".label";
      this.SUMMARY = path + ".summary";
      this.KEY = path + ".key";
      this.TARGET_TYPE = path + ".targetType";
   }
}
