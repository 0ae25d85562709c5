/*
 * Builds property paths for the URI backing option of a serial port; DIRECTIONS holds
 * "prefix.directions" and DIRECTIONS_ is a CHOICE_OPTION built from that same string, so the two
 * must be renamed together.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_SERIAL_PORT_OPTION_URIBACKING_OPTION {
   public static final String TYPE__ = "VirtualSerialPortURIBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortURIBackingOption";

   public VIRTUAL_SERIAL_PORT_OPTION_URIBACKING_OPTION(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
      this.DIRECTIONS = prefix + ".directions";
      this.DIRECTIONS_ = new CHOICE_OPTION(prefix + ".directions");
   }

   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String DIRECTIONS;
   public final CHOICE_OPTION DIRECTIONS_;
}
