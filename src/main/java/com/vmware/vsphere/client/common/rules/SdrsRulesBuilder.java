package com.vmware.vsphere.client.common.rules;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.cluster.AffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a datastore cluster's Storage DRS configuration into the {@link SdrsRuleInfo} rows the
 * rule views list.
 */
public final class SdrsRulesBuilder {

   private SdrsRulesBuilder() {
   }

   /** The pod's VM rules: one row each, of the kind its class names, with no VM. */
   public static List<SdrsRuleInfo> buildVmAntiAffinityRules(ManagedObjectReference dsCluster,
         RuleInfo[] rules) {
      List<SdrsRuleInfo> result = new ArrayList<SdrsRuleInfo>();
      for (RuleInfo rule : rules == null ? new RuleInfo[0] : rules) {
         RuleType type = rule instanceof AntiAffinityRuleSpec ? RuleType.VM_ANTIAFFINITY_RULE_TYPE
               : rule instanceof AffinityRuleSpec ? RuleType.VM_AFFINITY_RULE_TYPE
               : RuleType.UNKNOWN_RULE_TYPE;
         SdrsRuleInfo info = new SdrsRuleInfo(rule, type, null);
         info.dsCluster = dsCluster;
         result.add(info);
      }
      return result;
   }

   /**
    * The VMDK anti-affinity rules of the VM overrides: one row for each VM whose override holds
    * such a rule, with that VM.
    */
   public static List<SdrsRuleInfo> buildIntraVmAntiAffinityRules(
         ManagedObjectReference dsCluster, VmConfigInfo[] vmConfigs) {
      List<SdrsRuleInfo> result = new ArrayList<SdrsRuleInfo>();
      for (VmConfigInfo vmConfig : vmConfigs == null ? new VmConfigInfo[0] : vmConfigs) {
         if (vmConfig.intraVmAntiAffinity != null) {
            SdrsRuleInfo info = new SdrsRuleInfo(vmConfig.intraVmAntiAffinity,
                  RuleType.VIRTUAL_DISK_ANTI_AFFINITY_RULE_TYPE, vmConfig.vm);
            info.dsCluster = dsCluster;
            result.add(info);
         }
      }
      return result;
   }
}
