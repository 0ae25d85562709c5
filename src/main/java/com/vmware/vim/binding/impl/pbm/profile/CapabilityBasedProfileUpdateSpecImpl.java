package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileUpdateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;

/**
 * The changes to a capability-based profile; a property left null stays as it is.
 */
public class CapabilityBasedProfileUpdateSpecImpl extends DynamicDataImpl
      implements CapabilityBasedProfileUpdateSpec {
   private static final long serialVersionUID = 1L;

   private String name;
   private String description;
   private CapabilityConstraints constraints;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public CapabilityConstraints getConstraints() {
      return constraints;
   }

   public void setConstraints(CapabilityConstraints constraints) {
      this.constraints = constraints;
   }
}
