/*
 * Assembles an SdrsRulesHelper for one datastore cluster. The fluent setters record the cluster,
 * unsaved VM anti-affinity rules, an unsaved VmConfigInfo, an enabled-only filter and a
 * provisioning flag. The build methods then query the cluster's rules, VM configs and default
 * intra-VM affinity, merge the unsaved items over the persisted ones, and resolve VM names. The
 * private helpers fill lists and maps that the build method creates and passes in, so each rule
 * lands both in the flat cluster list and in a per-VM map. Build queries whatever dsClusterRef
 * holds at that moment.
 */
package com.vmware.vsphere.client.dscluster.util;

import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskAntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rules builder of a DS Cluster's virtual machines.
 */
public class SdrsRulesHelperBuilder
{
   private ManagedObjectReference                            dsClusterRef;
   private AntiAffinityRuleSpec[]                            notPresitedVmAntiAffinityRules;
   private VmConfigInfo                                      notPresitedVmConfigInfo;
   /**
    * Defaults to false; only setIsVmProvisioning changes it, and only to true.
    */
   private boolean                                           isVmProvisioning;
   /**
    * Defaults to false, so all rules are included unless includingEnabledRulesOnly is called.
    */
   private boolean                                           enabledRulesOnly;

   public SdrsRulesHelperBuilder()
   {
   }

   /**
    * Set the datastore cluster whose rules are read.
    *
    * @param dsClusterRef
    *           the DS Cluster which rules builder is build.
    * @return the builder.
    */
   public SdrsRulesHelperBuilder forDatastoreCluster(ManagedObjectReference dsClusterRef)
   {
      this.dsClusterRef = dsClusterRef;
      return this;
   }

   /**
    * Add the not persisted vm anti-affinity rules to the Builder.
    *
    * @param vmAntiAffinityRules
    *           for a DS Cluster
    * @return the builder.
    */
   public SdrsRulesHelperBuilder andNotPersistedVmAntiAffinityRules(
         AntiAffinityRuleSpec[] vmAntiAffinityRules)
   {
      this.notPresitedVmAntiAffinityRules = vmAntiAffinityRules;
      return this;
   }

   /**
    * Add the not persisted vmdk anti-affinity rules to the Builder.
    *
    * @param vmConfigInfo
    *           the VirtualMachine vm config info.
    * @return the builder.
    */
   public SdrsRulesHelperBuilder andNotPersistedVmConfigInfo(VmConfigInfo vmConfigInfo)
   {
      this.notPresitedVmConfigInfo = vmConfigInfo;
      return this;
   }

   /**
    * The resulting builder will include only enabled rules.
    *
    * @return builder set up to include enabled rules only.
    */
   public SdrsRulesHelperBuilder includingEnabledRulesOnly()
   {
      this.enabledRulesOnly = true;
      return this;
   }

   /**
    * The resulting builder will include all rules.
    *
    * @return builder set up to include all rules.
    */
   public SdrsRulesHelperBuilder includingAllRules()
   {
      this.enabledRulesOnly = false;
      return this;
   }

   /**
    * Mark the resulting helper as built for VM provisioning.
    * @return the builder.
    */
   public SdrsRulesHelperBuilder setIsVmProvisioning() {
      this.isVmProvisioning = true;
      return this;
   }

   /**
    * Build the rules.
    *
    * @return the vm rules wrapper object.
    */
   public SdrsRulesHelper build(DataService dataService) throws Exception
   {
      // With no additional refs, names are resolved only for the VMs gathered from vmConfig
      // entries.
      return buildAndResolveNamesForVms(dataService, null);
   }

