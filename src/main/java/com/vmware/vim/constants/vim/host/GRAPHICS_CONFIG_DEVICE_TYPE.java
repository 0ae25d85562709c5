/*
 * Builds the property paths for one HostGraphicsConfigDeviceType entry: dynamicType, deviceId and
 * graphicsType. Each name is appended to the path of its parent list.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class GRAPHICS_CONFIG_DEVICE_TYPE {

   public static final String NS_TYPE_ = "vim25:HostGraphicsConfigDeviceType";

   public static final String TYPE_ = "HostGraphicsConfigDeviceType";

   public final String DYNAMIC_TYPE;

   public final String DEVICE_ID;

   public final String GRAPHICS_TYPE;

   public GRAPHICS_CONFIG_DEVICE_TYPE(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.DEVICE_ID = parentPath + ".deviceId";
      this.GRAPHICS_TYPE = parentPath + ".graphicsType";

   }

}
