/*
 * Holds property-path strings for a cluster VM component protection settings object, each fixed at
 * construction by appending a property name to the prefix.
 */
package com.vmware.vim.constants.vim.cluster;

public final class VM_COMPONENT_PROTECTION_SETTINGS {

   public static final String NS_TYPE_ = "vim25:ClusterVmComponentProtectionSettings";

   public static final String TYPE_ = "ClusterVmComponentProtectionSettings";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String VM_STORAGE_PROTECTION_FOR_APD;

   /**
    * Field names drop a camel-case break from the property names, so ENABLE_APDTIMEOUT_FOR_HOSTS
    * maps to enableAPDTimeoutForHosts; the path text comes from the constructor, not from the
    * field name.
    */
   public final java.lang.String ENABLE_APDTIMEOUT_FOR_HOSTS;

   public final java.lang.String VM_TERMINATE_DELAY_FOR_APDSEC;

   public final java.lang.String VM_REACTION_ON_APDCLEARED;

   public final java.lang.String VM_STORAGE_PROTECTION_FOR_PDL;

   public VM_COMPONENT_PROTECTION_SETTINGS(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.VM_STORAGE_PROTECTION_FOR_APD = path + ".vmStorageProtectionForAPD";
      this.ENABLE_APDTIMEOUT_FOR_HOSTS = path + ".enableAPDTimeoutForHosts";
      this.VM_TERMINATE_DELAY_FOR_APDSEC = path + ".vmTerminateDelayForAPDSec";
      this.VM_REACTION_ON_APDCLEARED = path + ".vmReactionOnAPDCleared";
      this.VM_STORAGE_PROTECTION_FOR_PDL = path + ".vmStorageProtectionForPDL";
   }
}
