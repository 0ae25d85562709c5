/*
 * Validates storage DRS rules, and per-VM VMDK affinity overrides, against current cluster state
 * read only through the SdrsRulesHelper given to the constructor. validateRule first checks for a
 * duplicate name. For enabled rules it then dispatches by rule type. A VMDK anti-affinity rule is
 * checked against the VM's VM anti-affinity rules, any existing VMDK rule, and a keep-together
 * setting. A VM anti-affinity rule is checked against each member VM's VMDK placement and VMDK
 * rules. validateVMDKAffinityOverride does the reverse check for one VM's new setting.
 */
package com.vmware.vsphere.client.dscluster.validation.impl;

import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskAntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vsphere.client.common.rules.RuleType;
import com.vmware.vsphere.client.common.rules.SdrsRuleInfo;
import com.vmware.vsphere.client.dscluster.IntraVmAffinity;
import com.vmware.vsphere.client.dscluster.SdrsIntraVmAffinityData;
import com.vmware.vsphere.client.dscluster.SdrsRuleValidationResult;
import com.vmware.vsphere.client.dscluster.util.SdrsRulesHelper;

import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SdrsRuleValidator {

   private static final Log _logger = LogFactory
         .getLog(SdrsRuleValidator.class);

   private final SdrsRulesHelper validatorHelper;

   public SdrsRuleValidator(SdrsRulesHelper helper) {
      this.validatorHelper = helper;
   }

   /**
    * The name check runs even for disabled rules, so a disabled rule can still report a duplicate
    * name. Conflict checks run only for enabled rules, and other rule types get only the name
    * result.
    */
   public SdrsRuleValidationResult validateRule(SdrsRuleInfo ruleInfo)
         throws Exception {
      SdrsRuleValidationResult result = new SdrsRuleValidationResult();
      result.ruleName = ruleInfo.rule.name;
      result.ruleType = ruleInfo.ruleType;

      validateRuleName(ruleInfo, result, validatorHelper);

      if (!ruleInfo.rule.enabled) {
         return result;
      }

      RuleType ruleType = getRuleType(ruleInfo);
      if (RuleType.VIRTUAL_DISK_ANTI_AFFINITY_RULE_TYPE == ruleType) {
         validateIntraVMRuleForPod(ruleInfo, result, validatorHelper);
      } else if (RuleType.VM_ANTIAFFINITY_RULE_TYPE == ruleType) {
         validateInterVMRule(ruleInfo, result, validatorHelper);
      }
      return result;
   }

   /**
    * Keeping VMDKs together conflicts with the VM's VMDK anti-affinity rule, whether set
    * explicitly or through ClusterDefault while the cluster default keeps them together. Any other
    * setting conflicts with every VM anti-affinity rule returned for the VM. For example,
    * ClusterDefault with a keep-together default takes the first branch.
    */
   public SdrsRuleValidationResult validateVMDKAffinityOverride(
         ManagedObjectReference vm,
         IntraVmAffinity intraVmAffinity) throws Exception {
      boolean isDefaultIntraVmAffinity = validatorHelper
            .isDefaultIntraVmAffinity();
      boolean kepTogether = (intraVmAffinity == IntraVmAffinity.KeepVmdksTogether
            || intraVmAffinity == IntraVmAffinity.ClusterDefault && isDefaultIntraVmAffinity);

      SdrsRuleValidationResult result = new SdrsRuleValidationResult();
      if (kepTogether) {
         RuleInfo rule = getVmdkAntiAffinityRule(vm);
         if (rule != null) {
            result.conflictingRules.add(rule);
         }
      } else {
         Collection<RuleInfo> rules = getVmAntiAffinityRules(vm);
         result.conflictingRules.addAll(rules);
      }

      return result;
   }

   /**
    * Marks the name as duplicated when another cluster rule has the same name but isTheSameRule
    * treats it as a different rule. This lets re-saving an edited rule under its own name pass,
    * and the first duplicate found ends the scan.
    */
   private void validateRuleName(SdrsRuleInfo ruleInfoUnderValidation,
         SdrsRuleValidationResult result, SdrsRulesHelper validatorHelper) {
      List<RuleInfo> dsClusterRules = validatorHelper.getDsClusterRules();
      for (RuleInfo rule : dsClusterRules) {
         if (rule.name.equals(ruleInfoUnderValidation.rule.name)) {
            if (!isTheSameRule(ruleInfoUnderValidation, rule)) {
               result.nameIsDuplicated = true;
               break;
            }
         }
      }
   }

   private boolean isTheSameRule(SdrsRuleInfo ruleInfoUnderValidation,
         RuleInfo rule) {
      RuleInfo ruleSpec = ruleInfoUnderValidation.rule;

      // Rules of different classes are never the same rule
      if (!ruleSpec.getClass().equals(rule.getClass())) {
         return false;
      }

      // VMDK Affinity rule keys point to VMs. In order to check if this is the
      // same
      // rule we check if the VM has this anti affinity enabled
      if (ruleSpec instanceof VirtualDiskAntiAffinityRuleSpec) {
         // Compares the cluster rule with the VM's current intra-VM anti-affinity rule from its
         // config. With no config, the comparison is against null and the rules count as
         // different.
         VmConfigInfo vmConfigInfo = getVmConfigInfo(ruleInfoUnderValidation);
         return rule.equals(vmConfigInfo != null ? vmConfigInfo
               .getIntraVmAntiAffinity() : null);
      }

      // Other rules are identified by their key
      if (ruleSpec.key == null) {
         return rule.key == null;
      }

      return ruleSpec.key.equals(rule.key);
   }

   /**
    * All three checks add to the same result, so one VMDK rule can report inter-VM rule conflicts,
    * an existing VMDK rule and a keep-together override at once.
    */
   private void validateIntraVMRuleForPod(SdrsRuleInfo ruleInfo,
         SdrsRuleValidationResult result, SdrsRulesHelper validatorHelper)
         {
      // Checks if the rule conflicts with an inter VM anti affinity rule
      validateConflictWithInterVMAntiAffinityRule(ruleInfo, result,
            validatorHelper);

      // Checks if the vm under the rule already has an intra VM anti
      // affinity rule
      validateConflictWithIntraVMAntiAffinityRule(ruleInfo, result,
            validatorHelper);

      // A VM that keeps its VMDKs together conflicts with the rule
      if (validatorHelper.areVmdksKeptTogether(getVm(ruleInfo))) {
         SdrsIntraVmAffinityData vmData = getVmOverrideData(getVm(ruleInfo));
         result.conflictingVmsOverrides.add(vmData);
      }

   }

   /**
    * Every member VM must keep its VMDKs together. When the cluster default does not keep them
    * together, VMs without an explicit KeepVmdksTogether are listed against the default. When it
    * does, VMs whose effective setting splits VMDKs are listed as overrides.
    */
   private void validateInterVMRule(SdrsRuleInfo ruleInfo,
         SdrsRuleValidationResult result, SdrsRulesHelper validatorHelper) {
      ManagedObjectReference[] vms = getRuleVms(ruleInfo);
      if (vms.length == 0) {
         _logger.error("No target vms found for rule - "
               + ruleInfo.ruleType.toString());
         return;
      }
      // If the Inter VM rule that is going to be saved then we need to check if
      // there is an intra vm affinity rule that conflicts with it when DS
      // cluster is default
      // vm affinity

      _logger.debug("Cluster's default intra vm affinity rule behavior = "
            + validatorHelper.isDefaultIntraVmAffinity());

      if (!validatorHelper.isDefaultIntraVmAffinity()
            && validatorHelper.isVmProvisionig()) {
         ManagedObjectReference vm = null;

         if (validatorHelper.getIntraVmAffinity(vm) != IntraVmAffinity.KeepVmdksTogether) {
            result.conflictingDscDefVmAffVms.add(vm);
         }
      }

      for (ManagedObjectReference vm : vms) {
         // Skip the VM the rule itself refers to
         if (getVm(ruleInfo) != null // in case of vmdk add
               && vm.getServerGuid().equals(getVm(ruleInfo).getServerGuid())) {
            continue;
         }

         if (!validatorHelper.isDefaultIntraVmAffinity()) {
            if (validatorHelper.getIntraVmAffinity(vm) != IntraVmAffinity.KeepVmdksTogether) {
               result.conflictingDscDefVmAffVms.add(vm);
            }
         } else {
            if (!validatorHelper.areVmdksKeptTogether(vm)) {
               result.conflictingVmsOverrides.add(getVmOverrideData(vm));
            }
         }

         // Checked for every remaining VM, whatever the cluster default.
         RuleInfo rule = validatorHelper.getVmdkAntiAffinityRule(vm);
         if (rule != null) {
            result.conflictingRules.add(rule);
         }
      }
      _logger.debug("conflictingDscDefVmAffVms count = "
            + result.conflictingDscDefVmAffVms.size());
   }

   private void validateConflictWithInterVMAntiAffinityRule(
         SdrsRuleInfo ruleInfoUnderValidation,
         SdrsRuleValidationResult result, SdrsRulesHelper validatorHelper) {
      // Every VM anti-affinity rule the helper returns for the rule's VM is reported as a
      // conflict.
      Collection<RuleInfo> rules = validatorHelper
            .getVmAntiAffinityRules(getVm(ruleInfoUnderValidation));
      for (RuleInfo rule : rules) {
         result.conflictingRules.add(rule);
      }
   }

   /**
    * An existing VMDK rule for the VM counts only when the rule under validation is being added,
    * so an edit of the VM's own rule is not reported against itself.
    */
   private void validateConflictWithIntraVMAntiAffinityRule(
         SdrsRuleInfo ruleInfoUnderValidation,
         SdrsRuleValidationResult result, SdrsRulesHelper validatorHelper) {
      RuleInfo rule = getVmdkAntiAffinityRule(getVm(ruleInfoUnderValidation));
      if ((rule != null)
            && ArrayUpdateSpec.Operation.add.equals(ruleInfoUnderValidation.operation)) {
         result.conflictingRules.add(rule);
      }
   }

   /**
    * Only AntiAffinityRuleSpec carries a member VM list. Other rule kinds yield an empty array,
    * which validateInterVMRule logs as an error before returning.
    */
   private ManagedObjectReference[] getRuleVms(SdrsRuleInfo ruleInfo) {
      if (ruleInfo.rule instanceof AntiAffinityRuleSpec) {
         return ((AntiAffinityRuleSpec) ruleInfo.rule).vm;
      }
      return new ManagedObjectReference[] {};

   }

   /**
    * Only VirtualDiskAntiAffinityRuleSpec rules target a single VM through ruleInfo.vm; every
    * other rule gives null.
    */
   private ManagedObjectReference getVm(SdrsRuleInfo ruleInfo) {
      if (ruleInfo.rule instanceof VirtualDiskAntiAffinityRuleSpec) {
         return ruleInfo.vm;
      }
      return null;

   }

   private RuleType getRuleType(SdrsRuleInfo ruleInfo) {
      return ruleInfo.ruleType;
   }

   /**
    * Bundles a VM's name, reference and current IntraVmAffinity from the helper for reporting in
    * the result lists.
    */
   private SdrsIntraVmAffinityData getVmOverrideData(
         ManagedObjectReference vmSor) {
      if (vmSor == null) {
         return null;
      }

      SdrsIntraVmAffinityData data = new SdrsIntraVmAffinityData();
      data.vmName = validatorHelper.getVmName(vmSor);
      data.vmSor = vmSor;
      data.intraVmAffinity = validatorHelper.getIntraVmAffinity(vmSor);

      return data;
   }

   private Collection<RuleInfo> getVmAntiAffinityRules(
         ManagedObjectReference vm) {
      return validatorHelper.getVmAntiAffinityRules(vm);
   }

   private RuleInfo getVmdkAntiAffinityRule(ManagedObjectReference vm) {
      return validatorHelper.getVmdkAntiAffinityRule(vm);
   }

   /**
    * Looks up configuration for the VM the rule under validation refers to, which isTheSameRule
    * uses to find the VM's current VMDK rule.
    */
   private VmConfigInfo getVmConfigInfo(SdrsRuleInfo ruleInfo) {
      return validatorHelper.getVmConfigInfo(ruleInfo.vm);
   }

}
