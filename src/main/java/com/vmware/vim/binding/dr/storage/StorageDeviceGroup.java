package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Group counterpart of StorageDevice under the wire name DrStorageStorageDeviceGroup. It has no
 * details or details fault, and it lists its members in device. Fields, constructor and property
 * order share one sequence.
 */
@versionClass(version0.class)
@wsdlName("DrStorageStorageDeviceGroup")
@data
@propertyOrder({"id", "name", "stretchedStorage", "staticSitePreference", "peerId", "peerName", "device", "role", "targetKey", "snapshot", "replicationSettings", "queryReplicationSettingsFault"})
public class StorageDeviceGroup extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String id;
   public String name;
   public boolean stretchedStorage;
   // This is boxed because it is optional, and null means it is unset. It only carries meaning
   // when stretchedStorage is true.
   public Boolean staticSitePreference;
   public String peerId;
   public String peerName;
   // Members are given by their storage-specific device names, not as StorageDevice objects. The
   // accessors carry @map, while StorageDevice.details carries @list.
   public String[] device;
   public StorageDeviceRole role;
   public String targetKey;
   public Snapshot snapshot;
   public String replicationSettings;
   public Exception queryReplicationSettingsFault;

   // This leaves every reference null and stretchedStorage false, for field-by-field filling.
   public StorageDeviceGroup() {
   }

   // The arguments follow the property order. The device array is stored as passed, not copied.
   public StorageDeviceGroup(
       String id,
       String name,
       boolean stretchedStorage,
       Boolean staticSitePreference,
       String peerId,
       String peerName,
       String[] device,
       StorageDeviceRole role,
       String targetKey,
       Snapshot snapshot,
       String replicationSettings,
       Exception queryReplicationSettingsFault) {
      this.id = id;
      this.name = name;
      this.stretchedStorage = stretchedStorage;
      this.staticSitePreference = staticSitePreference;
      this.peerId = peerId;
      this.peerName = peerName;
      this.device = device;
      this.role = role;
      this.targetKey = targetKey;
      this.snapshot = snapshot;
      this.replicationSettings = replicationSettings;
      this.queryReplicationSettingsFault = queryReplicationSettingsFault;
   }

   /**
    * Unique ID to be used only when updating this storage device group.
    */
   @versionClass(version0.class)
   public String getId() {
      // id is not marked optional. Per its own doc it is used only when updating this group.
      return this.id;
   }

   /**
    * Unique ID to be used only when updating this storage device group.
    */
   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * Name of the storage device group.
    */
   @optional
   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   /**
    * Name of the storage device group.
    */
   @optional
   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * This device group is part of a stretched storage configuration. A stretched storage device
    * group is visible to both sites of a stretched cluster and data written from both sites is
    * synchronized between the paired stretched device groups peers.
    */
   @versionClass(version0.class)
   public boolean isStretchedStorage() {
      return this.stretchedStorage;
   }

   /**
    * This device group is part of a stretched storage configuration. A stretched storage device
    * group is visible to both sites of a stretched cluster and data written from both sites is
    * synchronized between the paired stretched device groups peers.
    */
   @versionClass(version0.class)
   public void setStretchedStorage(boolean stretchedStorage) {
      this.stretchedStorage = stretchedStorage;
   }

   /**
    * Specifies if this stretched storage device group is statically preferred to become optimal site.
    * Only valid if stretchedStorage is set to true.
    * When staticSitePreference is set to true, the device group will NOT change sites on the occasions when
    * the site with all stretched storage objects accessible is in a different direction than the current
    * preference of the site with all stretched storage objects accessible.
    */
   @Deprecated
   @optional
   @versionClass(version0.class)
   public Boolean isStaticSitePreference() {
      // This is a deprecated alias of getStaticSitePreference over the same field. It may return
      // null.
      return this.staticSitePreference;
   }

   /**
    * Specifies if this stretched storage device group is statically preferred to become optimal site.
    * Only valid if stretchedStorage is set to true.
    * When staticSitePreference is set to true, the device group will NOT change sites on the occasions when
    * the site with all stretched storage objects accessible is in a different direction than the current
    * preference of the site with all stretched storage objects accessible.
    */
   @optional
   @versionClass(version0.class)
   public Boolean getStaticSitePreference() {
      return this.staticSitePreference;
   }

   /**
    * Specifies if this stretched storage device group is statically preferred to become optimal site.
    * Only valid if stretchedStorage is set to true.
    * When staticSitePreference is set to true, the device group will NOT change sites on the occasions when
    * the site with all stretched storage objects accessible is in a different direction than the current
    * preference of the site with all stretched storage objects accessible.
    */
   @optional
   @versionClass(version0.class)
   public void setStaticSitePreference(Boolean staticSitePreference) {
      this.staticSitePreference = staticSitePreference;
   }

   /**
    * Peer device group id for a stretched storage device group.
    */
   @optional
   @versionClass(version0.class)
   public String getPeerId() {
      return this.peerId;
   }

   /**
    * Peer device group id for a stretched storage device group.
    */
   @optional
   @versionClass(version0.class)
   public void setPeerId(String peerId) {
      this.peerId = peerId;
   }

   /**
    * Peer group name for a stretched storage device group.
    */
   @optional
   @versionClass(version0.class)
   public String getPeerName() {
      return this.peerName;
   }

   /**
    * Peer group name for a stretched storage device group.
    */
   @optional
   @versionClass(version0.class)
   public void setPeerName(String peerName) {
      this.peerName = peerName;
   }

   /**
    * The list of devices consisting of the device group. Devices have storage-specific
    * names that are used by the DRA to operate accordingly.
    */
   @map
   @optional
   @versionClass(version0.class)
   public String[] getDevice() {
      return this.device;
   }

   /**
    * The list of devices consisting of the device group. Devices have storage-specific
    * names that are used by the DRA to operate accordingly.
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setDevice(String[] device) {
      this.device = device;
   }

   /**
    * Role of this storage device group. Typically, this is set to replicated but in cases
    * of stretched storage it could be set to generic or appReplicated (not listed here). 
    */
   @versionClass(version0.class)
   public StorageDeviceRole getRole() {
      // role is not marked optional, so a group is expected to carry one.
      return this.role;
   }

   /**
    * Role of this storage device group. Typically, this is set to replicated but in cases
    * of stretched storage it could be set to generic or appReplicated (not listed here). 
    */
   @versionClass(version0.class)
   public void setRole(StorageDeviceRole role) {
      this.role = role;
   }

   /**
    * Alias name (or volume name) used by the RecoveryVCAgent to locate
    * this storage device group in recovery.
    */
   @optional
   @versionClass(version0.class)
   public String getTargetKey() {
      return this.targetKey;
   }

   /**
    * Alias name (or volume name) used by the RecoveryVCAgent to locate
    * this storage device group in recovery.
    */
   @optional
   @versionClass(version0.class)
   public void setTargetKey(String targetKey) {
      this.targetKey = targetKey;
   }

   /**
    * Storage-based snapshot information for the device group.
    */
   @optional
   @versionClass(version0.class)
   public Snapshot getSnapshot() {
      return this.snapshot;
   }

   /**
    * Storage-based snapshot information for the device group.
    */
   @optional
   @versionClass(version0.class)
   public void setSnapshot(Snapshot snapshot) {
      this.snapshot = snapshot;
   }

   /**
    * JSON blob with replication settings from the storage provider for
    * stretched storage device groups. Opaque to VR and will be passed through to
    * the storage provider for the target device group.
    */
   @optional
   @versionClass(version0.class)
   public String getReplicationSettings() {
      return this.replicationSettings;
   }

   /**
    * JSON blob with replication settings from the storage provider for
    * stretched storage device groups. Opaque to VR and will be passed through to
    * the storage provider for the target device group.
    */
   @optional
   @versionClass(version0.class)
   public void setReplicationSettings(String replicationSettings) {
      this.replicationSettings = replicationSettings;
   }

   /**
    * This only applies to the stretched storage case. If present, set when there is an error
    * querying replication settings. If this is set the replicationSettings will not be present.
    */
   @optional
   @versionClass(version0.class)
   public Exception getQueryReplicationSettingsFault() {
      return this.queryReplicationSettingsFault;
   }

   /**
    * This only applies to the stretched storage case. If present, set when there is an error
    * querying replication settings. If this is set the replicationSettings will not be present.
    */
   @optional
   @versionClass(version0.class)
   public void setQueryReplicationSettingsFault(Exception queryReplicationSettingsFault) {
      this.queryReplicationSettingsFault = queryReplicationSettingsFault;
   }

   @Override
   public String toString() {
      // 560 is only the starting capacity of the buffer.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(dr.storage.StorageDeviceGroup) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (null != this.getDynamicProperty()) { for (int i = 0; i < this.getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true)).append(i < this.getDynamicProperty().length - 1 ? "," : "").append("\n"); } objString.append("   ").append("]"); }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("stretchedStorage = ").append(this.isStretchedStorage()).append(",\n");
      // This prints through the deprecated alias, which gives the same value as
      // getStaticSitePreference.
      objString.append("   ").append("staticSitePreference = ").append(this.isStaticSitePreference()).append(",\n");
      objString.append("   ").append("peerId = ").append(this.getPeerId()).append(",\n");
      objString.append("   ").append("peerName = ").append(this.getPeerName()).append(",\n");
      // A null device array prints "null" and opens no bracket.
      objString.append("   ").append("device = ").append(this.getDevice() == null ? "null" : "(STRING) [\n");
      // The names are plain strings, so they are appended without indent. A null element prints
      // "null". Every element except the last gets a comma.
      if (null != this.getDevice()) { for (int i = 0; i < this.getDevice().length; i++) { objString.append("      ").append(this.getDevice()[i]).append(i < this.getDevice().length - 1 ? "," : "").append("\n"); } objString.append("   ").append("]"); }
      objString.append(",\n");
      objString.append("   ").append("role = ").append(this.getRole()).append(",\n");
      objString.append("   ").append("targetKey = ").append(this.getTargetKey()).append(",\n");
      objString.append("   ").append("snapshot = ").append(this.getSnapshot() == null ? "null" : StringUtil.indent("" + this.getSnapshot(), false)).append(",\n");
      // The JSON text is appended unindented.
      objString.append("   ").append("replicationSettings = ").append(this.getReplicationSettings()).append(",\n");
      objString.append("   ").append("queryReplicationSettingsFault = ").append(this.getQueryReplicationSettingsFault() == null ? "null" : StringUtil.indent("" + this.getQueryReplicationSettingsFault(), false));
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
