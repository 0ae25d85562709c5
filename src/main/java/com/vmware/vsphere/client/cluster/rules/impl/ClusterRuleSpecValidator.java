package com.vmware.vsphere.client.cluster.rules.impl;

import com.vmware.vim.binding.vim.cluster.AffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.core.model.data;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.cluster.rules.RuleConflictInfo;
import com.vmware.vsphere.client.cluster.rules.RuleInfoEx;
import com.vmware.vsphere.client.cluster.rules.RuleMemberInfo;
import com.vmware.vsphere.client.cluster.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class contains all the logic for client-side validation of a DRS RuleSpec, such as checking
 * for name-duplication and conflicts with the existing set of rules
 */
public class ClusterRuleSpecValidator {

   @data
   public enum ValidationStatus {
      SUCCESS,
      NAME_ERROR,
      RULE_CONFLICT_ERROR
   }

   /**
    * Keyed by vm.toString(), so every rule naming the same VM shares one RuleMemberInfo. It is
    * rebuilt on each getConflictsForRules call.
    */
   private Map<String, RuleMemberInfo> ruleMembersBySuid = new HashMap<>();

   private static final String PROPERTY_CLUSTER_RULES =
         "configurationEx[@type='ClusterConfigInfoEx'].rule";

   private static final int MAX_RULE_NAME_LENGTH = 80;

   private final DataService _dataService;
   private final ManagedObjectReference _clusterRef;

   /**
    * Null means the rules have not been fetched yet.
    */
   private RuleInfo[] _existingRulesCache = null;

   private final RuleSpec _ruleSpec;

   /**
    * Initializes the validator. The cluster's existing rules are fetched lazily when first needed.
    *
    * @param dataService
    *           service used to query all the information on clusters, hosts and rules
    * @param clusterRef
    *           the cluster for which we want to construct the conflict matrix
    * @param ruleSpec
    *           the spec of the rule that should be validated.
    */
   public ClusterRuleSpecValidator(
         DataService dataService,
         ManagedObjectReference clusterRef,
         RuleSpec ruleSpec) throws IllegalArgumentException {

      // A null ruleSpec is accepted here. checkName and checkConflicts report it as an error
      // result instead of throwing.
      if (dataService == null) {
         throw new IllegalArgumentException(Util.getLocalizedString("rules.error.dataServiceNotProvided"));
      }
      if (clusterRef == null) {
         throw new IllegalArgumentException(Util.getLocalizedString("rules.error.clusterRuleNotProvided"));
      }

      this._dataService = dataService;
      this._clusterRef = clusterRef;
      this._ruleSpec = ruleSpec;
   }

   /**
    * Only the cluster's current rules are checked; the spec is not merged in. Query failures
    * propagate to the caller.
    */
   public RuleInfoEx[] getConflictsForExistingRules() throws Exception {
      // fetch the rules from the server and update the internal array of rules
      RuleInfo[] rules = getClusterRules();

      RuleInfoEx[] ruleInfoEx = getConflictsForRules(rules);

      return ruleInfoEx;
   }

   /**
    * Validates the rule spec: first its name, then its conflicts with the cluster's existing rules.
    *
    * @return the result of the name check if it failed, otherwise the result of the conflict check
    */
   public ValidationResult validateRuleSpec() {
      // 1. validate the name
      ValidationResult result = checkName();
      // The conflict check runs only once the name is valid, so at most one error is returned.
      if (result.error != null) {
         return result;
      }

      // 2. check for conflicts
      result = checkConflicts();
      return result;
   }

