/*
 * Builds property paths for a serial port pipe backing by appending each name to the prefix, e.g.
 * prefix "p" gives PIPE_NAME "p.pipeName" and NO_RX_LOSS "p.noRxLoss"; there are no nested
 * objects.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SERIAL_PORT_PIPE_BACKING_INFO {
   public static final String TYPE_ = "VirtualSerialPortPipeBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortPipeBackingInfo";

   public VIRTUAL_SERIAL_PORT_PIPE_BACKING_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PIPE_NAME = prefix + ".pipeName";
      this.ENDPOINT = prefix + ".endpoint";
      this.NO_RX_LOSS = prefix + ".noRxLoss";
   }

   public final String DYNAMIC_TYPE;
   public final String PIPE_NAME;
   public final String ENDPOINT;
   public final String NO_RX_LOSS;
}
