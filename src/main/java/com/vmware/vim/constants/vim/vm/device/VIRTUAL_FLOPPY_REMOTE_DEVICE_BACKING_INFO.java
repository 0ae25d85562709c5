/*
 * Builds three dotted property paths for a remote floppy backing info from a caller-supplied
 * prefix, e.g. prefix "f" gives "f.deviceName"; it has no nested helpers, and its static bare name
 * is TYPE_, not TYPE__.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class  VIRTUAL_FLOPPY_REMOTE_DEVICE_BACKING_INFO {
   public static final String NS_TYPE_ = "vim25:VirtualFloppyRemoteDeviceBackingInfo";
   public static final String TYPE_ = "VirtualFloppyRemoteDeviceBackingInfo";

   public final String DYNAMIC_TYPE;

   public final String DEVICE_NAME;

   public final String USE_AUTO_DETECT;

   public VIRTUAL_FLOPPY_REMOTE_DEVICE_BACKING_INFO(String prefix) {
      // Prepending prefix to each constant value
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.DEVICE_NAME = prefix + ".deviceName";
      this.USE_AUTO_DETECT = prefix + ".useAutoDetect";
   }
}