   /**
    * Validates the rule spec name: it must be non-empty, not too long and not used by another rule
    * of the cluster.
    *
    * @return a ValidationResult whose error, if set, should be used as the validation error
    */
   public ValidationResult checkName() {

      ValidationResult validationResult = new ValidationResult();

      // This is the cluster that the rule is changed on. Set it as entity
      validationResult.entity = _clusterRef;

      try {

         if (_ruleSpec == null || _ruleSpec.info == null) {
            throw new IllegalArgumentException(Util.getLocalizedString("rules.error.incorrectValidationSpec"));
         }

         // 1. check that the name is not null or empty
         if (StringUtil.isNullOrEmpty(_ruleSpec.info.name)) {
            throw new IllegalArgumentException(Util.getLocalizedString("rules.error.nameEmpty"));
         }

         // The length counts Java chars, so names longer than 80 chars are rejected.
         if (_ruleSpec.info.name.length() > MAX_RULE_NAME_LENGTH) {
            throw new IllegalArgumentException(Util.getLocalizedString("rules.error.nameTooLong"));
         }

         // 2. check for duplicates among rules with a different key
         RuleInfo[] clusterRules = getClusterRules();
         for (RuleInfo rule : clusterRules) {
            // A rule with the same key is the rule being edited, so keeping its own name is not a
            // duplicate. A spec with a null key is matched against every rule's name.
            if (StringUtils.equals(rule.name, _ruleSpec.info.name)
                  && !rule.key.equals(_ruleSpec.info.key)) {
               throw new IllegalArgumentException(Util.getLocalizedString("rules.error.nameNotUnique"));
            }
         }

         validationResult.result = ValidationStatus.SUCCESS;
      } catch (Exception e) {
         validationResult.result = ValidationStatus.NAME_ERROR;
         // Any exception becomes a NAME_ERROR, including a missing spec or a failed rule query
         // from getClusterRules.
         validationResult.error = MixedUtil.getMethodFault(e);
      }
      return validationResult;
   }

   /**
    * Detects if applying the RuleSpec to the cluster conflicts with the current set of rules.
    * Optimized for just a single rule validation.
    *
    * @return a ValidationResult whose error is set if the rule is enabled and conflicts with an
    *         enabled rule
    */
   public ValidationResult checkConflicts() {

      ValidationResult validationResult = new ValidationResult();

      // This is the cluster that the rule is changed on. Set it as entity
      validationResult.entity = _clusterRef;

      try {

         if (_ruleSpec == null || _ruleSpec.info == null) {
            throw new IllegalArgumentException(Util.getLocalizedString("rules.error.incorrectValidationSpec"));
         }

         RuleInfo[] existingRules = getClusterRules();
         if (existingRules == null) {
            validationResult.result = ValidationStatus.SUCCESS;
            return validationResult;
         }

         // merge the existing ruleset with the rule we want to apply
         RuleInfo[] rules = mergeRule(existingRules, _ruleSpec);

         // get the conflict matrix for the rules
         RuleInfoEx[] rulesConflictInfo = getConflictsForRules(rules);

         Integer ruleKey = _ruleSpec.info.key;
         RuleInfoEx ruleOfInterest = null;

         // iterate through each rule to find the one of interest
         for (RuleInfoEx ruleInfoEx : rulesConflictInfo) {
            // a null key is possible the first time the rule is added
            if ((ruleInfoEx.rule.key == null && ruleKey == null)
            || ruleInfoEx.rule.key.equals(ruleKey)) {
               ruleOfInterest = ruleInfoEx;
               break;
            }
         }

         Boolean isCurrentRuleEnabled = _ruleSpec.info.enabled;
         Boolean isConflictingRuleEnabled = false;

         if (ruleOfInterest != null) {
            // iterate through the list of conflicting rules
            for (RuleInfoEx ruleInfoEx : ruleOfInterest.conflictingRules) {
               // if one of those is enabled, return an exception
               if (ruleInfoEx.rule.enabled) {
                  isConflictingRuleEnabled = true;
                  break;
               }
            }
         }

         // A conflict is reported only when the rule being applied is enabled and at least one
         // conflicting rule is enabled. Disabled rules may overlap freely.
         if (isCurrentRuleEnabled && isConflictingRuleEnabled) {
            throw new IllegalArgumentException(Util.getLocalizedString("rules.error.ruleConflicts"));
         }

         validationResult.result = ValidationStatus.SUCCESS;
      } catch (Exception e) {
         // Failures from merging or building the matrix are reported as RULE_CONFLICT_ERROR, not
         // thrown.
         validationResult.result = ValidationStatus.RULE_CONFLICT_ERROR;
         validationResult.error = MixedUtil.getMethodFault(e);
      }
      return validationResult;
   }

