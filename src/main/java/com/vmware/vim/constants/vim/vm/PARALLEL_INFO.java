/*
 * Builds property paths for parallel info from a base path: dynamic type, name and the
 * configuration tag array. The array gets both a "._length" and a ".length" path; for base "p"
 * these are "p.configurationTag._length" and "p.configurationTag.length".
 */
package com.vmware.vim.constants.vim.vm;

public final class PARALLEL_INFO {
   public static final String TYPE_ = "VirtualMachineParallelInfo";
   public static final String NS_TYPE_ = "vim25:VirtualMachineParallelInfo";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CONFIGURATION_TAG_LENGTH_PC;
   public final String CONFIGURATION_TAG_LENGTH_;
   public final String CONFIGURATION_TAG;

   public PARALLEL_INFO(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.NAME = basePath + ".name";
      this.CONFIGURATION_TAG = basePath + ".configurationTag";
      this.CONFIGURATION_TAG_LENGTH_ = basePath + ".configurationTag._length";
      this.CONFIGURATION_TAG_LENGTH_PC = basePath + ".configurationTag.length";
   }
}
