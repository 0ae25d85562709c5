/*
 * Builds the property paths for a HostFlagInfo value, appending each name to the parent path in
 * the constructor.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class FLAG_INFO {

   public static final String NS_TYPE_ = "vim25:HostFlagInfo";

   public static final String TYPE_ = "HostFlagInfo";

   public final String DYNAMIC_TYPE;

   public final String BACKGROUND_SNAPSHOTS_ENABLED;

   public FLAG_INFO(String parentPath) {
      // A null parentPath is not rejected; Java concatenation turns it into "null.dynamicType".
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.BACKGROUND_SNAPSHOTS_ENABLED =
               parentPath + ".backgroundSnapshotsEnabled";

   }

}
