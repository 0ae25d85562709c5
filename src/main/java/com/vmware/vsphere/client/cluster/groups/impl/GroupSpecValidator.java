/*
 * Validates a cluster group spec against the cluster's current configuration, read through the
 * data service. The constructor fixes the data service, cluster reference and spec, and checkName
 * and checkIfGroupIsInUse each query one cluster property and report through a ValidationResult
 * whose entity is the cluster. Every Exception, including those they raise for bad input, is
 * logged and stored as the result's error, leaving result unset. The in-use check branches on
 * whether the spec is a VM group or a host group and scans rules with private helpers.
 */
package com.vmware.vsphere.client.cluster.groups.impl;

import com.vmware.vim.binding.vim.cluster.FtVmHostRuleInfo;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.cluster.HostGroup;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.VmGroup;
import com.vmware.vim.binding.vim.cluster.VmHostRuleInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.cluster.util.Util;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  Class which validates the data for the given GroupSpec.
 *
 */
public class GroupSpecValidator {
   
   private static Log _logger = LogFactory.getLog(GroupSpecValidator.class);
   /**
    * Names longer than 80 characters are rejected; exactly 80 passes, since the check is strictly
    * greater than.
    */
   final private static int MAX_GROUP_NAME_LENGTH = 80;
   final private DataService _dataService;
   final private ManagedObjectReference _clusterRef;
   final private GroupSpec _groupSpec;
      
   /**
    * Only stores the collaborators; nothing is checked here, so a null spec surfaces later as an
    * error in the result instead of as a constructor exception.
    */
   public GroupSpecValidator(DataService dataService, 
                                ManagedObjectReference clusterRef, 
                                      GroupSpec groupSpec) {
      _dataService = dataService;
      _clusterRef = clusterRef;
      _groupSpec = groupSpec;            
   }

   /**
    * Checks if group name is empty or already exist on the cluster.
    * 
    * @return - validation result.
    */
   public ValidationResult checkName() {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = _clusterRef;

      try {
         // A missing spec or info is thrown so the catch below turns it into the result's error
         // rather than letting it escape.
         if (_groupSpec == null || _groupSpec.info == null) {
            throw new IllegalArgumentException(
               Util.getLocalizedString("error.validation.noGroupValidationSpec"));
         }
         
         if (StringUtil.isNullOrEmpty(_groupSpec.info.name)) {
            throw new IllegalArgumentException(
               Util.getLocalizedString("error.validation.nameEmpty"));
         }
         
         if (_groupSpec.info.name.length() > MAX_GROUP_NAME_LENGTH) {
            throw new IllegalArgumentException(
               Util.getLocalizedString("error.validation.nameTooLong"));
         }
         
         // Reads the group list from the cluster's ClusterConfigInfoEx configuration; a null array
         // means the cluster has no groups, so any name counts as unique.
         GroupInfo[] clusterGroups = (GroupInfo[]) QueryUtil.getProperty(_dataService, 
            _clusterRef, "configurationEx[@type='ClusterConfigInfoEx'].group");
         Boolean isNameUnique = true;
         if (clusterGroups != null) {
            for (GroupInfo group : clusterGroups) {
               // The comparison is exact and case-sensitive, so "Web" and "web" count as different
               // names.
               if (group.name.equals(_groupSpec.info.name)) {
                  isNameUnique = false;
                  break;
               }
            }
         }
         
         // True means the name is free and therefore acceptable.
         validationResult.result = isNameUnique;
      } catch (Exception e) {
         _logger.error(e);
         validationResult.error = MixedUtil.getMethodFault(e);
      }
      
      return validationResult;
   }
   
