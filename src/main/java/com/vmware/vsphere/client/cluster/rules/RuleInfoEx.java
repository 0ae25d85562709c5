/*
 * Holds a cluster rule together with a RuleType tag, plus lists of its members and conflicting
 * rules, both of which start empty. createFromRuleInfo chooses the tag from the rule's runtime
 * class and wraps the rule, leaving both lists empty for callers to fill.
 */
package com.vmware.vsphere.client.cluster.rules;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.cluster.AffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.DependencyRuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.VmHostRuleInfo;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vsphere.client.storagedrs.rules.RuleType;

import java.util.ArrayList;

/**
 *
 * Wrapper class for a rule that marks the type of the rule and holds its members and
 * conflicting rules.
 *
 */
@data
public class RuleInfoEx extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The wrapped rule.
    */
   public RuleInfo rule;

   public RuleType ruleType;

   /**
    * Rule members.
    */
   @optional
   public ArrayList<RuleMemberInfo> members = new ArrayList<RuleMemberInfo>();

   /**
    * Conflicts with other rules.
    */
   @optional
   public ArrayList<RuleInfoEx> conflictingRules = new ArrayList<RuleInfoEx>();

   public static RuleInfoEx createFromRuleInfo(RuleInfo rule){
      RuleType type = null;

      // The checks run in order and the first match wins; a null rule or any other class falls
      // through to UNKNOWN_RULE_TYPE. For example, a VmHostRuleInfo gets VM_HOST_GROUP_RULE_TYPE.
      if (rule instanceof AffinityRuleSpec) {
         type = RuleType.VM_AFFINITY_RULE_TYPE;
      } else if (rule instanceof AntiAffinityRuleSpec) {
         type = RuleType.VM_ANTIAFFINITY_RULE_TYPE;
      } else if (rule instanceof VmHostRuleInfo) {
         type = RuleType.VM_HOST_GROUP_RULE_TYPE;
      } else if (rule instanceof DependencyRuleInfo) {
         type = RuleType.VM_DEPENDENCY_RULE_TYPE;
      } else {
         type = RuleType.UNKNOWN_RULE_TYPE;
      }

      RuleInfoEx info= new RuleInfoEx();
      info.rule = rule;
      info.ruleType = type;
      return info;
   }
}
