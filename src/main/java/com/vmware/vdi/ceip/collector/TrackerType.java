/*
 * Turns tracker objects into CEIP record data, with one enum constant per kind of tracked object.
 * Each constant supplies a fixed entity type, an entity id derived from the object, and a property
 * map built by its own buildProps, which getProps delegates to. Every property goes through
 * ScrubUtil.addProp with an output key and a scrubber chosen per field: the null scrubber for
 * counts, states and versions, the hash scrubber for names, and the path scrubber for paths and
 * mount maps. getTrackerType maps a tag string to its constant, so a caller can pick the
 * formatting for a tracker.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.coreadmin.monitor.PodMonitor;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum to determine how to format data that comes from the tracker
 */
public enum TrackerType implements IScrubbedProperty<TrackerObject> {
   /**
    * Broker record with session counts and their highs, build and version, keyed by a scrubbed
    * form of the object id.
    */
   BrokerHealth {
      public Map<String, Object> buildProps(TrackerObject obj) {
         if (obj == null)
            return null;

         Map<String, Object> props = new HashMap<String, Object>();
         // The build string is stored under the short key build, while the other fields keep their
         // attribute names as output keys.
         ScrubUtil.addProp(props, obj.getString("ATTR_BROKER_BUILD"),
                           "build", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getInteger("ATTR_BROKER_NUM_SESSIONS"),
                           "ATTR_BROKER_NUM_SESSIONS",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getInteger("ATTR_BROKER_NUM_SESSION_HIGH"),
                           "ATTR_BROKER_NUM_SESSION_HIGH",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getInteger("ATTR_BROKER_NUM_SVI_SESSIONS"),
                           "ATTR_BROKER_NUM_SVI_SESSIONS",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getInteger("ATTR_BROKER_NUM_SVI_SESSIONS_HIGH"),
                           "ATTR_BROKER_NUM_SVI_SESSIONS_HIGH",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("ATTR_BROKER_VERSION"),
                           "ATTR_BROKER_VERSION",
                           ScrubUtil.getNullScrubber());
         return props;
      }

      public String getEntityId(TrackerObject obj) {
         // Uppercasing before scrubbing means ids that differ only in letter case, such as abc and
         // ABC, give the scrubber the same input. Unlike buildProps there is no null guard, so a
         // null object or a null id throws NullPointerException here.
         String fqdn = obj.getId().toUpperCase();
         return ScrubUtil.getHashScrubber().scrub(fqdn).toString();
      }

      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.CONNECTION_BROKER;
      }

