/*
 * Builds dotted property-path strings for a virtual machine's recovery settings at a path the
 * caller supplies. The first block of properties repeats the top-level recovery settings paths
 * name for name. The rest add network, power, fault tolerance, timing and dependency properties.
 * Array properties get CALLOUT or NIC_INFO helpers rooted at the array's own path, so nested names
 * grow from the same root.
 */
package com.vmware.vim.constants.dr.recovery;

public final class VM_RECOVERY_SETTINGS {

   /**
    * All fields are final and set only here, so an instance is a fixed mapping from parentPath to
    * its property paths. With parentPath "vm", POWER_ON_DELAY becomes "vm.powerOnDelay". Building
    * one also creates four nested helpers at once.
    */
   public VM_RECOVERY_SETTINGS(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.CHANGE_VERSION = parentPath + "." + "changeVersion";
      this.STATUS = parentPath + "." + "status";
      // These callout, priority, shutdown and power-off paths use the same property names as
      // TOP_LEVEL_RECOVERY_SETTINGS, so for an equal parentPath both classes produce identical
      // strings.
      this.PRE_POWER_ON_CALLOUTS = parentPath + "." + "prePowerOnCallouts";
      this.PRE_POWER_ON_CALLOUTS_LENGTH_ = parentPath + "." + "prePowerOnCallouts._length";
      this.PRE_POWER_ON_CALLOUTS_LENGTH_PC = parentPath + "." + "prePowerOnCallouts.length";
      this.PRE_POWER_ON_CALLOUTS_ = new com.vmware.vim.constants.dr.recovery.CALLOUT(parentPath + "." + "prePowerOnCallouts");
      this.POST_POWER_ON_CALLOUTS = parentPath + "." + "postPowerOnCallouts";
      this.POST_POWER_ON_CALLOUTS_LENGTH_ = parentPath + "." + "postPowerOnCallouts._length";
      this.POST_POWER_ON_CALLOUTS_LENGTH_PC = parentPath + "." + "postPowerOnCallouts.length";
      this.POST_POWER_ON_CALLOUTS_ = new com.vmware.vim.constants.dr.recovery.CALLOUT(parentPath + "." + "postPowerOnCallouts");
      this.RECOVERY_PRIORITY = parentPath + "." + "recoveryPriority";
      this.SKIP_GUEST_SHUTDOWN = parentPath + "." + "skipGuestShutdown";
      this.POWER_OFF_TIMEOUT = parentPath + "." + "powerOffTimeout";
      this.REMOTE_NETWORK_INFO = parentPath + "." + "remoteNetworkInfo";
      // Both network info arrays get a length path in each of the two spellings plus a NIC_INFO
      // helper. With parentPath "vm", the remote helper is rooted at "vm.remoteNetworkInfo" and
      // the local one at "vm.localNetworkInfo".
      this.REMOTE_NETWORK_INFO_LENGTH_ = parentPath + "." + "remoteNetworkInfo._length";
      this.REMOTE_NETWORK_INFO_LENGTH_PC = parentPath + "." + "remoteNetworkInfo.length";
      this.REMOTE_NETWORK_INFO_ = new com.vmware.vim.constants.dr.vimext.NIC_INFO(parentPath + "." + "remoteNetworkInfo");
      this.LOCAL_NETWORK_INFO = parentPath + "." + "localNetworkInfo";
      this.LOCAL_NETWORK_INFO_LENGTH_ = parentPath + "." + "localNetworkInfo._length";
      this.LOCAL_NETWORK_INFO_LENGTH_PC = parentPath + "." + "localNetworkInfo.length";
      this.LOCAL_NETWORK_INFO_ = new com.vmware.vim.constants.dr.vimext.NIC_INFO(parentPath + "." + "localNetworkInfo");
      this.CUSTOMIZE_IP_SETTINGS = parentPath + "." + "customizeIpSettings";
      // The Java field name loses the case boundary, but the path keeps the property's own
      // spelling, "useIPSubnetMapping".
      this.USE_IPSUBNET_MAPPING = parentPath + "." + "useIPSubnetMapping";
      this.FINAL_POWER_STATE = parentPath + "." + "finalPowerState";
      this.LOCAL_FAULT_TOLERANCE_STATE = parentPath + "." + "localFaultToleranceState";
      this.REMOTE_FAULT_TOLERANCE_STATE = parentPath + "." + "remoteFaultToleranceState";
      this.POWER_ON_TIMEOUT = parentPath + "." + "powerOnTimeout";
      this.POWER_ON_DELAY = parentPath + "." + "powerOnDelay";
      this.CUSTOMIZATION_TIMEOUT = parentPath + "." + "customizationTimeout";
      // Unlike the other arrays here, dependentVmIds has length paths but no nested helper, so
      // only the array and its length can be addressed through this class.
      this.DEPENDENT_VM_IDS = parentPath + "." + "dependentVmIds";
      this.DEPENDENT_VM_IDS_LENGTH_ = parentPath + "." + "dependentVmIds._length";
      this.DEPENDENT_VM_IDS_LENGTH_PC = parentPath + "." + "dependentVmIds.length";
      this.ALLOW_MIGRATION = parentPath + "." + "allowMigration";
      
   }


