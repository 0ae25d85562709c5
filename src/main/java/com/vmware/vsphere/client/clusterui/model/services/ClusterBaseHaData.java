/*
 * Abstract query binding holding the HA settings that ClusterEditHaData and ClusterHaData share.
 * Each public field is filled from the ClusterComputeResource property path in its annotation, and
 * failure-condition data arrives through a nested binding. The methods store nothing; each call
 * derives booleans or enum values from the raw fields. Storage reactions depend on isVmcpEnabled,
 * so the PDL and APD getters report disabled unless vmComponentProtecting holds the enabled state,
 * whatever their own strings contain.
 */
package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings;
import com.vmware.vim.binding.vim.option.OptionValue;

/**
 * Contains HA settings common for Edit and View settings dialogs.
 *
 */
public abstract class ClusterBaseHaData extends IdentifiableQueryBinding {

   /**
    * The object which holds failure conditions data
    */
   @NestedQueryBinding
   public FailureConditionData failureConditionData;

   /**
    * Indicator whether HA is enabled or not
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/enabled")
   public boolean haEnabled;

   /**
    * Default settings for host isolation response
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/isolationResponse")
   public String isolationResponse;

   /**
    * Default settings for VM restart priority
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/restartPriority")
   public String restartPriority;

   /**
    * Default settings for datastore heartbeating
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/hBDatastoreCandidatePolicy")
   public String heartbeatDatastoreCandidatePolicy;

   /**
    * Settings for admission control policy
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy")
   public DasAdmissionControlPolicy admissionControlPolicy;

   /**
    * Indicator whether admission control is enabled
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlEnabled")
   public boolean admissionControlEnabled;

   /**
    * Settings for CPU failover threshold
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/cpuFailoverResourcesPercent")
   public int cpuFailoverPercent;

   /**
    * Settings for memory failover threshold
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/memoryFailoverResourcesPercent")
   public int memoryFailoverPercent;

   /**
    * Settings for failover host policy
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/failoverLevel")
   public int failoverHostNum;

   /**
    * Indicates the number of dedicated failover hosts when such option is
    * selected
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/failoverHosts/length")
   public int dedicatedHostNum;

   /**
    * Settings for advanced options
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/option")
   public OptionValue[] advancedOptions;

   @Property("ClusterComputeResource/configurationEx/dasConfig/hostMonitoring")
   public String hostMonitoring;

   @Property("ClusterComputeResource/configurationEx/dasConfig/vmMonitoring")
   public String vmMonitoring;

   /**
    * Kept as an int number of seconds, as its property name states; no range check is applied
    * here.
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/vmComponentProtectionSettings/vmTerminateDelayForAPDSec")
   public int vmTerminateDelayForAPDSec;

   /**
    * Source for both storage support checks below. It may be null, and so may its vmcpSupported
    * part, so both are checked before use. Being transient, Java serialization skips it.
    */
   @Property("ClusterComputeResource/dasAdvancedRuntimeInfo")
   public transient DasAdvancedRuntimeInfo dasAdvancedRuntimeInfo;

   /**
    * Raw service state name. isVmcpEnabled parses it, and that result gates getPdlResponse and
    * getApdResponse.
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/vmComponentProtecting")
   public transient String vmComponentProtecting;

   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/vmComponentProtectionSettings/vmStorageProtectionForPDL")
   public transient String vmStorageProtectionForPDL;

   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/vmComponentProtectionSettings/vmStorageProtectionForAPD")
   public transient String vmStorageProtectionForAPD;

   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/vmComponentProtectionSettings/vmReactionOnAPDCleared")
   public transient String vmReactionOnAPDCleared;

   /**
    * Returns false unless both the runtime info and its vmcpSupported part are present; otherwise
    * returns the PDL flag from the latter.
    */
   public boolean isStoragePDLSupported() {
      if (dasAdvancedRuntimeInfo != null
            && dasAdvancedRuntimeInfo.getVmcpSupported() != null) {
         return dasAdvancedRuntimeInfo.getVmcpSupported().isStoragePDLSupported();
      }
      return false;
   }

   /**
    * Applies the same null guards as the PDL check, but reads the APD flag instead.
    */
   public boolean isStorageAPDSupported() {
      if (dasAdvancedRuntimeInfo != null
            && dasAdvancedRuntimeInfo.getVmcpSupported() != null) {
         return dasAdvancedRuntimeInfo.getVmcpSupported().isStorageAPDSupported();
      }
      return false;
   }

   /**
    * Null means off. A non-null value is parsed with valueOf, so it must be an exact constant
    * name; a string matching no constant throws IllegalArgumentException, as enum valueOf does,
    * rather than yielding false.
    */
   public boolean isVmcpEnabled() {
      return vmComponentProtecting != null
            && DasConfigInfo.ServiceState.valueOf(vmComponentProtecting).equals(
                  DasConfigInfo.ServiceState.enabled);
   }

   /**
    * Falls back to disabled when VMCP is off or no PDL string was read. Otherwise the string is
    * parsed with valueOf and must name a StorageVmReaction constant exactly. Example:
    * vmComponentProtecting null with vmStorageProtectionForPDL set still returns disabled.
    */
   public VmComponentProtectionSettings.StorageVmReaction getPdlResponse() {
      if (isVmcpEnabled() && vmStorageProtectionForPDL != null) {
         VmComponentProtectionSettings.StorageVmReaction clusterDefault = VmComponentProtectionSettings.StorageVmReaction.clusterDefault;
         return VmComponentProtectionSettings.StorageVmReaction.valueOf(vmStorageProtectionForPDL);
      }
      return VmComponentProtectionSettings.StorageVmReaction.disabled;
   }

   /**
    * Mirrors getPdlResponse for the APD string, with the same disabled fallback and the same
    * exact-name rule.
    */
   public VmComponentProtectionSettings.StorageVmReaction getApdResponse() {
      if (isVmcpEnabled() && vmStorageProtectionForAPD != null) {
         VmComponentProtectionSettings.StorageVmReaction clusterDefault = VmComponentProtectionSettings.StorageVmReaction.clusterDefault;
         return VmComponentProtectionSettings.StorageVmReaction.valueOf(vmStorageProtectionForAPD);
      }
      return VmComponentProtectionSettings.StorageVmReaction.disabled;
   }

   /**
    * Unlike the storage getters, this compares strings instead of calling valueOf, so it never
    * throws. Only the exact name of reset gives reset; null or any other text gives none.
    */
   public VmComponentProtectionSettings.VmReactionOnAPDCleared getVmReactionOnAPDCleared() {

      if (VmComponentProtectionSettings.VmReactionOnAPDCleared.reset.name()
            .equals(vmReactionOnAPDCleared)) {
         return VmComponentProtectionSettings.VmReactionOnAPDCleared.reset;
      } else {
         return VmComponentProtectionSettings.VmReactionOnAPDCleared.none;
      }
   }

}
