package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 * This class represents the configuration policy for authentication. 
 *
 */
public class AuthenticationProfileImpl extends com.vmware.vim.binding.vim.profile.host.AuthenticationProfile {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;
   /**
    * Nested profile; toString prints it only as class name and hash.
    */
   private com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile activeDirectory;

   public AuthenticationProfileImpl() {}

   public AuthenticationProfileImpl(
      boolean enabled, 
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      java.lang.String profileTypeName,
      java.lang.String profileVersion,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile activeDirectory) {
      // Inherited arguments go up first, in superclass order; activeDirectory is then stored as
      // given, possibly null.
      super(enabled, policy, profileTypeName, profileVersion, property, null, null, null, null, null, null, activeDirectory);
      this.activeDirectory = activeDirectory;
   }

   public com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile getActiveDirectory() {
      return this.activeDirectory;
   }

   public void setActiveDirectory(
            com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile activeDirectory) {
      this.activeDirectory=activeDirectory;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.AuthenticationProfileImpl");
      sb.append(":\n");
   
      sb.append("activeDirectory = ");
      // The null check keeps toString from throwing when no Active Directory profile has been set.
      if(this.activeDirectory == null) {
         sb.append("null");
      } else {
         // Uses the nested profile's hashCode, not its toString, so its own fields do not appear
         // here.
         sb.append(this.activeDirectory.getClass().getName()).append("@").append(Integer.toHexString(this.activeDirectory.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
