/*
 * Builds the property paths of the DeltaMigrationManagerToConfigurationSpec type under one prefix.
 * Its vmInfo paths include two length forms and a nested DELTA_MIGRATION_MANAGER_VM_INFO, matching
 * the "from" spec.
 */
package com.vmware.vim.constants.vim;

public final class DELTA_MIGRATION_MANAGER_TO_CONFIGURATION_SPEC {
   
   public final static String NS_TYPE_ = "vim25:DeltaMigrationManagerToConfigurationSpec";
   
   public final static String TYPE_ = "DeltaMigrationManagerToConfigurationSpec";
   
   public DELTA_MIGRATION_MANAGER_TO_CONFIGURATION_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      VC_ID = prefix + "." + "vcId";
      VM_INFO = prefix + "." + "vmInfo";
      // For example, the prefix "to" gives "to.vmInfo._length" and "to.vmInfo.length", two
      // distinct strings.
      VM_INFO_LENGTH_ = prefix + "." + "vmInfo._length";
      VM_INFO_LENGTH_PC = prefix + "." + "vmInfo.length";
      // The nested object continues the path, so VM_INFO_.DYNAMIC_TYPE becomes
      // "to.vmInfo.dynamicType".
      VM_INFO_ = new DELTA_MIGRATION_MANAGER_VM_INFO(prefix + "." + "vmInfo");
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * vcId
    */
   public final String VC_ID;
   
   /**
    * vmInfo
    */
   public final String VM_INFO;
   
   /**
    * vmInfo._length
    */
   public final String VM_INFO_LENGTH_;
   
   /**
    * vmInfo.length
    */
   public final String VM_INFO_LENGTH_PC;
   
   /**
    * vmInfo
    */
   public final DELTA_MIGRATION_MANAGER_VM_INFO VM_INFO_;
   
}
