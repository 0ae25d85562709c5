package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.fault.DuplicateRule;
import com.vmware.vim.binding.rbd.fault.InvalidRuleSetSpecFault;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A working RuleSet instance is used to track the current version of the
 * rule set. Interface methods allow editing of the instance configuration.
 * 
 */
@fullyQualifiedEvdatixName("rbd.WorkingRuleSet")
@managed
@versionClass(version1.class)
@wsdlName("rbd1WorkingRuleSet")
public interface WorkingRuleSet extends RuleSet {

   /**
    * Edits this working RuleSet in place with the given spec.
    * 
    *
    * @throws InvalidRuleSetSpecFault
    *    Parameter is invalid.
    * @throws DuplicateRule
    *    A duplicate rule was found.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateWorkingRuleSet")
   @privilege("AutoDeploy.RuleSet.Edit")
   @faults({"rbd1FaultInvalidRuleSetSpecFault", "rbd1FaultDuplicateRule"})
   void update(
         @name("rss") @versionClass(version1.class) RuleSet.RuleSetSpec rss
         ) throws InvalidRuleSetSpecFault, DuplicateRule;

   /**
    * Reverts a working ruleset to live and match contents.
    * 
    */
   @versionClass(version1.class)
   @wsdlName("RevertToLive")
   @privilege("AutoDeploy.RuleSet.Edit")
   void revertToLive(
         );

}
