package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The names in propertyOrder match the field names exactly. Renaming a field without updating this
 * list breaks that match.
 */
@versionClass(version2.class)
@wsdlName("UserNotFound")
@propertyOrder({"principal","unresolved"})
@SuppressWarnings("all")
public class UserNotFound extends VimFault
{
   // Fixed so serialized instances stay readable across rebuilds. Changing it makes earlier
   // serialized forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private java.lang.String principal;
   @versionClass(version2.class)
   private boolean unresolved;

   public UserNotFound()
   {
   }

   public UserNotFound(java.lang.String principal, boolean unresolved)
   {
      this.principal = principal;
      this.unresolved = unresolved;
   }

   @versionClass(version2.class)
   public java.lang.String getPrincipal()
   {
      return principal;
   }

   @versionClass(version2.class)
   public void setPrincipal(java.lang.String principal)
   {
      this.principal = principal;
   }

   @versionClass(version2.class)
   public boolean isUnresolved()
   {
      return unresolved;
   }

   @versionClass(version2.class)
   public void setUnresolved(boolean unresolved)
   {
      this.unresolved = unresolved;
   }

   @Override
   public java.lang.String toString()
   {
      // Example: principal "admin" and unresolved false give "...UserNotFound:\nprincipal =
      // admin,\nunresolved = false\ninherited from " followed by VimFault's text. A null principal
      // prints as "null".
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UserNotFound");
      builder.append(":\n");
      builder.append("principal = ");
      builder.append(principal);
      builder.append(",\n");
      builder.append("unresolved = ");
      builder.append(unresolved);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
