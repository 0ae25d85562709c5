/*
 * Turns tracker snapshots into property maps for CEIP records. Each enum constant handles one
 * tracker kind and lists the attributes it copies, the key each is stored under and the ScrubUtil
 * scrubber each passes through. A caller resolves a constant with getTrackerType from a tracker
 * type name, then asks that constant for the property map, the entity id and the entity type of
 * the record the properties describe. Each getProps call builds a fresh HashMap, and no constant
 * keeps state between calls.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.coreadmin.monitor.PodMonitor;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Each constant overrides getProps from IScrubbedProperty and the two abstract methods declared at
 * the end of the enum. Constant names must match the names callers pass to getTrackerType exactly,
 * since that lookup uses valueOf.
 */
public enum TrackerType implements IScrubbedProperty<TrackerObject> {
   /**
    * Cluster id, DNS name, IP and NetBIOS name go through the hash scrubber, while session counts,
    * build and version go through the null scrubber. The build attribute is stored under the short
    * key "build"; every other key keeps its attribute name.
    */
   BrokerHealth {
      @Override
      public Map<String, Object> getProps(TrackerObject trackerObject) {
         // A null tracker object yields null, not an empty map; the same guard opens every
         // getProps in this enum.
         if (null == trackerObject) {
            return null;
         }
         HashMap<String, Object> props = new HashMap<>();
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_BROKER_BUILD"), "build",
               ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_BROKER_CLUSTERID"),
               "ATTR_BROKER_CLUSTERID", ScrubUtil.getHashScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_BROKER_DNS"),
               "ATTR_BROKER_DNS", ScrubUtil.getHashScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_BROKER_IP"),
               "ATTR_BROKER_IP", ScrubUtil.getHashScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_BROKER_NETBIOSNAME"),
               "ATTR_BROKER_NETBIOSNAME", ScrubUtil.getHashScrubber());
         ScrubUtil.addProp(props, trackerObject.getInteger("ATTR_BROKER_NUM_SESSIONS"),
               "ATTR_BROKER_NUM_SESSIONS", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getInteger("ATTR_BROKER_NUM_SESSION_HIGH"),
               "ATTR_BROKER_NUM_SESSION_HIGH", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getInteger("ATTR_BROKER_NUM_SVI_SESSIONS"),
               "ATTR_BROKER_NUM_SVI_SESSIONS", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getInteger("ATTR_BROKER_NUM_SVI_SESSIONS_HIGH"),
               "ATTR_BROKER_NUM_SVI_SESSIONS_HIGH", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_BROKER_VERSION"),
               "ATTR_BROKER_VERSION", ScrubUtil.getNullScrubber());
         return props;
      }

      @Override
      public String getEntityId(TrackerObject trackerObject) {
         // The id is upper-cased before scrubbing, so "broker1" and "BROKER1" give the same entity
         // id. getId must return non-null here, because getEntityId has no null guard of its own.
         return ScrubUtil.getHashScrubber()
               .scrub(trackerObject.getId().toUpperCase()).toString();
      }

