/*
 * Turns a caller-given prefix into dotted property paths for a serial port device backing, e.g.
 * prefix "b" gives DEVICE_NAME "b.deviceName"; TYPE_ and NS_TYPE_ hold the plain and
 * "vim25:"-qualified type names.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SERIAL_PORT_DEVICE_BACKING_INFO {
   public static final String TYPE_ = "VirtualSerialPortDeviceBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortDeviceBackingInfo";

   public VIRTUAL_SERIAL_PORT_DEVICE_BACKING_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.DEVICE_NAME = prefix + ".deviceName";
      this.USE_AUTO_DETECT = prefix + ".useAutoDetect";
   }

   public final String DYNAMIC_TYPE;
   public final String DEVICE_NAME;
   public final String USE_AUTO_DETECT;
}