   /**
    * Gets the rules for a cluster.
    *
    * @return the rules
    */
   private RuleInfo[] getClusterRules() throws Exception {

      if (_existingRulesCache == null) {

         // fetch the array of rules associated with the cluster
         _existingRulesCache = (RuleInfo[]) QueryUtil.getProperty(_dataService, _clusterRef,
               PROPERTY_CLUSTER_RULES);
      }

      // After the first fetch the cache is never null, because a missing property becomes an empty
      // array. Every later call on this validator reuses it, so server changes made after that
      // fetch are not seen.
      _existingRulesCache = _existingRulesCache != null ? _existingRulesCache : new RuleInfo[0];
      return _existingRulesCache;
   }

   /**
    * Modifies the set of already existing rules by either adding a new rule or replacing an
    * existing one with the same key. This will then be passed to getConflictsForRules,
    * when validating a rule spec.
    *
    * @param existingRules
    *           the existing set of rules for the cluster
    *
    * @param ruleToApply
    *           the RuleSpec to be applied, it should have either operation 'add' or 'edit'
    *
    * @return rules[], modified ruleset to be used in getConflictsForRules
    */
   private RuleInfo[] mergeRule(RuleInfo[] existingRules, RuleSpec ruleToApply) {
      if (ruleToApply == null || ruleToApply.info == null) {
         return existingRules;
      }

      RuleInfo[] rules = new RuleInfo[0];
      switch (ruleToApply.operation) {
         case add:
            int existingRulesCount = existingRules.length;
            rules = new RuleInfo[existingRulesCount + 1];
            // Adding copies into a new array, so the cached rules stay unchanged. Only the edit
            // branch reuses the given array.
            System.arraycopy(existingRules, 0, rules, 0, existingRulesCount);
            rules[existingRulesCount] = ruleToApply.info;
            break;
         case edit:
            // the edited rule is found by its key
            int ruleIndex = 0;
            for (RuleInfo rule : existingRules) {
               if (rule.key.equals(ruleToApply.info.key)) {
                  break;
               }
               ruleIndex++;
            }
            // replace it with the ruleInfo stored in the ruleSpec
            existingRules[ruleIndex] = ruleToApply.info;
            rules = existingRules;
            break;
         // Any other operation yields an empty rule set, so checkConflicts finds no rule of
         // interest and reports SUCCESS.
         default:
            break;
      }

      return rules;
   }

   /**
    * Builds a conflict matrix for the cluster's rules.
    *
    * @param rules
    *           rules to check
    *
    * @return an entry with member and conflict info for each of the given rules
    */
   public RuleInfoEx[] getConflictsForRules(RuleInfo[] rules) throws IllegalArgumentException {

      if (rules == null) {
         return new RuleInfoEx[0];
      }

      // first we process all rules and create rule member info for each member
      RuleInfoEx[] returnArray = new RuleInfoEx[rules.length];

      // remove the stale members and start fresh
      ruleMembersBySuid.clear();

      for (int i = 0; i < rules.length; i++) {
         RuleInfoEx rule = RuleInfoEx.createFromRuleInfo(rules[i]);

         ManagedObjectReference[] vms = getVirtualMachineMembers(rule.rule);
         if (vms != null) {
            rule.members = getRuleMembersForRule(vms, rule);
         }
         returnArray[i] = rule;
      }

      // once all member rules are there, second pass to add conflict data
      addRuleConflictData(returnArray);

      return returnArray;
   }

