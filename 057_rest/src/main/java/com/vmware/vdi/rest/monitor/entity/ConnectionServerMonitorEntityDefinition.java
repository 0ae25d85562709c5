/*
 * Declares, only as static constants, the attribute mappings that describe a connection server for
 * monitoring. Some settings come from the server-properties LDAP store, and health values come
 * from two tracker stores named BrokerHealth and SGHealth. Each group of attributes is bundled
 * into a DALEntityDefinition tied to its store factory. CSH_ENTITY_DEFINITION wraps only the LDAP
 * group, while the two health definitions stay public for separate use. Some exposed values are
 * derived rather than read as-is: a status string computed from a stored last-update timestamp,
 * and Booleans and Longs converted from stored strings. Static fields initialize in textual order,
 * so every stored attribute must be declared above the definition or transform that reads it.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.coreadmin.monitor.CBMonitor;
import com.vmware.vdi.coreadmin.monitor.SGMonitor;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrTransform;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.BooleanToStringTransform;
import com.vmware.vdi.dal.transform.LongToStringTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.rest.common.entity.EntityDefinition;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorEnums;
import com.vmware.vdi.rest.monitor.utils.MonitorUtil;

/**
 * Holds only static definitions, so there is no per-instance state to manage.
 */
public class ConnectionServerMonitorEntityDefinition {

   /**
    * Private and always throwing, so the class cannot be instantiated even through reflection, and
    * callers use the static fields only.
    */
   private ConnectionServerMonitorEntityDefinition() {
      super();
      throw new IllegalStateException("Entity definition class");
   }

   //  LDAP
   public static final AttrDefn<String> OBJECT_GUID = new AttrDefn<String>("id", (AttrTransform) new ObjectGuidTransform(EntityDefinition.OBJECT_GUID_STORED));
   /**
    * Each flag pairs an exposed name with the LDAP attribute named in the second argument, read
    * through the BOOLEAN transform with false as the trailing argument.
    */
   public static final AttrDefn<Boolean> BYPASS_TUNNEL = new AttrDefn<>("$bypassTunnel", "pae-BypassTunnel", LDAPAttrTransform.BOOLEAN, false);
   public static final AttrDefn<Boolean> BYPASS_PCOIP_GATEWAY = new AttrDefn<>("$bypassPCoIPGateway", "pae-BypassPCoIPSecureGateway", LDAPAttrTransform.BOOLEAN, false);
   public static final AttrDefn<Boolean> BYPASS_APPBLAST_GATEWAY = new AttrDefn<>("$bypassAppBlastGateway", "pae-BypassAppBlastSecureGateway", LDAPAttrTransform.BOOLEAN, false);
   public static final AttrDefn<String> NAME = new AttrDefn<>("name", LDAPAttrDefn.CN_ATTR_DEFN);
   public static final AttrDefn<String> SERVER_ADDRESS = new AttrDefn<>("$serverAddress", "pae-BaseURL", LDAPAttrTransform.STRING, null);
   /**
    * Bundles the LDAP-read attributes, three of them reused from ConnectionServerEntityDefinition,
    * against the server-properties store. It must stay below the fields it lists, or those fields
    * would still be null when it is built.
    */
   private static final DALEntityDefinition LDAP_DEFN = new DALEntityDefinition(LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
      ConnectionServerEntityDefinition.CS_TYPE,
      BYPASS_PCOIP_GATEWAY,
      BYPASS_APPBLAST_GATEWAY,
      BYPASS_TUNNEL,
      OBJECT_GUID,
      NAME,
      ConnectionServerEntityDefinition.VIEW_VERSION_NUMBER,
      SERVER_ADDRESS,
      ConnectionServerEntityDefinition.SERVER_MESSAGE_SECURITY_LEVEL);

  // Health

  public static final AttrDefn<Integer> CSH_CONN_NUMCONN = MonitorUtil.createHealthAttrDefn("connectionCount", CBMonitor.TrackerAttributes.ATTR_BROKER_NUM_SESSIONS, TrackerAttrTransform.INT);
  /**
   * Defined here from the security-gateway attribute set, above SG_HEALTH_DEFN, which is the
   * definition that lists it.
   */
  public static final AttrDefn<Integer> CSH_SG_SESSION_THRESHOLD = MonitorUtil.createHealthAttrDefn("sessionThreshold", SGMonitor.TrackerAttributes.ATTR_SG_SESSION_THRESHOLD, TrackerAttrTransform.INT);

