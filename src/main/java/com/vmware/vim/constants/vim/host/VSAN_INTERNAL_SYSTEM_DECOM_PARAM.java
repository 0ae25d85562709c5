/*
 * Builds property paths for a VsanDecomParam under a prefix. SCSI_DISK_ is built from the
 * SCSI_DISK path, so a prefix "d" hands it "d.scsiDisk".
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_INTERNAL_SYSTEM_DECOM_PARAM {

   public static final String NS_TYPE_  = "vim25:VsanDecomParam";

   public static final String TYPE_     = "VsanDecomParam";

   public final String        DYNAMIC_TYPE;

   public final String        NODE_UUID;

   public final String        SCSI_DISK;

   public final SCSI_DISK     SCSI_DISK_;

   public VSAN_INTERNAL_SYSTEM_DECOM_PARAM(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      // The path ends in "nodeUUID" with UUID in uppercase.
      NODE_UUID = name + ".nodeUUID";
      SCSI_DISK = name + ".scsiDisk";
      SCSI_DISK_ = new SCSI_DISK(name + ".scsiDisk");
   }
}
