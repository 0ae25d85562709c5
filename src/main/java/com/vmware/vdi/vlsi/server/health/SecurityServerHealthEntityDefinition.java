/*
 * Defines the security server health entity. It joins the server's LDAP record, selected through
 * the Connection Server type definition, with a tracker-backed "SGHealth" record of monitor
 * attributes. Each public attribute maps a SecurityServerHealthInfoCName field to a tracker
 * attribute. It does so either directly or through a chain of transforms over a private attribute
 * that holds the raw stored string. Static initializers run in textual order, so the status map
 * and both entity definitions are filled in before the class can be used.
 */
package com.vmware.vdi.vlsi.server.health;

import com.vmware.vdi.coreadmin.monitor.SGMonitor;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.BooleanToStringTransform;
import com.vmware.vdi.dal.transform.LongToStringTransform;
import com.vmware.vdi.dal.transform.MapTransform;
import com.vmware.vdi.vlsi.cname.vdi.health.SecurityServerHealthCName;
import com.vmware.vdi.vlsi.server.infrastructure.ConnectionServerEntityDefinition;
import com.vmware.vdi.vlsi.server.util.transform.CalendarTransform;

import java.util.Calendar;

public class SecurityServerHealthEntityDefinition {
   /**
    * Supplies the public field names that the exposed attributes are registered under.
    */
   private static final SecurityServerHealthCName.SecurityServerHealthInfoCName INFO = new SecurityServerHealthCName.SecurityServerHealthInfoCName();

