/*
 * Binds a datastore cluster's storage DRS flags, capacity, free space and counts, then turns them
 * into summary labels, one storage meter and badges. The meter uses the same rule as the
 * single-datastore summary: used equals capacity minus free.
 */
package com.vmware.vsphere.client.h5.storage.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ResourceMeterData;
import com.vmware.vsphere.client.commonservice.util.Util;

import java.util.ArrayList;
import java.util.List;

@QueryBinding("StoragePod")
public final class DsClusterSummaryData extends BaseSummaryData implements ResourceMeterData {

   @Property("StoragePod/podStorageDrsEntry/storageDrsConfig/podConfig/ioLoadBalanceEnabled")
   private boolean ioLoadBalanceEnabled;

   @Property("StoragePod/podStorageDrsEntry/storageDrsConfig/podConfig/enabled")
   private boolean drsEnabled;

   @Property("StoragePod/summary/capacity")
   private long capacity;

   @Property("StoragePod/summary/freeSpace")
   private long freeSpace;

   @Property("StoragePod/datastore/length")
   private int datastoresCount;

   @Property("StoragePod/type")
   private String type;

   @Property("StoragePod/virtualDiskCount")
   private long vmdksCount;

   @Property("StoragePod/snapshotCount")
   private long snapshotCount;

   /**
    * Capacity minus free space: 2000 GB with 500 GB free gives 1500 GB used. It is private because
    * only the meter reads it.
    */
   private long getReservedCapacity() {
      return capacity - freeSpace;
   }

   @Override
   public LabelValue[] getSummaryItems() {
      // Numeric counts are converted to text. The type is passed through as bound, so a missing
      // type gives a null value.
      return new LabelValue[] {
            new LabelValue("dscluster.datastoreCount", Integer.toString(datastoresCount)),
            new LabelValue("dscluster.vmdksCount", Long.toString(vmdksCount)),
            new LabelValue("dscluster.snapshotCount", Long.toString(snapshotCount)),
            new LabelValue("dscluster.type", type)};
   }

   @Override
   public ResourceMeter[] getResourceMeters() {
      String freeStorage = FormatUtil.getStorageFormatted(freeSpace, 1, -1);
      String usedStorage = FormatUtil.getStorageFormatted(this.getReservedCapacity(), 1, -1);
      String capacityStorage = FormatUtil.getStorageFormatted(this.capacity, 1, -1);
      // The percentage is computed from the same used value as the used text, so the two agree.
      return new ResourceMeter[] {new ResourceMeter("StorageResourceDataItem.StorageLabel",
            freeStorage, usedStorage, capacityStorage,
                  Util.getPercentageUsage(this.getReservedCapacity(), this.capacity)) };
   }

   @Override
   public Badge[] getBadges() {
      // Each enabled feature adds one badge, DRS first, then I/O load balancing. The array holds
      // zero, one or two entries and is empty rather than null when both flags are false.
      List<Badge> result = new ArrayList<Badge>();
      if (drsEnabled) {
         result.add(new Badge("icon-vSphere-distributedResourceScheduler24",
               "dscluster.summaryFeatures.DRS", false));
      }
      if (ioLoadBalanceEnabled) {
         result.add(new Badge("icon-vSphere-iormEnabled",
               "dscluster.summaryFeatures.ioLoadBalancing", false));
      }
      return result.toArray(new Badge[result.size()]);
   }
}