   /**
    * Build the rules and resolve additional VM names.
    *
    * @param additionalVmRefs
    *           list of vm mor to be translated to names, beside the vm mors contained in DS
    *           Cluster rules.
    * @return the vm rules wrapper object.
    */
   public SdrsRulesHelper buildAndResolveNamesForVms(DataService dataService,
         Collection<ManagedObjectReference> additionalVmRefs) throws Exception
   {
      // Only VmConfigInfo entries and additionalVmRefs add VMs here; VMs named only in
      // anti-affinity rules are not added, so their names are not resolved.
      List<ManagedObjectReference> relevantVms = new ArrayList<ManagedObjectReference>();
      List<RuleInfo> dsClusterRules = new ArrayList<RuleInfo>();
      Map<String, Set<RuleInfo>> vmAntiAffinityRulesPerVm = new HashMap<String, Set<RuleInfo>>();
      Map<String, VmConfigInfo> vmConfigInfos = new HashMap<String, VmConfigInfo>();
      Map<String, RuleInfo> vmdkAntiAffinityRules = new HashMap<String, RuleInfo>();

      PropertyValue[] pvals = QueryUtil.getProperties(dataService, dsClusterRef, new String[] {
            "podStorageDrsEntry.storageDrsConfig.podConfig.rule",
            "podStorageDrsEntry.storageDrsConfig.vmConfig",
            "podStorageDrsEntry.storageDrsConfig.podConfig.defaultIntraVmAffinity" });

      // Each value is dispatched by its runtime type. The Boolean default affinity is not handled
      // here; it is read at the assignment of defaultIntraVmAffinity.
      if (pvals != null) {
         for (PropertyValue pval : pvals) {
            if (pval.value instanceof RuleInfo[]) {
               buildVmAntiAffinityRulesPerVm((RuleInfo[]) pval.value, dsClusterRules,
                     vmAntiAffinityRulesPerVm);
            } else if (pval.value instanceof VmConfigInfo[]) {
               buildVmdkAntiAffinityRulesPerVm((VmConfigInfo[]) pval.value, relevantVms,
                     vmConfigInfos, dsClusterRules, vmdkAntiAffinityRules);
            }
         }
      }

      // Custom additions to the collection.
      if (notPresitedVmConfigInfo != null) {
         // The unsaved config is processed after the persisted ones. If both exist for the same
         // VM, it replaces the persisted VmConfigInfo, and the old vmdk rule is removed from the
         // map and the flat list.
         final VmConfigInfo[] vmConfigInfo = { notPresitedVmConfigInfo };
         buildVmdkAntiAffinityRulesPerVm(vmConfigInfo,
               relevantVms,
               vmConfigInfos,
               dsClusterRules,
               vmdkAntiAffinityRules);
      }

      // Unsaved VM anti-affinity rules are added next to the persisted ones rather than replacing
      // them. A null array is ignored by the helper.
      buildVmAntiAffinityRulesPerVm(notPresitedVmAntiAffinityRules,
            dsClusterRules,
            vmAntiAffinityRulesPerVm);

      // When the query returns null the default is true. Otherwise the first Boolean value is
      // used, and true is kept if none is found.
      boolean defaultIntraVmAffinity = pvals == null || extractDefaultIntraVmAffinity(pvals);

      if (additionalVmRefs != null) {
         // Additional refs may duplicate VMs already listed. The name map built below is keyed by
         // moref string, so duplicates collapse there.
         relevantVms.addAll(additionalVmRefs);
      }

      Map<String, String> vmNamesByVmUid = buildVmNamesByVmUid(getVmNames(dataService, relevantVms));

      return new SdrsRulesHelper(dsClusterRules,
            vmAntiAffinityRulesPerVm,
            vmConfigInfos,
            vmdkAntiAffinityRules,
            relevantVms,
            defaultIntraVmAffinity,
            vmNamesByVmUid,
            isVmProvisioning);
   }

   private static PropertyValue[] getVmNames(DataService dataService,
         Collection<ManagedObjectReference> vmRefs)
      throws Exception
   {
      // Skips the query entirely when there are no VMs and returns an empty array.
      if (vmRefs == null || vmRefs.size() == 0) {
         return new PropertyValue[0];
      }

      ManagedObjectReference[] vmRefsArray = new ManagedObjectReference[vmRefs.size()];
      vmRefs.toArray(vmRefsArray);

      return QueryUtil.getProperties(dataService, vmRefsArray, new String[] { "name" });
   }

