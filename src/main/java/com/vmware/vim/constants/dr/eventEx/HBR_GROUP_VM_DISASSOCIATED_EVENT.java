/*
 * Builds DrEventExHbrGroupVmDisassociatedEvent property paths, dynamicType, vmName and groupName,
 * under a constructor prefix. This matches the associated-event class's layout.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExHbrGroupVmDisassociatedEvent Constants
 */
public final class HBR_GROUP_VM_DISASSOCIATED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExHbrGroupVmDisassociatedEvent";
   public static final String TYPE_ = "DrEventExHbrGroupVmDisassociatedEvent";

   public final String DYNAMIC_TYPE;
   public final String VM_NAME;
   public final String GROUP_NAME;

   /**
    * For prefix "h", VM_NAME becomes "h.vmName". A trailing dot in the prefix would produce
    * "h..vmName".
    */
   public HBR_GROUP_VM_DISASSOCIATED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.VM_NAME = basePropPath + ".vmName";
      this.GROUP_NAME = basePropPath + ".groupName";
   }

};