      // A null argument passes through and yields null props.
      @Override
      public Map<String, Object> getProps(TrackerObject o) {
         return buildProps(o);
      }
   },

   /**
    * Domain record whose entity is the cluster as a whole: getEntityId ignores the object and
    * returns the cluster GUID, so every domain object gets the same id.
    */
   DomainHealth {
      public Map<String, Object> buildProps(TrackerObject obj) {
         if (obj == null)
            return null;

         Map<String, Object> props = new HashMap<String, Object>();
         ScrubUtil.addProp(props, obj.getString("ATTR_DOMAIN_CONTACTABLE"),
                           "ATTR_DOMAIN_CONTACTABLE",
                           ScrubUtil.getNullScrubber());
         // Boolean.valueOf(String) is true only for "true" in any letter case; a missing attribute
         // (null) or any other text gives false, so the value passed here is never null.
         ScrubUtil.addProp(props, Boolean.valueOf(obj.getString("ATTR_DOMAIN_ISNT4")),
                           "ATTR_DOMAIN_ISNT4",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("ATTR_DOMAIN_STATE"),
                           "ATTR_DOMAIN_STATE",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("ATTR_DOMAIN_TRUSTTYPE"),
                           "ATTR_DOMAIN_TRUSTTYPE",
                           ScrubUtil.getNullScrubber());
         return props;
      }

      public String getEntityId(TrackerObject obj) {
         return CEIP.getClusterGuid();
      }

      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.GLOBAL;
      }

      @Override
      public Map<String, Object> getProps(TrackerObject o) {
         return buildProps(o);
      }
   },
   
   ImageRepositoryTracker {
      public Map<String, Object> buildProps(TrackerObject obj) {
         if (obj == null)
            return null;
        
         Map<String, Object> props = new HashMap<String, Object>();
         // The repository details come from a nested map read with raw types. The three fields are
         // added only when that map exists, while the mount-point map below is passed whole either
         // way.
         Map imageRepoMap = obj.getMap("ImageRepoMap");
         if(null != imageRepoMap) {
            // The published directory goes through the path scrubber; the two space figures pass
            // under the null scrubber with shorter, renamed keys.
            ScrubUtil.addProp(props, imageRepoMap.get("imageRepoRelPublishedDir"), "RepoRelPublishedDir", ScrubUtil.getPathScrubber());
            ScrubUtil.addProp(props, imageRepoMap.get("imageRepoUsedSpace"), "usedSpace", ScrubUtil.getNullScrubber());
            ScrubUtil.addProp(props, imageRepoMap.get("imageRepoFreeSpace"), "freeSpace", ScrubUtil.getNullScrubber());
         }
         ScrubUtil.addProp(props, obj.getMap("TsIrMountPointMap"), "TsIrMountPointMap", ScrubUtil.getPathScrubber());
         
         return props;
      }
      
      public String getEntityId(TrackerObject obj) {
         return CEIP.getClusterGuid();
      }

      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.GLOBAL;
      }
      
      @Override
      public Map<String, Object> getProps(TrackerObject o) {
         return buildProps(o);
      }
   },
   
   LmvHealth {
      public Map<String, Object> buildProps(TrackerObject obj) {
         if (obj == null)
            return null;

         Map<String, Object> props = new HashMap<String, Object>();
         // Lookup keys are the string forms of the pod monitor's attribute constants: the two
         // timing figures are read as longs, the sync flag as a string, and all are stored under
         // camel-case output keys.
         ScrubUtil.addProp(props, obj.getLong(PodMonitor.TrackerAttributes.ATTR_POD_ROUND_TRIP_TIME.toString()), "roundTripTime", 
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getLong(PodMonitor.TrackerAttributes.ATTR_POD_TIME_DIFF.toString()), "timeDifference", 
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString(PodMonitor.TrackerAttributes.ATTR_POD_OUT_OF_SYNC.toString()), "outOfSync", 
                           ScrubUtil.getNullScrubber());

         return props;
      }
      
      public IRecord.EntityType getEntityType()
      {
         return IRecord.EntityType.POD;
      }
      
      public String getEntityId(TrackerObject obj)
      {
         String id = obj.getId();

         // Example: an id of podA is returned as podA, while podA/site gives null.
         if(id.contains("/"))
         {
            // ids containing a slash are skipped
            return null;
         }
         else
         {
            return id;
         }        
      }

      @Override
      public Map<String, Object> getProps(TrackerObject o) {
         return buildProps(o);
      }
   },

   SGHealth {
      public Map<String, Object> buildProps(TrackerObject obj) {
         if (obj == null)
            return null;

         Map<String, Object> props = new HashMap<String, Object>();
         ScrubUtil.addProp(props, obj.getInteger("ATTR_PSG_NUM_SESSIONS"),
                           "ATTR_PSG_NUM_SESSIONS",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getInteger("ATTR_SG_ALL_SESSIONS"),
                           "ATTR_SG_ALL_SESSIONS",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("ATTR_SG_BUILD"),
                           "build",
                           ScrubUtil.getNullScrubber());
         // parseBoolean treats a missing attribute as false, so this flag is true only when the
         // stored text is "true" in any letter case.
         ScrubUtil.addProp(props, Boolean.parseBoolean(obj.getString("ATTR_SG_ISDOWN")),
                           "ATTR_SG_ISDOWN",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getInteger("ATTR_SG_NUM_SESSIONS"),
                           "ATTR_SG_NUM_SESSIONS",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("ATTR_SG_VERSION"),
                           "ATTR_SG_VERSION",
                           ScrubUtil.getNullScrubber());
         return props;
      }

      public String getEntityId(TrackerObject obj) {
         String fqdn = obj.getId().toUpperCase();
         return ScrubUtil.getHashScrubber().scrub(fqdn).toString();
      }

      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.SECURITY_SERVER;
      }

      @Override
      public Map<String, Object> getProps(TrackerObject o) {
         return buildProps(o);
      }
   },

   TSHealth {
      public Map<String, Object> buildProps(TrackerObject obj) {
         if (obj == null)
            return null;

         Map<String, Object> props = new HashMap<String, Object>();
         // The name is passed to the hash scrubber as given, while getEntityId uppercases it
         // first, so the two values come from inputs that can differ in case.
         ScrubUtil.addProp(props, obj.getString("ATTR_NAME"),
                           "ATTR_NAME",
                           ScrubUtil.getHashScrubber());
         ScrubUtil.addProp(props, obj.getInteger("ATTR_NUM_TRANSFERS"),
                           "ATTR_NUM_TRANSFERS",
                           ScrubUtil.getNullScrubber());
         // The repository mount point is a path, so it goes through the path scrubber rather than
         // the null scrubber.
         ScrubUtil.addProp(props, obj.getString("ATTR_REPO_MOUNT_POINT"),
                           "ATTR_REPO_MOUNT_POINT",
                           ScrubUtil.getPathScrubber());
         ScrubUtil.addProp(props, obj.getString("ATTR_STATUS"),
                           "ATTR_STATUS",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getLong("ATTR_STORAGE_SPACE"),
                           "ATTR_STORAGE_SPACE",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getLong("ATTR_USED_SPACE"),
                           "ATTR_USED_SPACE",
                           ScrubUtil.getNullScrubber());
         // The version is stored under the short key version, not under its attribute name.
         ScrubUtil.addProp(props, obj.getString("ATTR_VERSION"),
                           "version",
                           ScrubUtil.getNullScrubber());
         return props;
      }

      public String getEntityId(TrackerObject obj) {
         // The id comes from the ATTR_NAME attribute rather than getId; if that attribute is
         // missing, toUpperCase throws NullPointerException.
         String name = obj.getString("ATTR_NAME").toUpperCase();
         return ScrubUtil.getHashScrubber().scrub(name).toString();
      }

      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.TRANSFER_SERVER;
      }

      @Override
      public Map<String, Object> getProps(TrackerObject o) {
         return buildProps(o);
      }
   },

   /**
    * Reports the cached entry's lastSeen time, API version, build and version, keyed by the
    * object's raw, unscrubbed id.
    */
   VcCacheTrackedVCs {
      public Map<String, Object> buildProps(TrackerObject obj) {
         if (obj == null)
            return null;

         Map<String, Object> props = new HashMap<String, Object>();
         ScrubUtil.addProp(props, obj.getLong("lastSeen"),
                           "lastSeen", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("apiVersion"), "apiVersion", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("build"), "build", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("version"), "version", ScrubUtil.getNullScrubber());
         return props;
      }

      public String getEntityId(TrackerObject obj) {
         return obj.getId();
      }

      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.VIRTUAL_CENTER;
      }

      @Override
      public Map<String, Object> getProps(TrackerObject o) {
         return buildProps(o);
      }
   },

   VcHealth {
      public Map<String, Object> buildProps(TrackerObject obj) {
         if (obj == null)
            return null;

         Map<String, Object> props = new HashMap<String, Object>();
         ScrubUtil.addProp(props, obj.getString("ATTR_VC_STATUS"),
                           "ATTR_VC_STATUS", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("ATTR_VC_STATUS_DESCRIPTION"),
                           "ATTR_VC_STATUS_DESCRIPTION",
                           ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("ATTR_VC_CERTVALID"),
                           "ATTR_VC_CERTVALID", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, obj.getString("ATTR_VC_CERTINVALID_REASON"),
                           "ATTR_VC_CERTINVALID_REASON",
                           ScrubUtil.getNullScrubber());
         return props;
      }

      public String getEntityId(TrackerObject obj) {
         String id = obj.getId();
         // Keeps the text after the first '|': abc|vc1 gives vc1 and a|b|c gives b|c. With no '|',
         // indexOf returns -1, so substring(0) returns the whole id.
         return id.substring(id.indexOf("|") + 1);
      }

      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.VIRTUAL_CENTER;
      }

      @Override
      public Map<String, Object> getProps(TrackerObject o) {
         return buildProps(o);
      }
   };

   /**
    * Each constant reports the fixed entity type its records belong to.
    */
   public abstract IRecord.EntityType getEntityType();

   /**
    * Derives the record's entity id from the tracker object; LmvHealth can return null here.
    */
   public abstract String getEntityId(TrackerObject obj);
   
   /**
    * Lookup is by exact, case-sensitive constant name: BrokerHealth matches, while brokerhealth
    * gives null.
    */
   public static TrackerType getTrackerType(String strTag) {
      // This check comes first because valueOf throws NullPointerException for a null name, which
      // the catch below does not handle.
      if (null == strTag)
         return null;

      TrackerType tt = null;
      try {
         tt = TrackerType.valueOf(strTag);
      }
      catch (IllegalArgumentException e) {
         // An unknown tag returns null instead of propagating the exception.
         return null;
      }
      return tt;
   }
}
