package com.vmware.vsphere.client.dscluster.util;

import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.dscluster.IntraVmAffinity;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A helper class for better SDRS rules handling.
 */
public class SdrsRulesHelper
{
   /**
    * All per-VM maps are keyed by ManagedObjectUtil.morefToString of the VM reference. Lookups
    * must use the same conversion to find entries.
    */
   private final List<RuleInfo>                    dsClusterRules;
   private final Map<String, Set<RuleInfo>>        vmAntiAffinityRulesPerVm;
   private final Map<String, VmConfigInfo>         vmConfigInfos;
   private final Map<String, RuleInfo>             vmdkAntiAffinityRules;
   private final Collection<ManagedObjectReference> relevantVms;
   private final boolean                           defaultIntraVmAffinity;
   private final Map<String, String>               vmNames;
   private final boolean                           isVmProvisionig;

   /**
    * Creates a helper that consists of all SDRS rules related information of a DS cluster.
    *
    * @param dsClusterRules
    *           the DS Cluster vm anti-affinity rules.
    * @param vmAntiAffinityRulesPerVm
    *           vm anti-affinity rules per vm.
    * @param vmConfigInfos
    *           vm data per virtual machine.
    * @param vmdkAntiAffinityRules
    *           vmdk anti-affinity rules per virtual machine.
    * @param relevantVms
    *           all vms referenced in rules.
    * @param defaultIntraVmAffinity
    *           default intra vm affinity for this ds cluster.
    * @param vmNames
    *           names per vm.
    */
   SdrsRulesHelper(List<RuleInfo> dsClusterRules,
                            Map<String, Set<RuleInfo>> vmAntiAffinityRulesPerVm,
                            Map<String, VmConfigInfo> vmConfigInfos,
                            Map<String, RuleInfo> vmdkAntiAffinityRules,
                            Collection<ManagedObjectReference> relevantVms,
                            boolean defaultIntraVmAffinity,
                            Map<String, String> vmNames) {
      // Delegates with provisioning turned off. Both constructors are package-private, so only
      // code in this package can create instances.
      this(dsClusterRules,
           vmAntiAffinityRulesPerVm,
           vmConfigInfos,
           vmdkAntiAffinityRules,
           relevantVms,
           defaultIntraVmAffinity,
           vmNames,
           false);
   }

   /**
    * Creates a helper that consists of all SDRS rules related information of a DS cluster.
    *
    * @param dsClusterRules
    *           the DS Cluster vm anti-affinity rules.
    * @param vmAntiAffinityRulesPerVm
    *           vm anti-affinity rules per vm.
    * @param vmConfigInfos
    *           vm data per virtual machine.
    * @param vmdkAntiAffinityRules
    *           vmdk anti-affinity rules per virtual machine.
    * @param relevantVms
    *           all vms referenced in rules.
    * @param defaultIntraVmAffinity
    *           default intra vm affinity for this ds cluster.
    * @param vmNames
    *           names per vm.
    * @param isVmProvisionig
    *           is VM provisioning.
    */
   SdrsRulesHelper(List<RuleInfo> dsClusterRules,
                            Map<String, Set<RuleInfo>> vmAntiAffinityRulesPerVm,
                            Map<String, VmConfigInfo> vmConfigInfos,
                            Map<String, RuleInfo> vmdkAntiAffinityRules,
                            Collection<ManagedObjectReference> relevantVms,
                            boolean defaultIntraVmAffinity,
                            Map<String, String> vmNames,
                            boolean isVmProvisionig) {
      // Collections are stored as passed, not copied. The read-only views the getters return still
      // reflect later changes made by whoever owns them.
      this.dsClusterRules = dsClusterRules;
      this.vmAntiAffinityRulesPerVm = vmAntiAffinityRulesPerVm;
      this.vmConfigInfos = vmConfigInfos;
      this.vmdkAntiAffinityRules = vmdkAntiAffinityRules;
      this.relevantVms = relevantVms;
      this.defaultIntraVmAffinity = defaultIntraVmAffinity;
      this.vmNames = vmNames;
      this.isVmProvisionig = isVmProvisionig;
   }

   /**
    * @return the default intra vm affinity for the storage pod.
    */
   public boolean isDefaultIntraVmAffinity() {
      return defaultIntraVmAffinity;
   }

