/*
 * Builds property paths for a serial port URI backing from a prefix, e.g. prefix "u" gives
 * SERVICE_URI "u.serviceURI" and PROXY_URI "u.proxyURI", keeping the property names' own
 * capitalization.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SERIAL_PORT_URIBACKING_INFO {
   public static final String TYPE_ = "VirtualSerialPortURIBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortURIBackingInfo";

   public VIRTUAL_SERIAL_PORT_URIBACKING_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.SERVICE_URI = prefix + ".serviceURI";
      this.DIRECTION = prefix + ".direction";
      this.PROXY_URI = prefix + ".proxyURI";
   }

   public final String DYNAMIC_TYPE;
   public final String SERVICE_URI;
   public final String DIRECTION;
   public final String PROXY_URI;
}
