/*
 * Describes one extent of a datastore as a data record: the device it lives on, the optional
 * device group that device belongs to, and a partition number. It is the element type of the
 * extents array in DatastoreInfo, whose toString embeds this class's own text for each element.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>Extent information for a datastore.</p>
 */
@versionClass(version0.class)
@wsdlName("DrStorageDatastoreInfoExtent")
@data
@propertyOrder({
   "deviceId", "deviceGroupId", "partition"
})
public class DatastoreInfoExtent extends DynamicDataImpl {
   /**
    * <p>Device ID for this extent, i.e. the canonical name of the physical
    *    SCSI disk device.</p>
    */
   public String deviceId;
   @versionClass(version0.class)
   public String getDeviceId() { return this.deviceId; }
   @versionClass(version0.class)
   public void setDeviceId(String deviceId){ this.deviceId = deviceId; }
   /**
    * <p>Business friendly ID of the device group that the device corresponding
    *    with this extent belongs to.</p>
    */
   public String deviceGroupId;
   // Optional and may stay null. toString then prints the word null for it.
   @optional
   @versionClass(version0.class)
   public String getDeviceGroupId() { return this.deviceGroupId; }
   @optional
   @versionClass(version0.class)
   public void setDeviceGroupId(String deviceGroupId){ this.deviceGroupId = deviceGroupId; }
   /**
    * <p>Partition ID for this extent.</p>
    */
   public int partition;
   // A primitive int, so it can never be absent. An instance made with the default constructor
   // reports partition 0, not null.
   @versionClass(version0.class)
   public int getPartition() { return this.partition; }
   @versionClass(version0.class)
   public void setPartition(int partition){ this.partition = partition; }
   /**
    * Default constructor
    */
   public DatastoreInfoExtent() {
   }
   /**
    * Fully initializing constructor
    */
   public DatastoreInfoExtent(
      String deviceId,
      String deviceGroupId,
      int partition
   ) {
      // Stores the three arguments in order without validating them, so an empty or null deviceId
      // and a negative partition are accepted as given.
      super();
      this.deviceId = deviceId;
      this.deviceGroupId = deviceGroupId;
      this.partition = partition;
   }
   @Override
   public String toString() {
      // Same layout as the other records: type header, dynamic data, then fields in propertyOrder
      // order, with 200 characters reserved up front.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.DatastoreInfoExtent) {\n");
      objString.append("   "); objString.append("dynamicType"); objString.append(" = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("dynamicProperty"); objString.append(" = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(evdatix.DynamicProperty) [\n"); for (int i0=0; i0<getDynamicProperty().length; ++i0) { objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i0], true)); if (i0<getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   "); objString.append("]"); } objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("deviceId"); objString.append(" = "); objString.append(getDeviceId()); objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("deviceGroupId"); objString.append(" = "); objString.append(getDeviceGroupId()); objString.append(","); objString.append("\n");
      // The int goes through StringBuilder.append(int), so partition 3 appears as the line
      // "partition = 3". No comma follows it because it is the last field.
      objString.append("   "); objString.append("partition"); objString.append(" = "); objString.append(getPartition()); objString.append("\n");
      objString.append("}"); return objString.toString();
   }
   // Java serialization reads this identifier. Changing it breaks deserialization of instances
   // written with the old value.
   private static final long serialVersionUID = 1L;
}
