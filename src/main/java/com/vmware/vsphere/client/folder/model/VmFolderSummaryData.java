package com.vmware.vsphere.client.folder.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ResourceIconData;

/**
 * This class is backend bean entry point that provides required data for summary information of
 * Folder object.
 */
@QueryBinding("Folder")
public final class VmFolderSummaryData extends BaseSummaryData implements ResourceIconData {

   /**
    * All three arrays come from the same relationship. The VM count relies on cpuUsageMhz holding
    * one entry per VM.
    */
   @Relationship("Folder/allNormalVMOrPrimaryFTVMForVMFolder")
   @Property("VirtualMachine/summary/quickStats/overallCpuUsage")
   private int[] cpuUsageMhz;

   /**
    * Boxed Long entries may be null and are skipped when summed. The primitive arrays cannot hold
    * nulls.
    */
   @Relationship("Folder/allNormalVMOrPrimaryFTVMForVMFolder")
   @Property("VirtualMachine/summary/storage/committed")
   private Long[] storageUsageB;

   @Relationship("Folder/allNormalVMOrPrimaryFTVMForVMFolder")
   @Property("VirtualMachine/summary/quickStats/guestMemoryUsage")
   private long[] memoryUsageMb;

   @Override
   public LabelValue[] getSummaryItems() {
      return new LabelValue[] {
            new LabelValue("summary.vmCount", getVmCount()),
      };
   }

   @Override
   public ResourceIcon[] getResourceIcons() {
      return new ResourceIcon[] {
            new ResourceIcon("summary.cpuUsage", getCpuUsedMhz(), "vsphere-icon-cpu-summary"),
            new ResourceIcon("summary.memoryUsage", getMemoryUsageMb(),
                  "vsphere-icon-memory-summary"),
            new ResourceIcon("summary.storageUsage", getStorageUsedB(),
                  "vsphere-icon-storage-summary"), };
   }

   /**
    * Sums the aggregated cpu usage of all VMs in the folder.
    *
    * @return a string containing the summed cpu usage
    */
   private String getCpuUsedMhz() {
      // A null array gives a total of 0.
      int totalCpuUsageMhz = 0;
      if (cpuUsageMhz != null) {
         for (int vmCpuUsedMhz : cpuUsageMhz) {
            totalCpuUsageMhz += vmCpuUsedMhz;
         }
      }
      return FormatUtil.getFrequencyFormatted(totalCpuUsageMhz,
            2, FormatUtil.MHz, -1L,
            true);
   }

   /**
    * Sums the storage usage of all VMs in the folder.
    *
    * @return a string containing the summed storage usage
    */
   private String getStorageUsedB() {
      // A null array, or one with only null entries, gives 0.
      long totalStorageUsageB = 0;

      if (storageUsageB != null) {
         for (Long vmStorageUsageB : storageUsageB) {
            if (vmStorageUsageB != null) {
               totalStorageUsageB += vmStorageUsageB;
            }
         }
      }

      return FormatUtil.getStorageFormatted(totalStorageUsageB, 1L,
            -1L);
   }

   /**
    * Sums the memory usage of all VMs in the folder.
    *
    * @return a string containing the summed memory usage
    */
   private String getMemoryUsageMb() {
      long totalMemoryUsageMb = 0;
      if (memoryUsageMb != null) {
         for (long vmMemoryUsage : memoryUsageMb) {
            totalMemoryUsageMb += vmMemoryUsage;
         }
      }

      // Memory totals are passed with factor 1048576 (1024 × 1024), where storage totals use 1.
      // Example: [512, 1024] sums to 1536 before formatting.
      return FormatUtil.getStorageFormatted(totalMemoryUsageMb, 1048576L,
            -1L);
   }

   /**
    * Returns the VM count.
    *
    * @return the number of VMs in the given folder.
    */
   private int getVmCount() {
      // A null cpuUsageMhz array counts as zero VMs.
      return cpuUsageMhz != null ? cpuUsageMhz.length : 0;
   }
}
