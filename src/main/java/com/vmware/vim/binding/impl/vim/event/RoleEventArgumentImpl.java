package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.RoleEventArgument;

/**
 * Extends EventArgumentImpl rather than EntityEventArgumentImpl, so the name is a field of this
 * class.
 */
public class RoleEventArgumentImpl extends RoleEventArgument
{
   
   private static final long serialVersionUID = 1L;
   private int roleId;
   private String name;
   
   /**
    * Leaves roleId at 0 and name null until the setters run.
    */
   public RoleEventArgumentImpl() {}

   public RoleEventArgumentImpl(int roleId, String name)
   {
      this.roleId = roleId;
      this.name = name;
   }

   /**
    * Role identifier.
    */
   public int getRoleId()
   {
      return this.roleId;
   }
   
   public void setRoleId(int roleId)
   {
      this.roleId = roleId;
   }
   /**
    * Role name.
    */
   public String getName()
   {
      return this.name;
   }
   
   public void setName(String name)
   {
      this.name = name;
   }
   
   public String toString()
   {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.vim.event.RoleEventArgumentImpl:\n");
      // roleId prints in decimal, and a null name prints as "null".
      buf.append("roleId = ").append(roleId)
         .append(",\n");
      buf.append("name = ").append(name).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
