package com.vmware.vim.constants.vim.host;

/**
 *  The HostParallelScsiTargetTransport data object type represents the addressing
 *  information for a Small Computer System Interface (SCSI) target transport.
 *  
 */
public final class PARALLEL_SCSI_TARGET_TRANSPORT
{
   public final String DYNAMIC_TYPE;
   public static final String TYPE_ = "HostParallelScsiTargetTransport";
   public static final String NS_TYPE_ = "vim25:HostParallelScsiTargetTransport";

   /**
    * Only the ".dynamicType" path is built; base "t" gives "t.dynamicType".
    */
   public PARALLEL_SCSI_TARGET_TRANSPORT(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
   }
}