   /**
    * @return if Vm is being provisioned.
    */
   public boolean isVmProvisionig() {
      return isVmProvisionig;
   }

   /**
    * @return all relevant VMs.
    */
   public Collection<ManagedObjectReference> getRelevantVms() {
      return Collections.unmodifiableCollection(relevantVms);
   }

   /**
    * @return the DS Cluster vm anti-affinity rules.
    */
   public List<RuleInfo> getDsClusterRules() {
      return Collections.unmodifiableList(dsClusterRules);
   }

   /**
    * @return Vmdk anti-affinity rules per vm.
    */
   public Map<String, RuleInfo> getVmdkAntiAffinityRulesMap() {
      return Collections.unmodifiableMap(vmdkAntiAffinityRules);
   }

   /**
    * @param vmRef
    *           the vm identified by its mor.
    * @return the vmdk anti-affinity rules for a given vm.
    */
   public RuleInfo getVmdkAntiAffinityRule(ManagedObjectReference vmRef) {
      // Returns null when no vmdk rule was recorded for the VM.
      return vmdkAntiAffinityRules.get(ManagedObjectUtil.morefToString(vmRef));
   }

   /**
    * @param vmRef
    *           the vm identified by its mor.
    * @return the vm anti-affinity rules for a given vm.
    */
   public Collection<RuleInfo> getVmAntiAffinityRules(ManagedObjectReference vmRef) {
      Set<RuleInfo> vmRules = vmAntiAffinityRulesPerVm.get(ManagedObjectUtil.morefToString(vmRef));
      // A VM without rules gets an empty read-only collection, never null.
      if (vmRules == null) {
         vmRules = new HashSet<RuleInfo>();
      }
      return Collections.unmodifiableCollection(vmRules);
   }

   /**
    * @param vmRef
    *           the vm referenced by the VmConfigInfo record.
    * @return the intra vm affinity of a vm represented by VmConfigInfo record.
    */
   public boolean areVmdksKeptTogether(ManagedObjectReference vmRef) {

      final VmConfigInfo vmConfigInfo = vmConfigInfos.get(ManagedObjectUtil
            .morefToString(vmRef));
      // A per-VM setting, when present, overrides the cluster default. A missing record or an
      // unset flag falls back to the default.
      if (vmConfigInfo != null && vmConfigInfo.intraVmAffinity != null) {
         return vmConfigInfo.intraVmAffinity;
      }
      return defaultIntraVmAffinity;
   }

   /**
    * @param vmRef
    *           the vm identified by its mor.
    * @return the VmConfigInfo for a given vm.
    */
   public VmConfigInfo getVmConfigInfo(ManagedObjectReference vmRef) {
      return vmConfigInfos.get(ManagedObjectUtil.morefToString(vmRef));
   }

   /**
    * @param vmRef
    *           the vm identified by its mor.
    * @return the name of a vm
    */
   public String getVmName(ManagedObjectReference vmRef) {
      return vmNames.get(ManagedObjectUtil.morefToString(vmRef));
   }

   /**
    * @param vmRef
    *           the vm identified by its mor.
    * @return the intra vm affinity property value.
    */
   public IntraVmAffinity getIntraVmAffinity(ManagedObjectReference vmRef) {
      // A VM with no record yields ClusterDefault. By contrast, areVmdksKeptTogether resolves to
      // the cluster's actual boolean.
      return getIntraVmAffinity(vmConfigInfos.get(ManagedObjectUtil.morefToString(vmRef)));
   }

   /**
    * @param vmConfigInfo
    *           the vm config info.
    * @return the intra vm affinity property value.
    */
   public static IntraVmAffinity getIntraVmAffinity(VmConfigInfo vmConfigInfo) {
      // The result has three states. An explicit true becomes KeepVmdksTogether and an explicit
      // false becomes DoNotKeepVmdksTogether; anything else stays ClusterDefault.
      IntraVmAffinity intraVmAffinity = IntraVmAffinity.ClusterDefault;
      if (vmConfigInfo != null && vmConfigInfo.intraVmAffinity != null) {
         if (vmConfigInfo.intraVmAffinity) {
            intraVmAffinity = IntraVmAffinity.KeepVmdksTogether;
         } else {
            intraVmAffinity = IntraVmAffinity.DoNotKeepVmdksTogether;
         }
      }
      return intraVmAffinity;
   }
}
