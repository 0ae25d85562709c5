package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 * Represent the configuration policy/profile for a host service console vnic on a distributed virtual switch
 *
 */
public class DvsServiceConsoleVNicProfileImpl extends com.vmware.vim.binding.vim.profile.host.DvsServiceConsoleVNicProfile {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;

   public DvsServiceConsoleVNicProfileImpl() {}

   /**
    * key and ipConfig are passed on to DvsVNicProfileImpl, which stores them; this class holds
    * nothing extra.
    */
   public DvsServiceConsoleVNicProfileImpl(
            boolean enabled, 
            com.vmware.vim.binding.vim.profile.Policy[] policy, 
            java.lang.String profileTypeName,
            java.lang.String profileVersion, 
            com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
            java.lang.String key,
            com.vmware.vim.binding.vim.profile.host.IpAddressProfile ipConfig) {
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property,
         key,
         ipConfig);

   }

   public String toString() {
      // Zero is only the initial capacity.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.DvsServiceConsoleVNicProfileImpl");
      sb.append(":\n");
   
      // The inherited text carries key and ipConfig, since nothing is printed here first.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
