/*
 * Declares, as static constants, the attribute and entity definitions that read vCenter monitoring
 * data from tracker object stores. Stored attributes are read with a TrackerAttrTransform, and
 * derived attributes wrap them in further transforms: enum lookup, name or value of a pair, byte
 * units, int-to-enum maps, and boolean or long parsing. Static fields initialize in textual order,
 * so each stored attribute must stay declared above the attribute that wraps it. Fixed stores use
 * shared static factories, while per-vCenter stores are built on each call by methods that append
 * the vCenter GUID to the store name. Host definitions join the compute-resource store through the
 * host's parent moid so each host can carry its cluster name.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.coreadmin.monitor.VCMonitor;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.BooleanToStringTransform;
import com.vmware.vdi.dal.transform.ByteUnitTransform;
import com.vmware.vdi.dal.transform.LongToStringTransform;
import com.vmware.vdi.dal.transform.MapTransform;
import com.vmware.vdi.dal.transform.NVPNameTransform;
import com.vmware.vdi.dal.transform.NVPValueTransform;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorEnums;
import com.vmware.vdi.rest.monitor.utils.MonitorUtil;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.Set;

/**
 * Holder for constants and factory methods only; it has no instance state.
 */
public class VirtualCenterMonitorEntityDefinition {

   /**
    * Shared outward name for the derived status of hosts, datastores and connection servers, so
    * all three expose their enum status under the same key.
    */
   private static final String STATUS = "status";

