package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 * Represents the configuration policy/profile for a distributed virtual switch
 *
 */
public class DvsProfileImpl extends com.vmware.vim.binding.vim.profile.host.DvsProfile {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;
   private java.lang.String key;
   private java.lang.String name;
   /**
    * Uplinks are kept as the caller's array; neither the constructor nor the setter makes a copy.
    */
   private com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile[] uplink;

   public DvsProfileImpl() {}

   public DvsProfileImpl(
      boolean enabled, 
      com.vmware.vim.binding.vim.profile.Policy[] policy, 
      java.lang.String profileTypeName,
      java.lang.String profileVersion, 
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      java.lang.String key,
      java.lang.String name,
      com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile[] uplink) {
      // Superclass arguments go first, then the three fields are assigned in declaration order;
      // none is checked for null.
      super(enabled, policy, profileTypeName, profileVersion, property, key, name, uplink);
      this.key = key;
      this.name = name;
      this.uplink = uplink;
   }

   public java.lang.String getKey() {
      return this.key;
   }

   public void setKey(java.lang.String key) {
      this.key=key;
   }

   public java.lang.String getName() {
      return this.name;
   }

   public void setName(java.lang.String name) {
      this.name=name;
   }

   public com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile[] getUplink() {
      return this.uplink;
   }

   public void setUplink(
            com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile[] uplink) {
      this.uplink=uplink;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.DvsProfileImpl");
      sb.append(":\n");
   
      sb.append("key = ");
      // key and name print as "null" when unset.
      sb.append(this.key);
      sb.append(",\n");
      sb.append("name = ");
      sb.append(this.name);
      sb.append(",\n");
      sb.append("uplink = ");
      // The uplink array prints as its type and identity hash, not each uplink.
      sb.append(this.uplink);
      // No comma comes before the inherited block.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
