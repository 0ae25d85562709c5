/*
 * Supplies storage-folder counts plus one storage meter, built from the bound used and total byte
 * capacities as formatted free, used and capacity strings and a whole-number percentage.
 */
package com.vmware.vsphere.client.folder.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ResourceMeterData;
import com.vmware.vsphere.client.commonservice.util.Util;

@QueryBinding("Folder")
public final class StorageFolderSummaryData extends BaseSummaryData implements
      ResourceMeterData {

   @Property("Folder/allDs/length")
   private int datastoreCount;

   @Property("Folder/allSpod/length")
   private int dsClusterCount;

   @Property("Folder/usedStorageCapacity")
   private long storageUsageB;

   @Property("Folder/totalStorageCapacity")
   private long storageTotalB;

   @Override
   public ResourceMeter[] getResourceMeters() {
      // Math.abs keeps free storage non-negative: with total 100 and used 120, free is reported as
      // 20.
      String freeStorage = FormatUtil.getStorageFormatted(Math.abs(storageTotalB - storageUsageB),
            1L, -1L);
      // The 1L factor is the same one used for the total, so used, free and capacity share one
      // unit. Memory values in megabytes elsewhere pass 1048576L instead.
      String usedStorage = FormatUtil.getStorageFormatted(storageUsageB, 1L,
            -1L);
      String capacityStorage = FormatUtil.getStorageFormatted(storageTotalB, 1L,
            -1L);
      return new ResourceMeter[] { new ResourceMeter("StorageResourceDataItem.StorageLabel",
            freeStorage, usedStorage, capacityStorage,
            Util.getPercentageUsage(storageUsageB, storageTotalB)), };
   }

   @Override
   public LabelValue[] getSummaryItems() {
      // Datastores come before datastore clusters.
      return new LabelValue[] {
            new LabelValue("summary.datastoreCount", datastoreCount),
            new LabelValue("summary.dsClusterCount", dsClusterCount), };
   }

}
