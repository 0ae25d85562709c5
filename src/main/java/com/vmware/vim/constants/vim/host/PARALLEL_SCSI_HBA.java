/*
 * Builds property-path strings for a HostParallelScsiHba value. It has no nested objects, so each
 * of its nine instance fields is the constructor's base plus one property name.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  This data object identifies a host-based parallel SCSI Host Bus Adapter (HBA).
 *  
 */
public final class PARALLEL_SCSI_HBA
{
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String DEVICE;
   public final String BUS;
   public final String STATUS;
   public final String MODEL;
   public final String DRIVER;
   public final String PCI;
   public final String STORAGE_PROTOCOL;
   public static final String TYPE_ = "HostParallelScsiHba";
   public static final String NS_TYPE_ = "vim25:HostParallelScsiHba";

   public PARALLEL_SCSI_HBA(String base)
   {
      // String concatenation does not fail on a null base, because Java turns it into the text
      // "null"; a null prefix therefore yields paths such as "null.dynamicType".
      DYNAMIC_TYPE = base + ".dynamicType";
      KEY = base + ".key";
      DEVICE = base + ".device";
      BUS = base + ".bus";
      STATUS = base + ".status";
      MODEL = base + ".model";
      DRIVER = base + ".driver";
      PCI = base + ".pci";
      STORAGE_PROTOCOL = base + ".storageProtocol";
   }
}