   /**
    * Checks if group is already in use by some cluster rule.
    * 
    * @return - validation result.
    */
   public ValidationResult checkIfGroupIsInUse() {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = _clusterRef;
     
      try {
         if (_groupSpec == null || _groupSpec.info == null) {
            throw new IllegalArgumentException(
               Util.getLocalizedString("error.validation.noGroupValidationSpec"));
         }
         
         Boolean isGroupInUse = false;
         RuleInfo[] clusterRules = (RuleInfo[]) QueryUtil.getProperty(_dataService, 
                    _clusterRef, "configurationEx[@type='ClusterConfigInfoEx'].rule");
         
         String groupName = _groupSpec.info.name;
         
         // A cluster without rules cannot have the group in use
         if (clusterRules != null) {
            // A spec info that is neither VmGroup nor HostGroup leaves isGroupInUse false.
            if (_groupSpec.info instanceof VmGroup) {
               isGroupInUse = containsVmGroup(clusterRules, groupName);
            } else if (_groupSpec.info instanceof HostGroup) {
               isGroupInUse = containsHostGroup(clusterRules, groupName);
            }
         }
         
         // Here true means the group is referenced by a rule, the opposite sense of checkName
         // where true means acceptable.
         validationResult.result = isGroupInUse;
      } catch (Exception e) {
         _logger.error(e);
         validationResult.error = MixedUtil.getMethodFault(e);
      }
      
      return validationResult;
   }
   
   /**
    * Stops at the first rule whose VM group name matches; rules that yield a null name never match
    * because equals is called on groupName.
    */
   private Boolean containsVmGroup(RuleInfo[] clusterRules, String groupName) {
      Boolean containsGroup = false;
      for (RuleInfo rule : clusterRules) {
         String vmGroupName = getVmGroupName(rule);
         if (groupName.equals(vmGroupName)) {
            containsGroup = true;
            break;
         }
      }
      
      return containsGroup;
   }
   
   /**
    * The break leaves only the inner loop, so the outer loop keeps scanning the remaining rules;
    * the answer stays right because containsGroup is never reset to false.
    */
   private Boolean containsHostGroup(RuleInfo[] clusterRules, String groupName) {
      Boolean containsGroup = false;
      for (RuleInfo rule : clusterRules) {
         String[] hostGroupNames = getHostGroupNames(rule);
         for (String name : hostGroupNames) {
            if (groupName.equals(name)) {
               containsGroup = true;
               break;
            }
         }
      }
      
      return containsGroup;
   }
   
   /**
    * A VmHostRuleInfo contributes both its affine and anti-affine host group names, an
    * FtVmHostRuleInfo contributes every entry of hostGroupName, and any other rule type yields an
    * empty array that the caller's loop skips; null entries simply fail the caller's equals check.
    */
   private String[] getHostGroupNames(RuleInfo rule) {
      ArrayList<String> hostGroupNames = new ArrayList<String>();
      if (rule instanceof VmHostRuleInfo) {
         VmHostRuleInfo vmHostRule = (VmHostRuleInfo) rule;         
         hostGroupNames.add(vmHostRule.affineHostGroupName);
         hostGroupNames.add(vmHostRule.antiAffineHostGroupName);
      } else if (rule instanceof FtVmHostRuleInfo) {
         FtVmHostRuleInfo ftVmHostRule = (FtVmHostRuleInfo) rule;
         Collections.addAll(hostGroupNames, ftVmHostRule.hostGroupName);
      }
      
      return hostGroupNames.toArray(new String[hostGroupNames.size()]);
   }
   
   /**
    * Returns null for rule types other than VmHostRuleInfo and FtVmHostRuleInfo, which
    * containsVmGroup then treats as not matching.
    */
   private String getVmGroupName(RuleInfo rule) {
      String vmGroupName = null;
      if (rule instanceof VmHostRuleInfo) {
         VmHostRuleInfo vmHostRule = (VmHostRuleInfo) rule;
         vmGroupName = vmHostRule.vmGroupName;
      } else if (rule instanceof FtVmHostRuleInfo) {
         FtVmHostRuleInfo ftVmHostRule = (FtVmHostRuleInfo) rule;
         vmGroupName = ftVmHostRule.vmGroupName;
      }
      return vmGroupName;
   }
}
