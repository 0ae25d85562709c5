/*
 * Builds fixed property-path strings for a DrStorageStorageDeviceGroup value by appending dotted
 * names to the constructor's prefix. The device list gets extra paths ending in "._length" and
 * ".length". Snapshot gets both a plain path and a SNAPSHOT helper rooted at it. Unlike
 * STORAGE_DEVICE, there is no details list.
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_DEVICE_GROUP {
   public static final String NS_TYPE_ = "dr0:DrStorageStorageDeviceGroup";
   public static final String TYPE_ = "DrStorageStorageDeviceGroup";
   public final String DYNAMIC_TYPE;
   public final String ID;
   public final String NAME;
   public final String STRETCHED_STORAGE;
   public final String STATIC_SITE_PREFERENCE;
   public final String PEER_ID;
   public final String PEER_NAME;
   public final String DEVICE;
   public final String DEVICE_LENGTH_;
   public final String DEVICE_LENGTH_PC;
   public final String ROLE;
   public final String TARGET_KEY;
   public final String SNAPSHOT;
   public final SNAPSHOT SNAPSHOT_;
   public final String REPLICATION_SETTINGS;
   public final String QUERY_REPLICATION_SETTINGS_FAULT;

   public STORAGE_DEVICE_GROUP(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.ID = prefix + ".id";
      this.NAME = prefix + ".name";
      this.STRETCHED_STORAGE = prefix + ".stretchedStorage";
      this.STATIC_SITE_PREFERENCE = prefix + ".staticSitePreference";
      this.PEER_ID = prefix + ".peerId";
      this.PEER_NAME = prefix + ".peerName";
      this.DEVICE = prefix + ".device";
      // For prefix "g", DEVICE_LENGTH_ is "g.device._length" and DEVICE_LENGTH_PC is
      // "g.device.length". No nested helper is built for device entries.
      this.DEVICE_LENGTH_ = prefix + ".device._length";
      this.DEVICE_LENGTH_PC = prefix + ".device.length";
      this.ROLE = prefix + ".role";
      this.TARGET_KEY = prefix + ".targetKey";
      this.SNAPSHOT = prefix + ".snapshot";
      this.SNAPSHOT_ = new SNAPSHOT(prefix + ".snapshot");
      this.REPLICATION_SETTINGS = prefix + ".replicationSettings";
      this.QUERY_REPLICATION_SETTINGS_FAULT = prefix + ".queryReplicationSettingsFault";
   }
}
