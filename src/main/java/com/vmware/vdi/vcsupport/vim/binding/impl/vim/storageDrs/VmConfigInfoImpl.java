package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskAntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class VmConfigInfoImpl extends VmConfigInfo {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vim___vm;
   private Boolean vim___enabled;
   /**
    * behavior is a plain String, and no value is validated here.
    */
   private String vim___behavior;
   private Boolean vim___intraVmAffinity;
   private VirtualDiskAntiAffinityRuleSpec vim___intraVmAntiAffinity;

   // Constructors
   public VmConfigInfoImpl() {
   }

   public VmConfigInfoImpl(ManagedObjectReference vm,
                           Boolean enabled,
                           String behavior,
                           Boolean intraVmAffinity,
                           VirtualDiskAntiAffinityRuleSpec intraVmAntiAffinity) {
      this.vim___vm = vm;
      this.vim___enabled = enabled;
      this.vim___behavior = behavior;
      this.vim___intraVmAffinity = intraVmAffinity;
      this.vim___intraVmAntiAffinity = intraVmAntiAffinity;
   }

   public ManagedObjectReference getVm() {
      return vim___vm;
   }

   public void setVm(ManagedObjectReference vim___vm) {
      this.vim___vm = vim___vm;
   }

   /**
    * isEnabled and getEnabled read the same field, so they can never disagree. Assigning either to
    * a primitive boolean throws NullPointerException when the field is unset.
    */
   public Boolean isEnabled() {
      return vim___enabled;
   }

   public Boolean getEnabled() {
      return vim___enabled;
   }

   public void setEnabled(Boolean vim___enabled) {
      this.vim___enabled = vim___enabled;
   }

   public String getBehavior() {
      return vim___behavior;
   }

   public void setBehavior(String vim___behavior) {
      this.vim___behavior = vim___behavior;
   }

   /**
    * Paired with getIntraVmAffinity on one field, like isEnabled and getEnabled. The same null
    * unboxing rule applies.
    */
   public Boolean isIntraVmAffinity() {
      return vim___intraVmAffinity;
   }

   public Boolean getIntraVmAffinity() {
      return vim___intraVmAffinity;
   }

   public void setIntraVmAffinity(Boolean vim___intraVmAffinity) {
      this.vim___intraVmAffinity = vim___intraVmAffinity;
   }

   public VirtualDiskAntiAffinityRuleSpec getIntraVmAntiAffinity() {
      return vim___intraVmAntiAffinity;
   }

   public void setIntraVmAntiAffinity(VirtualDiskAntiAffinityRuleSpec vim___intraVmAntiAffinity) {
      this.vim___intraVmAntiAffinity = vim___intraVmAntiAffinity;
   }

   public java.lang.String toString() {
      StringBuilder sbuilder = new StringBuilder(200);
      sbuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.VmConfigInfoImpl").append(":\n");

      sbuilder.append("vm").append(" = ");
      if (vim___vm == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___vm.getClass().getName()).append("@").append(Integer.toHexString(vim___vm.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("enabled").append(" = ");
      // Boxed Booleans and the String print as "true", "false" or "null".
      sbuilder.append(vim___enabled);
      sbuilder.append(",").append("\n");

      sbuilder.append("behavior").append(" = ");
      sbuilder.append(vim___behavior);
      sbuilder.append(",").append("\n");

      sbuilder.append("intraVmAffinity").append(" = ");
      sbuilder.append(vim___intraVmAffinity);
      sbuilder.append(",").append("\n");

      sbuilder.append("intraVmAntiAffinity").append(" = ");
      if (vim___intraVmAntiAffinity == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___intraVmAntiAffinity.getClass().getName()).append("@").append(Integer.toHexString(vim___intraVmAntiAffinity.hashCode()));
      }
      // intraVmAntiAffinity is last, so it ends with a newline before the parent's text.
      sbuilder.append("\n").append("inherited from ").append(super.toString());

      return sbuilder.toString();
   }
}
