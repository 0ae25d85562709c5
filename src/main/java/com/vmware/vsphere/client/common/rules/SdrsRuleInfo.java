package com.vmware.vsphere.client.common.rules;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.cluster.RuleInfo;

/**
 * A storage-DRS rule as the datastore-cluster views show it: the rule (a VM anti-affinity rule of
 * the pod, or a VMDK anti-affinity rule of one VM's override), its kind, and the VM it belongs to
 * for the VMDK rules (null for the VM rules).
 */
public class SdrsRuleInfo {
   public RuleInfo rule;
   public RuleType ruleType;
   public ManagedObjectReference vm;
   /** The datastore cluster the rule belongs to. */
   public ManagedObjectReference dsCluster;
   /** The edit this rule is validated for (add, edit or remove); null when not an edit. */
   public com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation;

   public SdrsRuleInfo() {
   }

   public SdrsRuleInfo(RuleInfo rule, RuleType ruleType, ManagedObjectReference vm) {
      this.rule = rule;
      this.ruleType = ruleType;
      this.vm = vm;
   }
}
