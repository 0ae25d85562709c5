/*
 * Gives read-only access to one cached host record, found by vCenter guid and moid in the tracker
 * instance named by TRACKER. The static getMoids and get methods look records up through inherited
 * helpers. When get finds a record, it wraps it together with its vCenter guid. Each instance
 * getter then reads one property of the wrapped TrackerObject, using one of the key constants
 * below. Callers must go through get, since the constructor is protected; a record that is not
 * found makes get throw NotInCacheException rather than return null.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

public class CachedHostSystem extends CachedEntity {
   /**
    * Tracker instance name passed to the inherited lookups; every host record for every vCenter is
    * looked up under this one name.
    */
   public static final String TRACKER = "VcCacheHostSystems";

   /**
    * Each constant below is the property key the matching getter passes to the wrapped
    * TrackerObject.
    */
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
   public static final String HARDWARE_CPUMHZ = "hardwareCpuMhz";
   public static final String HARDWARE_NUMCPUCORES = "hardwareNumCpuCores";
   public static final String HARDWARE_MEMORYSIZE = "hardwareMemorySize";
   public static final String QUICKSTATS_OVERALLCPUUSAGE = "quickStatsOverallCpuUsage";
   public static final String QUICKSTATS_OVERALLMEMORYUSAGE = "quickStatsOverallMemoryUsage";

   /**
    * The constant names must match the name part of the stored runtime connection state exactly,
    * because getRuntimeConnectionState converts that name with Enum.valueOf.
    */
   public enum ConnectionState {
      CONNECTED, NOT_RESPONDING, DISCONNECTED
   }

   /**
    * Keeps the vCenter guid next to the record; get is the only shown caller, and it passes the
    * guid it searched under.
    */
   protected CachedHostSystem(TrackerObject to, String vcGuid) {
      super(to, vcGuid);
   }

   /**
    * Get the a list of moids for all cached host systems.
    *
    * @param vcGuid The guid of the vc to for which we want to get the host system moids.
    * @return A list of all cached host system moids.
    * @throws NotInCacheException If no such vc exists.
    */
   public static List<String> getMoids(String vcGuid) throws NotInCacheException {
      // Same inherited lookup used by the other cached types, with this class's tracker name
      // filled in.
      return getIds(TRACKER, vcGuid);
   }

   /**
    * Get the properties that are cached in AXON tracker for a specific host system.
    * @param moid The moid of the host system to retrieve.
    * @return A CachedHostSystem object for the given moid.
    * @throws NotInCacheException If no such handle exists.
    */
   public static CachedHostSystem get(String vcGuid, String moid) throws NotInCacheException {
      // Looks the moid up under this class's tracker and the given vCenter guid.
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, moid);

      // A null result means no such host is cached, so it becomes NotInCacheException and callers
      // never receive a null host.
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
      return to.getStringList(CONFIG_SHAREDPASSTHRUGPUTYPES);
   }

   public String getConfigProductApiVersion() {
      return to.getString(CONFIG_PRODUCT_APIVERSION);
   }

   public String getConfigProductVersion() {
      return to.getString(CONFIG_PRODUCT_VERSION);
   }

   public Boolean getConfigOptionCbrcEnable() {
      return this.getBoolean(CONFIG_OPTION_CBRC_ENABLE);
   }

   public Long getConfigOptionCbrcDcacheMemReserved() {
      return to.getLong(CONFIG_OPTION_CBRC_DCACHEMEMRESERVED);
   }

   public Long getConfigOptionDigestAlgoType() {
      return to.getLong(CONFIG_OPTION_DIGEST_ALGOTYPE);
   }

   public Long getConfigOptionDigestBlockSize() {
      return to.getLong(CONFIG_OPTION_DIGEST_BLOCKSIZE);
   }

   public Long getConfigOptionDigestCollisionEnabled() {
      return to.getLong(CONFIG_OPTION_DIGEST_COLLISIONENABLED);
   }

   public ConnectionState getRuntimeConnectionState() {
      // The state is stored as a name/value pair, and only its name is mapped to the enum.
      // Example: a pair named CONNECTED yields ConnectionState.CONNECTED. A missing pair yields
      // null.
      TrackerObject.NVP ps = to.getNVP(RUNTIME_CONNECTION_STATE);

      if (ps != null) {
         // Enum.valueOf throws IllegalArgumentException for any name that is not exactly one of
         // the constants, so an unknown state fails here instead of returning null.
         return Enum.valueOf(ConnectionState.class, ps.name);
      }

      return null;
   }

   public Boolean getRuntimeInMaintenanceMode() {
      return this.getBoolean(RUNTIME_IN_MAINTENANCE_MODE);
   }

   /**
    * Same inherited parent moid that CachedVirtualMachine exposes as its parent folder moid,
    * exposed here as the parent compute resource.
    */
   public String getParentComputeResourceMoid() {
      return super.getParentMoid();
   }

   @Override
   public String getFullVcPath() {
      return super.getFullVcPath();
   }

   public List<String> getHostDiskIds() {
      return to.getStringList(HOSTDISK_IDS);
   }

   public Integer getHardwareCpuMhz() {
      return to.getInteger(HARDWARE_CPUMHZ);
   }

   public Integer getHardwareNumCpuCores() {
      return to.getInteger(HARDWARE_NUMCPUCORES);
   }

   public Long getHardwareMemorySize() {
      return to.getLong(HARDWARE_MEMORYSIZE);
   }

   public Integer getQuickStatsOverallCpuUsage() {
      return to.getInteger(QUICKSTATS_OVERALLCPUUSAGE);
   }

   public Integer getQuickStatsOverallMemoryUsage() {
      return to.getInteger(QUICKSTATS_OVERALLMEMORYUSAGE);
   }
}
