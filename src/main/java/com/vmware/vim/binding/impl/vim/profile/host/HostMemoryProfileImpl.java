/*
 * Memory apply profile that adds no fields of its own. Both constructors only defer to the parent,
 * and toString prints the class name followed by the parent's text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

@SuppressWarnings("all")
public class HostMemoryProfileImpl extends com.vmware.vim.binding.vim.profile.host.HostMemoryProfile {
   private static final long serialVersionUID = 1L;

   public HostMemoryProfileImpl() {
   }

   public HostMemoryProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String copyDocsFrom,
      String docType,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] element
   ) {
      super(enabled, policy, copyDocsFrom, docType, element);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vim.binding.impl.vim.profile.host.HostMemoryProfileImpl").append(":\n");
      // The leading newline leaves an empty line after the header, in the place where classes with
      // fields list them.
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
