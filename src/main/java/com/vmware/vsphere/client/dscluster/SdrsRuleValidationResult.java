package com.vmware.vsphere.client.dscluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vsphere.client.common.rules.RuleType;

import java.util.ArrayList;
import java.util.List;

/**
* Represents the validation that can be returned when a property of an SDRS vm
* anti affinity rule is changed in the UI.
*/
@data
public class SdrsRuleValidationResult extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   // Type of the rule that is being defined or edited
   public RuleType ruleType;

   // true if the name for this anti affinity rule is already in use.
   public boolean nameIsDuplicated;

   // List of other VM anti affinity rules that conflict with this rule
   public List<RuleInfo> conflictingRules = new ArrayList<RuleInfo>();

   // List of VMs that conflict with this rule because of SDRS settings in the
   // vm overrides
   public List<SdrsIntraVmAffinityData> conflictingVmsOverrides
      = new ArrayList<SdrsIntraVmAffinityData>();

   // List of VM SORs that will be in conflict with the DSC default
   // Intra-VM Affinity settings
   public List<ManagedObjectReference> conflictingDscDefVmAffVms =
      new ArrayList<ManagedObjectReference>();

   // name of the rule for which this validation result has been created
   @optional
   public String ruleName;
}
