/*
 * Holds the type names for a thin print backing and builds its single property path, DYNAMIC_TYPE,
 * as prefix + ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SERIAL_PORT_THIN_PRINT_BACKING_INFO {
   public static final String TYPE_ = "VirtualSerialPortThinPrintBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortThinPrintBackingInfo";

   public VIRTUAL_SERIAL_PORT_THIN_PRINT_BACKING_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
   }

   public final String DYNAMIC_TYPE;
}
