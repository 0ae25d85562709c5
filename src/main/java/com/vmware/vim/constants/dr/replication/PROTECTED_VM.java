/*
 * Holds static property-path constants for a protected VM, rooted at the object itself. Most
 * properties pair a bare name with a static helper of a PROTECTED_VM_ type that receives that name
 * as its root path. None of the properties here have length paths.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTED_VM {

   public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVm";
   public static final String TYPE_ = "DrReplicationProtectedVm";


   /**
    * parent, state and drVmIdentity are plain names with no helper object, so only the property
    * itself can be addressed through this class.
    */
   public static final String PARENT = "parent";

   public static final String PRODUCTION_VM_INFO = "productionVmInfo";
   public static final com.vmware.vim.constants.dr.replication.PROTECTED_VM_PRODUCTION_VM_INFO PRODUCTION_VM_INFO_ 
           = new com.vmware.vim.constants.dr.replication.PROTECTED_VM_PRODUCTION_VM_INFO(PRODUCTION_VM_INFO);


   public static final String PROTECTION_SETTINGS = "protectionSettings";
   public static final com.vmware.vim.constants.dr.replication.PROTECTED_VM_PROTECTION_SETTINGS PROTECTION_SETTINGS_ 
           = new com.vmware.vim.constants.dr.replication.PROTECTED_VM_PROTECTION_SETTINGS(PROTECTION_SETTINGS);


   public static final String PEER = "peer";
   public static final com.vmware.vim.constants.dr.replication.PROTECTED_VM_PEER PEER_ 
           = new com.vmware.vim.constants.dr.replication.PROTECTED_VM_PEER(PEER);


   /**
    * The helper type name differs from the property name: providerDetails is addressed through
    * PROTECTED_VM_REPLICATION_PROVIDER_VM_DETAILS, rooted at "providerDetails".
    */
   public static final String PROVIDER_DETAILS = "providerDetails";
   public static final com.vmware.vim.constants.dr.replication.PROTECTED_VM_REPLICATION_PROVIDER_VM_DETAILS PROVIDER_DETAILS_ 
           = new com.vmware.vim.constants.dr.replication.PROTECTED_VM_REPLICATION_PROVIDER_VM_DETAILS(PROVIDER_DETAILS);


   public static final String PLACEHOLDER_VM_INFO = "placeholderVmInfo";
   public static final com.vmware.vim.constants.dr.replication.PROTECTED_VM_PLACEHOLDER_VM_INFO PLACEHOLDER_VM_INFO_ 
           = new com.vmware.vim.constants.dr.replication.PROTECTED_VM_PLACEHOLDER_VM_INFO(PLACEHOLDER_VM_INFO);


   public static final String RECOVERY_LOCATION_DETAILS = "recoveryLocationDetails";
   public static final com.vmware.vim.constants.dr.replication.PROTECTED_VM_RECOVERY_LOCATION_DETAILS RECOVERY_LOCATION_DETAILS_ 
           = new com.vmware.vim.constants.dr.replication.PROTECTED_VM_RECOVERY_LOCATION_DETAILS(RECOVERY_LOCATION_DETAILS);


   public static final String VM_INFO = "vmInfo";
   public static final com.vmware.vim.constants.dr.replication.PROTECTED_VM_VM_INFO VM_INFO_ 
           = new com.vmware.vim.constants.dr.replication.PROTECTED_VM_VM_INFO(VM_INFO);


   public static final String STATE = "state";

   public static final String DR_VM_IDENTITY = "drVmIdentity";

   /**
    * Like the others, this helper is built during class initialization and receives
    * "recoveryLocationSettings" as its root path.
    */
   public static final String RECOVERY_LOCATION_SETTINGS = "recoveryLocationSettings";
   public static final com.vmware.vim.constants.dr.replication.PROTECTED_VM_RECOVERY_LOCATION_SETTINGS RECOVERY_LOCATION_SETTINGS_ 
           = new com.vmware.vim.constants.dr.replication.PROTECTED_VM_RECOVERY_LOCATION_SETTINGS(RECOVERY_LOCATION_SETTINGS);

  





}