   /**
    * Derives the exposed status string from a stored last-update timestamp instead of reading a
    * stored status. CSH_STATUS is its only user.
    */
   private static class ConnectionServerStatusUpdateTimeTransform extends AbstractReadOnlySingleAttrTransform<String, Long> {

      public ConnectionServerStatusUpdateTimeTransform(final AttrDefn<Long> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected String get(final Long lastUpdateTime) {
         // A null timestamp gives UNKNOWN without consulting the clock.
         if (lastUpdateTime == null) {
            return ConnectionServerMonitorEnums.ConnectionServerStatus.UNKNOWN.toString();
         } else {
            final long currentTime = System.currentTimeMillis();
            // The stored value is compared with System.currentTimeMillis, so it is read as epoch
            // milliseconds, and 120 * 1000 is the two-minute limit. For example, an update 90,000
            // ms ago gives OK and one 121,000 ms ago gives NOT_RESPONDING. Exactly 120,000 ms
            // still gives OK because the test is strictly greater, and a future timestamp gives a
            // negative difference and so also OK.
            if (currentTime - lastUpdateTime > 120 * 1000) { // no update for more than two minutes
               return ConnectionServerMonitorEnums.ConnectionServerStatus.NOT_RESPONDING.toString();
            } else {
               return ConnectionServerMonitorEnums.ConnectionServerStatus.OK.toString();
            }
         }
      }
   }

   /**
    * Tracker store named BrokerHealth, which CB_HEALTH_DEFN reads through.
    */
   private static final DALObjectStoreFactory CB_HEALTH_FACTORY = new TrackerObjectStoreFactory("BrokerHealth");

   /**
    * The stored timestamp that CSH_STATUS derives from. It must stay above CSH_STATUS, or the
    * status transform would be built around null.
    */
   public static final AttrDefn<Long> HEALTH_LAST_UPDATE_TIME_STORED = MonitorUtil.createHealthAttrDefn("$lastUpdatedTimestamp", "HEALTH_LAST_UPDATE_TIME", TrackerAttrTransform.LONG);
   public static final AttrDefn<Integer> UNRECOGNISED_TUNNEL_REQUEST_STORED = MonitorUtil.createHealthAttrDefn("$unrecognizedTunnelRequestsCount", SGMonitor.TrackerAttributes.ATTR_UNRECOGNIZED_TUNNEL_REQUEST, TrackerAttrTransform.INT);
   public static final AttrDefn<Integer> UNRECOGNISED_XMLAPI_REQUEST_STORED = MonitorUtil.createHealthAttrDefn("$unrecognizedXMLApiRequestsCount", CBMonitor.TrackerAttributes.ATTR_UNRECOGNIZED_XML_API_REQUEST, TrackerAttrTransform.INT);
   public static final AttrDefn<Integer> UNRECOGNISED_PCOIP_REQUEST_STORED = MonitorUtil.createHealthAttrDefn("$unrecognizedPcoipRequestsCount", SGMonitor.TrackerAttributes.ATTR_UNRECOGNIZED_PCOIP_REQUEST, TrackerAttrTransform.INT);
   public static final AttrDefn<String> CRL_SERVICE_STATUS = MonitorUtil.createHealthAttrDefn("$crlServiceStatus", CBMonitor.TrackerAttributes.ATTR_CRL_SERVICE_STATUS, TrackerAttrTransform.STRING);


   /**
    * Lists four of the health attributes declared above. The unrecognised tunnel and PCoIP
    * counters are listed in SG_HEALTH_DEFN instead.
    */
   public static final DALEntityDefinition CB_HEALTH_DEFN = new DALEntityDefinition(CB_HEALTH_FACTORY,
                                                                            CSH_CONN_NUMCONN,
                                                                            HEALTH_LAST_UPDATE_TIME_STORED,
                                                                            UNRECOGNISED_XMLAPI_REQUEST_STORED,
                                                                            CRL_SERVICE_STATUS);
   /**
    * Because the transform calls the clock inside get, this value can move from OK to
    * NOT_RESPONDING between reads even while the stored timestamp stays the same.
    */
   public static final AttrDefn<String> CSH_STATUS = MonitorUtil.createHealthAttrDefn("status", new ConnectionServerStatusUpdateTimeTransform(HEALTH_LAST_UPDATE_TIME_STORED));