   /**
    * Returns the vm members of affinity or anti-affinity rules.
    *
    * @param rule
    *           rule to process
    *
    * @return array of vm references if it is one of the relevant types. null otherwise.
    */
   private ManagedObjectReference[] getVirtualMachineMembers(RuleInfo rule) {
      // Other rule types get no members. addRuleConflictData never uses them as the first rule of
      // a pair.
      if (rule instanceof AffinityRuleSpec) {
         return ((AffinityRuleSpec) rule).vm;
      }
      if (rule instanceof AntiAffinityRuleSpec) {
         return ((AntiAffinityRuleSpec) rule).vm;
      }
      return null;
   }

   /**
    * Gets existing or creates new rule members for the given vms.
    *
    * @param vms
    *           array of vm references
    * @param rule
    *           the ruleInfoEx that contains it
    *
    * @return a list of rule members
    */
   private ArrayList<RuleMemberInfo> getRuleMembersForRule(ManagedObjectReference[] vms,
         RuleInfoEx rule) {
      ArrayList<RuleMemberInfo> members = new ArrayList<RuleMemberInfo>(vms.length);
      for (ManagedObjectReference vm : vms) {
         RuleMemberInfo member = getRuleMember(vm);
         // A VM listed twice in one rule adds that rule to its member twice.
         member.rules.add(rule);
         members.add(member);
      }
      return members;
   }

   /**
    * Gets existing or creates new rule member.
    *
    * @param vm
    *           given vm
    *
    * @return a rule member associated with it
    */
   private RuleMemberInfo getRuleMember(ManagedObjectReference vm) {

      // try to get the existing one by key
      RuleMemberInfo member = ruleMembersBySuid.get(vm.toString());
      // Reusing the member is what links rules through a common VM. Its rules list grows with each
      // rule that names the VM.
      if (member == null) // if it does not exist, create one
      {
         member = RuleMemberInfo.createInstance(vm);
         ruleMembersBySuid.put(vm.toString(), member);
      }
      return member;
   }

   /**
    * Processes the ruleData to add conflict data.
    *
    * @param rules rule list to check
    */
   private void addRuleConflictData(RuleInfoEx[] rules) {

      for (int i = 0; i < rules.length; i++) {
         RuleInfoEx rule1 = rules[i];
         if ((rule1.rule instanceof AffinityRuleSpec) ||
               (rule1.rule instanceof AntiAffinityRuleSpec)) {
            // Starting at i + 1 visits each unordered pair once. The pair methods add the conflict
            // to both rules, so nothing is lost by skipping the reverse order.
            for (int j = i + 1; j < rules.length; j++) {
               addConflictDataForRulePair(rule1, rules[j]);
            }
         }
      }
   }

   /**
    * Adds conflict data for the two rules.
    *
    * @param rule1
    *           first rule to process
    * @param rule2
    *           second rule to process
    */
   private void addConflictDataForRulePair(RuleInfoEx rule1, RuleInfoEx rule2) {

      if (rule1.rule instanceof AffinityRuleSpec) {
         if (rule2.rule instanceof AffinityRuleSpec) {
            addAffinityAffinityConflicts(rule1, rule2);
         } else if (rule2.rule instanceof AntiAffinityRuleSpec) {
            addAffinityAntiAffinityConflcits(rule1, rule2);
         }
      } else if (rule1.rule instanceof AntiAffinityRuleSpec) {
         if (rule2.rule instanceof AffinityRuleSpec) {
            // The affinity rule is always passed first, whatever its position in the array.
            addAffinityAntiAffinityConflcits(rule2, rule1);
         } else if (rule2.rule instanceof AntiAffinityRuleSpec) {
            addAntiAffinityAntiAffinityConflicts(rule1, rule2);
         }
      }

   }

