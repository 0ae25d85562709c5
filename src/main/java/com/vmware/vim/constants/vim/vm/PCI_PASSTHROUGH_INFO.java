/*
 * Builds property paths for PCI passthrough info from a base path. The paths cover name, the
 * configuration tag with its two length variants, system id and PCI device. The device path is
 * stored both as a string and as a PCI_DEVICE from the host package, constructed with that same
 * path.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.host.PCI_DEVICE;

public final class PCI_PASSTHROUGH_INFO {
   public static final String TYPE_ = "VirtualMachinePciPassthroughInfo";
   public static final String NS_TYPE_ = "vim25:VirtualMachinePciPassthroughInfo";

   /**
    * A String field is also named PCI_DEVICE. The constructor call below still resolves to the
    * imported class, because a name after new must be a type.
    */
   public final PCI_DEVICE PCI_DEVICE_;
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CONFIGURATION_TAG_LENGTH_PC;
   public final String CONFIGURATION_TAG_LENGTH_;
   public final String CONFIGURATION_TAG;
   public final String SYSTEM_ID;
   public final String PCI_DEVICE;

   public PCI_PASSTHROUGH_INFO(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.NAME = basePath + ".name";
      this.CONFIGURATION_TAG = basePath + ".configurationTag";
      this.CONFIGURATION_TAG_LENGTH_ = basePath + ".configurationTag._length";
      this.CONFIGURATION_TAG_LENGTH_PC = basePath + ".configurationTag.length";
      this.PCI_DEVICE = basePath + ".pciDevice";
      this.PCI_DEVICE_ = new PCI_DEVICE(basePath + ".pciDevice");
      this.SYSTEM_ID = basePath + ".systemId";
   }
}
