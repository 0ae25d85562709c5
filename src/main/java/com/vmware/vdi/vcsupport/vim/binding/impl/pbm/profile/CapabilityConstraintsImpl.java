package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;

/**
 * Declares no fields of its own; all state and printed content come from DynamicDataImpl.
 */
public class CapabilityConstraintsImpl extends DynamicDataImpl implements CapabilityConstraints {

   private static final long serialVersionUID = 1L;

   public CapabilityConstraintsImpl()
   {
   }

   public String toString()
   {
      // Zero is only a starting capacity; the builder grows as needed.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.CapabilityConstraintsImpl");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
