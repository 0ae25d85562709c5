/*
 * Builds DAL entity definitions that read pod endpoint health from the Tracker named by
 * POD_HEALTH_TRACKER_NAME. Raw Tracker attributes for pod id, endpoint id, endpoint state and
 * round-trip time are wrapped as TrackerAttrDefns and then exposed as AttrDefns. The state and the
 * endpoint id pass through read-only transforms on the way out. The static blocks build three
 * definitions: endpoint health, RTT, and a V2 endpoint health that adds the last-update timestamp.
 * Both health definitions link to the global pod endpoint definition by the transformed endpoint
 * id, and to the RTT definition by pod id, each through an optional foreign key.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.coreadmin.monitor.PodMonitor;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.tracker.TrackerAttrDefn;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.rest.federation.entity.GlobalDataEntityDefinition;
import com.vmware.vdi.rest.federation.transform.PodEndpointTrackerIdTransform;
import com.vmware.vdi.rest.monitor.model.PodMonitorEnums;
import com.vmware.vdi.rest.monitor.utils.MonitorUtil;

/**
 * Mapping for REST pod monitor modules to Tracker attributes
 *
 */
public class PodMonitorEntityDefinition {

   /**
    * All three TrackerObjectStoreFactory instances below are built from this one name, so every
    * definition here reads the same Tracker.
    */
   public static final String POD_HEALTH_TRACKER_NAME = "LmvHealth";

