/*
 * Builds dotted property-path strings for a VM metadata result. Each field is the caller's base
 * path plus a fixed suffix, so base "r" yields "r.dynamicType", "r.vmMetadata" and "r.error".
 */
package com.vmware.vim.constants.vim.vm;

public final class METADATA_MANAGER_VM_METADATA_RESULT {
   public static final String TYPE_ = "VirtualMachineMetadataManagerVmMetadataResult";
   public static final String NS_TYPE_ = "vim25:VirtualMachineMetadataManagerVmMetadataResult";

   public final METADATA_MANAGER_VM_METADATA VM_METADATA_;
   public final String DYNAMIC_TYPE;
   public final String VM_METADATA;
   public final String ERROR;

   public METADATA_MANAGER_VM_METADATA_RESULT(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.VM_METADATA = basePath + ".vmMetadata";
      // The nested object gets the same path as VM_METADATA, so the two stay in step.
      this.VM_METADATA_ = new METADATA_MANAGER_VM_METADATA(basePath + ".vmMetadata");
      this.ERROR = basePath + ".error";
   }
}
