/*
 * Builds the dotted property paths of a SCSI passthrough device backing option from one prefix.
 * autoDetectAvailable is paired with a BOOL_OPTION built from the same path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_SCSIPASSTHROUGH_OPTION_DEVICE_BACKING_OPTION {
   public static final String NS_TYPE_ = "vim25:VirtualSCSIPassthroughDeviceBackingOption";

   public static final String TYPE__ = "VirtualSCSIPassthroughDeviceBackingOption";

   public final String DYNAMIC_TYPE;

   public final String TYPE;

   public final String AUTO_DETECT_AVAILABLE;

   public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;

   /**
    * For PREFIX "b" this gives "b.dynamicType", "b.type" and "b.autoDetectAvailable", and the last
    * is also passed to the BOOL_OPTION.
    */
   public VIRTUAL_SCSIPASSTHROUGH_OPTION_DEVICE_BACKING_OPTION(String PREFIX) {
      this.DYNAMIC_TYPE = PREFIX + ".dynamicType";
      this.TYPE = PREFIX + ".type";
      this.AUTO_DETECT_AVAILABLE = PREFIX + ".autoDetectAvailable";
      this.AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(PREFIX + ".autoDetectAvailable");
   }
}
