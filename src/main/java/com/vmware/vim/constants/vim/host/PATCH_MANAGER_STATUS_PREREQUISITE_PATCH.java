/*
 * Builds property paths for a HostPatchManagerStatusPrerequisitePatch; PATCH_MANAGER_STATUS
 * creates one for its prerequisitePatch property, and each field here is the given prefix plus a
 * property name.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  ESX Patch Manager patch status prerequisite data object.
 */
public final class PATCH_MANAGER_STATUS_PREREQUISITE_PATCH
{
   public final String DYNAMIC_TYPE;
   public final String ID;
   public final String INSTALL_STATE;
   public final String INSTALL_STATE_LENGTH_;
   public final String INSTALL_STATE_LENGTH_PC;
   public static final String TYPE_ = "HostPatchManagerStatusPrerequisitePatch";
   public static final String NS_TYPE_ = "vim25:HostPatchManagerStatusPrerequisitePatch";

   public PATCH_MANAGER_STATUS_PREREQUISITE_PATCH(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      ID = base + ".id";
      INSTALL_STATE = base + ".installState";
      // installState is an array property, so it gets both a "._length" and a ".length" path
      // alongside the bare one.
      INSTALL_STATE_LENGTH_ = base + ".installState._length";
      INSTALL_STATE_LENGTH_PC = base + ".installState.length";
   }
}
