/*
 * Builds property-path strings for a HostPcieHba. Its nine instance fields match PARALLEL_SCSI_HBA
 * name for name, and only the TYPE_ and NS_TYPE_ constants differ.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  This data object identifies a host-based PCI Express Host Bus Adapter (HBA).
 *  
 */
public final class PCIE_HBA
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
   /**
    * For the same base, the instance paths here equal those of PARALLEL_SCSI_HBA, so these two
    * static names are what distinguish the two classes.
    */
   public static final String TYPE_ = "HostPcieHba";
   public static final String NS_TYPE_ = "vim25:HostPcieHba";

   public PCIE_HBA(String base)
   {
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
