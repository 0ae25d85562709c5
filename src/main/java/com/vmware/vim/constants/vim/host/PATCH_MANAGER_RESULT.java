/*
 * Builds property paths for a HostPatchManagerResult under a given prefix. The status array gets
 * plain and length paths plus a nested PATCH_MANAGER_STATUS. That object's own constructor in turn
 * builds a PATCH_MANAGER_STATUS_PREREQUISITE_PATCH, giving paths three levels deep.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  ESX Patch Manager operation result data object.
 */
public final class PATCH_MANAGER_RESULT
{
   public final String DYNAMIC_TYPE;
   public final String VERSION;
   public final String STATUS;
   public final String STATUS_LENGTH_;
   public final String STATUS_LENGTH_PC;
   public final PATCH_MANAGER_STATUS STATUS_;
   public final String XML_RESULT;
   public static final String TYPE_ = "HostPatchManagerResult";
   public static final String NS_TYPE_ = "vim25:HostPatchManagerResult";

   public PATCH_MANAGER_RESULT(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      VERSION = base + ".version";
      STATUS = base + ".status";
      STATUS_LENGTH_ = base + ".status._length";
      STATUS_LENGTH_PC = base + ".status.length";
      // With base "r" this chain yields "r.status.prerequisitePatch.id" for the nested
      // prerequisite ID.
      STATUS_ = new PATCH_MANAGER_STATUS(base + ".status");
      XML_RESULT = base + ".xmlResult";
   }
}
