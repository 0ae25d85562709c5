/*
 * Supplies CPU, memory and storage meters for summary models, using six annotated fields that bind
 * used and total capacities from ProviderSummaryData properties. getResourceMeters formats each
 * pair into free, used and capacity strings plus a usage percentage. Subclasses such as the
 * cluster summary add their own summary items and badges on top.
 */
package com.vmware.vsphere.client.common.model;

import com.vmware.cis.data.model.Property;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.commonservice.util.Util;

public abstract class ProviderSummaryData extends BaseSummaryData implements ResourceMeterData {
   @Property(value = "ProviderSummaryData/usedCpuCapacity")
   private long cpuUsageMhz;

   @Property(value = "ProviderSummaryData/totalCpuCapacity")
   private long cpuTotalMhz;

   @Property(value = "ProviderSummaryData/usedMemoryCapacity")
   private long memoryUsageB;

   @Property(value = "ProviderSummaryData/totalMemoryCapacity")
   private long memoryTotalB;

   @Property(value = "ProviderSummaryData/usedStorageCapacity")
   private long storageUsageB;

   @Property(value = "ProviderSummaryData/totalStorageCapacity")
   private long storageTotalB;

   @Override
   public ResourceMeter[] getResourceMeters() {
      // Free capacity is the absolute difference of total and used, so it is never negative; for
      // example, total 3000 and used 1200 give 1800 MHz free.
      String freeCpu = FormatUtil.getFrequencyFormatted(Math.abs(cpuTotalMhz
            - cpuUsageMhz), 2, FormatUtil.MHz, -1, true);
      String usedCpu = FormatUtil.getFrequencyFormatted(cpuUsageMhz, 2,
            FormatUtil.MHz, -1, true);
      String capacityCpu = FormatUtil.getFrequencyFormatted(cpuTotalMhz,
            2, FormatUtil.MHz, -1, true);

      // Memory and storage values all go through getStorageFormatted with the same extra
      // arguments, so all six strings share one format.
      String freeMemory = FormatUtil.getStorageFormatted(Math.abs(memoryTotalB - memoryUsageB), 1L, -1);
      String usedMemory = FormatUtil.getStorageFormatted(memoryUsageB, 1L, -1);
      String capacityMemory = FormatUtil.getStorageFormatted(memoryTotalB, 1L, -1);

      String freeStorage = FormatUtil.getStorageFormatted(Math.abs(storageTotalB - storageUsageB), 1L, -1);
      String usedStorage = FormatUtil.getStorageFormatted(storageUsageB, 1L, -1);
      String capacityStorage = FormatUtil.getStorageFormatted(storageTotalB, 1L, -1);

      // Meters are ordered CPU, memory, storage, and each progress value comes from
      // Util.getPercentageUsage of that resource's used and total values.
      return new ResourceMeter[] {
         new ResourceMeter("CpuResourceDataItem.CpuLabel", freeCpu,
                  usedCpu, capacityCpu, Util.getPercentageUsage(cpuUsageMhz, cpuTotalMhz)),
         new ResourceMeter("MemoryResourceDataItem.MemoryLabel", freeMemory,
                  usedMemory, capacityMemory, Util
                  .getPercentageUsage(memoryUsageB, memoryTotalB)),
         new ResourceMeter("StorageResourceDataItem.StorageLabel", freeStorage, usedStorage,
                  capacityStorage, Util.getPercentageUsage(storageUsageB, storageTotalB))
      };
   }
}
