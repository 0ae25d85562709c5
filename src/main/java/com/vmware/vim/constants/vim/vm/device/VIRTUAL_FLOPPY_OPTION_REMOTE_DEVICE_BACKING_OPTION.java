/*
 * Builds dotted property paths for a remote floppy device backing option from a caller-supplied
 * prefix, with the same instance fields and suffixes as the local device backing option class but
 * different static type names.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class  VIRTUAL_FLOPPY_OPTION_REMOTE_DEVICE_BACKING_OPTION {
   public static final String NS_TYPE_ = "vim25:VirtualFloppyRemoteDeviceBackingOption";
   public static final String TYPE__ = "VirtualFloppyRemoteDeviceBackingOption";

   public final String DYNAMIC_TYPE;

   public final String TYPE;

   public final String AUTO_DETECT_AVAILABLE;
   public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;

   public VIRTUAL_FLOPPY_OPTION_REMOTE_DEVICE_BACKING_OPTION(String prefix) {
      // Prepending prefix to each constant value
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
      this.AUTO_DETECT_AVAILABLE = prefix + ".autoDetectAvailable";
      // The helper receives the same path as AUTO_DETECT_AVAILABLE as its prefix.
      this.AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(prefix + ".autoDetectAvailable");
   }
}
