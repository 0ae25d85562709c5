/*
 * Binds a virtual machine's HA overrides, its protection state and, through the cluster
 * relationship, the cluster's FailureConditionData, and produces failure condition rows for that
 * VM. getMergedItems merges the cluster's default VM settings with the VM's own settings via
 * mergeItems, then hands the result to the cluster binding's builder. A per-VM value wins unless
 * it is null or set to the marker meaning use the cluster default, in which case the cluster value
 * is taken.
 */
package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.cluster.DasVmSettings.IsolationResponse;
import com.vmware.vim.binding.vim.cluster.DasVmSettings.RestartPriority;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings.StorageVmReaction;
import com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;

@QueryBinding(value = "VirtualMachine")
public class VmFailureResponsesData {

   /**
    * Cluster information for the virtual machine
    */
   @NestedQueryBinding
   @Relationship(value = "VirtualMachine/cluster")
   public transient FailureConditionData failureConditionData;

   /**
    * Settings for this VM (part of a vSphere HA-enabled cluster) of vSphere HA-specific
    * parameters that override the default settings inherited from the cluster.
    */
   @Property(value = "VirtualMachine/dasVmSettings")
   public transient DasVmSettings vmSettings;

   /**
    * Cached State of protection for this virtual machine.
    */
   @Property(value = "VirtualMachine/runtime/dasVmProtection")
   public RuntimeInfo.DasProtectionState dasVmProtection;

   /**
    * Returns failure condition items with response, based on:
    *  - cluster-wide defaults
    *  - local VM overrides
    * @return
    *  An array of failure condition items displaying failure responses
    */
   public FailureConditionItem[] getMergedItems() {
      FailureConditionItem [] listFailureItems;
      // A VM with no cluster binding yields an empty array instead of rows.
      if (failureConditionData != null) {
         DasVmSettings mergedSettings = mergeItems(failureConditionData.defaultVmSettings, this.vmSettings);
         // The merged settings replace only the per-VM parts; haEnabled, hostMonitoring,
         // vmMonitoring and the component protection flags still come from the cluster binding.
         listFailureItems = failureConditionData.buildFailureConditionItems(mergedSettings);
      } else {
         listFailureItems = new FailureConditionItem[0];
      }
      return listFailureItems;
   }

   /**
    * Merges field by field when both sides exist; otherwise it returns whichever side is non-null
    * as that same object, and null when both are null. Example: the VM's restart priority equals
    * RestartPriority.clusterRestartPriority and the cluster default is high, so the merged
    * settings take high; a VM value of low would be kept instead.
    */
   public DasVmSettings mergeItems(
            DasVmSettings clusterSettings, DasVmSettings vmSettings) {
      DasVmSettings mergedVmSettings = null;
      if (vmSettings != null && clusterSettings != null) {
         mergedVmSettings = new DasVmSettings();
         // If the VM value is null or the cluster-default marker and the cluster value is null
         // too, the field is left unset on the new object.
         if (vmSettings.getRestartPriority() != null && !isClusterDefaultRestartPriority(vmSettings.getRestartPriority())) {
            mergedVmSettings.setRestartPriority(vmSettings.getRestartPriority());
         } else if (clusterSettings.getRestartPriority() != null) {
            mergedVmSettings.setRestartPriority(clusterSettings.getRestartPriority());
         }
         if (vmSettings.getIsolationResponse() != null && !isClusterDefaultIsolationResponse(vmSettings.getIsolationResponse())) {
            mergedVmSettings.setIsolationResponse(vmSettings.getIsolationResponse());
         } else if (clusterSettings.getIsolationResponse() != null) {
            mergedVmSettings.setIsolationResponse(clusterSettings.getIsolationResponse());
         }
         // For tools monitoring the marker is not a string: the VM's settings defer to the cluster
         // when their clusterSettings flag is Boolean.TRUE.
         if (vmSettings.getVmToolsMonitoringSettings() != null && !isClusterDefaultVmToolsMonitoring(vmSettings.getVmToolsMonitoringSettings())) {
            mergedVmSettings.setVmToolsMonitoringSettings(vmSettings.getVmToolsMonitoringSettings());
         } else if (clusterSettings.getVmToolsMonitoringSettings() != null) {
            mergedVmSettings.setVmToolsMonitoringSettings(clusterSettings.getVmToolsMonitoringSettings());
         }
         VmComponentProtectionSettings perVmComponentProtection =
               vmSettings.getVmComponentProtectionSettings();
         VmComponentProtectionSettings defaultVmComponentProtection = clusterSettings
               .getVmComponentProtectionSettings();
         VmComponentProtectionSettings mergedVmComponentProtection;
         // Storage protection is merged per reaction only when the VM has its own component
         // protection settings; otherwise the cluster's settings object, possibly null, is used as
         // it is.
         if (perVmComponentProtection != null) {
            mergedVmComponentProtection = new VmComponentProtectionSettings();
            if (perVmComponentProtection.getVmStorageProtectionForPDL() != null && !isClusterDefaultStorageProtection(perVmComponentProtection.getVmStorageProtectionForPDL())) {
               mergedVmComponentProtection.setVmStorageProtectionForPDL(perVmComponentProtection.getVmStorageProtectionForPDL());
            } else if (defaultVmComponentProtection != null){
               mergedVmComponentProtection.setVmStorageProtectionForPDL(defaultVmComponentProtection.getVmStorageProtectionForPDL());
            }
            if (perVmComponentProtection.getVmStorageProtectionForAPD() != null && !isClusterDefaultStorageProtection(perVmComponentProtection.getVmStorageProtectionForAPD())) {
               mergedVmComponentProtection.setVmStorageProtectionForAPD(perVmComponentProtection.getVmStorageProtectionForAPD());
            } else if (defaultVmComponentProtection != null) {
               mergedVmComponentProtection.setVmStorageProtectionForAPD(defaultVmComponentProtection.getVmStorageProtectionForAPD());
            }
         } else {
            mergedVmComponentProtection = defaultVmComponentProtection;
         }
         mergedVmSettings.setVmComponentProtectionSettings(mergedVmComponentProtection);
      } else if (vmSettings != null) {
         mergedVmSettings = vmSettings;
      } else if (clusterSettings != null) {
         mergedVmSettings = clusterSettings;
      }

      return mergedVmSettings;
   }

   /**
    * Each of the four helpers returns a boxed Boolean that is never null, and is true only for a
    * non-null value that matches its cluster-default marker.
    */
   private Boolean isClusterDefaultRestartPriority(String restartPriority) {
      return (restartPriority != null &&
            RestartPriority.clusterRestartPriority.toString().equals(restartPriority))
            ? Boolean.TRUE : Boolean.FALSE;
   }

   private Boolean isClusterDefaultIsolationResponse(String isolationResponse) {
      return (isolationResponse != null &&
            IsolationResponse.clusterIsolationResponse.toString().equals(isolationResponse))
            ? Boolean.TRUE : Boolean.FALSE;
   }

   private Boolean isClusterDefaultStorageProtection(String storageProtection) {
      return (storageProtection != null &&
            StorageVmReaction.clusterDefault.toString().equals(storageProtection))
            ? Boolean.TRUE : Boolean.FALSE;

   }

   private Boolean isClusterDefaultVmToolsMonitoring(VmToolsMonitoringSettings monitoringSettings) {
      return (monitoringSettings != null &&
            Boolean.TRUE.equals(monitoringSettings.getClusterSettings()))
            ? Boolean.TRUE : Boolean.FALSE;
   }
}
