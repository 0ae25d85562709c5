/*
 * Authentication host profile binding that adds one nested Active Directory profile to the common
 * values the superclass holds. The full constructor passes those five values to super, then stores
 * the nested profile, which the getter, setter and toString use.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

public
class AuthenticationProfileImpl
   extends com.vmware.vim.binding.vim.profile.host.AuthenticationProfile
{
   private final static long serialVersionUID = 1L;

   public
   AuthenticationProfileImpl()
   {
   }

   public
   AuthenticationProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy [] policy,
      String name,
      String description,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty [] property,
      com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile activeDirectory)
   {
      super(
         enabled,
         policy,
         name,
         description,
         property);
      this.activeDirectory = activeDirectory;
   }

   /**
    * Stays null after the no-argument constructor until setActiveDirectory is called.
    */
   private com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile activeDirectory;

   public com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile
   getActiveDirectory()
   {
      return this.activeDirectory;
   }

   public void
   setActiveDirectory(
      com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile activeDirectory)
   {
      this.activeDirectory = activeDirectory;
   }

   public String
   toString()
   {
      final StringBuilder sb = new StringBuilder(40);
      sb.append(AuthenticationProfileImpl.class.getName());
      sb.append(":\n");

      sb.append("activeDirectory = ");
      // Null prints as "null"; otherwise only the class name and hex hash appear, as
      // Object.toString formats them, so the nested profile's own toString is not called.
      if (this.activeDirectory == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.activeDirectory.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.activeDirectory.hashCode()));
      }
      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }
}