      @Override
      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.CONNECTION_BROKER;
      }
   },

   /**
    * All domains report against the one GLOBAL entity, because the entity id is the cluster GUID
    * rather than anything taken from the tracker object.
    */
   DomainHealth {
      @Override
      public Map<String, Object> getProps(TrackerObject trackerObject) {
         if (null == trackerObject) {
            return null;
         }
         HashMap<String, Object> props = new HashMap<>();
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_DOMAIN_CONTACTABLE"),
               "ATTR_DOMAIN_CONTACTABLE", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_DOMAIN_DNS"),
               "ATTR_DOMAIN_DNS", ScrubUtil.getHashScrubber());
         // Boolean.valueOf(String) is true only for "true" in any letter case, and false for null
         // or any other text. This property is therefore always a Boolean and never missing.
         ScrubUtil.addProp(props, Boolean.valueOf(trackerObject.getString("ATTR_DOMAIN_ISNT4")),
               "ATTR_DOMAIN_ISNT4", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_DOMAIN_NAME"),
               "ATTR_DOMAIN_NAME", ScrubUtil.getHashScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_DOMAIN_STATE"),
               "ATTR_DOMAIN_STATE", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_DOMAIN_TRUSTTYPE"),
               "ATTR_DOMAIN_TRUSTTYPE", ScrubUtil.getNullScrubber());
         return props;
      }

      @Override
      public String getEntityId(TrackerObject trackerObject) {
         return CEIP.getClusterGuid();
      }

      @Override
      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.GLOBAL;
      }
   },

   /**
    * Image repository data comes from two nested maps on the tracker object rather than from flat
    * attributes; like DomainHealth, it reports against the cluster-wide GLOBAL entity.
    */
   ImageRepositoryTracker {
      @Override
      public Map<String, Object> getProps(TrackerObject trackerObject) {
         if (null == trackerObject) {
            return null;
         }
         HashMap<String, Object> props = new HashMap<>();

         Map<String, Object> imgRepoMap = trackerObject.getMap("ImageRepoMap");
         // The three repository properties are added only when the tracker carries an
         // ImageRepoMap. The relative published directory goes through the path scrubber and the
         // two space figures through the null scrubber.
         if (null != imgRepoMap) {
            ScrubUtil.addProp(props, imgRepoMap.get("imageRepoRelPublishedDir"),
                  "RepoRelPublishedDir", ScrubUtil.getPathScrubber());
            ScrubUtil.addProp(props, imgRepoMap.get("imageRepoUsedSpace"),
                  "usedSpace",
                  ScrubUtil.getNullScrubber());
            ScrubUtil.addProp(props, imgRepoMap.get("imageRepoFreeSpace"),
                  "freeSpace",
                  ScrubUtil.getNullScrubber());
         }
         Map<String, Object> tsIrMountPointMap = trackerObject.getMap("TsIrMountPointMap");
         // The mount-point map is handed to addProp whole and without a null check here, so a
         // tracker without TsIrMountPointMap passes null to addProp.
         ScrubUtil.addProp(props, tsIrMountPointMap,
               "TsIrMountPointMap", ScrubUtil.getPathScrubber());

         return props;
      }

      @Override
      public String getEntityId(TrackerObject trackerObject) {
         return CEIP.getClusterGuid();
      }

      @Override
      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.GLOBAL;
      }
   },

   /**
    * Attribute names come from PodMonitor.TrackerAttributes via toString rather than string
    * literals, and the values are stored under camel-case keys.
    */
   LmvHealth {
      @Override
      public Map<String, Object> getProps(TrackerObject trackerObject) {
         if (null == trackerObject) {
            return null;
         }
         HashMap<String, Object> props = new HashMap<>();
         ScrubUtil.addProp(props, trackerObject.getLong(PodMonitor.TrackerAttributes.ATTR_POD_ROUND_TRIP_TIME.toString()),
               "roundTripTime", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getLong(PodMonitor.TrackerAttributes.ATTR_POD_TIME_DIFF.toString()),
               "timeDifference", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString(PodMonitor.TrackerAttributes.ATTR_POD_OUT_OF_SYNC.toString()),
               "outOfSync", ScrubUtil.getNullScrubber());
         return props;
      }

      @Override
      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.POD;
      }

      @Override
      public String getEntityId(TrackerObject trackerObject) {
         // The raw, unhashed id is returned, unless it contains a slash: "podA" gives "podA",
         // while "podA/siteB" gives null.
         String id = trackerObject.getId();
         if (id.contains("/")) {
            return null;
         }
         return id;
      }
   },

   /**
    * Hostname and URL go through the hash scrubber; session counts, build, version and the two
    * flags go through the null scrubber.
    */
   SGHealth {
      @Override
      public Map<String, Object> getProps(TrackerObject trackerObject) {
         if (null == trackerObject) {
            return null;
         }
         HashMap<String, Object> props = new HashMap<>();
         ScrubUtil.addProp(props, trackerObject.getInteger("ATTR_PSG_NUM_SESSIONS"),
               "ATTR_PSG_NUM_SESSIONS", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getInteger("ATTR_SG_ALL_SESSIONS"),
               "ATTR_SG_ALL_SESSIONS", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_SG_BUILD"), "build",
               ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_SG_HOSTNAME"),
               "ATTR_SG_HOSTNAME", ScrubUtil.getHashScrubber());
         // Boolean.parseBoolean uses the same rule as Boolean.valueOf: true only for "true"
         // ignoring case, false for null. Its primitive result is autoboxed into the map.
         ScrubUtil.addProp(props, Boolean.parseBoolean(trackerObject.getString("ATTR_SG_IPSECACTIVE")),
               "ATTR_SG_IPSECACTIVE", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, Boolean.parseBoolean(trackerObject.getString("ATTR_SG_ISDOWN")),
               "ATTR_SG_ISDOWN", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getInteger("ATTR_SG_NUM_SESSIONS"),
               "ATTR_SG_NUM_SESSIONS", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_SG_URL"),
               "ATTR_SG_URL", ScrubUtil.getHashScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_SG_VERSION"),
               "ATTR_SG_VERSION", ScrubUtil.getNullScrubber());
         return props;
      }

      @Override
      public String getEntityId(TrackerObject trackerObject) {
         return ScrubUtil.getHashScrubber()
               .scrub(trackerObject.getId().toUpperCase()).toString();
      }

      @Override
      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.SECURITY_SERVER;
      }
   },

   TSHealth {
      @Override
      public Map<String, Object> getProps(TrackerObject trackerObject) {
         if (null == trackerObject) {
            return null;
         }
         HashMap<String, Object> props = new HashMap<>();
         // The transfer server name is both a hashed property here and the source of the entity id
         // below.
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_NAME"),
               "ATTR_NAME", ScrubUtil.getHashScrubber());
         ScrubUtil.addProp(props, trackerObject.getInteger("ATTR_NUM_TRANSFERS"),
               "ATTR_NUM_TRANSFERS", ScrubUtil.getNullScrubber());
         // The repository mount point goes through the path scrubber, unlike the other string
         // attributes of this tracker.
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_REPO_MOUNT_POINT"),
               "ATTR_REPO_MOUNT_POINT", ScrubUtil.getPathScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_STATUS"),
               "ATTR_STATUS", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getLong("ATTR_STORAGE_SPACE"),
               "ATTR_STORAGE_SPACE", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getLong("ATTR_USED_SPACE"),
               "ATTR_USED_SPACE", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_VERSION"), "version",
               ScrubUtil.getNullScrubber());
         return props;
      }

      @Override
      public String getEntityId(TrackerObject trackerObject) {
         // Unlike the other constants, the id comes from the ATTR_NAME attribute instead of getId,
         // upper-cased before scrubbing so that names differing only in case match. The attribute
         // must be present, since toUpperCase is called on it without a null check.
         return ScrubUtil.getHashScrubber()
               .scrub(trackerObject.getString("ATTR_NAME").toUpperCase()).toString();
      }

      @Override
      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.TRANSFER_SERVER;
      }
   },

   /**
    * Only the URL is hashed; the entity id below is the tracker id as it stands.
    */
   VcCacheTrackedVCs {
      @Override
      public Map<String, Object> getProps(TrackerObject trackerObject) {
         if (null == trackerObject) {
            return null;
         }
         HashMap<String, Object> props = new HashMap<>();
         ScrubUtil.addProp(props, trackerObject.getLong("lastSeen"),
               "lastSeen", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("url"),
               "url", ScrubUtil.getHashScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("apiVersion"),
               "apiVersion", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("build"),
               "build", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("version"),
               "version", ScrubUtil.getNullScrubber());
         return props;
      }

      @Override
      public String getEntityId(TrackerObject trackerObject) {
         return trackerObject.getId();
      }

      @Override
      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.VIRTUAL_CENTER;
      }
   },

   /**
    * All four status and certificate attributes pass through the null scrubber.
    */
   VcHealth {
      @Override
      public Map<String, Object> getProps(TrackerObject trackerObject) {
         if (null == trackerObject) {
            return null;
         }
         HashMap<String, Object> props = new HashMap<>();
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_VC_STATUS"),
               "ATTR_VC_STATUS", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_VC_STATUS_DESCRIPTION"),
               "ATTR_VC_STATUS_DESCRIPTION", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_VC_CERTVALID"),
               "ATTR_VC_CERTVALID", ScrubUtil.getNullScrubber());
         ScrubUtil.addProp(props, trackerObject.getString("ATTR_VC_CERTINVALID_REASON"),
               "ATTR_VC_CERTINVALID_REASON", ScrubUtil.getNullScrubber());
         return props;
      }

      @Override
      public String getEntityId(TrackerObject trackerObject) {
         String id = trackerObject.getId();
         // Keeps the text after the first "|": "abc|vc-1" gives "vc-1", and "a|b|c" gives "b|c".
         // With no "|", indexOf returns -1, the start becomes 0 and the whole id is returned.
         return id.substring(id.indexOf("|") + 1);
      }

      @Override
      public IRecord.EntityType getEntityType() {
         return IRecord.EntityType.VIRTUAL_CENTER;
      }
   };

   /**
    * A null name, or any name that is not an exact case-sensitive constant name, gives null
    * instead of an exception. For example, "VcHealth" resolves to VcHealth, while "vchealth" gives
    * null.
    */
   public static TrackerType getTrackerType(String trackerTypeName) {
      if (null == trackerTypeName) {
         return null;
      }
      try {
         return valueOf(trackerTypeName);
      } catch (IllegalArgumentException e) {
         return null;
      }
   }

   /**
    * Fixed per constant and independent of any tracker object; VcCacheTrackedVCs and VcHealth
    * share VIRTUAL_CENTER.
    */
   public abstract IRecord.EntityType getEntityType();

   /**
    * Identifies the entity a record describes. Some constants derive it from the tracker object
    * and two return the cluster GUID; LmvHealth can return null.
    */
   abstract public String getEntityId(TrackerObject trackerObject);
}
