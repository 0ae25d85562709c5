/*
 * Holds path strings for the four privilege properties and the dynamic type, each built once in
 * the constructor by appending a fixed suffix to the prefix, so prefix "def" yields
 * "def.readPrivilege". Nothing here is nested, so every path is exactly one level below the
 * prefix.
 */
package com.vmware.vim.constants.vim;

public final class PRIVILEGE_POLICY_DEF
{
   public final static String NS_TYPE_ = "vim25:PrivilegePolicyDef";
   public final static String TYPE_ = "PrivilegePolicyDef";

   public final String         DYNAMIC_TYPE;
   public final String         CREATE_PRIVILEGE;
   public final String         READ_PRIVILEGE;
   public final String         UPDATE_PRIVILEGE;
   public final String         DELETE_PRIVILEGE;
   public PRIVILEGE_POLICY_DEF(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.CREATE_PRIVILEGE = fieldPathPrefix + ".createPrivilege";
      this.READ_PRIVILEGE = fieldPathPrefix + ".readPrivilege";
      this.UPDATE_PRIVILEGE = fieldPathPrefix + ".updatePrivilege";
      this.DELETE_PRIVILEGE = fieldPathPrefix + ".deletePrivilege";
   }
}
