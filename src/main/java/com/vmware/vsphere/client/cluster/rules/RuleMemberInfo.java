package com.vmware.vsphere.client.cluster.rules;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

import java.util.ArrayList;

/**
 * Class containing information about a rule member.
 * It keeps the references to the rules and conflicts the member takes part in.
 */
@data
public class RuleMemberInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The entity (VM or host) affected by this rule.
    */
   public ManagedObjectReference entity;

   /**
    * Related rules, e.g. VM-VM affinity rules
    */
   @optional
   public ArrayList<RuleInfoEx> rules = new ArrayList<RuleInfoEx>();

   /**
    * Related conflicts.
    */
   @optional
   public ArrayList<RuleConflictInfo> conflicts = new ArrayList<RuleConflictInfo>();

   /**
    * Factory method.
    *
    * @param entity
    * @return
    */
   public static RuleMemberInfo createInstance(ManagedObjectReference entity) {
      RuleMemberInfo info = new RuleMemberInfo();
      info.entity = entity;

      return info;
   }
}
