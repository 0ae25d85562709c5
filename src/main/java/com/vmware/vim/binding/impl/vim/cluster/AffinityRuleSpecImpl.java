package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.AffinityRuleSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The AffinityRuleSpec data object represents an intra-cluster affinity rule.
 * It lists the set of virtual machines the rule applies to.
 */
@SuppressWarnings("all")
public class AffinityRuleSpecImpl extends AffinityRuleSpec
{

   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public AffinityRuleSpecImpl()
   {
   }

   /**
    * Constructor.
    */
   public AffinityRuleSpecImpl(
      Integer key,
      ManagedEntity.Status status,
      Boolean userCreated,
      String name,
      Boolean enabled,
      Boolean inCompliance,
      Boolean mandatory,
      ManagedObjectReference[] vm)
   {
      // The rule fields are handed to RuleInfoImpl; only the vm list is held in this class.
      super(
         key,
         status,
         userCreated,
         name,
         enabled,
         inCompliance,
         mandatory);
      // The array is kept by reference, so later changes the caller makes to its elements show
      // through this object.
      this.vm = vm;
   }

   /**
    * Virtual machines in the affinity rule.
    */
   public ManagedObjectReference[] getVm()
   {
      return this.vm;
   }

   /**
    * Virtual machines in the affinity rule.
    */
   public void setVm(ManagedObjectReference[] vm)
   {
      this.vm = vm;
   }

   @Override
   public String toString()
   {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.impl.vim.cluster.AffinityRuleSpecImpl");
      sb.append(":\n");
      sb.append("vm = ");
      // Appending an array prints its type and identity hash, not the listed references. A null
      // array prints as "null".
      sb.append(this.vm);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   private ManagedObjectReference[] vm;

}
