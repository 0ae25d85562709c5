/*
 * Builds the three dotted property paths of a SCSI passthrough device backing from one prefix,
 * each being the prefix, a dot and the property name, with no nested objects or length paths.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SCSIPASSTHROUGH_DEVICE_BACKING_INFO {
   public static final String NS_TYPE_ = "vim25:VirtualSCSIPassthroughDeviceBackingInfo";

   public static final String TYPE_ = "VirtualSCSIPassthroughDeviceBackingInfo";

   public final String DYNAMIC_TYPE;

   public final String DEVICE_NAME;

   public final String USE_AUTO_DETECT;

   public VIRTUAL_SCSIPASSTHROUGH_DEVICE_BACKING_INFO(String PREFIX) {
      this.DYNAMIC_TYPE = PREFIX + ".dynamicType";
      this.DEVICE_NAME = PREFIX + ".deviceName";
      this.USE_AUTO_DETECT = PREFIX + ".useAutoDetect";
   }
}