   public static final AttrDefn<Integer> CSH_CONN_NUMTUNNEL = MonitorUtil.createHealthAttrDefn("tunnelConnectionCount", SGMonitor.TrackerAttributes.ATTR_SG_NUM_SESSIONS, TrackerAttrTransform.INT);
   /**
    * Private stored strings like this one get no exposed name and are reached only through the
    * derived public attribute built from them on the next line.
    */
   private static final AttrDefn<String> CERT_VALID_STORED = MonitorUtil.createHealthAttrDefn(SGMonitor.TrackerAttributes.ATTR_SG_CERTVALID, TrackerAttrTransform.STRING);
   /**
    * The stored certificate-valid string is exposed as a Boolean through BooleanToStringTransform.
    * The raw AttrTransform cast lets that transform be passed where a Boolean attribute is
    * declared.
    */
   public static final AttrDefn<Boolean> CSH_CERT_VALID = MonitorUtil.createHealthAttrDefn("certificate.valid", (AttrTransform) new BooleanToStringTransform(CERT_VALID_STORED));
   private static final AttrDefn<String> CERT_DEFAULT_STORED = MonitorUtil.createHealthAttrDefn(SGMonitor.TrackerAttributes.ATTR_SG_CERTDEFAULT, TrackerAttrTransform.STRING);
   public static final AttrDefn<Boolean> CSH_CERT_DEFAULT = MonitorUtil.createHealthAttrDefn("defaultCertificate", (AttrTransform) new BooleanToStringTransform(CERT_DEFAULT_STORED));
   private static final AttrDefn<String> CERT_STARTS_STORED = MonitorUtil.createHealthAttrDefn(SGMonitor.TrackerAttributes.ATTR_SG_CERTSTARTS, TrackerAttrTransform.STRING);
   /**
    * Certificate start and expiry are stored as strings and exposed as Long through
    * LongToStringTransform. These two use the AttrDefn constructor directly rather than the health
    * helper.
    */
   public static final AttrDefn<Long> CERT_STARTS_STORED_LONG = new AttrDefn<>("certificate.validFrom", (AttrTransform) new LongToStringTransform(CERT_STARTS_STORED));
   private static final AttrDefn<String> CERT_EXPIRES_STORED = MonitorUtil.createHealthAttrDefn(SGMonitor.TrackerAttributes.ATTR_SG_CERTEXPIRES, TrackerAttrTransform.STRING);
   public static final AttrDefn<Long> CERT_EXPIRES_STORED_LONG = new AttrDefn<>("certificate.validTo", (AttrTransform) new LongToStringTransform(CERT_EXPIRES_STORED));
   /**
    * These three expose their stored strings unchanged and, like the private certificate fields,
    * are created without a separate exposed name.
    */
   public static final AttrDefn<String> CSH_PSG_STATUS = MonitorUtil.createHealthAttrDefn(SGMonitor.TrackerAttributes.ATTR_PSG_STATE, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> CSH_BSG_STATUS = MonitorUtil.createHealthAttrDefn(SGMonitor.TrackerAttributes.ATTR_BSG_STATE, TrackerAttrTransform.STRING);
   public static final AttrDefn<String> CSH_SG_STATUS = MonitorUtil.createHealthAttrDefn(SGMonitor.TrackerAttributes.ATTR_SG_ISDOWN, TrackerAttrTransform.STRING);

   /**
    * Second tracker store, SGHealth, which backs SG_HEALTH_DEFN.
    */
   private static final DALObjectStoreFactory SG_HEALTH_FACTORY = new TrackerObjectStoreFactory("SGHealth");

   /**
    * Mixes derived attributes (status, certificate flags and dates) with plain stored ones. Every
    * listed field is initialized above this point.
    */
   public static final DALEntityDefinition SG_HEALTH_DEFN = new DALEntityDefinition(SG_HEALTH_FACTORY,
      CSH_STATUS,
      CSH_CONN_NUMTUNNEL,
      CSH_CERT_VALID,
      CSH_CERT_DEFAULT,
      CERT_STARTS_STORED_LONG,
      CERT_EXPIRES_STORED_LONG,
      CSH_PSG_STATUS,
      CSH_BSG_STATUS,
      CSH_SG_SESSION_THRESHOLD,
      CSH_SG_STATUS,
      UNRECOGNISED_TUNNEL_REQUEST_STORED,
      UNRECOGNISED_PCOIP_REQUEST_STORED);

   //  Entity definition
   public static final DALEntityDefinition CSH_ENTITY_DEFINITION =
      new DALEntityDefinition(LDAP_DEFN);
}
