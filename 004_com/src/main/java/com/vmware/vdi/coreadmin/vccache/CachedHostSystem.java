/*
 * Read-only view of one cached host system, found by VC guid and moid in that VC's host system
 * tracker. Unlike the datastore view it keeps the VC guid, which lets getFullVcPath walk up
 * through cached parent entities. Getters read version strings, option values, disk ids and
 * runtime state from the wrapped tracker object. They turn integer flags into Boolean and the
 * connection state entry into an enum.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

/**
 * This is a class modeling the actual "on the wire" host system data.
 */
public class CachedHostSystem extends CachedEntity {

   public static final String TRACKER = "VcCacheHostSystems";

   public static final String CONFIG_SHAREDPASSTHRUGPUTYPES = "configSharedPassthruGpuTypes";
   public static final String CONFIG_PRODUCT_APIVERSION = "configProductApiVersion";
   public static final String CONFIG_PRODUCT_VERSION = "configProductVersion";
   public static final String RUNTIME_CONNECTION_STATE = "runtimeConnectionState";
   public static final String RUNTIME_IN_MAINTENANCE_MODE = "runtimeInMaintenanceMode";

   public static final String CONFIG_OPTION_CBRC_ENABLE = "configOptionCbrcEnable";
   public static final String CONFIG_OPTION_CBRC_DCACHEMEMRESERVED = "configOptionCbrcDCacheMemReserved";
   public static final String CONFIG_OPTION_DIGEST_ALGOTYPE = "configOptionDigestAlgoType";
   public static final String CONFIG_OPTION_DIGEST_BLOCKSIZE = "configOptionDigestBlockSize";
   public static final String CONFIG_OPTION_DIGEST_COLLISIONENABLED = "configOptionDigestCollisionEnabled";

   public static final String HOSTDISK_IDS = "configStorageDeviceDiskIds";

   /**
    * Values of the connection state entry; the entry's name must spell one of these constants
    * exactly.
    */
   public static enum ConnectionState {
      CONNECTED,
      NOT_RESPONDING,
      DISCONNECTED
   }

   /**
    * The VC guid is kept so that parent lookups in getFullVcPath query the same VC's trackers.
    */
   protected CachedHostSystem(TrackerObject to, String vcGuid) {
      super(to, vcGuid);
   }

   public static List<String> getMoids(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   public static CachedHostSystem get(String vcGuid, String moid) throws NotInCacheException {
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, moid);
      if (to != null) {
         return new CachedHostSystem(to, vcGuid);
      } else {
         throw new NotInCacheException();
      }
   }

   @Override
   public String getMoid() {
      return super.getMoid();
   }

   @Override
   public String getName() {
      return super.getName();
   }

   public List<String> getConfigSharedPassthruGpuTypes() {
      return this.to.getStringList(CONFIG_SHAREDPASSTHRUGPUTYPES);
   }

   public String getConfigProductApiVersion() {
      return this.to.getString(CONFIG_PRODUCT_APIVERSION);
   }

   public String getConfigProductVersion() {
      return this.to.getString(CONFIG_PRODUCT_VERSION);
   }

   public Boolean getConfigOptionCbrcEnable() {
      return getBoolean(CONFIG_OPTION_CBRC_ENABLE);
   }

   public Long getConfigOptionCbrcDcacheMemReserved() {
      return this.to.getLong(CONFIG_OPTION_CBRC_DCACHEMEMRESERVED);
   }

   public Long getConfigOptionDigestAlgoType() {
      return this.to.getLong(CONFIG_OPTION_DIGEST_ALGOTYPE);
   }

   public Long getConfigOptionDigestBlockSize() {
      return this.to.getLong(CONFIG_OPTION_DIGEST_BLOCKSIZE);
   }

   public Long getConfigOptionDigestCollisionEnabled() {
      return this.to.getLong(CONFIG_OPTION_DIGEST_COLLISIONENABLED);
   }

   /**
    * Only the name of the stored pair is used. A name of NOT_RESPONDING yields that constant, and
    * a missing pair yields null. A name that matches no constant makes Enum.valueOf throw
    * IllegalArgumentException.
    */
   public ConnectionState getRuntimeConnectionState() {
      TrackerObject.NVP ps = this.to.getNVP(RUNTIME_CONNECTION_STATE);
      if (ps != null) {
         return Enum.valueOf(ConnectionState.class, ps.name);
      } else {
         return null;
      }
   }

   public Boolean getRuntimeInMaintenanceMode() {
      return getBoolean(RUNTIME_IN_MAINTENANCE_MODE);
   }

   /**
    * Returns the moid part of the stored parent type/moid pair, or null when no pair is stored;
    * the parent's type is not checked here.
    */
   public String getParentComputeResourceMoid() {
      return super.getParentMoid();
   }

   /**
    * Resolves the parent through the folder, datacenter, compute resource or resource pool
    * trackers and appends this host's name. Any other parent type, or an ancestor that is not
    * cached, gives null.
    */
   @Override
   public String getFullVcPath() {
      return super.getFullVcPath();
   }

   public List<String> getHostDiskIds() {
      return this.to.getStringList(HOSTDISK_IDS);
   }
}
