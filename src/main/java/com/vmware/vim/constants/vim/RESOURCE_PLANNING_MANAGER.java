/*
 * Holds only the bare and "vim25:"-qualified type names. No property paths are defined.
 */
package com.vmware.vim.constants.vim;

public final class RESOURCE_PLANNING_MANAGER
{
   public final static String NS_TYPE_ = "vim25:ResourcePlanningManager";
   public final static String TYPE_ = "ResourcePlanningManager";

   // no DYNAMIC_TYPE definition
}
