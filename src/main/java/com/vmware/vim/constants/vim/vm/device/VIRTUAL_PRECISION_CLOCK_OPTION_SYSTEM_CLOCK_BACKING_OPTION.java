/*
 * Maps a prefix to the paths of a system clock backing option: the dynamic type, the type and the
 * protocol, with a choice option helper rooted at the protocol path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_PRECISION_CLOCK_OPTION_SYSTEM_CLOCK_BACKING_OPTION {

   public static final String TYPE__ = "VirtualPrecisionClockSystemClockBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualPrecisionClockSystemClockBackingOption";
   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String PROTOCOL;
   public final CHOICE_OPTION PROTOCOL_;

   /**
    * For path b, PROTOCOL is b.protocol, and PROTOCOL_ is started on that same string.
    */
   public VIRTUAL_PRECISION_CLOCK_OPTION_SYSTEM_CLOCK_BACKING_OPTION(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.TYPE = path + ".type";
      this.PROTOCOL = path + ".protocol";
      this.PROTOCOL_ = new CHOICE_OPTION(path + ".protocol");
   }
}
