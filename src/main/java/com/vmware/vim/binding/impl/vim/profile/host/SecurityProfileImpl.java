/*
 * Holds a security profile's permission profiles on top of the fields the parent profile type
 * keeps, and every constructor hands those parent fields to the superclass. The array is set
 * through the full constructor or setPermission and read back by the same reference from
 * getPermission. toString reports it before the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.PermissionProfile;
import com.vmware.vim.binding.vim.profile.host.SecurityProfile;

public class SecurityProfileImpl extends SecurityProfile {
   private static final long serialVersionUID = 1L;
   /**
    * Starts null under the default constructor. The caller's array reference is kept as given, so
    * later edits to that array show through getPermission.
    */
   private PermissionProfile[] permission;
   /**
    * Default constructor
    */
   public SecurityProfileImpl() {
      super();
   }
   public SecurityProfileImpl(
         final boolean enabled, 
         final Policy[] policy,
         final String profileTypeName,
         final String profileVersion,
         final ApplyProfileProperty[] property,
         final PermissionProfile[] permission) {
      super(enabled, policy, profileTypeName, profileVersion, property);
      this.permission = permission;
   }
   /**
    * Permission profiles of the security profile.
    */
   public PermissionProfile[] getPermission() {
      return this.permission;
   }
   /**
    * Permission profiles of the security profile.
    */
   public void setPermission(final PermissionProfile[] permission) {
      this.permission = permission;
   }
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.SecurityProfileImpl")
         .append(":\n");
      // Appending the array as an object prints its runtime type and identity hash, not its
      // elements; a null array prints as null.
      objString.append("permission").append(" = ").append(this.permission);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
