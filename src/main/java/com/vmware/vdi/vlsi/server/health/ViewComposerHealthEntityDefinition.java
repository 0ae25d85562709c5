/*
 * Declares, as static constants, the attribute mappings and entity definitions for two
 * tracker-backed object stores: one record per View Composer server and one record per broker
 * connection to it. Each attribute either binds a CName field to a tracker key with a basic
 * transform, or is a raw stored key with no CName field that a second definition wraps in a
 * transform to expose a typed value. Each stored definition is assigned before the transform that
 * wraps it, and both entity lists come last because their arrays read every field built above.
 */
package com.vmware.vdi.vlsi.server.health;

import com.vmware.vdi.coreadmin.monitor.ComposerMonitor;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor.SviConnectionStatus;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.BooleanToStringTransform;
import com.vmware.vdi.dal.transform.MapTransform;
import com.vmware.vdi.vlsi.binding.vdi.entity.ConnectionServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.cname.vdi.health.ViewComposerHealthCName.ConnectionServerConnectionDataCName;
import com.vmware.vdi.vlsi.cname.vdi.health.ViewComposerHealthCName.ViewComposerHealthInfoCName;
import com.vmware.vdi.vlsi.server.entity.ConnectionServerIdX.ConnectionServerIdTransform;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX.VirtualCenterIdSetTransform;
import com.vmware.vdi.vlsi.server.util.transform.CalendarTransform;

import java.util.Calendar;
import java.util.Set;

/**
 * Holds no instance state; ViewComposerHealthManager reads the two entity definitions, and the
 * stored keys it filters on, from here.
 */
