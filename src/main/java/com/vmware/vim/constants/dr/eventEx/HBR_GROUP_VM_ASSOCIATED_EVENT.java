/*
 * Builds DrEventExHbrGroupVmAssociatedEvent property paths, dynamicType, vmName and groupName,
 * under a prefix chosen by the caller.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExHbrGroupVmAssociatedEvent Constants
 */
public final class HBR_GROUP_VM_ASSOCIATED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExHbrGroupVmAssociatedEvent";
   public static final String TYPE_ = "DrEventExHbrGroupVmAssociatedEvent";

   public final String DYNAMIC_TYPE;
   public final String VM_NAME;
   public final String GROUP_NAME;

   /**
    * For prefix "h", VM_NAME is "h.vmName" and GROUP_NAME is "h.groupName".
    */
   public HBR_GROUP_VM_ASSOCIATED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.VM_NAME = basePropPath + ".vmName";
      this.GROUP_NAME = basePropPath + ".groupName";
   }

};
