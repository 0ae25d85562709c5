/*
 * Builds the only two property paths for the thin print backing option of a serial port,
 * "prefix.dynamicType" and "prefix.type"; TYPE__ carries two underscores because TYPE is taken by
 * an instance field.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SERIAL_PORT_OPTION_THIN_PRINT_BACKING_OPTION {
   public static final String TYPE__ = "VirtualSerialPortThinPrintBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortThinPrintBackingOption";

   public VIRTUAL_SERIAL_PORT_OPTION_THIN_PRINT_BACKING_OPTION(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
   }

   public final String DYNAMIC_TYPE;
   public final String TYPE;
}
