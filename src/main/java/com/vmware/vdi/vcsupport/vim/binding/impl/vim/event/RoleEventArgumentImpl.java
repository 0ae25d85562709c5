package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.RoleEventArgument;

/**
 * Names a role by numeric id and name. Both are plain mutable fields with no checks on range or
 * null.
 */
public class RoleEventArgumentImpl extends RoleEventArgument {
   private static final long serialVersionUID = 1L;
   private int roleId;
   private String name;


   /**
    * roleId starts at 0 and name at null until the setters run.
    */
   public RoleEventArgumentImpl() {
   }

   public RoleEventArgumentImpl(
         final int roleId,
         final String name) {
      this.roleId = roleId;
      this.name = name;
   }

   @Override
   public int getRoleId() {
      return this.roleId;
   }

   @Override
   public void setRoleId(final int roleId) {
      this.roleId = roleId;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.RoleEventArgumentImpl");
      sb.append(":\n");
      sb.append("roleId = ");
      sb.append(this.roleId);
      sb.append(",\n");
      sb.append("name = ");
      sb.append(this.name);
      // This class's fields are printed before the superclass section, so the output reads from
      // the most specific class outward.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
