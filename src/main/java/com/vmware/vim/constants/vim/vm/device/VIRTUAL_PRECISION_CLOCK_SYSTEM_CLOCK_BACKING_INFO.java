/*
 * Holds two paths built from one prefix, the dynamic type and the protocol of a system clock
 * backing info, with no nested helper objects.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_PRECISION_CLOCK_SYSTEM_CLOCK_BACKING_INFO {

   public static final String TYPE_ = "VirtualPrecisionClockSystemClockBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualPrecisionClockSystemClockBackingInfo";
   public final String DYNAMIC_TYPE;
   public final String PROTOCOL;

   public VIRTUAL_PRECISION_CLOCK_SYSTEM_CLOCK_BACKING_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.PROTOCOL = path + ".protocol";
   }
}
