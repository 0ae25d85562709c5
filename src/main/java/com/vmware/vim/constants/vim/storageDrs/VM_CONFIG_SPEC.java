/*
 * Builds property paths for a StorageDrsVmConfigSpec under a prefix. info gets a nested
 * VM_CONFIG_INFO, so prefix "e" yields "e.info.vm" and, two levels down,
 * "e.info.virtualDiskRules.diskId".
 */
package com.vmware.vim.constants.vim.storageDrs;

/**
 * Property paths of the vim25 StorageDrsVmConfigSpec data object, built under a given prefix.
 */
public final class VM_CONFIG_SPEC {
   public final String OPERATION;

   public final String REMOVE_KEY;

   public final String INFO;
   public final VM_CONFIG_INFO INFO_;

   public final String DYNAMIC_TYPE;

   public VM_CONFIG_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      OPERATION = prefix + ".operation"; 
      REMOVE_KEY = prefix + ".removeKey"; 
      INFO = prefix + ".info"; 
      INFO_ = new VM_CONFIG_INFO(INFO);
   }

   public static final String TYPE_ = "StorageDrsVmConfigSpec";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;
}
