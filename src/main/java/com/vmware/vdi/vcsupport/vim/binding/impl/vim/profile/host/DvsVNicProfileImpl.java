package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 *  Represent the configuration policy/profile for a vnic on a distributed virtual switch
 *
 */
public class DvsVNicProfileImpl extends com.vmware.vim.binding.vim.profile.host.DvsVNicProfile {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;
   private java.lang.String key;
   /**
    * Shared by the host and service console vnic subclasses, which add no fields and rely on this
    * constructor to store key and ipConfig.
    */
   private com.vmware.vim.binding.vim.profile.host.IpAddressProfile ipConfig;

   public DvsVNicProfileImpl() {}

   public DvsVNicProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      java.lang.String profileTypeName,
      java.lang.String profileVersion,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      java.lang.String key,
      com.vmware.vim.binding.vim.profile.host.IpAddressProfile ipConfig) {
      super(enabled, policy, profileTypeName, profileVersion, property, key, ipConfig);
      // Assigned only after super returns; both may be null.
      this.key = key;
      this.ipConfig = ipConfig;
   }

   public java.lang.String getKey() {
      return this.key;
   }

   public void setKey(java.lang.String key) {
      this.key=key;
   }

   public com.vmware.vim.binding.vim.profile.host.IpAddressProfile getIpConfig() {
      return this.ipConfig;
   }

   public void setIpConfig(
            com.vmware.vim.binding.vim.profile.host.IpAddressProfile ipConfig) {
      this.ipConfig=ipConfig;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.DvsVNicProfileImpl");
      sb.append(":\n");
   
      sb.append("key = ");
      // key is printed directly, giving "null" when unset.
      sb.append(this.key);
      sb.append(",\n");
      sb.append("ipConfig = ");
      // ipConfig prints as class@hash or "null", so the nested profile's own fields never show.
      if(this.ipConfig == null) {
         sb.append("null");
      } else {
         sb.append(this.ipConfig.getClass().getName()).append("@").append(Integer.toHexString(this.ipConfig.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
