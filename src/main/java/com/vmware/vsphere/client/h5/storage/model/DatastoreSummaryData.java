/*
 * Binds a datastore's capacity, free space, URL, formatted type and I/O control settings, then
 * turns them into summary labels, one storage meter and badges. Used space is derived once in
 * getReservedCapacity and reused by the meter, so the used text and the percentage come from the
 * same value.
 */
package com.vmware.vsphere.client.h5.storage.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ResourceMeterData;
import com.vmware.vsphere.client.commonservice.util.Util;

import java.util.ArrayList;
import java.util.List;

@QueryBinding("Datastore")
public final class DatastoreSummaryData extends BaseSummaryData implements ResourceMeterData {

   @Property("Datastore/summary/capacity")
   private long capacity;

   @Property("Datastore/info/freeSpace")
   private long freeSpace;

   @Property("Datastore/info/url")
   private String location;

   @Property("Datastore/specificType/@formatted")
   private String dsType;

   @Property("Datastore/capability/storageIORMSupported")
   private boolean storageIORMSupported;

   @Property("Datastore/iormConfiguration")
   private StorageResourceManager.IORMConfigInfo iormConfiguration;

   /**
    * Used space is capacity minus free space: 500 GB capacity with 120 GB free gives 380 GB.
    */
   public long getReservedCapacity() {
      return (capacity - freeSpace);
   }

   /**
    * Reports enabled only when the datastore supports it and a configuration was bound. A missing
    * configuration yields false instead of being dereferenced.
    */
   public boolean isIormEnabled() {
      return (storageIORMSupported && (iormConfiguration != null)) ? iormConfiguration.enabled : false;
   }

   @Override
   public LabelValue[] getSummaryItems() {
      return new LabelValue[] { new LabelValue("datastore.summary.properties.type", dsType),
            new LabelValue("datastore.summary.properties.url", location) };

   }

   @Override
   public ResourceMeter[] getResourceMeters() {
      // All three texts use the same formatting arguments, so free, used and capacity read alike
      // in the meter.
      String freeStorage = FormatUtil.getStorageFormatted(freeSpace, 1, -1);
      String usedStorage = FormatUtil.getStorageFormatted(this.getReservedCapacity(), 1, -1);
      String capacityStorage = FormatUtil.getStorageFormatted(this.capacity, 1, -1);
      return new ResourceMeter[] {new ResourceMeter("StorageResourceDataItem.StorageLabel",
            freeStorage, usedStorage, capacityStorage,
            Util.getPercentageUsage(this.getReservedCapacity(), this.capacity)) };
   }

   @Override
   public Badge[] getBadges() {
      // Starts empty, so the result is an empty array, not null, when I/O control is off.
      List<Badge> result = new ArrayList<Badge>();
      if (isIormEnabled()) {
         result.add(new Badge("icon-vSphere-iormEnabled", "datastore.summary.badges.iorm", false));
      }
      return result.toArray(new Badge[result.size()]);
   }

}
