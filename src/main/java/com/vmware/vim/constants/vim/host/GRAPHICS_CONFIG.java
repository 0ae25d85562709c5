/*
 * Builds the property paths for a HostGraphicsConfig value. The deviceType list has two count
 * paths and a nested GRAPHICS_CONFIG_DEVICE_TYPE path object rooted at the list.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class GRAPHICS_CONFIG {

   public static final String NS_TYPE_ = "vim25:HostGraphicsConfig";

   public static final String TYPE_ = "HostGraphicsConfig";

   public final String DYNAMIC_TYPE;

   public final String HOST_DEFAULT_GRAPHICS_TYPE;

   public final String SHARED_PASSTHRU_ASSIGNMENT_POLICY;

   public final String DEVICE_TYPE;

   public final String DEVICE_TYPE_LENGTH_;

   public final String DEVICE_TYPE_LENGTH_PC;

   public final GRAPHICS_CONFIG_DEVICE_TYPE DEVICE_TYPE_;

   public GRAPHICS_CONFIG(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.HOST_DEFAULT_GRAPHICS_TYPE =
               parentPath + ".hostDefaultGraphicsType";
      this.SHARED_PASSTHRU_ASSIGNMENT_POLICY =
               parentPath + ".sharedPassthruAssignmentPolicy";
      this.DEVICE_TYPE = parentPath + ".deviceType";
      // GRAPHICS_MANAGER passes the parent "graphicsConfig", giving
      // "graphicsConfig.deviceType._length".
      this.DEVICE_TYPE_LENGTH_ = parentPath + ".deviceType._length";
      this.DEVICE_TYPE_LENGTH_PC = parentPath + ".deviceType.length";
      // The nested object's fields extend this prefix, e.g. DEVICE_TYPE_.GRAPHICS_TYPE becomes
      // "graphicsConfig.deviceType.graphicsType".
      this.DEVICE_TYPE_ =
               new GRAPHICS_CONFIG_DEVICE_TYPE(parentPath + ".deviceType");

   }

}
