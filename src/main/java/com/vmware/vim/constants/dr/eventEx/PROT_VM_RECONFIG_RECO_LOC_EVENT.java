package com.vmware.vim.constants.dr.eventEx;

final public class PROT_VM_RECONFIG_RECO_LOC_EVENT            /* Constants for type : DrEventExProtVmReconfigRecoLocEvent */
{
   public final static String TYPE_ = "DrEventExProtVmReconfigRecoLocEvent";
   /**
    * TYPE_ prefixed with dr0:; keep the two literals in step when renaming.
    */
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProtVmReconfigRecoLocEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // Group which the target VM is protected by
   public final String VM_NAME ;           // VM name

   /**
    * Prefix "l" gives "l.dynamicType", "l.groupName" and "l.vmName".
    */
   public PROT_VM_RECONFIG_RECO_LOC_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
      VM_NAME = prefix + ".vmName";
   }
}
