package com.vmware.vsphere.client.dscluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vise.core.model.data;
import com.vmware.vsphere.client.common.rules.RuleType;
import com.vmware.vsphere.client.common.rules.SdrsRuleInfo;

/**
 * Input for validating an SDRS rule change; notPersistedVmAntiAffinityRuleInfos lets the check
 * also see rules not yet saved. No field has a default, so any may be null.
 */
@data
public class SdrsRuleValidationSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   // Type of the rule that is being edited or added
   public RuleType targetRuleType;

   // the actual changes to the rule.
   public SdrsRuleInfo ruleInfo;

   // the configuration of the disks of a vm to enforce the anti-affinity rule
   public VmConfigInfo vmConfig;

   // array of VM anti-affinity rule specs that are not persisted yet
   public AntiAffinityRuleSpec[] notPersistedVmAntiAffinityRuleInfos;
}
