/*
 * Builds property paths for the device backing option of a serial port, pairing
 * AUTO_DETECT_AVAILABLE with a BOOL_OPTION constructed from the same "prefix.autoDetectAvailable"
 * string.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_SERIAL_PORT_OPTION_DEVICE_BACKING_OPTION {
   /**
    * Two underscores keep this static name apart from the instance field TYPE, which holds the
    * ".type" path.
    */
   public static final String TYPE__ = "VirtualSerialPortDeviceBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortDeviceBackingOption";

   public VIRTUAL_SERIAL_PORT_OPTION_DEVICE_BACKING_OPTION(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
      this.AUTO_DETECT_AVAILABLE = prefix + ".autoDetectAvailable";
      this.AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(prefix + ".autoDetectAvailable");
   }

   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String AUTO_DETECT_AVAILABLE;
   public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;
}