   private Map<String, String> buildVmNamesByVmUid(PropertyValue[] pvals)
   {
      Map<String, String> vmNamesByUidMap = new HashMap<String, String>();
      if (pvals != null) {
         for (PropertyValue val : pvals) {
            // Values without a moref resource object are skipped. Names are keyed by
            // morefToString, the same key SdrsRulesHelper uses for lookups.
            if (val.resourceObject instanceof ManagedObjectReference) {
               vmNamesByUidMap.put(ManagedObjectUtil
                     .morefToString((ManagedObjectReference) val.resourceObject), (String) val.value);
            }
         }
      }
      return vmNamesByUidMap;
   }

   private boolean isRuleRelevant(RuleInfo rule, boolean enabledOnly)
   {
      // A null rule is never relevant. A disabled rule is relevant only when enabledOnly is false;
      // an enabled rule always is.
      return rule != null && (rule.enabled || !enabledOnly);
   }

   private Boolean extractDefaultIntraVmAffinity(PropertyValue[] pvals)
   {
      // Starts at true so that a missing property leaves the cluster default at true.
      Boolean defaultIntraVmAffinity = true;
      for (PropertyValue pval : pvals) {
         if (pval.value instanceof Boolean) {
            defaultIntraVmAffinity = (Boolean) pval.value;
            break;
         }
      }
      return defaultIntraVmAffinity;
   }

   private void buildVmdkAntiAffinityRulesPerVm(VmConfigInfo[] vmConfigInfo,
         Collection<ManagedObjectReference> relevantVms,
         Map<String, VmConfigInfo> vmConfigInfos,
         Collection<RuleInfo> dsClusterRules,
         Map<String, RuleInfo> vmdkAntiAffinityMap)
   {
      if (vmConfigInfo == null) {
         return;
      }

      for (VmConfigInfo vmData : vmConfigInfo) {
         // A later entry for the same VM overwrites the earlier one in this map.
         vmConfigInfos.put(ManagedObjectUtil.morefToString(vmData.vm), vmData);

         if (vmData.vm != null) {
            relevantVms.add(vmData.vm);
         }

         // Clears any earlier vmdk rule for this VM from both the map and the flat list. The old
         // rule stays removed even if the new rule is not relevant.
         RuleInfo previousRule = vmdkAntiAffinityMap.remove(ManagedObjectUtil.morefToString(vmData.vm));
         if (previousRule != null) {
            dsClusterRules.remove(previousRule);
         }
         VirtualDiskAntiAffinityRuleSpec intraVmRule = vmData.getIntraVmAntiAffinity();
         // The new rule is added only if it passes the enabled filter; otherwise the VM is left
         // with no vmdk rule.
         if (isRuleRelevant(intraVmRule, enabledRulesOnly)) {
            vmdkAntiAffinityMap.put(ManagedObjectUtil.morefToString(vmData.vm), intraVmRule);
            dsClusterRules.add(intraVmRule);
         }
      }
   }

   private void buildVmAntiAffinityRulesPerVm(RuleInfo[] rules,
         Collection<RuleInfo> dsClusterRules,
         Map<String, Set<RuleInfo>> vmAntiAffinityRulesPerVm)
   {

      if (rules == null) {
         return;
      }

      for (RuleInfo rule : rules) {
         // Rules that are not AntiAffinityRuleSpec instances are dropped, even when they pass the
         // enabled filter.
         if (isRuleRelevant(rule, enabledRulesOnly) && rule instanceof AntiAffinityRuleSpec) {
            dsClusterRules.add(rule);

            // The rule is indexed under each VM it names; a rule covering vm1 and vm2 appears in
            // both of their sets.
            for (ManagedObjectReference vm : ((AntiAffinityRuleSpec) rule).vm) {
               Set<RuleInfo> vmRules = vmAntiAffinityRulesPerVm.get(ManagedObjectUtil.morefToString(vm));
               if (vmRules == null) {
                  // A HashSet keeps the same rule, by equality, only once per VM, even if it is
                  // added again by the unsaved rules.
                  vmRules = new HashSet<RuleInfo>();
                  vmAntiAffinityRulesPerVm.put(ManagedObjectUtil.morefToString(vm), vmRules);
               }
               vmRules.add(rule);
            }
         }
      }
   }

}