   /**
    * NS_TYPE_ is TYPE_ with the "dr0:" namespace prefix.
    */
   public static final String NS_TYPE_ = "dr0:DrRecoveryVmRecoverySettings";
   public static final String TYPE_ = "DrRecoveryVmRecoverySettings";


   public final String DYNAMIC_TYPE;
   public final String CHANGE_VERSION;
   public final String STATUS;
   public final String PRE_POWER_ON_CALLOUTS;
   public final String PRE_POWER_ON_CALLOUTS_LENGTH_;
   public final String PRE_POWER_ON_CALLOUTS_LENGTH_PC;
   public final com.vmware.vim.constants.dr.recovery.CALLOUT PRE_POWER_ON_CALLOUTS_;
   public final String POST_POWER_ON_CALLOUTS;
   public final String POST_POWER_ON_CALLOUTS_LENGTH_;
   public final String POST_POWER_ON_CALLOUTS_LENGTH_PC;
   public final com.vmware.vim.constants.dr.recovery.CALLOUT POST_POWER_ON_CALLOUTS_;
   public final String RECOVERY_PRIORITY;
   public final String SKIP_GUEST_SHUTDOWN;
   public final String POWER_OFF_TIMEOUT;
   public final String REMOTE_NETWORK_INFO;
   public final String REMOTE_NETWORK_INFO_LENGTH_;
   public final String REMOTE_NETWORK_INFO_LENGTH_PC;
   public final com.vmware.vim.constants.dr.vimext.NIC_INFO REMOTE_NETWORK_INFO_;
   public final String LOCAL_NETWORK_INFO;
   public final String LOCAL_NETWORK_INFO_LENGTH_;
   public final String LOCAL_NETWORK_INFO_LENGTH_PC;
   public final com.vmware.vim.constants.dr.vimext.NIC_INFO LOCAL_NETWORK_INFO_;
   public final String CUSTOMIZE_IP_SETTINGS;
   public final String USE_IPSUBNET_MAPPING;
   public final String FINAL_POWER_STATE;
   public final String LOCAL_FAULT_TOLERANCE_STATE;
   public final String REMOTE_FAULT_TOLERANCE_STATE;
   public final String POWER_ON_TIMEOUT;
   public final String POWER_ON_DELAY;
   public final String CUSTOMIZATION_TIMEOUT;
   public final String DEPENDENT_VM_IDS;
   public final String DEPENDENT_VM_IDS_LENGTH_;
   public final String DEPENDENT_VM_IDS_LENGTH_PC;
   public final String ALLOW_MIGRATION;

  





}
