/*
 * Builds the property paths of the DeltaMigrationManagerFromConfigurationSpec type. It has the
 * same property set as the general and "to" configuration specs, including the nested
 * DELTA_MIGRATION_MANAGER_VM_INFO on the extended vmInfo prefix.
 */
package com.vmware.vim.constants.vim;

public final class DELTA_MIGRATION_MANAGER_FROM_CONFIGURATION_SPEC {
   
   public final static String NS_TYPE_ = "vim25:DeltaMigrationManagerFromConfigurationSpec";
   
   public final static String TYPE_ = "DeltaMigrationManagerFromConfigurationSpec";
   
   public DELTA_MIGRATION_MANAGER_FROM_CONFIGURATION_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      VC_ID = prefix + "." + "vcId";
      VM_INFO = prefix + "." + "vmInfo";
      // With the prefix "from", these give "from.vmInfo._length" and "from.vmInfo.length".
      VM_INFO_LENGTH_ = prefix + "." + "vmInfo._length";
      VM_INFO_LENGTH_PC = prefix + "." + "vmInfo.length";
      // Nesting on "from.vmInfo" gives VM_INFO_.VM_ID as "from.vmInfo.vmId".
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
