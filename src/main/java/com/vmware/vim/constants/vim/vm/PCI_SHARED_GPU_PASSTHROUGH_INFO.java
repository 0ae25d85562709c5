/*
 * Builds property paths for shared GPU passthrough info: base "g" gives "g.dynamicType", "g.name",
 * "g.configurationTag" and "g.vgpu". The configuration tag array also gets
 * "g.configurationTag._length" and "g.configurationTag.length", which differ only by the
 * underscore.
 */
package com.vmware.vim.constants.vim.vm;

public final class PCI_SHARED_GPU_PASSTHROUGH_INFO {
   public static final String TYPE_ = "VirtualMachinePciSharedGpuPassthroughInfo";
   public static final String NS_TYPE_ = "vim25:VirtualMachinePciSharedGpuPassthroughInfo";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CONFIGURATION_TAG_LENGTH_PC;
   public final String CONFIGURATION_TAG_LENGTH_;
   public final String CONFIGURATION_TAG;
   public final String VGPU;

   public PCI_SHARED_GPU_PASSTHROUGH_INFO(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.NAME = basePath + ".name";
      this.CONFIGURATION_TAG = basePath + ".configurationTag";
      this.CONFIGURATION_TAG_LENGTH_ = basePath + ".configurationTag._length";
      this.CONFIGURATION_TAG_LENGTH_PC = basePath + ".configurationTag.length";
      this.VGPU = basePath + ".vgpu";
   }
}
