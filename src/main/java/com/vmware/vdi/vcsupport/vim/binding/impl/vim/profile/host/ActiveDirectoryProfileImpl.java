package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 * This class represents the configuration policy for Active Directory.
 *
 */
public class ActiveDirectoryProfileImpl extends com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;

   /**
    * Fields stay at the superclass no-argument defaults; this class adds no state of its own.
    */
   public ActiveDirectoryProfileImpl() {}

   public ActiveDirectoryProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy, 
      java.lang.String profileTypeName,
      java.lang.String profileVersion, 
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property) {
      // Every argument goes to the superclass unchanged and in the same order.
      super(enabled, policy, profileTypeName, profileVersion, property, null, null, null, null, null, null);

   }

   public String toString() {
      // Capacity 0 is only a starting size; the builder grows, and no fields of this class are
      // printed.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.ActiveDirectoryProfileImpl");
      sb.append(":\n");
   
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
