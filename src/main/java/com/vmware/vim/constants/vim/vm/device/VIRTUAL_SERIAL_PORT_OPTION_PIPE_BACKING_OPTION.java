/*
 * Builds property paths for the pipe backing option of a serial port; the two configurable
 * properties, endpoint and noRxLoss, each get a plain path plus a nested constants object
 * (CHOICE_OPTION and BOOL_OPTION respectively) built from that same path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_SERIAL_PORT_OPTION_PIPE_BACKING_OPTION {
   public static final String TYPE__ = "VirtualSerialPortPipeBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortPipeBackingOption";

   public VIRTUAL_SERIAL_PORT_OPTION_PIPE_BACKING_OPTION(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
      this.ENDPOINT = prefix + ".endpoint";
      // ENDPOINT and ENDPOINT_ share one path string, so change their suffixes together.
      this.ENDPOINT_ = new CHOICE_OPTION(prefix + ".endpoint");
      this.NO_RX_LOSS = prefix + ".noRxLoss";
      this.NO_RX_LOSS_ = new BOOL_OPTION(prefix + ".noRxLoss");
   }

   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String ENDPOINT;
   public final CHOICE_OPTION ENDPOINT_;
   public final String NO_RX_LOSS;
   public final BOOL_OPTION NO_RX_LOSS_;
}
