/*
 * Builds property paths for VM network info by suffixing a base path. The paths cover name, the
 * configuration tag array with its "._length" and ".length" variants, network and vswitch. The
 * network path is also passed to the constructor of a NETWORK_SUMMARY from the parent package.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.NETWORK_SUMMARY;

public final class NETWORK_INFO {
   public static final String TYPE_ = "VirtualMachineNetworkInfo";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNetworkInfo";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CONFIGURATION_TAG_LENGTH_PC;
   public final String CONFIGURATION_TAG_LENGTH_;
   public final String CONFIGURATION_TAG;
   public final NETWORK_SUMMARY NETWORK_;
   public final String NETWORK;
   public final String VSWITCH;

   public NETWORK_INFO(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.NAME = basePath + ".name";
      this.CONFIGURATION_TAG = basePath + ".configurationTag";
      this.CONFIGURATION_TAG_LENGTH_ = basePath + ".configurationTag._length";
      // For base "n" this gives "n.configurationTag.length", next to "n.configurationTag._length"
      // above.
      this.CONFIGURATION_TAG_LENGTH_PC = basePath + ".configurationTag.length";
      this.NETWORK = basePath + ".network";
      this.NETWORK_ = new NETWORK_SUMMARY(basePath + ".network");
      this.VSWITCH = basePath + ".vswitch";
   }
}
