/*
 * Builds the property paths for a HostForceMountedInfo value: dynamicType, persist and mounted.
 * Each is appended once to the parent path.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class FORCE_MOUNTED_INFO {

   /**
    * The "vim25:" prefix is the only thing that separates this value from TYPE_.
    */
   public static final String NS_TYPE_ = "vim25:HostForceMountedInfo";

   public static final String TYPE_ = "HostForceMountedInfo";

   public final String DYNAMIC_TYPE;

   public final String PERSIST;

   public final String MOUNTED;

   public FORCE_MOUNTED_INFO(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.PERSIST = parentPath + ".persist";
      this.MOUNTED = parentPath + ".mounted";

   }

}
