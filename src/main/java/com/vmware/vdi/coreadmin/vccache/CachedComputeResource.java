/*
 * Read-only view of one cached compute resource, which may be a plain resource or a cluster. It is
 * looked up by VC guid and moid in that VC's compute resource tracker. Getters expose its name,
 * parent moid, inventory path, cluster and DRS/DAS flags. They also expose the moid lists that
 * link it to datastores, hosts and its resource pool.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

/**
 * This is a class modeling the actual "on the wire" compute resource data.
 *
 */
public class CachedComputeResource extends CachedEntity {

   public final static String TRACKER = "VcCacheComputeResources";

   /**
    * Both type strings are compared with a child's parent type in CachedEntity.getFullVcPath, so a
    * child under either kind of parent resolves through this class.
    */
   public final static String TYPE = "ComputeResource";
   public final static String TYPE_CLUSTER = "ClusterComputeResource";

   public final static String IS_CLUSTER = "isCluster";
   public final static String RESOURCE_POOL_MOID = "resourcePoolMoid";
   public final static String HOST_MOIDS = "hostMoids";
   public final static String CONFIGURATION_DRSCONFIG_ENABLED = "configurationDrsConfigEnabled";
   public final static String CONFIGURATION_DASCONFIG_ENABLED = "configurationDasConfigEnabled";

   protected CachedComputeResource(TrackerObject to, String vcGuid) {
      super(to, vcGuid);
   }

   public static List<String> getMoids(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   public static CachedComputeResource get(String vcGuid, String moid) throws NotInCacheException {
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, moid);
      if (to != null) {
         return new CachedComputeResource(to, vcGuid);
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

   /**
    * Returns the moid of the stored parent without checking that the parent is a folder; null when
    * no parent pair is stored.
    */
   public String getParentFolderMoid() {
      return super.getParentMoid();
   }

   @Override
   public String getFullVcPath() {
      return super.getFullVcPath();
   }

   public Boolean isCluster() {
      return getBoolean(IS_CLUSTER);
   }

   public List<String> getDatastoreMoids() {
      return this.to.getStringList(DATASTORE_MOIDS);
   }

   public String getResourcePoolMoid() {
      return this.to.getString(RESOURCE_POOL_MOID);
   }

   public List<String> getHostMoids() {
      return this.to.getStringList(HOST_MOIDS);
   }

   public Boolean getConfigurationDrsConfigEnabled() {
      return getBoolean(CONFIGURATION_DRSCONFIG_ENABLED);
   }

   public Boolean getConfigurationDasConfigEnabled() {
      return getBoolean(CONFIGURATION_DASCONFIG_ENABLED);
   }
}
