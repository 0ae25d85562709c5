package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object exchanged through the evdatix binding under the wire name DrStorageStorageDevice. The
 * fields, the full constructor and the property order list all follow the same sequence, so a new
 * property has to be added to all three in the same place.
 */
@versionClass(version0.class)
@wsdlName("DrStorageStorageDevice")
@data
@propertyOrder({"id", "name", "stretchedStorage", "staticSitePreference", "peerId", "peerName", "groupId", "groupName", "peerGroupId", "peerGroupName", "role", "targetKey", "snapshot", "details", "queryDetailsFault", "replicationSettings", "queryReplicationSettingsFault"})
public class StorageDevice extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // A key/value pair from KeyValue with a localizable display name added. The key and value are
   // held by the superclass, and only name is declared here.
   @versionClass(version0.class)
   @wsdlName("DrStorageStorageDeviceDeviceProperty")
   @data
   @propertyOrder({"name"})
   public static class DeviceProperty extends KeyValue {
      private static final long serialVersionUID = 1L;
      public LocalizableString name;

      public DeviceProperty() {
      }

      // The key and value go to the KeyValue constructor, so they are set before name.
      public DeviceProperty(
          String key,
          String value,
          LocalizableString name) {
         super(key, value);
         this.name = name;
      }

      /**
       * The message id and default message for the details type.
       */
      @versionClass(version0.class)
      public LocalizableString getName() {
         return this.name;
      }

      /**
       * The message id and default message for the details type.
       */
      @versionClass(version0.class)
      public void setName(LocalizableString name) {
         this.name = name;
      }

      @Override
      public String toString() {
         // 200 is only the starting capacity. The builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.storage.DeviceProperty) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         // When dynamicProperty is null, only "null" is printed and no bracket is opened.
         // Otherwise the opening "[" printed here is closed on the next line.
         objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
         // Every element except the last gets a trailing comma. With two elements, the first line
         // ends in "," and the second does not, and then "]" closes the list.
         if (null != this.getDynamicProperty()) { for (int i = 0; i < this.getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true)).append(i < this.getDynamicProperty().length - 1 ? "," : "").append("\n"); } objString.append("   ").append("]"); }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
         objString.append("   ").append("value = ").append(this.getValue()).append(",\n");
         // Only a non-null name goes through StringUtil.indent. A null name prints the literal
         // "null".
         objString.append("   ").append("name = ").append(this.getName() == null ? "null" : StringUtil.indent("" + this.getName(), false));
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public String id;
   public String name;
   // This is a primitive and is not marked optional, so it always has a value. It is false after
   // the no-arg constructor.
   public boolean stretchedStorage;
   // This is boxed because it is optional, and null means it is unset. It only carries meaning
   // when stretchedStorage is true.
   public Boolean staticSitePreference;
   public String peerId;
   public String peerName;
   public String groupId;
   public String groupName;
   public String peerGroupId;
   public String peerGroupName;
   public StorageDeviceRole role;
   public String targetKey;
   public Snapshot snapshot;
   // This may be null as well as empty. toString prints "null" for the null case.
   public DeviceProperty[] details;
   // When this is set, details is expected to be absent. Nothing in this class clears details when
   // this fault is assigned, so callers keep the two exclusive.
   public Exception queryDetailsFault;
   // This holds a JSON text that is passed on unparsed. It and queryReplicationSettingsFault are
   // expected not to be set together.
   public String replicationSettings;
   public Exception queryReplicationSettingsFault;

   // This leaves every reference null and stretchedStorage false. The binding can then fill the
   // fields one by one.
   public StorageDevice() {
   }

   // The arguments follow the property order. The details array is stored as passed, so later
   // changes to the caller's array show through this object.
   public StorageDevice(
       String id,
       String name,
       boolean stretchedStorage,
       Boolean staticSitePreference,
       String peerId,
       String peerName,
       String groupId,
       String groupName,
       String peerGroupId,
       String peerGroupName,
       StorageDeviceRole role,
       String targetKey,
       Snapshot snapshot,
       DeviceProperty[] details,
       Exception queryDetailsFault,
       String replicationSettings,
       Exception queryReplicationSettingsFault) {
      this.id = id;
      this.name = name;
      this.stretchedStorage = stretchedStorage;
      this.staticSitePreference = staticSitePreference;
      this.peerId = peerId;
      this.peerName = peerName;
      this.groupId = groupId;
      this.groupName = groupName;
      this.peerGroupId = peerGroupId;
      this.peerGroupName = peerGroupName;
      this.role = role;
      this.targetKey = targetKey;
      this.snapshot = snapshot;
      this.details = details;
      this.queryDetailsFault = queryDetailsFault;
      this.replicationSettings = replicationSettings;
      this.queryReplicationSettingsFault = queryReplicationSettingsFault;
   }

   /**
    * Unique ID to be used only when updating this storage device.
    */
   @versionClass(version0.class)
   public String getId() {
      // id is not marked optional, unlike name. Per its own doc it is meant for updates of this
      // device only.
      return this.id;
   }

   /**
    * Unique ID to be used only when updating this storage device.
    */
   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * Name of the storage device.
    */
   @optional
   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   /**
    * Name of the storage device.
    */
   @optional
   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * This device is part of a stretched storage configuration. A stretched storage device
    * is visible to both sites of a stretched cluster and data written from both sites is
    * synchronized between the paired stretched device peers.
    */
   @versionClass(version0.class)
   public boolean isStretchedStorage() {
      return this.stretchedStorage;
   }

   /**
    * This device is part of a stretched storage configuration. A stretched storage device
    * is visible to both sites of a stretched cluster and data written from both sites is
    * synchronized between the paired stretched device peers.
    */
   @versionClass(version0.class)
   public void setStretchedStorage(boolean stretchedStorage) {
      this.stretchedStorage = stretchedStorage;
   }

   /**
    * Specifies if this stretched storage device is statically preferred to become optimal site.
    * Only valid if stretchedStorage is set to true.
    * Also, only one device in a group should have staticSitePreference set to true.
    * When staticSitePreference is set to true, the device will NOT change sites on the occasions when
    * the site with all stretched storage objects accessible is in a different direction than the current
    * preference of the site with all stretched storage objects accessible.
    */
   @Deprecated
   @optional
   @versionClass(version0.class)
   public Boolean isStaticSitePreference() {
      // This is a deprecated alias of getStaticSitePreference and reads the same field. It returns
      // a Boolean that may be null, so unboxing it in a condition would throw.
      return this.staticSitePreference;
   }

   /**
    * Specifies if this stretched storage device is statically preferred to become optimal site.
    * Only valid if stretchedStorage is set to true.
    * Also, only one device in a group should have staticSitePreference set to true.
    * When staticSitePreference is set to true, the device will NOT change sites on the occasions when
    * the site with all stretched storage objects accessible is in a different direction than the current
    * preference of the site with all stretched storage objects accessible.
    */
   @optional
   @versionClass(version0.class)
   public Boolean getStaticSitePreference() {
      return this.staticSitePreference;
   }

   /**
    * Specifies if this stretched storage device is statically preferred to become optimal site.
    * Only valid if stretchedStorage is set to true.
    * Also, only one device in a group should have staticSitePreference set to true.
    * When staticSitePreference is set to true, the device will NOT change sites on the occasions when
    * the site with all stretched storage objects accessible is in a different direction than the current
    * preference of the site with all stretched storage objects accessible.
    */
   @optional
   @versionClass(version0.class)
   public void setStaticSitePreference(Boolean staticSitePreference) {
      this.staticSitePreference = staticSitePreference;
   }

   /**
    * Peer device id for a stretched storage device.
    */
   @optional
   @versionClass(version0.class)
   public String getPeerId() {
      return this.peerId;
   }

   /**
    * Peer device id for a stretched storage device.
    */
   @optional
   @versionClass(version0.class)
   public void setPeerId(String peerId) {
      this.peerId = peerId;
   }

   /**
    * Peer device name for a stretched storage device.
    */
   @optional
   @versionClass(version0.class)
   public String getPeerName() {
      return this.peerName;
   }

   /**
    * Peer device name for a stretched storage device.
    */
   @optional
   @versionClass(version0.class)
   public void setPeerName(String peerName) {
      this.peerName = peerName;
   }

   /**
    * Group id if the device is a member of a storage device group. The id is independent
    * of peer attributes. For example, if two sites each have a device group with the same
    * name like "group1", then the device group id will be different for each device group because the
    * device group ids are independent for each site.
    */
   @optional
   @versionClass(version0.class)
   public String getGroupId() {
      return this.groupId;
   }

   /**
    * Group id if the device is a member of a storage device group. The id is independent
    * of peer attributes. For example, if two sites each have a device group with the same
    * name like "group1", then the device group id will be different for each device group because the
    * device group ids are independent for each site.
    */
   @optional
   @versionClass(version0.class)
   public void setGroupId(String groupId) {
      this.groupId = groupId;
   }

   /**
    * Group name if the device is a member of a storage device group.
    */
   @optional
   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   /**
    * Group name if the device is a member of a storage device group.
    */
   @optional
   @versionClass(version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * Group id if the device is a member of a peered storage device group.
    */
   @optional
   @versionClass(version0.class)
   public String getPeerGroupId() {
      return this.peerGroupId;
   }

   /**
    * Group id if the device is a member of a peered storage device group.
    */
   @optional
   @versionClass(version0.class)
   public void setPeerGroupId(String peerGroupId) {
      this.peerGroupId = peerGroupId;
   }

   /**
    * Group name if the device is a member of a peered storage device group.
    */
   @optional
   @versionClass(version0.class)
   public String getPeerGroupName() {
      return this.peerGroupName;
   }

   /**
    * Group name if the device is a member of a peered storage device group.
    */
   @optional
   @versionClass(version0.class)
   public void setPeerGroupName(String peerGroupName) {
      this.peerGroupName = peerGroupName;
   }

   /**
    * Role of this device. Typically, this is set to replicated but in cases
    * of stretched storage it could be set to generic (not listed here) or appReplicated (not listed here). 
    */
   @versionClass(version0.class)
   public StorageDeviceRole getRole() {
      return this.role;
   }

   /**
    * Role of this device. Typically, this is set to replicated but in cases
    * of stretched storage it could be set to generic (not listed here) or appReplicated (not listed here). 
    */
   @versionClass(version0.class)
   public void setRole(StorageDeviceRole role) {
      this.role = role;
   }

   /**
    * Alias name (or volume name) used by the RecoveryVCAgent to locate
    * this device in recovery.
    */
   @optional
   @versionClass(version0.class)
   public String getTargetKey() {
      return this.targetKey;
   }

   /**
    * Alias name (or volume name) used by the RecoveryVCAgent to locate
    * this device in recovery.
    */
   @optional
   @versionClass(version0.class)
   public void setTargetKey(String targetKey) {
      this.targetKey = targetKey;
   }

   /**
    * Storage-based snapshot information for the device. This field is present only if the
    * storage provider supports snapshot.
    */
   @optional
   @versionClass(version0.class)
   public Snapshot getSnapshot() {
      return this.snapshot;
   }

   /**
    * Storage-based snapshot information for the device. This field is present only if the
    * storage provider supports snapshot.
    */
   @optional
   @versionClass(version0.class)
   public void setSnapshot(Snapshot snapshot) {
      this.snapshot = snapshot;
   }

   /**
    * Uninterpreted data (opaque) specific to the type of storage devices returned.
    */
   @list
   @optional
   @versionClass(version0.class)
   public DeviceProperty[] getDetails() {
      return this.details;
   }

   /**
    * Uninterpreted data (opaque) specific to the type of storage devices returned.
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setDetails(DeviceProperty[] details) {
      this.details = details;
   }

   /**
    * Set when there is an error querying device properties. If this is set the details fields
    * will not be present.
    */
   @optional
   @versionClass(version0.class)
   public Exception getQueryDetailsFault() {
      return this.queryDetailsFault;
   }

   /**
    * Set when there is an error querying device properties. If this is set the details fields
    * will not be present.
    */
   @optional
   @versionClass(version0.class)
   public void setQueryDetailsFault(Exception queryDetailsFault) {
      this.queryDetailsFault = queryDetailsFault;
   }

   /**
    * JSON blob with replication settings from the storage provider for
    * stretched storage devices. Opaque to VR and will be passed through to
    * the storage provider for the target device.
    */
   @optional
   @versionClass(version0.class)
   public String getReplicationSettings() {
      return this.replicationSettings;
   }

   /**
    * JSON blob with replication settings from the storage provider for
    * stretched storage devices. Opaque to VR and will be passed through to
    * the storage provider for the target device.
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
      // 760 is a starting capacity sized for the many fields below. Exceeding it only causes the
      // buffer to grow.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(dr.storage.StorageDevice) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (null != this.getDynamicProperty()) { for (int i = 0; i < this.getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true)).append(i < this.getDynamicProperty().length - 1 ? "," : "").append("\n"); } objString.append("   ").append("]"); }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("stretchedStorage = ").append(this.isStretchedStorage()).append(",\n");
      // This prints through the deprecated alias, which gives the same value as
      // getStaticSitePreference, including "null" when unset.
      objString.append("   ").append("staticSitePreference = ").append(this.isStaticSitePreference()).append(",\n");
      objString.append("   ").append("peerId = ").append(this.getPeerId()).append(",\n");
      objString.append("   ").append("peerName = ").append(this.getPeerName()).append(",\n");
      objString.append("   ").append("groupId = ").append(this.getGroupId()).append(",\n");
      objString.append("   ").append("groupName = ").append(this.getGroupName()).append(",\n");
      objString.append("   ").append("peerGroupId = ").append(this.getPeerGroupId()).append(",\n");
      objString.append("   ").append("peerGroupName = ").append(this.getPeerGroupName()).append(",\n");
      objString.append("   ").append("role = ").append(this.getRole()).append(",\n");
      objString.append("   ").append("targetKey = ").append(this.getTargetKey()).append(",\n");
      // Nested objects are indented so that their multi-line toString output lines up under this
      // field.
      objString.append("   ").append("snapshot = ").append(this.getSnapshot() == null ? "null" : StringUtil.indent("" + this.getSnapshot(), false)).append(",\n");
      objString.append("   ").append("details = ").append(this.getDetails() == null ? "null" : "(dr.storage.DeviceProperty) [\n");
      // The details list uses the same comma and bracket rules as dynamicProperty. Each
      // DeviceProperty prints its own block, indented one level.
      if (null != this.getDetails()) { for (int i = 0; i < this.getDetails().length; i++) { objString.append("      ").append(StringUtil.indent("" + this.getDetails()[i], true)).append(i < this.getDetails().length - 1 ? "," : "").append("\n"); } objString.append("   ").append("]"); }
      objString.append(",\n");
      objString.append("   ").append("queryDetailsFault = ").append(this.getQueryDetailsFault() == null ? "null" : StringUtil.indent("" + this.getQueryDetailsFault(), false)).append(",\n");
      // The JSON text is appended as is, without indentation.
      objString.append("   ").append("replicationSettings = ").append(this.getReplicationSettings()).append(",\n");
      objString.append("   ").append("queryReplicationSettingsFault = ").append(this.getQueryReplicationSettingsFault() == null ? "null" : StringUtil.indent("" + this.getQueryReplicationSettingsFault(), false));
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
