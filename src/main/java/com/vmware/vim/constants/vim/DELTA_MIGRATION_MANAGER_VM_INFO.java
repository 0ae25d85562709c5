/*
 * Builds the two property paths of the DeltaMigrationManagerVmInfo type, the leaf object nested by
 * the three migration configuration specs.
 */
package com.vmware.vim.constants.vim;

public final class DELTA_MIGRATION_MANAGER_VM_INFO {
   
   public final static String NS_TYPE_ = "vim25:DeltaMigrationManagerVmInfo";
   
   public final static String TYPE_ = "DeltaMigrationManagerVmInfo";
   
   /**
    * For example, the prefix "x.vmInfo" gives VM_ID "x.vmInfo.vmId".
    */
   public DELTA_MIGRATION_MANAGER_VM_INFO(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      VM_ID = prefix + "." + "vmId";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * vmId
    */
   public final String VM_ID;
   
}