   /**
    * Throwing rather than leaving the constructor empty also stops instantiation through
    * reflection.
    */
   private VirtualCenterMonitorEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }


   //Vc Info Entity Definition

   public static final AttrDefn<String> VCH_URL = MonitorUtil.createHealthAttrDefn(
      "name", "url",
         TrackerAttrTransform.STRING);

   public static final AttrDefn<String> VCH_VERSION = MonitorUtil.createHealthAttrDefn(
         "details.version",
         "version",
         TrackerAttrTransform.STRING);

   public static final AttrDefn<String> VCH_BUILDNUM = MonitorUtil.createHealthAttrDefn(
         "details.build", "build",
         TrackerAttrTransform.STRING);

   public static final AttrDefn<String> VCH_APIVERSION = MonitorUtil.createHealthAttrDefn(
         "details.apiVersion",
         "apiVersion", TrackerAttrTransform.STRING);

   /**
    * The tracked object's "id" is exposed as the vCenter's GUID; callers pass such a GUID into the
    * per-vCenter methods below to pick store names.
    */
   public static final AttrDefn<String> VCH_OBJECT_GUID = MonitorUtil.createHealthAttrDefn("id",
         "objectGUID", TrackerAttrTransform.STRING);


   /**
    * One factory for the fixed "VcCacheTrackedVCs" store, shared by every use of the info
    * definition.
    */
   private static final DALObjectStoreFactory INFO_FACTORY = new TrackerObjectStoreFactory("VcCacheTrackedVCs");

   /**
    * Entity over the tracked-vCenter store exposing URL, version, build, API version and GUID.
    */
   public static final DALEntityDefinition VCH_INFO_ED = new DALEntityDefinition(INFO_FACTORY,
         VCH_URL,VCH_VERSION,VCH_BUILDNUM,VCH_APIVERSION, VCH_OBJECT_GUID);

   //Vc Host Entity Definition

   public static final AttrDefn<String> VCH_HOST_NAME = MonitorUtil.createHealthAttrDefn(
      "details.name", "name", TrackerAttrTransform.STRING);

   public static final AttrDefn<String> VCH_HOST_VERSION = MonitorUtil.createHealthAttrDefn(
         "details.version",
         "configProductVersion",
         TrackerAttrTransform.STRING);

   public static final AttrDefn<String> VCH_HOST_APIVERSION = MonitorUtil.createHealthAttrDefn(
         "details.apiVersion",
         "configProductApiVersion",
         TrackerAttrTransform.STRING);

   public static final AttrDefn<Set<String>> VCH_HOST_VGPUTYPES = MonitorUtil.createHealthAttrDefn(
         "$details.vGPUTypes", "configSharedPassthruGpuTypes",
         TrackerAttrTransform.STRING_SET);

   /**
    * Raw connection state is read as a name/value pair; only its name part feeds the host status
    * below.
    */
   public static final AttrDefn<TrackerObject.NVP> HOST_STATUS_STORED = MonitorUtil.createHealthAttrDefn(
      "runtimeConnectionState",
         TrackerAttrTransform.NVP);

   /**
    * Extracts the name half of the connection-state pair as a plain string, which is what
    * HostStatusTransform expects as input.
    */
   public static final AttrDefn<String> VCH_HOST_STATUS_STORED = new AttrDefn<>(
      "$hostStatus",
      new NVPNameTransform(HOST_STATUS_STORED));

   /**
    * Read-only derivation: each read takes the stored string and turns it into a host status enum;
    * it cannot write back.
    */
   private static class HostStatusTransform extends
         AbstractReadOnlySingleAttrTransform<VirtualCenterMonitorEnums.VCMonitorHostStatus,
            String> {

      public HostStatusTransform(AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected VirtualCenterMonitorEnums.VCMonitorHostStatus get(String storedValue) {
         // Conversion is left to the enum's getValueOf, so unknown or null strings get whatever
         // that method returns.
         return VirtualCenterMonitorEnums.VCMonitorHostStatus.getValueOf(storedValue);
      }

   }

   /**
    * Chain is runtimeConnectionState pair, then its name, then the enum, exposed under "status".
    */
   public static final AttrDefn<VirtualCenterMonitorEnums.VCMonitorHostStatus> VCH_HOST_STATUS =
         MonitorUtil.createHealthAttrDefn(STATUS,
               new HostStatusTransform(VCH_HOST_STATUS_STORED));

   /**
    * Parent reference of a host, read as a name/value pair.
    */
   private static final AttrDefn<TrackerObject.NVP> HOST_PARENT = MonitorUtil.createHealthAttrDefn(
      "parentTypeMoid", TrackerAttrTransform.NVP);
   /**
    * Value half of the parent pair is the moid used as the foreign key to the cluster store in the
    * host definitions; it is private but still listed in those definitions so the join has a key.
    */
   private static final AttrDefn<String> HOST_PARENT_MOID = new AttrDefn<>(
         "$hostParentMoid",
         new NVPValueTransform(HOST_PARENT));

   /**
    * Read from the compute-resource store, not the host store, which is why it is placed only in
    * the cluster definition.
    */
   public static final AttrDefn<String> VCH_HOST_CLUSTERNAME =
         MonitorUtil.createHealthAttrDefn(
               "details.clusterName",
               "name",
               TrackerAttrTransform.STRING);

   public static final AttrDefn<Integer> VCH_HOST_NUMCPUCORES =
         MonitorUtil.createHealthAttrDefn(
                 "cpuCoreCount", "hardwareNumCpuCores",
                 TrackerAttrTransform.INT);

   public static final AttrDefn<Integer> VCH_HOST_CPUMHZ =
           MonitorUtil.createHealthAttrDefn(
                "cpuMhz", "hardwareCpuMhz",
                   TrackerAttrTransform.INT);

   /**
    * Raw memory in bytes, kept as a long; only the MB form below is listed in the host
    * definitions.
    */
   public static final AttrDefn<Long> VCH_HOST_MEMORYSIZE =
           MonitorUtil.createHealthAttrDefn(
                   "$memorySizeBytes", "hardwareMemorySize",
                   TrackerAttrTransform.LONG);

   /**
    * Derives memory in MB from the byte attribute, so callers never see the raw byte count.
    */
   public static final AttrDefn<Long> VCH_HOST_MEMORYSIZE_MB =
           MonitorUtil.createHealthAttrDefn(
                   "memorySizeMB",
                   new ByteUnitTransform(VCH_HOST_MEMORYSIZE, ByteUnitTransform.ByteUnit.MB));

   /**
    * Quick-stats usage figures; only getHostDefnV2 lists this and the next attribute.
    */
   public static final AttrDefn<Integer> VCH_HOST_OVERALL_CPU_USAGE_MHZ =
         MonitorUtil.createHealthAttrDefn(
            "overallCpuUsageMhz", "quickStatsOverallCpuUsage",
            TrackerAttrTransform.INT);

   public static final AttrDefn<Integer> VCH_HOST_OVERALL_MEMORY_USAGE_MB =
         MonitorUtil.createHealthAttrDefn(
            "overallMemoryUsageMB", "quickStatsOverallMemoryUsage",
            TrackerAttrTransform.INT);


   /**
    * Each call builds fresh factories and definitions for one vCenter; for GUID "abc" the stores
    * are "VcCacheHostSystems-abc" and "VcCacheComputeResources-abc", and a null GUID yields the
    * suffix "-null" by string concatenation.
    */
   public static DALEntityDefinition getHostDefn(String vcGuid) {
      DALObjectStoreFactory hostFactory =
            new TrackerObjectStoreFactory("VcCacheHostSystems-" + vcGuid);
      DALEntityDefinition hostDefn = new DALEntityDefinition(hostFactory,
         VCH_HOST_NAME, VCH_HOST_VERSION, VCH_HOST_APIVERSION, VCH_HOST_VGPUTYPES, VCH_HOST_STATUS, HOST_PARENT_MOID, VCH_HOST_NUMCPUCORES, VCH_HOST_CPUMHZ, VCH_HOST_MEMORYSIZE_MB);

      DALObjectStoreFactory clusterFactory = new TrackerObjectStoreFactory("VcCacheComputeResources-" + vcGuid);
      DALEntityDefinition clusterDefn = new DALEntityDefinition(clusterFactory, VCH_HOST_CLUSTERNAME);

      // Wraps the host definition so a child definition can be attached to it without altering
      // hostDefn itself.
      DALEntityDefinition defn = new DALEntityDefinition(hostDefn);
      // Joins hosts to clusters on the parent moid; the key is marked OPTIONAL, so a host is not
      // required to have a matching cluster.
      defn.addEntityDefinition(HOST_PARENT_MOID, DALEntityDefinition.ForeignKeyType.OPTIONAL,
         clusterDefn);
      return defn;
   }

   /**
    * Same as getHostDefn, with the two overall CPU and memory usage attributes added to the host
    * attributes.
    */
   public static DALEntityDefinition getHostDefnV2(String vcGuid) {
      DALObjectStoreFactory hostFactory =
              new TrackerObjectStoreFactory("VcCacheHostSystems-" + vcGuid);
      DALEntityDefinition hostDefnV3 = new DALEntityDefinition(hostFactory,
              VCH_HOST_NAME, VCH_HOST_VERSION, VCH_HOST_APIVERSION, VCH_HOST_VGPUTYPES, VCH_HOST_STATUS, HOST_PARENT_MOID, VCH_HOST_NUMCPUCORES, VCH_HOST_CPUMHZ, VCH_HOST_MEMORYSIZE_MB, VCH_HOST_OVERALL_CPU_USAGE_MHZ, VCH_HOST_OVERALL_MEMORY_USAGE_MB);

      DALObjectStoreFactory clusterFactory = new TrackerObjectStoreFactory("VcCacheComputeResources-" + vcGuid);
      DALEntityDefinition clusterDefn = new DALEntityDefinition(clusterFactory, VCH_HOST_CLUSTERNAME);

      DALEntityDefinition defn = new DALEntityDefinition(hostDefnV3);
      // Same optional parent-moid join to the cluster store as in getHostDefn.
      defn.addEntityDefinition(HOST_PARENT_MOID, DALEntityDefinition.ForeignKeyType.OPTIONAL, clusterDefn);
      return defn;
   }



   //Vc Datastore Entity Definition

   public static final AttrDefn<String> VCH_DATASTORE_NAME = MonitorUtil.createHealthAttrDefn(
      "details.name", "summaryName", TrackerAttrTransform.STRING);

   /**
    * Stored accessibility flag as an int; the map transform below turns it into the datastore
    * status enum.
    */
   private static final AttrDefn<Integer> VCH_DATASTORE_ACCESSIBLE_STORED =
         MonitorUtil.createHealthAttrDefn("summaryAccessible",
               TrackerAttrTransform.INT);

   /**
    * Mapping between status enum values and stored ints; it is filled in the static block that
    * follows.
    */
   public static final MapTransform<VirtualCenterMonitorEnums.VCMonitorDatastoreStatus, Integer>
   VCH_DATASTORE_STATUS_TRANSFORM =
         new MapTransform<>(VCH_DATASTORE_ACCESSIBLE_STORED);

   static {
      // Stored 1 reads as ACCESSIBLE.
      VCH_DATASTORE_STATUS_TRANSFORM.add(VirtualCenterMonitorEnums.VCMonitorDatastoreStatus.ACCESSIBLE, 1);
      // Stored 0 reads as NOT_ACCESSIBLE; the block runs before the next field, so the mapping is
      // complete before any attribute uses it.
      VCH_DATASTORE_STATUS_TRANSFORM.add(VirtualCenterMonitorEnums.VCMonitorDatastoreStatus.NOT_ACCESSIBLE, 0);
   }

   /**
    * Datastore status is exposed under the same "status" name as host status.
    */
   public static final AttrDefn<VirtualCenterMonitorEnums.VCMonitorDatastoreStatus> VCH_DATASTORE_ACCESSIBLE =
         MonitorUtil.createHealthAttrDefn(STATUS, VCH_DATASTORE_STATUS_TRANSFORM);

   public static final AttrDefn<String> VCH_DATASTORE_TYPE_STORED = MonitorUtil.createHealthAttrDefn(
      "$type", "summaryType",
         TrackerAttrTransform.STRING);

   /**
    * Turns the stored type string into the datastore type enum on each read.
    */
   private static class TypeTransform extends
         AbstractReadOnlySingleAttrTransform<VirtualCenterMonitorEnums.VCMonitorDatastoreType,
            String> {

      public TypeTransform(AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected VirtualCenterMonitorEnums.VCMonitorDatastoreType get(String storedValue) {
         return VirtualCenterMonitorEnums.VCMonitorDatastoreType.getValueOf(storedValue);
      }

   }

   /**
    * Chain is summaryType string, then TypeTransform, exposed as "type".
    */
   public static final AttrDefn<VirtualCenterMonitorEnums.VCMonitorDatastoreType> VCH_DATASTORE_DATASTORETYPE =
         MonitorUtil.createHealthAttrDefn(
         "type",
         new VirtualCenterMonitorEntityDefinition.TypeTransform(VCH_DATASTORE_TYPE_STORED));

   /**
    * Capacity in bytes, only exposed through the MB attribute below.
    */
   public static final AttrDefn<Long> DATASTORE_CAPACITY_BYTES_STORED = MonitorUtil.createHealthAttrDefn(
      "summaryCapacity",
         TrackerAttrTransform.LONG);

   /**
    * Capacity converted to MB from the stored byte count.
    */
   public static final AttrDefn<Long> VCH_DATASTORE_CAPACITYMB = MonitorUtil.createHealthAttrDefn(
      "capacityMB",
         new ByteUnitTransform(DATASTORE_CAPACITY_BYTES_STORED, ByteUnitTransform.ByteUnit.MB));

   public static final AttrDefn<Long> DATASTORE_FREESPACE_BYTES_STORED = MonitorUtil.createHealthAttrDefn(
         "summaryFreeSpace",
         TrackerAttrTransform.LONG);

   /**
    * Free space in MB, derived the same way as capacity from its stored byte attribute.
    */
   public static final AttrDefn<Long> VCH_DATASTORE_FREESPACEMB = MonitorUtil.createHealthAttrDefn(
         "freeSpaceMB",
         new ByteUnitTransform(DATASTORE_FREESPACE_BYTES_STORED, ByteUnitTransform.ByteUnit.MB));

   public static final AttrDefn<String> VCH_DATASTORE_URL = MonitorUtil.createHealthAttrDefn(
      "details.url", "summaryUrl",
         TrackerAttrTransform.STRING);

   /**
    * Builds a new datastore entity for one vCenter over "VcCacheDatastores-" plus the GUID on
    * every call.
    */
   public static DALEntityDefinition getDatastoreDefn(String vcGuid) {
      DALObjectStoreFactory factory = new TrackerObjectStoreFactory(
            "VcCacheDatastores-" + vcGuid);
      return new DALEntityDefinition(factory,
         VCH_DATASTORE_NAME, VCH_DATASTORE_DATASTORETYPE, VCH_DATASTORE_CAPACITYMB,
         VCH_DATASTORE_FREESPACEMB,
         VCH_DATASTORE_ACCESSIBLE, VCH_DATASTORE_URL);
   }



   //Vc Datacenter Entity Definition
   public static final AttrDefn<Set<String>> VCH_DATACENTER_DATASTORES = MonitorUtil.createHealthAttrDefn(
      "datastoreMoids",
         TrackerAttrTransform.STRING_SET);
   /**
    * Datacenter entity reuses the datastore name attribute and adds the set of datastore moids
    * held by each datacenter.
    */
   public static DALEntityDefinition getDatacenterDefn(String vcGuid) {
      DALObjectStoreFactory factory = new TrackerObjectStoreFactory(
            "VcCacheDatacenters-" + vcGuid);
      return new DALEntityDefinition(factory, VCH_DATASTORE_NAME, VCH_DATACENTER_DATASTORES);
   }



   //VcCs Common Entity Definition
   public static final AttrDefn<String> VCH_CS_STATUS_STORED =
         MonitorUtil.createHealthAttrDefn(
         VCMonitor.TrackerAttributes.ATTR_VC_STATUS.toString(),
               TrackerAttrTransform.STRING);

   /**
    * Turns the stored vCenter status string into a connection status enum.
    */
   private static class CSStatusTransform extends
         AbstractReadOnlySingleAttrTransform<VirtualCenterMonitorEnums.VCMonitorCSConnectionStatus, String> {

      public CSStatusTransform(AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected VirtualCenterMonitorEnums.VCMonitorCSConnectionStatus get(String storedValue) {
         // Unknown values are handled by the enum's getValueOf.
         return VirtualCenterMonitorEnums.VCMonitorCSConnectionStatus.getValueOf(storedValue);
      }

   }

   /**
    * Connection status exposed under "status", derived from the stored status string.
    */
   public static final AttrDefn<VirtualCenterMonitorEnums.VCMonitorCSConnectionStatus> VCH_CS_STATUS =
         MonitorUtil.createHealthAttrDefn(STATUS,
               new CSStatusTransform(VCH_CS_STATUS_STORED));

   /**
    * Thumbprint match flag is stored as a string; it is only exposed through the boolean attribute
    * below.
    */
   private static final AttrDefn<String> THUMBPRINTACCEPTED_STORED =
         MonitorUtil.createHealthAttrDefn(
         VCMonitor.TrackerAttributes.ATTR_VC_CERTTHUMBPRINTMATCHED,
               TrackerAttrTransform.STRING);

   /**
    * Exposes the stored thumbprint string as a boolean.
    */
   public static final AttrDefn<Boolean> VCH_CS_THUMBPRINTACCEPTED =
         MonitorUtil.createHealthAttrDefn("$thumbprintAccepted",
      new BooleanToStringTransform(THUMBPRINTACCEPTED_STORED));

   /**
    * Certificate validity is likewise stored as a string and parsed to a boolean below.
    */
   private static final AttrDefn<String> CERT_VALID_STORED =
         MonitorUtil.createHealthAttrDefn(
         VCMonitor.TrackerAttributes.ATTR_VC_CERTVALID,
               TrackerAttrTransform.STRING);

   public static final AttrDefn<Boolean> VCH_CS_CERT_VALID =
         MonitorUtil.createHealthAttrDefn("$certificate.valid",
      new BooleanToStringTransform(CERT_VALID_STORED));

   /**
    * Raw certificate start value; it may hold the marker "ERROR" instead of a date.
    */
   public static final AttrDefn<String> CERT_STARTS_STORED =
         MonitorUtil.createHealthAttrDefn(
         VCMonitor.TrackerAttributes.ATTR_VC_CERTSTARTS,
               TrackerAttrTransform.STRING);

   /**
    * Shared by the start and expiry chains: it passes a stored date string through unchanged
    * except for the error marker.
    */
   private static class CertDateStringTransform extends
         AbstractReadOnlySingleAttrTransform<String, String> {

      public CertDateStringTransform(AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected String get(String storedValue) {

         // Both null and "ERROR" become null, so the long conversion downstream is never handed
         // the marker text.
         if (storedValue == null || "ERROR".equals(storedValue)) {
            return null;
         } else {
            return storedValue;
         }
      }
   }

   /**
    * Start chain, step one: clean the raw start string.
    */
   private static final CertDateStringTransform CERT_STARTS_TRANSFORM =
         new CertDateStringTransform(CERT_STARTS_STORED);

   /**
    * Start chain, step two: wrap the cleaned string in an attribute so the long transform can read
    * it.
    */
   private static final AttrDefn<String> CERT_START_DATE_TRANSFORMER = new AttrDefn<>(
      "$certStartDate",
         CERT_STARTS_TRANSFORM);

   /**
    * Start chain, step three: expose the cleaned string as a long under "certificate.validFrom".
    */
   public static final AttrDefn<Long> CERT_STARTS_LONG = new AttrDefn<>(
      "certificate.validFrom",
      new LongToStringTransform(CERT_START_DATE_TRANSFORMER));

   /**
    * Raw certificate expiry value, handled like the start value.
    */
   public static final AttrDefn<String> CERT_EXPIRES_STORED =
         MonitorUtil.createHealthAttrDefn(
         VCMonitor.TrackerAttributes.ATTR_VC_CERTEXPIRES,
               TrackerAttrTransform.STRING);

   /**
    * Expiry chain uses the same cleaning as the start chain.
    */
   private static final CertDateStringTransform CERT_EXPIRES_TRANSFORM =
         new CertDateStringTransform(CERT_EXPIRES_STORED);

   private static final AttrDefn<String> CERT_EXPIRES_TRANSFORMER = new AttrDefn<>(
      "$certExpiryDate",
         CERT_EXPIRES_TRANSFORM);

   /**
    * Expiry exposed as a long under "certificate.validTo".
    */
   public static final AttrDefn<Long> CERT_EXPIRES_LONG = new AttrDefn<>(
      "certificate.validTo",
      new LongToStringTransform(CERT_EXPIRES_TRANSFORMER));

   public static final AttrDefn<String> VCH_CS_OBJECT_GUID = MonitorUtil.createHealthAttrDefn(
         "id", VCMonitor.TrackerAttributes.ATTR_VC_CSGUID,
         TrackerAttrTransform.STRING);

   /**
    * Timestamp of the last health update, read as a long; only the V2 common definition lists it.
    */
   public static final AttrDefn<Long> VCH_CS_HEALTH_LAST_UPDATE_TIME_STORED = MonitorUtil.createHealthAttrDefn(
           "lastUpdatedTimestamp", "HEALTH_LAST_UPDATE_TIME", TrackerAttrTransform.LONG);

   /**
    * Both connection-server definitions share this factory over the fixed "VcHealth" store.
    */
   private static final DALObjectStoreFactory CSDATA_FACTORY =
         new TrackerObjectStoreFactory("VcHealth");

   /**
    * Exposes status, thumbprint flag, GUID, certificate validity and the two certificate dates.
    */
   public static final DALEntityDefinition VCH_CS_COMMON_ENTITY_DEFINITION =
         new DALEntityDefinition(CSDATA_FACTORY,
      VCH_CS_STATUS, VCH_CS_THUMBPRINTACCEPTED, VCH_CS_OBJECT_GUID, VCH_CS_CERT_VALID,
            CERT_STARTS_LONG,
      CERT_EXPIRES_LONG);

   /**
    * Same attributes as the definition above, plus the last health update timestamp.
    */
   public static final DALEntityDefinition VCH_CS_COMMON_ENTITY_DEFINITION_V2 =
           new DALEntityDefinition(CSDATA_FACTORY,
                   VCH_CS_STATUS, VCH_CS_THUMBPRINTACCEPTED, VCH_CS_OBJECT_GUID, VCH_CS_CERT_VALID,
                   CERT_STARTS_LONG,
                   CERT_EXPIRES_LONG, VCH_CS_HEALTH_LAST_UPDATE_TIME_STORED);
}