   /**
    * Adds conflict data for two affinity rules.
    *
    * @param rule1
    *           first affinity rule to process
    * @param rule2
    *           second affinity rule to process
    */
   private void addAffinityAffinityConflicts(RuleInfoEx rule1, RuleInfoEx rule2) {

      boolean conflictFound = false;
      // A single shared VM is enough here. Each shared VM gets its own RuleConflictInfo naming
      // only that VM.
      for (RuleMemberInfo member : rule1.members) {
         if (containsMember(rule2, member)) {
            conflictFound = true;
            RuleConflictInfo conflictInfo =
                  RuleConflictInfo.createInstance(RuleConflictInfo.ConflictType.AFFINITY_AFFINITY);
            conflictInfo.rule1 = rule1;
            conflictInfo.rule2 = rule2;
            conflictInfo.members = new RuleMemberInfo[] { member };
            member.conflicts.add(conflictInfo);
         }
      }

      if (conflictFound) {
         rule1.conflictingRules.add(rule2);
         rule2.conflictingRules.add(rule1);
      }
   }

   /**
    * Adds conflict data for affinity and anti-affinity rules.
    *
    * @param affinityRule
    *           affinity rule to process
    * @param antiAffinityRule
    *           anti-affinity rule to process
    */
   private void addAffinityAntiAffinityConflcits(RuleInfoEx affinityRule,
         RuleInfoEx antiAffinityRule) {
      // we have a conflict if more than one rule member is a member of both rules
      ArrayList<RuleMemberInfo> intersection = new ArrayList<RuleMemberInfo>();

      for (RuleMemberInfo member : affinityRule.members) {
         if (containsMember(antiAffinityRule, member)) {
            intersection.add(member);
         }
      }

      // One shared VM is allowed; a conflict needs at least two. For example, affinity {A,B,C}
      // with anti-affinity {B,D} shares only B, so there is no conflict. With anti-affinity {B,C}
      // the rules share B and C, so they conflict.
      if (intersection.size() > 1) {
         RuleConflictInfo conflictInfo =
               RuleConflictInfo
                     .createInstance(RuleConflictInfo.ConflictType.AFFINITY_ANTIAFFINITY);
         conflictInfo.rule1 = affinityRule;
         conflictInfo.rule2 = antiAffinityRule;
         conflictInfo.members = intersection.toArray(new RuleMemberInfo[intersection.size()]);

         for (RuleMemberInfo member : intersection) {
            member.conflicts.add(conflictInfo);
         }

         affinityRule.conflictingRules.add(antiAffinityRule);
         antiAffinityRule.conflictingRules.add(affinityRule);
      }
   }

   /**
    * Adds conflict data for two anti-affinity rules.
    *
    * @param rule1
    *           first anti-affinity rule to process
    * @param rule2
    *           second anti-affinity rule to process
    */
   private void addAntiAffinityAntiAffinityConflicts(RuleInfoEx rule1, RuleInfoEx rule2) {
      // check for complete intersection aka 100% member overlaps on either
      // end
      int intersection = 0;
      for (RuleMemberInfo member : rule1.members) {
         if (containsMember(rule2, member)) {
            intersection++;
         }
      }

      // This flags a conflict when one rule's members are all contained in the other's, including
      // equal sets. For example, {A,B} against {A,B,C} gives an intersection of 2, which equals
      // the first size. Unlike the other pair checks, no RuleConflictInfo is attached to the
      // members here; only the conflictingRules lists change.
      if (intersection == rule1.members.size() || intersection == rule2.members.size()) {
         rule1.conflictingRules.add(rule2);
         rule2.conflictingRules.add(rule1);
      }
   }

   /**
    * Checks if member belongs to the rule.
    *
    * @param rule
    *           given rule
    * @param member
    *           member to check
    * @return true if member belongs to the rule. false otherwise.
    */
   private static Boolean containsMember(RuleInfoEx rule, RuleMemberInfo member) {

      if (rule == null || rule.members == null || member == null) {
         return false;
      }

      for (RuleMemberInfo ruleMember : rule.members) {
         // Membership is decided by entity equality, not by the toString key used in
         // ruleMembersBySuid.
         if (ManagedObjectUtil.areEqual(member.entity, ruleMember.entity)) {
            return true;
         }
      }
      return false;
   }
}
