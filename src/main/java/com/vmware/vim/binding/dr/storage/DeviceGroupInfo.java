/*
 * Gathers what is known about one device group: its identifier, whether it is standalone, the
 * datastores on it with their host views, its storage devices, and the group object itself. It
 * nests DatastoreInfo, which in turn nests extents and host infos, so toString on one instance
 * walks that whole tree and places each level's indented text under its parent's label. Values
 * come through the public fields, the setters or the full constructor, and arrays are held by
 * reference.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>Information about a device group, its datastores and its devices.</p>
 */
@versionClass(version0.class)
@wsdlName("DrStorageDeviceGroupInfo")
@data
@propertyOrder({
   "deviceGroupId", "standaloneDeviceGroup", "datastoreInfos", "devices", "deviceGroup"
})
public class DeviceGroupInfo extends DynamicDataImpl {
   /**
    * <p>business friendly identifier for this device group.</p>
    */
   public String deviceGroupId;
   // Not marked optional, but nothing in this class rejects null. A default-constructed instance
   // holds null here.
   @versionClass(version0.class)
   public String getDeviceGroupId() { return this.deviceGroupId; }
   @versionClass(version0.class)
   public void setDeviceGroupId(String deviceGroupId){ this.deviceGroupId = deviceGroupId; }
   /**
    * <p>whether this is a standalone device group.</p>
    */
   public boolean standaloneDeviceGroup;
   // Uses the is-prefixed getter form for the boolean. It defaults to false under the default
   // constructor, so an unset value cannot be told apart from false.
   @versionClass(version0.class)
   public boolean isStandaloneDeviceGroup() { return this.standaloneDeviceGroup; }
   @versionClass(version0.class)
   public void setStandaloneDeviceGroup(boolean standaloneDeviceGroup){ this.standaloneDeviceGroup = standaloneDeviceGroup; }
   /**
    * <p>datastore/host view (as exposed by storage adapter).</p>
    */
   public DatastoreInfo[] datastoreInfos;
   // The datastore and device arrays are optional and independent of each other. Nothing here
   // checks that they describe the same devices, or that either one is non-null.
   @list
   @optional
   @versionClass(version0.class)
   public DatastoreInfo[] getDatastoreInfos() { return this.datastoreInfos; }
   @list
   @optional
   @versionClass(version0.class)
   public void setDatastoreInfos(DatastoreInfo[] datastoreInfos){ this.datastoreInfos = datastoreInfos; }
   /**
    * <p>storage devices of this device group.</p>
    */
   public StorageDevice[] devices;
   @list
   @optional
   @versionClass(version0.class)
   public StorageDevice[] getDevices() { return this.devices; }
   @list
   @optional
   @versionClass(version0.class)
   public void setDevices(StorageDevice[] devices){ this.devices = devices; }
   /**
    * <p>the storage device group itself.</p>
    */
   public StorageDeviceGroup deviceGroup;
   // The group object is optional while deviceGroupId is not marked so. Code reading the group's
   // details must allow for null even when an id is present.
   @optional
   @versionClass(version0.class)
   public StorageDeviceGroup getDeviceGroup() { return this.deviceGroup; }
   @optional
   @versionClass(version0.class)
   public void setDeviceGroup(StorageDeviceGroup deviceGroup){ this.deviceGroup = deviceGroup; }
   /**
    * Default constructor
    */
   public DeviceGroupInfo() {
   }
   /**
    * Fully initializing constructor
    */
   public DeviceGroupInfo(
      String deviceGroupId,
      boolean standaloneDeviceGroup,
      DatastoreInfo[] datastoreInfos,
      StorageDevice[] devices,
      StorageDeviceGroup deviceGroup
   ) {
      // Stores each argument without copying. Edits a caller later makes to the datastoreInfos or
      // devices array it passed in show through this object.
      super();
      this.deviceGroupId = deviceGroupId;
      this.standaloneDeviceGroup = standaloneDeviceGroup;
      this.datastoreInfos = datastoreInfos;
      this.devices = devices;
      this.deviceGroup = deviceGroup;
   }
   @Override
   public String toString() {
      // Reserves 280 characters as a sizing hint. The nested datastore text usually grows the
      // builder well beyond that.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.DeviceGroupInfo) {\n");
      objString.append("   "); objString.append("dynamicType"); objString.append(" = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("dynamicProperty"); objString.append(" = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(evdatix.DynamicProperty) [\n"); for (int i0=0; i0<getDynamicProperty().length; ++i0) { objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i0], true)); if (i0<getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   "); objString.append("]"); } objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("deviceGroupId"); objString.append(" = "); objString.append(getDeviceGroupId()); objString.append(","); objString.append("\n");
      // The boolean prints as true or false through StringBuilder.append(boolean).
      objString.append("   "); objString.append("standaloneDeviceGroup"); objString.append(" = "); objString.append(isStandaloneDeviceGroup()); objString.append(","); objString.append("\n");
      // Each DatastoreInfo element's own multi-line text, including its extents and host infos, is
      // passed through StringUtil.indent before it is placed in this list. Elements are separated
      // by commas, with none after the last.
      objString.append("   "); objString.append("datastoreInfos"); objString.append(" = "); if (getDatastoreInfos() == null) { objString.append("null"); } else { objString.append("(dr.storage.DatastoreInfo) [\n"); for (int i0=0; i0<getDatastoreInfos().length; ++i0) { objString.append("      "); objString.append(StringUtil.indent("" + getDatastoreInfos()[i0], true)); if (i0<getDatastoreInfos().length-1) objString.append(","); objString.append("\n"); } objString.append("   "); objString.append("]"); } objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("devices"); objString.append(" = "); if (getDevices() == null) { objString.append("null"); } else { objString.append("(dr.storage.StorageDevice) [\n"); for (int i0=0; i0<getDevices().length; ++i0) { objString.append("      "); objString.append(StringUtil.indent("" + getDevices()[i0], true)); if (i0<getDevices().length-1) objString.append(","); objString.append("\n"); } objString.append("   "); objString.append("]"); } objString.append(","); objString.append("\n");
      // deviceGroup is the last field, so no comma follows it. A null group prints as null, and
      // its toString is not called.
      objString.append("   "); objString.append("deviceGroup"); objString.append(" = "); if (getDeviceGroup() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getDeviceGroup(), false)); } objString.append("\n");
      objString.append("}"); return objString.toString();
   }
   // Java serialization reads this identifier. Changing it breaks deserialization of instances
   // written with the old value.
   private static final long serialVersionUID = 1L;
}
