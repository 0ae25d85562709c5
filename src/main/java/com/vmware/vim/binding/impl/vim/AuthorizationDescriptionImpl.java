package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationDescription;
import com.vmware.vim.binding.vim.ElementDescription;

/**
 * Plain holder for privilege and privilege-group descriptions. Nothing is validated, and either
 * array may be null.
 */
public class AuthorizationDescriptionImpl
   extends AuthorizationDescription
{
   /**
    * Java serialization compares this value when reading. It stays 1 whatever the fields are, so
    * it will not catch a change to them.
    */
   private static final long serialVersionUID = 1L;

   public AuthorizationDescriptionImpl()
   {
   }

   public AuthorizationDescriptionImpl(
      final ElementDescription[] privilege,
      final ElementDescription[] privilegeGroup)
   {
      // Both arrays are stored by reference, not copied, so the caller's later edits show through
      // here.
      this.privilege = privilege;
      this.privilegeGroup = privilegeGroup;
   }

//
// Properties
//
   private ElementDescription[] privilege;

   public ElementDescription[] getPrivilege()
   {
      return this.privilege;
   }

   public void setPrivilege(ElementDescription[] privilege)
   {
      this.privilege = privilege;
   }

   private ElementDescription[] privilegeGroup;

   public ElementDescription[] getPrivilegeGroup()
   {
      return this.privilegeGroup;
   }

   public void setPrivilegeGroup(ElementDescription[] privilegeGroup)
   {
      this.privilegeGroup = privilegeGroup;
   }

   public String toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.AuthorizationDescriptionImpl");
      objString.append(":\n");
      objString.append("privilege = ");
      // An array appends as its type and hash code, not its elements.
      objString.append(this.privilege);
      objString.append(",\n");
      objString.append("privilegeGroup = ");
      objString.append(this.privilegeGroup);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