   /**
    * Only the CS_TYPE attribute comes from LDAP. The health fields are added from the tracker
    * definition in the last static block.
    */
   private static final DALEntityDefinition LDAP_DEFN = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
         ConnectionServerEntityDefinition.CS_TYPE);
   /**
    * Raw tracker "is down" flag, kept as a string. Only the status map below reads it.
    */
   private static final AttrDefn<String> SSH_STATUS_STORED = HealthUtil
         .createHealthAttrDefn(SGMonitor.TrackerAttributes.ATTR_SG_ISDOWN,
               TrackerAttrTransform.STRING);
   /**
    * Translates between the public status and the stored flag. For example, a stored "true" reads
    * as NOT_RESPONDING, and UNKNOWN corresponds to no stored value.
    */
   public static MapTransform<String, String> SS_STATUS_TRANSFORM = new MapTransform<String, String>(SSH_STATUS_STORED);
   static {
      // These entries must be added before SSH_STATUS is created below. Textual order guarantees
      // that.
      SS_STATUS_TRANSFORM.add("OK", "false");
      SS_STATUS_TRANSFORM.add("NOT_RESPONDING", "true");
      SS_STATUS_TRANSFORM.add("UNKNOWN", null);
   }
   public static final AttrDefn<String> SSH_STATUS = HealthUtil
         .createHealthAttrDefn(INFO.status, SS_STATUS_TRANSFORM);
   public static final AttrDefn<String> SSH_VERSION = HealthUtil
         .createHealthAttrDefn(INFO.version,
               SGMonitor.TrackerAttributes.ATTR_SG_VERSION,
               TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SSH_BUILD = HealthUtil
         .createHealthAttrDefn(INFO.build,
               SGMonitor.TrackerAttributes.ATTR_SG_BUILD,
               TrackerAttrTransform.STRING);
   public static final AttrDefn<Integer> SSH_CONN_NUMTUNNEL = HealthUtil
         .createHealthAttrDefn(INFO.connectionData.numTunneledSessions,
               SGMonitor.TrackerAttributes.ATTR_SG_NUM_SESSIONS,
               TrackerAttrTransform.INT);
   public static final AttrDefn<Integer> SSH_CONN_NUMPSG = HealthUtil
         .createHealthAttrDefn(INFO.connectionData.numPSGSessions,
               SGMonitor.TrackerAttributes.ATTR_PSG_NUM_SESSIONS,
               TrackerAttrTransform.INT);
   private static final AttrDefn<String> CERT_VALID_STORED = HealthUtil
         .createHealthAttrDefn(
               SGMonitor.TrackerAttributes.ATTR_SG_CERTVALID,
               TrackerAttrTransform.STRING);
   /**
    * The stored certificate-valid string is converted to a Boolean by BooleanToStringTransform.
    */
   public static final AttrDefn<Boolean> SSH_CERT_VALID = HealthUtil
         .createHealthAttrDefn(INFO.certificateHealth.valid,
               new BooleanToStringTransform(CERT_VALID_STORED));
   private static final AttrDefn<String> CERT_DEFAULT_STORED = HealthUtil
         .createHealthAttrDefn(
               SGMonitor.TrackerAttributes.ATTR_SG_CERTDEFAULT,
               TrackerAttrTransform.STRING);
   public static final AttrDefn<Boolean> SSH_CERT_DEFAULT = HealthUtil
         .createHealthAttrDefn(INFO.defaultCertificate,
               new BooleanToStringTransform(CERT_DEFAULT_STORED));
   /**
    * Start time passes through three layers: the tracker string, then a Long via
    * LongToStringTransform, then a Calendar via CalendarTransform.
    */
   private static final AttrDefn<String> CERT_STARTS_STORED = HealthUtil
         .createHealthAttrDefn(
               SGMonitor.TrackerAttributes.ATTR_SG_CERTSTARTS,
               TrackerAttrTransform.STRING);
   /**
    * The "$certStarts" name labels only this intermediate Long step and is not added to any entity
    * definition.
    */
   private static final AttrDefn<Long> CERT_STARTS_STORED_LONG = new AttrDefn<Long>(
         "$certStarts", new LongToStringTransform(CERT_STARTS_STORED));
   public static final AttrDefn<Calendar> SSH_CERT_STARTS = HealthUtil
         .createHealthAttrDefn(INFO.certificateHealth.startTime,
               new CalendarTransform(CERT_STARTS_STORED_LONG));
   /**
    * Expiration time uses the same string to Long to Calendar chain as the start time.
    */
   private static final AttrDefn<String> CERT_EXPIRES_STORED = HealthUtil
         .createHealthAttrDefn(
               SGMonitor.TrackerAttributes.ATTR_SG_CERTEXPIRES,
               TrackerAttrTransform.STRING);
   private static final AttrDefn<Long> CERT_EXPIRES_STORED_LONG = new AttrDefn<Long>(
         "$certExpires", new LongToStringTransform(CERT_EXPIRES_STORED));
   public static final AttrDefn<Calendar> SSH_CERT_EXPIRES = HealthUtil
         .createHealthAttrDefn(INFO.certificateHealth.expirationTime,
               new CalendarTransform(CERT_EXPIRES_STORED_LONG));
   public static final AttrDefn<String> SSH_CERT_INVALIDREASON = HealthUtil
         .createHealthAttrDefn(
               INFO.certificateHealth.invalidReason,
               SGMonitor.TrackerAttributes.ATTR_SG_CERTINVALID_REASON,
               TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SSH_IPSEC_STATUS = HealthUtil
         .createHealthAttrDefn(INFO.ipSecStatus,
               SGMonitor.TrackerAttributes.ATTR_SG_IPSECACTIVE,
               TrackerAttrTransform.STRING);
   public static final AttrDefn<String> SSH_PCOIP_CONTROLLER_STATUS = HealthUtil.createHealthAttrDefn(
   	  INFO.pcoipControllerStatus,
   	  SGMonitor.TrackerAttributes.ATTR_PSG_STATE,
   	  TrackerAttrTransform.STRING);
   
   /**
    * Tracker store named "SGHealth" that holds all the monitor attributes listed next.
    */
   private static final DALObjectStoreFactory SG_HEALTH_FACTORY = new TrackerObjectStoreFactory(
         "SGHealth");
   /**
    * Lists only the public attributes. The private stored attributes are reached through the
    * transforms that wrap them.
    */
   private static final DALEntityDefinition SG_HEALTH_DEFN = new DALEntityDefinition(
         SG_HEALTH_FACTORY, SSH_STATUS, SSH_VERSION, SSH_BUILD,
         SSH_CONN_NUMTUNNEL, SSH_CONN_NUMPSG, SSH_CERT_VALID, SSH_CERT_DEFAULT,
         SSH_CERT_STARTS, SSH_CERT_EXPIRES, SSH_CERT_INVALIDREASON, SSH_IPSEC_STATUS, SSH_PCOIP_CONTROLLER_STATUS);

   /**
    * Starts from the LDAP definition alone. The tracker attributes are attached in the static
    * block below.
    */
   public static final DALEntityDefinition SSH_ENTITY_DEFINITION = new DALEntityDefinition(
         LDAP_DEFN);
   static {
      // Runs after SG_HEALTH_DEFN is built because static initializers run in textual order.
      // Moving this block above it would attach a null definition.
      SSH_ENTITY_DEFINITION.addEntityDefinition(SG_HEALTH_DEFN);
   }

}
