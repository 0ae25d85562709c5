/*
 * Builds property paths for precision clock info by appending suffixes to a base path. Base "c"
 * gives "c.name", "c.systemClockProtocol", "c.dynamicType" and "c.configurationTag", plus
 * "c.configurationTag._length" and "c.configurationTag.length" for the tag array.
 */
package com.vmware.vim.constants.vim.vm;

public final class PRECISION_CLOCK_INFO {
   public static final String TYPE_ = "VirtualMachinePrecisionClockInfo";
   public static final String NS_TYPE_ = "vim25:VirtualMachinePrecisionClockInfo";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CONFIGURATION_TAG_LENGTH_PC;
   public final String CONFIGURATION_TAG_LENGTH_;
   public final String CONFIGURATION_TAG;
   public final String SYSTEM_CLOCK_PROTOCOL;

   public PRECISION_CLOCK_INFO(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.NAME = basePath + ".name";
      this.CONFIGURATION_TAG = basePath + ".configurationTag";
      this.CONFIGURATION_TAG_LENGTH_ = basePath + ".configurationTag._length";
      this.CONFIGURATION_TAG_LENGTH_PC = basePath + ".configurationTag.length";
      this.SYSTEM_CLOCK_PROTOCOL = basePath + ".systemClockProtocol";
   }
}
