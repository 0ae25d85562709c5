/*
 * Turns a prefix into the dotted paths of a pointing device backing option, with a boolean option
 * helper under autoDetectAvailable and a choice option helper under hostPointingDevice.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_POINTING_DEVICE_OPTION_DEVICE_BACKING_OPTION {

   public static final String TYPE__ = "VirtualPointingDeviceBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualPointingDeviceBackingOption";
   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String AUTO_DETECT_AVAILABLE;
   public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;
   public final String HOST_POINTING_DEVICE;
   public final CHOICE_OPTION HOST_POINTING_DEVICE_;

   /**
    * Each helper gets the same string as its sibling path field. For path opt,
    * HOST_POINTING_DEVICE and the prefix passed to HOST_POINTING_DEVICE_ are both
    * opt.hostPointingDevice.
    */
   public VIRTUAL_POINTING_DEVICE_OPTION_DEVICE_BACKING_OPTION(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.TYPE = path + ".type";
      this.AUTO_DETECT_AVAILABLE = path + ".autoDetectAvailable";
      this.AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(path + ".autoDetectAvailable");
      this.HOST_POINTING_DEVICE = path + ".hostPointingDevice";
      this.HOST_POINTING_DEVICE_ = new CHOICE_OPTION(path + ".hostPointingDevice");
   }
}