   /**
    * Throwing here, rather than only making the constructor private, also stops reflective
    * instantiation, so the class only ever holds constants.
    */
   private PodMonitorEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }


   /**
    * Tracker attribute names come from the toString of the PodMonitor.TrackerAttributes constants
    * instead of literal strings.
    */
   public static final String TRACKER_ATTR_NAME_POD_ID =
         PodMonitor.TrackerAttributes.ATTR_POD_ID.toString();
   public static final String TRACKER_ATTR_NAME_POD_ENDPOINT_ID =
         PodMonitor.TrackerAttributes.ATTR_ID.toString();
   public static final String TRACKER_ATTR_NAME_ENDPOINT_STATE =
         PodMonitor.TrackerAttributes.ATTR_ENDPOINT_STATE.toString();
   public static final String TRACKER_ATTR_NAME_RTT =
         PodMonitor.TrackerAttributes.ATTR_POD_ROUND_TRIP_TIME.toString();

   public static final TrackerAttrDefn<String> ATTR_TRACKER_POD_ID =
         new TrackerAttrDefn<>(TRACKER_ATTR_NAME_POD_ID, TrackerAttrTransform.STRING);

   /**
    * The pod id attribute is the first attribute of every definition here, and it is the key that
    * links both health definitions to POD_RTT_DEF.
    */
   public static final AttrDefn<String> AD_TO_POD_CN = new AttrDefn<>(
         "$podCn", ATTR_TRACKER_POD_ID);

   public static final TrackerAttrDefn<String> ATTR_TRACKER_ENDPOINT_ID =
         new TrackerAttrDefn<>(
               TRACKER_ATTR_NAME_POD_ENDPOINT_ID, TrackerAttrTransform.STRING);

   /**
    * This raw endpoint id is not placed in any definition directly; it only feeds
    * PodEndpointTrackerIdTransform at AD_POD_ENDPOINT_ID.
    */
   public static final AttrDefn<String> AD_POD_ENDPOINT_TO_ID = new AttrDefn<>(
         "$podEndpointTrackerId", ATTR_TRACKER_ENDPOINT_ID);

   public static final TrackerAttrDefn<String> ATTR_TRACKER_ENDPOINT_STATE =
         new TrackerAttrDefn<>(
               TRACKER_ATTR_NAME_ENDPOINT_STATE, TrackerAttrTransform.STRING);

   /**
    * The raw state string is read only through StatusTransform, which produces the exposed
    * "status".
    */
   public static final AttrDefn<String> AD_POD_ENDPOINT_TO_STATE = new AttrDefn<>(
         "$podEndpointState", ATTR_TRACKER_ENDPOINT_STATE);

   /**
    * Round-trip time is stored as a long and is exposed as "roundtripTime" only through
    * POD_RTT_DEF.
    */
   public static final TrackerAttrDefn<Long> ATTR_TRACKER_RTT_MS =
         new TrackerAttrDefn<>(
               TRACKER_ATTR_NAME_RTT, TrackerAttrTransform.LONG);

   public static final AttrDefn<Long> AD_POD_RTT_MS =
         new AttrDefn<>("roundtripTime", ATTR_TRACKER_RTT_MS);

   /**
    * Endpoint state transform
    */
   private static class StatusTransform
         extends AbstractReadOnlySingleAttrTransform<PodMonitorEnums.EndpointStatus, String> {
      /**
       * The base class keeps storedAttr as the single source attribute, so this transform can only
       * read it and never writes back.
       */
      public StatusTransform(final AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      /**
       * The stored string goes straight to EndpointStatus.getValueOf, so null or unrecognised
       * values are handled however that method decides.
       */
      @Override
      protected PodMonitorEnums.EndpointStatus get(final String storedValue) {
         return PodMonitorEnums.EndpointStatus.getValueOf(storedValue);
      }
   }

   public static final AttrDefn<PodMonitorEnums.EndpointStatus> AD_POD_ENDPOINT_STATE =
         new AttrDefn<>("status",
               new StatusTransform(AD_POD_ENDPOINT_TO_STATE));

   /**
    * This transformed id is both a column of the health definitions and the key that links them to
    * POD_ENDPOINT_ENTITY_DEF.
    */
   public static final AttrDefn<String> AD_POD_ENDPOINT_ID =
         new AttrDefn<>("$podEndpointId",
               new PodEndpointTrackerIdTransform(AD_POD_ENDPOINT_TO_ID));

   /**
    * The helper takes the exposed name, the stored Tracker name and a LONG transform. Only
    * POD_ENDPOINT_HEALTH_DEF_V2 includes this attribute.
    */
   public static final AttrDefn<Long> POD_ENDPOINT_HEALTH_LAST_UPDATE_TIME_STORED =
         MonitorUtil.<Long> createHealthAttrDefn("lastUpdatedTimestamp",
               "HEALTH_LAST_UPDATE_TIME",
               TrackerAttrTransform.LONG);

   /**
    * Tracker 'LmvHealth' object store entity definition for REST pod
    */
   public static final DALEntityDefinition POD_ENDPOINT_HEALTH_DEF;
   static {
      POD_ENDPOINT_HEALTH_DEF =
            new DALEntityDefinition(
                  new TrackerObjectStoreFactory(POD_HEALTH_TRACKER_NAME),
                  AD_TO_POD_CN,
                  AD_POD_ENDPOINT_ID,
                  AD_POD_ENDPOINT_STATE);

      // The optional link named "$endpointDef" attaches POD_ENDPOINT_ENTITY_DEF through
      // AD_POD_ENDPOINT_ID.
      POD_ENDPOINT_HEALTH_DEF.addEntityDefinition(
            "$endpointDef",
            AD_POD_ENDPOINT_ID,
            DALEntityDefinition.ForeignKeyType.OPTIONAL,
            GlobalDataEntityDefinition.PodEndpointEntityDefinition.POD_ENDPOINT_ENTITY_DEF);
   }

   /**
    * Tracker 'LmvHealth' object store entity definition for REST pod
    */
   public static final DALEntityDefinition POD_RTT_DEF;
   static {
      // Holds only the pod id and the RTT, read from the same Tracker as the health definitions,
      // so it can be linked to them by pod id.
      POD_RTT_DEF =
            new DALEntityDefinition(
                  new TrackerObjectStoreFactory(POD_HEALTH_TRACKER_NAME),
                  AD_TO_POD_CN,
                  AD_POD_RTT_MS);

   }

   /**
    * This block also adds the RTT link to POD_ENDPOINT_HEALTH_DEF. The link cannot move into the
    * first block, because POD_RTT_DEF is assigned only in the block above and static blocks run in
    * text order.
    */
   public static final DALEntityDefinition POD_ENDPOINT_HEALTH_DEF_V2;
   static {
      // First level
      POD_ENDPOINT_HEALTH_DEF.addEntityDefinition(
            AD_TO_POD_CN, DALEntityDefinition.ForeignKeyType.OPTIONAL, POD_RTT_DEF);

      // Same attributes as POD_ENDPOINT_HEALTH_DEF plus
      // POD_ENDPOINT_HEALTH_LAST_UPDATE_TIME_STORED.
      POD_ENDPOINT_HEALTH_DEF_V2 =
            new DALEntityDefinition(
                  new TrackerObjectStoreFactory(POD_HEALTH_TRACKER_NAME),
                  AD_TO_POD_CN,
                  AD_POD_ENDPOINT_ID,
                  AD_POD_ENDPOINT_STATE,
                  POD_ENDPOINT_HEALTH_LAST_UPDATE_TIME_STORED);

      // First level
      POD_ENDPOINT_HEALTH_DEF_V2.addEntityDefinition(
            "$endpointDef",
            AD_POD_ENDPOINT_ID,
            DALEntityDefinition.ForeignKeyType.OPTIONAL,
            GlobalDataEntityDefinition.PodEndpointEntityDefinition.POD_ENDPOINT_ENTITY_DEF);

      // With this link, both health definitions carry the same two optional child links: the
      // endpoint by endpoint id and the RTT by pod id.
      POD_ENDPOINT_HEALTH_DEF_V2.addEntityDefinition(
            AD_TO_POD_CN, DALEntityDefinition.ForeignKeyType.OPTIONAL, POD_RTT_DEF);
   }
}
