package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.AffinityRuleSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementation of AffinityRuleSpec
 * 
 */
@SuppressWarnings("all")
public class AffinityRuleSpecImpl extends AffinityRuleSpec {
    private static final long serialVersionUID = 1L;

    private ManagedObjectReference[] vm;
   
   public AffinityRuleSpecImpl() {
   }
   /**
    * The first seven arguments go to RuleInfoImpl unchanged; the vm array is kept by reference, so
    * the caller's later edits show through getVm.
    */
   public AffinityRuleSpecImpl(Integer key, ManagedEntity.Status status, Boolean enabled, String name, Boolean mandatory, Boolean userCreated, Boolean inCompliance, ManagedObjectReference[] vm) {
      super(key, status, enabled, name, mandatory, userCreated, inCompliance, null, vm);
      this.vm = vm;
      }

   public ManagedObjectReference[] getVm() {
      return vm;
   }
   public void setVm(ManagedObjectReference[] vm) {
      this.vm = vm;
   }
 


   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.AffinityRuleSpecImpl").append(":\n");
      buf.append("vm = ");
      // Appending an array gives its type and identity hash, not the VM references it holds.
      buf.append(vm);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
