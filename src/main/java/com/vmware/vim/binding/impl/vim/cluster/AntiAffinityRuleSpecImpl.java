/*
 * Holds the virtual machine references for an anti-affinity rule, alongside the fields its
 * superclass keeps. The full constructor passes seven values to the superclass and keeps only the
 * array here, and toString prints this field before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The AntiAffinityRuleSpec data object represents an intra-cluster
 * anti-affinity rule.
 */
@SuppressWarnings("all")
public class AntiAffinityRuleSpecImpl extends AntiAffinityRuleSpec
{

   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public AntiAffinityRuleSpecImpl()
   {
   }

   /**
    * Constructor.
    */
   public AntiAffinityRuleSpecImpl(
      Integer key,
      ManagedEntity.Status status,
      Boolean userCreated,
      String name,
      Boolean enabled,
      Boolean inCompliance,
      Boolean mandatory,
      ManagedObjectReference[] vm)
   {
      super(
         key,
         status,
         userCreated,
         name,
         enabled,
         inCompliance,
         mandatory);
      // The array is stored as given, not copied, so later changes by the caller show through
      // getVm.
      this.vm = vm;
   }

   /**
    * Virtual machines in the anti-affinity rule.
    */
   public ManagedObjectReference[] getVm()
   {
      // Returns the stored array itself, or null if never set.
      return this.vm;
   }

   /**
    * Virtual machines in the anti-affinity rule.
    */
   public void setVm(ManagedObjectReference[] vm)
   {
      this.vm = vm;
   }

   @Override
   public String toString()
   {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.impl.vim.cluster.AntiAffinityRuleSpecImpl");
      sb.append(":\n");
      sb.append("vm = ");
      // Appending an array prints its type and identity hash, not the references it holds.
      sb.append(this.vm);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   private ManagedObjectReference[] vm;

}
