/*
 * Builds property paths for the file backing option of a serial port from a constructor prefix,
 * e.g. prefix "f" gives TYPE "f.type" and FILE_NAME_EXTENSIONS "f.fileNameExtensions".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_SERIAL_PORT_OPTION_FILE_BACKING_OPTION {
   public static final String TYPE__ = "VirtualSerialPortFileBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortFileBackingOption";

   public VIRTUAL_SERIAL_PORT_OPTION_FILE_BACKING_OPTION(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
      this.FILE_NAME_EXTENSIONS = prefix + ".fileNameExtensions";
      // The CHOICE_OPTION is built from the exact FILE_NAME_EXTENSIONS string, so both members
      // refer to the same property path and must be renamed together.
      this.FILE_NAME_EXTENSIONS_ = new CHOICE_OPTION(prefix + ".fileNameExtensions");
   }

   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String FILE_NAME_EXTENSIONS;
   public final CHOICE_OPTION FILE_NAME_EXTENSIONS_;
}