public class ViewComposerHealthEntityDefinition {
   private static final ViewComposerHealthInfoCName SVI_HEALTH_INFO_CNAME = new ViewComposerHealthInfoCName();
   private static final ConnectionServerConnectionDataCName SVI_CS_CONN_DATA = new ConnectionServerConnectionDataCName();
   /**
    * Bound only to a tracker key, with no CName field; ViewComposerHealthManager reads it straight
    * from each Composer record to find that server's per-broker records.
    */
   public static final AttrDefn<String> SVI_URL = HealthUtil.createHealthAttrDefn(ComposerMonitor.TrackerAttributes.ATTR_SVI_URL, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_HOST = HealthUtil.createHealthAttrDefn(SVI_HEALTH_INFO_CNAME.serverName, ComposerMonitor.TrackerAttributes.ATTR_SVI_HOST, TrackerAttrTransform.STRING);
   public static final AttrDefn<Integer> SVI_PORT = HealthUtil.createHealthAttrDefn(SVI_HEALTH_INFO_CNAME.port, ComposerMonitor.TrackerAttributes.ATTR_SVI_PORT, TrackerAttrTransform.INT);
   /**
    * Raw tracker value holding vCenter ids as strings; the manager filters on this set with a
    * case-insensitive contains to find the Composer serving a given vCenter.
    */
   public static final AttrDefn<Set<String>> SVI_VC_IDS_STORED = HealthUtil.createHealthAttrDefn(ComposerMonitor.TrackerAttributes.ATTR_VC_ID, TrackerAttrTransform.STRING_SET);
   /**
    * Derives typed VirtualCenterId values from the stored string set, so it has to be declared
    * after SVI_VC_IDS_STORED, because static field initializers run in text order.
    */
   public static final AttrDefn<Set<VirtualCenterId>> SVI_VC_IDS = HealthUtil.createHealthAttrDefn(SVI_HEALTH_INFO_CNAME.data.virtualCenters, new VirtualCenterIdSetTransform(SVI_VC_IDS_STORED));
   public static final AttrDefn<String> SVI_VERSION = HealthUtil.createHealthAttrDefn(SVI_HEALTH_INFO_CNAME.data.version, ComposerMonitor.TrackerAttributes.ATTR_SVI_VERSION, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_BUILD = HealthUtil.createHealthAttrDefn(SVI_HEALTH_INFO_CNAME.data.build, ComposerMonitor.TrackerAttributes.ATTR_SVI_BUILD_NUMBER, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_API_VERSION = HealthUtil.createHealthAttrDefn(SVI_HEALTH_INFO_CNAME.data.apiVersion, ComposerMonitor.TrackerAttributes.ATTR_SVI_API_VERSION, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_MIN_VC_VERSION = HealthUtil.createHealthAttrDefn(SVI_HEALTH_INFO_CNAME.data.minVCVersion, ComposerMonitor.TrackerAttributes.ATTR_SVI_MIN_VC_VERSION, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SVI_MIN_ESX_VERSION = HealthUtil.createHealthAttrDefn(SVI_HEALTH_INFO_CNAME.data.minESXVersion, ComposerMonitor.TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION, TrackerAttrTransform.STRING);
   /**
    * Stored common name of the broker; CSCD_CS_ID turns it into a ConnectionServerId through
    * ConnectionServerIdTransform.
    */
   private static final AttrDefn<String> CS_CN_STORED = HealthUtil.createHealthAttrDefn(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_CS_CN, TrackerAttrTransform.STRING);
   public static final AttrDefn<ConnectionServerId> CSCD_CS_ID = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.id, new ConnectionServerIdTransform(CS_CN_STORED));
   public static final AttrDefn<String> CSCD_NAME;
   public static final AttrDefn<String> CSCD_SVI_URL_STORED;
   public static final AttrDefn<String> SVI_CONN_STATUS_STORED;
   /**
    * Not final; it is created and filled with its status mappings in the static block below.
    */
   public static MapTransform<String, String> CS_SVI_CONNECTION_STATE_TRANSFORM;
   public static final AttrDefn<String> CSCD_STATUS;
   public static final AttrDefn<String> CSCD_ERR_MESSAGE;
   public static final AttrDefn<String> CSCD_CS_GUID;
   private static final AttrDefn<String> CSCD_THUMBPRINT_MATCHED;
   public static final AttrDefn<Boolean> CSCD_THUMBPRINT_ACCEPTED;
   public static final AttrDefn<Boolean> CSCD_CERT_VALID;
   private static final AttrDefn<Long> CSCD_CERT_STARTS_STORED;
   public static final AttrDefn<Calendar> CSCD_CERT_STARTS;
   private static final AttrDefn<Long> CSCD_CERT_EXPIRES_STORED;
   public static final AttrDefn<Calendar> CSCD_CERT_EXPIRES;
   public static final AttrDefn<String> CSCD_CERT_INVALIDREASON;
   private static final AttrDefn<Long> SVI_CS_HEALTH_LAST_UPDATE_TIME_STORED;
   private static final DALObjectStoreFactory SVI_HEALTH_FACTORY;
   public static final DALEntityDefinition SVI_HEALTH_ENTITY_DEFINITION;
   private static final DALObjectStoreFactory PRE_BROKER_CONN_STATUS_FACTORY;
   public static final DALEntityDefinition SVI_PER_BROKER_CONN_STATUS_ENTITY_DEFINITION;

   static {
      CSCD_NAME = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.name, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_NAME, TrackerAttrTransform.STRING);
      // Per-broker copy of the Composer URL; the manager compares it, ignoring case, with SVI_URL
      // to link each per-broker record to its Composer record.
      CSCD_SVI_URL_STORED = HealthUtil.createHealthAttrDefn(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_URL, TrackerAttrTransform.STRING);
      SVI_CONN_STATUS_STORED = HealthUtil.createHealthAttrDefn(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_STATUS, TrackerAttrTransform.STRING);
      // Maps stored connection-status strings to SviConnectionStatus names, wrapping the raw
      // SVI_CONN_STATUS_STORED value; all four entries are added during class initialization,
      // before any other class can read CSCD_STATUS.
      CS_SVI_CONNECTION_STATE_TRANSFORM = new MapTransform(SVI_CONN_STATUS_STORED);
      CS_SVI_CONNECTION_STATE_TRANSFORM.add("OK", SviConnectionStatus.OK.toString());
      // The only renamed entry: a stored MALFORMED_URL is exposed as BAD_URL, while OK, CERT_ERROR
      // and ERROR keep their names.
      CS_SVI_CONNECTION_STATE_TRANSFORM.add("MALFORMED_URL", SviConnectionStatus.BAD_URL.toString());
      CS_SVI_CONNECTION_STATE_TRANSFORM.add("CERT_ERROR", SviConnectionStatus.CERT_ERROR.toString());
      CS_SVI_CONNECTION_STATE_TRANSFORM.add("ERROR", SviConnectionStatus.ERROR.toString());
      CSCD_STATUS = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.status, CS_SVI_CONNECTION_STATE_TRANSFORM);
      CSCD_ERR_MESSAGE = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.errorMessage, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_ERROR, TrackerAttrTransform.STRING);
      CSCD_CS_GUID = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.refId, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_CS_GUID, TrackerAttrTransform.STRING);
      // Kept as a string in the tracker; CSCD_THUMBPRINT_ACCEPTED exposes it as a Boolean through
      // BooleanToStringTransform.
      CSCD_THUMBPRINT_MATCHED = HealthUtil.createHealthAttrDefn(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_THUMBPRINT_MATCHED, TrackerAttrTransform.STRING);
      CSCD_THUMBPRINT_ACCEPTED = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.thumbprintAccepted, new BooleanToStringTransform(CSCD_THUMBPRINT_MATCHED));
      // Builds its stored string definition inline instead of in a separate field, then exposes it
      // as a Boolean in the certificate health data.
      CSCD_CERT_VALID = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.certificateHealth.valid, new BooleanToStringTransform(HealthUtil.createHealthAttrDefn(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_VALID, TrackerAttrTransform.STRING)));
      // Certificate start time stored as a long; CSCD_CERT_STARTS turns it into a Calendar through
      // CalendarTransform.
      CSCD_CERT_STARTS_STORED = HealthUtil.createHealthAttrDefn(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_STARTS, TrackerAttrTransform.LONG);
      CSCD_CERT_STARTS = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.certificateHealth.startTime, new CalendarTransform(CSCD_CERT_STARTS_STORED));
      // Same stored-long then Calendar pairing as the start time, for the expiration time.
      CSCD_CERT_EXPIRES_STORED = HealthUtil.createHealthAttrDefn(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_EXPIRES, TrackerAttrTransform.LONG);
      CSCD_CERT_EXPIRES = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.certificateHealth.expirationTime, new CalendarTransform(CSCD_CERT_EXPIRES_STORED));
      CSCD_CERT_INVALIDREASON = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.certificateHealth.invalidReason, ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERTINVALID_REASON, TrackerAttrTransform.STRING);
      // Binds lastUpdatedTimestamp straight to a long tracker value under a literal key, with no
      // Calendar conversion.
      SVI_CS_HEALTH_LAST_UPDATE_TIME_STORED = HealthUtil.createHealthAttrDefn(SVI_CS_CONN_DATA.lastUpdatedTimestamp, "HEALTH_LAST_UPDATE_TIME", TrackerAttrTransform.LONG);
      // Tracker store that holds the per-Composer health records.
      SVI_HEALTH_FACTORY = new TrackerObjectStoreFactory("ViewComposerHealth");
      // Lists both the stored and the derived vCenter id definitions, so the raw string set that
      // the manager filters on belongs to this entity alongside the typed set.
      SVI_HEALTH_ENTITY_DEFINITION = new DALEntityDefinition(SVI_HEALTH_FACTORY, new AttrDefn[]{SVI_URL, SVI_HOST, SVI_PORT, SVI_VC_IDS_STORED, SVI_VC_IDS, SVI_VERSION, SVI_BUILD, SVI_API_VERSION, SVI_MIN_VC_VERSION, SVI_MIN_ESX_VERSION});
      // Tracker store for per-broker connection records, each linked to a Composer record by
      // CSCD_SVI_URL_STORED.
      PRE_BROKER_CONN_STATUS_FACTORY = new TrackerObjectStoreFactory("PerBrokerViewComposerHealth");
      // Includes the raw keys CSCD_SVI_URL_STORED and CS_CN_STORED, plus the stored sources of the
      // status, thumbprint and certificate times next to the values derived from them; the manager
      // filters this entity on CSCD_SVI_URL_STORED.
      SVI_PER_BROKER_CONN_STATUS_ENTITY_DEFINITION = new DALEntityDefinition(PRE_BROKER_CONN_STATUS_FACTORY, new AttrDefn[]{CSCD_SVI_URL_STORED, CS_CN_STORED, CSCD_CS_ID, CSCD_NAME, SVI_CONN_STATUS_STORED, CSCD_STATUS, CSCD_ERR_MESSAGE, CSCD_THUMBPRINT_MATCHED, CSCD_THUMBPRINT_ACCEPTED, CSCD_CERT_VALID, CSCD_CERT_STARTS_STORED, CSCD_CERT_STARTS, CSCD_CERT_EXPIRES_STORED, CSCD_CERT_EXPIRES, CSCD_CERT_INVALIDREASON, CSCD_CS_GUID, SVI_CS_HEALTH_LAST_UPDATE_TIME_STORED});
   }
}
