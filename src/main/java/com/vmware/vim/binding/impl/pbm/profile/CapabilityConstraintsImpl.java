package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;

/**
 * Data object for pbm.profile.CapabilityConstraints, the base of the constraint kinds a
 * capability-based profile holds; it adds no property.
 */
public class CapabilityConstraintsImpl extends DynamicDataImpl implements CapabilityConstraints {
   private static final long serialVersionUID = 1L;

   public CapabilityConstraintsImpl() {
   }
}
