/*
 * Builds property-path strings for a HostPatchManagerPatchManagerOperationSpec; each field is the
 * constructor prefix followed by a dot and one property name.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  ESX Patch Manager operation specification data object.
 */
public final class PATCH_MANAGER_PATCH_MANAGER_OPERATION_SPEC
{
   public final String DYNAMIC_TYPE;
   public final String PROXY;
   public final String PORT;
   public final String USER_NAME;
   public final String PASSWORD;
   public final String CMD_OPTION;
   public static final String TYPE_ = "HostPatchManagerPatchManagerOperationSpec";
   public static final String NS_TYPE_ = "vim25:HostPatchManagerPatchManagerOperationSpec";

   public PATCH_MANAGER_PATCH_MANAGER_OPERATION_SPEC(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      PROXY = base + ".proxy";
      PORT = base + ".port";
      USER_NAME = base + ".userName";
      // Only the path to the password property is stored here, never a password value; the field
      // holds text such as "spec.password".
      PASSWORD = base + ".password";
      CMD_OPTION = base + ".cmdOption";
   }
}
