package com.vmware.vsphere.client.cluster.rules;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Conflict of a rule with another
 *
 */
@data
public class RuleConflictInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public static enum ConflictType {
      AFFINITY_AFFINITY,
      AFFINITY_ANTIAFFINITY,
      ANTIAFFINITY_ANTIAFFINITY,
   }

   /**
    * Type of conflict.
    */
   public ConflictType conflictType;

   /**
    * First conflicting rule in a rule pair.
    */
   public RuleInfoEx rule1;

   /**
    * Second conflicting rule in a rule pair.
    */
   public RuleInfoEx rule2;

   /**
    * An array of conflicting rule members.
    */
   public RuleMemberInfo[] members;

   /**
    * Factory Method.
    *
    * @param conflictType
    * @return
    */
   public static RuleConflictInfo createInstance(ConflictType conflictType) {
      RuleConflictInfo info = new RuleConflictInfo();
      info.conflictType = conflictType;

      return info;
   }
}
