/*
 * Builds the property paths of the DeltaMigrationManagerConfigurationSpec type. The vmInfo
 * property gets a plain path, two length paths and a nested DELTA_MIGRATION_MANAGER_VM_INFO built
 * on the extended prefix, so a caller can reach a field of each entry.
 */
package com.vmware.vim.constants.vim;

public final class DELTA_MIGRATION_MANAGER_CONFIGURATION_SPEC {
   
   public final static String NS_TYPE_ = "vim25:DeltaMigrationManagerConfigurationSpec";
   
   public final static String TYPE_ = "DeltaMigrationManagerConfigurationSpec";
   
   public DELTA_MIGRATION_MANAGER_CONFIGURATION_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      VC_ID = prefix + "." + "vcId";
      VM_INFO = prefix + "." + "vmInfo";
      // With the prefix "spec", these give "spec.vmInfo._length" and "spec.vmInfo.length", two
      // separate strings.
      VM_INFO_LENGTH_ = prefix + "." + "vmInfo._length";
      VM_INFO_LENGTH_PC = prefix + "." + "vmInfo.length";
      // The nested object turns "spec.vmInfo" into paths such as "spec.vmInfo.vmId" and
      // "spec.vmInfo.dynamicType".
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
