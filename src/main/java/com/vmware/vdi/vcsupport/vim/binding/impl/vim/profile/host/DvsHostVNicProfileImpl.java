package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 * Represent the configuration policy/profile for a host vnic on a distributed virtual switch
 *
 */
public class DvsHostVNicProfileImpl extends com.vmware.vim.binding.vim.profile.host.DvsHostVNicProfile {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;

   public DvsHostVNicProfileImpl() {}

   /**
    * DvsVNicProfileImpl stores key and ipConfig; this class adds no fields, so the argument order
    * must match that constructor's.
    */
   public DvsHostVNicProfileImpl(
      boolean enabled, 
      com.vmware.vim.binding.vim.profile.Policy[] policy, 
      java.lang.String profileTypeName,
      java.lang.String profileVersion, 
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      java.lang.String key,
      com.vmware.vim.binding.vim.profile.host.IpAddressProfile ipConfig) {
      super(enabled, policy, profileTypeName, profileVersion, property, null, null, null, null, null, null, key, ipConfig);

   }

   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.DvsHostVNicProfileImpl");
      sb.append(":\n");
   
      // key and ipConfig appear in the inherited text, because toString here prints no fields
      // first.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
