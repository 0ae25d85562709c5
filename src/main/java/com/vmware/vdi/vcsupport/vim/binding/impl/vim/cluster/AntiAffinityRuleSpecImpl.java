package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementation of AntiAffinityRuleSpec
 * 
 */
@SuppressWarnings("all")
public class AntiAffinityRuleSpecImpl extends AntiAffinityRuleSpec {
    private static final long serialVersionUID = 1L;

    private ManagedObjectReference[] vm;
   
   public AntiAffinityRuleSpecImpl() {
   }
   /**
    * RuleInfoImpl receives the first seven arguments as they are; vm is stored without a copy, so
    * this rule shares the caller's array.
    */
   public AntiAffinityRuleSpecImpl(Integer key, ManagedEntity.Status status, Boolean enabled, String name, Boolean mandatory, Boolean userCreated, Boolean inCompliance, ManagedObjectReference[] vm) {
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
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.AntiAffinityRuleSpecImpl").append(":\n");
      buf.append("vm = ");
      // An array appended here prints as type and identity hash; the listed VMs are not shown.
      buf.append(vm);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
