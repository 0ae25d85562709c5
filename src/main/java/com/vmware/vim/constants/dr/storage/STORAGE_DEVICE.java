/*
 * Builds fixed property-path strings for a DrStorageStorageDevice value, each one the
 * constructor's prefix followed by a dotted property name. Two properties also get nested helpers
 * rooted at their own paths: snapshot through SNAPSHOT and details through
 * STORAGE_DEVICE_DEVICE_PROPERTY. Paths under those properties therefore continue from the same
 * text. The details list also has "._length" and ".length" paths.
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_DEVICE {
   public static final String NS_TYPE_ = "dr0:DrStorageStorageDevice";
   public static final String TYPE_ = "DrStorageStorageDevice";
   public final String DYNAMIC_TYPE;
   public final String ID;
   public final String NAME;
   public final String STRETCHED_STORAGE;
   public final String STATIC_SITE_PREFERENCE;
   public final String PEER_ID;
   public final String PEER_NAME;
   public final String GROUP_ID;
   public final String GROUP_NAME;
   public final String PEER_GROUP_ID;
   public final String PEER_GROUP_NAME;
   public final String ROLE;
   public final String TARGET_KEY;
   public final String SNAPSHOT;
   /**
    * The field SNAPSHOT and the class SNAPSHOT share a name. In a type position, such as this
    * declaration or the later "new", Java resolves the name to the class. The String field
    * SNAPSHOT holds the plain path.
    */
   public final SNAPSHOT SNAPSHOT_;
   public final String DETAILS;
   public final String DETAILS_LENGTH_;
   public final String DETAILS_LENGTH_PC;
   public final STORAGE_DEVICE_DEVICE_PROPERTY DETAILS_;
   public final String QUERY_DETAILS_FAULT;
   public final String REPLICATION_SETTINGS;
   public final String QUERY_REPLICATION_SETTINGS_FAULT;

   public STORAGE_DEVICE(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.ID = prefix + ".id";
      this.NAME = prefix + ".name";
      this.STRETCHED_STORAGE = prefix + ".stretchedStorage";
      this.STATIC_SITE_PREFERENCE = prefix + ".staticSitePreference";
      this.PEER_ID = prefix + ".peerId";
      this.PEER_NAME = prefix + ".peerName";
      this.GROUP_ID = prefix + ".groupId";
      this.GROUP_NAME = prefix + ".groupName";
      this.PEER_GROUP_ID = prefix + ".peerGroupId";
      this.PEER_GROUP_NAME = prefix + ".peerGroupName";
      this.ROLE = prefix + ".role";
      this.TARGET_KEY = prefix + ".targetKey";
      this.SNAPSHOT = prefix + ".snapshot";
      this.SNAPSHOT_ = new SNAPSHOT(prefix + ".snapshot");
      this.DETAILS = prefix + ".details";
      this.DETAILS_LENGTH_ = prefix + ".details._length";
      this.DETAILS_LENGTH_PC = prefix + ".details.length";
      // For prefix "d", DETAILS_ is built from "d.details", matching DETAILS, so the helper's
      // paths extend that same property.
      this.DETAILS_ = new STORAGE_DEVICE_DEVICE_PROPERTY(prefix + ".details");
      this.QUERY_DETAILS_FAULT = prefix + ".queryDetailsFault";
      this.REPLICATION_SETTINGS = prefix + ".replicationSettings";
      this.QUERY_REPLICATION_SETTINGS_FAULT = prefix + ".queryReplicationSettingsFault";
   }
}
