/*
 * Builds the ".dynamicType", ".deviceName" and ".useAutoDetect" property paths from the
 * constructor prefix for a floppy device backing; with prefix "fd", DEVICE_NAME is
 * "fd.deviceName".
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_FLOPPY_DEVICE_BACKING_INFO
{

   public static final String TYPE_ = "VirtualFloppyDeviceBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualFloppyDeviceBackingInfo";
   public final String DYNAMIC_TYPE;
   public final String DEVICE_NAME;
   public final String USE_AUTO_DETECT;

   public VIRTUAL_FLOPPY_DEVICE_BACKING_INFO(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.DEVICE_NAME = p + ".deviceName";
      this.USE_AUTO_DETECT = p + ".useAutoDetect";
   };

};
