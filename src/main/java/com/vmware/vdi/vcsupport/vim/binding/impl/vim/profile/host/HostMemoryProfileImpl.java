package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.HostMemoryProfile;

/**
 * Adds no fields; all state comes from the apply-profile base.
 */
public class HostMemoryProfileImpl extends HostMemoryProfile {
   private static final long serialVersionUID = 1L;
   
   public HostMemoryProfileImpl()
   {
   }
   
   public HostMemoryProfileImpl(boolean enabled, Policy[] policy,
         String typeId, String displayName, ApplyProfileProperty[] parameter)
   {
      super(enabled, policy, typeId, displayName, parameter, null, null, null, null, null, null);
   }
   
   @Override
   public String toString()
   {
      // A capacity of 0 is valid, because the builder grows as text is appended.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.HostMemoryProfileImpl");
      result.append(":\n");
      // With no fields of its own, the header's newline is followed directly by this one, which
      // leaves a blank line before the inherited section.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
