/*
 * Turns the per-server readings held by ViewMonitor into status colours and detail objects for the
 * admin UI. It covers the event database, vCenter and View Composer servers, connection and
 * security servers, transfer servers, domains and SAML authenticators. Each list method walks the
 * monitor identities and calls a private status method per id. Each detail method first calls that
 * same status method, then reads stored configuration and fills in a detail object. The two View
 * Composer paths put a fresh CertContainer into the thread-local CertContext before connecting and
 * remove it in a finally block.
 */
package com.vmware.vdi.admin.be.monitor;

import com.vmware.sviservice.AboutInfo;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.AdamEventsDatabaseManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.adamwrapper.objects.LDAPInstanceReplicationInfo;
import com.vmware.vdi.adamwrapper.objects.SAMLAuthenticator;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.ReplicationStatusCollector;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.SAMLAuthenticatorManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.events.AdminEventDbProvider;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.coreadmin.monitor.CBMonitor;
import com.vmware.vdi.coreadmin.monitor.DBMonitor;
import com.vmware.vdi.coreadmin.monitor.DomainInfo;
import com.vmware.vdi.coreadmin.monitor.DomainMonitor;
import com.vmware.vdi.coreadmin.monitor.SAMLAuthenticatorMonitor;
import com.vmware.vdi.coreadmin.monitor.SGMonitor;
import com.vmware.vdi.coreadmin.monitor.TSMonitor;
import com.vmware.vdi.coreadmin.monitor.VCMonitor;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vcsupport25.VCUtils;

import java.net.MalformedURLException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

import org.apache.commons.lang.StringUtils;

/**
 * Admin service monitor reports status and detail data about the various
 * services. Callers poll for the state and refresh their own data.
 */
public class AdminServiceMonitor extends AdminMonitor {

   /**
    * Health of the secure gateway components (PCoIP and Blast).
    */
   public enum ComanagerHealth {
      /**
       * Produced only by getComanagerHealth; toMonitorStatus maps this value to RED, the two
       * single-gateway values to YELLOW and OK to GREEN.
       */
      PSG_AND_BSG_NOT_WORKING,
      PSG_NOT_WORKING,
      BSG_NOT_WORKING,
      OK
   }

   private final static Logger logger = Logger.getLogger(AdminServiceMonitor.class);

   /**
    * Obtained once in the constructor from the static ViewMonitor.getViewMonitor() factory; every
    * status and detail lookup in this class reads monitor data through it, keyed by the id strings
    * it lists.
    */
   private final ViewMonitor viewMonitor;

   public AdminServiceMonitor() {
      viewMonitor = ViewMonitor.getViewMonitor();
   }

   /**
    * The inherited lifecycle and change hooks do nothing here, so data reaches the UI only through
    * the polling get methods below.
    */
   @Override
   public void initialize() {
   }

   @Override
   public void onDataChange(MonitorData data) {
   }

   @Override
   public void unregister() {
   }

   @Override
   public void register() {
   }

   // Get basic data pertaining to Database server
   public ServiceMonitorData getDatabaseServerStatus(final VDIContext context) {
      // Only the first DB monitor identity is examined, so at most one database status is ever
      // reported.
      return getDatabaseStatus(context);
   }

   public DatabaseServerDetail getDatabaseServerDetail(final VDIContext context) {
      // Returns null as soon as any of three things is missing: the base status, the DB monitor
      // for its id, or the stored events database configuration.
      final ServiceMonitorData baseStatus = getDatabaseServerStatus(context);
      if (baseStatus == null) {
         return null;
      }

      // baseStatus.getId() is the first DB monitor identity chosen in getDatabaseStatus, so this
      // fetches the same monitor again.
      final DBMonitor dbMon = viewMonitor.getDBMonitor(baseStatus.getId());
      if (dbMon == null) {
         return null;
      }

      final EventsDatabase eventsDb = ConfigurationManager.Factory.getInstance().getDatabaseConfiguration(context);
      if (eventsDb == null) {
         return null;
      }

      final AdminEventDbProvider eventDbProvider = new AdminEventDbProvider();
      int adminEventsCount = 0;
      int eventsCount = 0;
      // The boolean picks which count comes back: the true call feeds setAdminEventCount and the
      // false call feeds setTotalEventCount.
      adminEventsCount = eventDbProvider.getTotalEventCount(context, true);
      eventsCount = eventDbProvider.getTotalEventCount(context, false);
      String errorStatus;
      // A GREEN status shows the localized status text; any other colour shows the monitor's raw
      // error string. That includes the YELLOW not-configured case from getDatabaseStatus.
      if (baseStatus.getStatus().equals(AdminMonitorStatus.GREEN)) {
         errorStatus = Util.getLocalizedServiceStatus(baseStatus.getStatus());
      } else {
         errorStatus = dbMon.getError();
      }

      final DatabaseServerDetail detail = new DatabaseServerDetail();
      detail.setStatus(baseStatus);
      // No version is read from the database; a fixed localized string is shown instead.
      detail.setVersion(Util.getString("InfoDatabaseNoVersion"));
      detail.setServerName(baseStatus.getName());
      detail.setMessage(errorStatus);
      detail.setDatabaseConfig(eventsDb);
      detail.setAdminEventCount(adminEventsCount);
      detail.setTotalEventCount(eventsCount);
      return detail;
   }

   /**
    *
    * Get list of basic data pertaining to VC servers
    */
   public List getVcServerStatus(final VDIContext context) {
      final List<ServiceMonitorData> status = new ArrayList<ServiceMonitorData>();
      // A null identity list yields an empty list, never null; ids whose monitor has gone away are
      // dropped by the null check below.
      final List ids = viewMonitor.getVCMonitorIdentities();
      if (ids == null) {
         return status;
      }

      for (final String id : (List<String>) ids) {
         final ServiceMonitorData data = getVcStatus(id);
         if (data != null) {
            status.add(data);
         }
      }

      return status;
   }

   /**
    * Get detail pertaining to VC server
    * 
    * @param id
    * @return
    */
   public VirtualCenterServerDetail getVcServerDetail(final VDIContext context, final String id) {
      return getVcDetail(context, id);
   }

   /**
    *
    * Get list of basic data pertaining to View Composer servers
    */
   public List getSviServerStatus(final VDIContext context) {
      final List<ServiceMonitorData> status = new ArrayList<ServiceMonitorData>();
      // Collects lowercased Composer URLs so that several vCenters sharing one Composer produce a
      // single entry. The first vCenter id in the monitor's list order is the one reported.
      final HashSet<String> visited = new HashSet<String>();
      final List ids = viewMonitor.getVCMonitorIdentities();
      if (ids == null) {
         return status;
      }

      for (final String id : (List<String>) ids) {
         final ServiceMonitorData data = getSviStatus(context, id, visited);
         if (data != null) {
            status.add(data);
         }
      }

      return status;
   }

   // Get detail pertaining to View Composer server
   public ViewComposerServerDetail getSviServerDetail(final VDIContext context, final String id) {
      return getSviDetail(context, id);
   }

   //
   // Get list of basic data pertaining to Connection servers
   //
   public List getConnectionServerStatus(final VDIContext context) {
      final List<ServiceMonitorData> status = new ArrayList<ServiceMonitorData>();
      final List ids = viewMonitor.getCBMonitorIdentities();
      if (ids == null) {
         return status;
      }

      for (final String id : (List<String>) ids) {
         ConnectionBroker broker = null;
         // A lookup failure is treated the same as a missing broker: it is logged and that id is
         // left out of the list, not reported as RED.
         try {
            broker = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(context, id);
         } catch (final ADAMServerException x) {
            // Do nothing
         }

         if (broker == null) {
            logger.warn("Failed to get connection broker (" + id + ") from LDAP.");
            continue;
         }

         final ServiceMonitorData data = getConnectionBrokerStatus(context, id, broker);
         if (data != null) {
            status.add(data);
         }
      }

      return status;
   }

   public ConnectionServerDetail getConnectionServerDetail(final VDIContext context, final String id) {
      final CBMonitor monitor = viewMonitor.getCBMonitor(id);
      if (monitor == null) {
         return null;
      }

      // Unlike the list method, an ADAMServerException from this lookup is not caught here and
      // reaches the caller.
      final ConnectionBroker broker = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(context, id);
      if (broker == null) {
         return null;
      }

      final ServiceMonitorData baseStatus = getConnectionBrokerStatus(context, id, broker);
      if (baseStatus == null) {
         return null;
      }

      String statusMessage;
      // getConnectionBrokerStatus gives GRAY for NOT_FOUND on brokers below version number 450 and
      // also for NOT_KNOWN. Either case on a broker below 450 shows the old-version message
      // instead of the plain status text.
      if ((baseStatus.getStatus() == AdminMonitorStatus.GRAY) && (broker.getConnectionServerVersionNumber() < 450)) {
         statusMessage = Util.getString("ConnectionBrokerStatusOldVersion", null);
      } else {
         statusMessage = Util.getLocalizedServiceStatus(baseStatus.getStatus());
      }

      final String versionString = monitor.getSoftwareVersion();
      final int connectionCount = monitor.getNumSessions();
      // Stays empty; both detail classes receive an empty component list.
      final List components = new ArrayList();
      final List statuses = monitor.getStatusInfo();

      // Recomputes the same gateway health that getConnectionBrokerStatus used, so that the
      // matching text can be added to the message.
      final ComanagerHealth comanagerHealth = getComanagerHealth(statuses, broker.isAllowBypassAppBlastGateway(),
            broker.isAllowBypassPCoIPGateway());
      if (ComanagerHealth.OK != comanagerHealth) {
         final String comanagerMessage = getComanagerHealthMessage(comanagerHealth);
         // Text is appended only when the overall colour is not GREEN. For example,
         // BSG_NOT_WORKING alone turns an OK broker YELLOW, so the message gains the Blast variant
         // of "SecureGatewayServiceYellow".
         if ((comanagerMessage != null) && (baseStatus.getStatus() != AdminMonitorStatus.GREEN)) {
            statusMessage += comanagerMessage;
         }
      }

      final ConnectionServerDetail detail = new ConnectionServerDetail();
      detail.setStatus(baseStatus);
      detail.setVersion(versionString);
      detail.setServerName(baseStatus.getName());
      detail.setMessage(statusMessage);
      // The security gateway monitor is looked up under the connection server's own id. If it is
      // present its certificate fields fill the detail; otherwise the cert fields are left as the
      // detail object's defaults.
      final SGMonitor sgMonitor = viewMonitor.getSGMonitor(id);
      if (sgMonitor != null) {
         // Cert flags arrive as strings: present means certValid is non-blank, and valid means it
         // equals "true" exactly. certIsDefault alone is compared ignoring case.
         detail.setCertPresent(StringUtils.isNotBlank(sgMonitor.getCertValid()));
         detail.setCertValid(StringUtils.equals("true", sgMonitor.getCertValid()));
         detail.setCertThumbprintMatched(false);
         detail.setCertStarts(sgMonitor.getCertStarts());
         detail.setCertExpires(sgMonitor.getCertExpires());
         detail.setCertInvalidReasonStrings(sgMonitor.getCertInvalidReasons());
         detail.setCertAboutToExpire(StringUtils.equals("true", sgMonitor.getCertAboutToExpire()));
         detail.setDefaultCert(StringUtils.equalsIgnoreCase("true", sgMonitor.getCertIsDefault()));
      }
      detail.setBroker(broker);
      detail.setComponentDetails(components);
      detail.setConnectionCount(connectionCount);
      // Replication state is keyed by the broker's CN; the same lookup can force RED in
      // getConnectionBrokerStatus.
      detail.setLdapReplicationInfo(ReplicationStatusCollector.getInstance().getReplicationStatusForInstance(broker.getCN()));

      return detail;
   }

   /**
    *
    * Get list of basic data pertaining to Security servers
    */
   public List getSecurityServerStatus(final VDIContext context) {
      final List<ServiceMonitorData> status = new ArrayList<ServiceMonitorData>();
      final List ids = viewMonitor.getSGMonitorIdentities();
      if (ids == null) {
         return status;
      }
      for (final String id : (List<String>) ids) {
         final ServiceMonitorData data = getSecurityGatewayStatus(context, id);
         if (data != null) {
            status.add(data);
         }
      }
      return status;
   }

   // Get details related to one specific security server
   public SecurityServerDetail getSecurityServerDetail(final VDIContext context, final String id) {
      // Three lookups must all succeed before a detail is built: the gateway monitor, its status
      // and its stored broker record. Any null result returns null.
      final SGMonitor sgMonitor = viewMonitor.getSGMonitor(id);
      if (sgMonitor == null) {
         return null;
      }
      final ServiceMonitorData baseStatus = getSecurityGatewayStatus(context, id);
      if (baseStatus == null) {
         return null;
      }

      final ConnectionBroker broker = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(context, id);
      if (broker == null) {
         return null;
      }
      // The paired connection server is found through the gateway record's connection server name.
      // It may be null, and the checks below handle that case.
      final ConnectionBroker connServer = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(context, broker.getConnectionServerName());

      String statusMessage = Util.getLocalizedServiceStatus(baseStatus.getStatus());

      final String versionString = sgMonitor.getSoftwareVersion();
      final String build = sgMonitor.getSoftwareBuild();
      final int tunnelSessions = sgMonitor.numTunnelSessions();
      final int totalSessions = sgMonitor.numTotalSessions();
      final int psgSessions = sgMonitor.numPCoIPSessions();

      final List components = new ArrayList();
      final List statuses = sgMonitor.getStatusInfo();

      // When no paired connection server is found, both bypass flags count as false, so any
      // unavailable gateway affects the health.
      final ComanagerHealth comanagerHealth = getComanagerHealth(statuses, (connServer != null) && connServer.isAllowBypassAppBlastGateway(),
            (connServer != null) && connServer.isAllowBypassPCoIPGateway());
      if (ComanagerHealth.OK != comanagerHealth) {
         final String comanagerMessage = getComanagerHealthMessage(comanagerHealth);
         if ((comanagerMessage != null) && (baseStatus.getStatus() != AdminMonitorStatus.GREEN)) {
            statusMessage += comanagerMessage;
         }
      }

      final SecurityServerDetail detail = new SecurityServerDetail();
      detail.setStatus(baseStatus);
      detail.setVersion(versionString);
      detail.setBuildNumber(build);
      detail.setServerName(baseStatus.getName());
      detail.setMessage(statusMessage);

      detail.setCertPresent(StringUtils.isNotBlank(sgMonitor.getCertValid()));
      detail.setCertValid(StringUtils.equals("true", sgMonitor.getCertValid()));
      detail.setCertThumbprintMatched(false);
      detail.setCertStarts(sgMonitor.getCertStarts());
      detail.setCertExpires(sgMonitor.getCertExpires());
      detail.setCertInvalidReasonStrings(sgMonitor.getCertInvalidReasons());
      detail.setCertAboutToExpire(StringUtils.equals("true", sgMonitor.getCertAboutToExpire()));
      detail.setDefaultCert(StringUtils.equalsIgnoreCase("true", sgMonitor.getCertIsDefault()));
      detail.setBroker(broker);
      detail.setComponentDetails(components);
      detail.setTunnelCount(tunnelSessions);
      // The connection count is the total session count; tunnel and PCoIP sessions are reported
      // separately alongside it.
      detail.setConnectionCount(totalSessions);
      detail.setConnectionCountPSG(psgSessions);
      detail.setIpSecRulesActiveStatus(sgMonitor.getIPsecRulesActiveStatus());

      return detail;
   }

   /**
    *
    * Get list of basic data pertaining to View Transfer servers
    */
   public List getTransferServerStatus(final VDIContext context) {
      final List<ServiceMonitorData> status = new ArrayList<ServiceMonitorData>();
      final List ids = viewMonitor.getTSMonitorIdentities();
      if (ids == null) {
         return status;
      }

      for (final String id : (List<String>) ids) {
         ServiceMonitorData data = null;

         final TSMonitor tsMonitor = viewMonitor.getTSMonitor(id);
         if (tsMonitor == null) {
            continue;
         }
         final PropertyBag tsConfigBag = tsMonitor.toPropertyBag();
         // Uses the monitor's "name" property and falls back to the id when the property is
         // absent.
         final String tsName = tsConfigBag.get("name", id);

         data = new ServiceMonitorData();
         data.setId(id);
         data.setName(tsName);

         // Transfer servers are only ever GREEN or RED, based solely on whether the monitor
         // reports them alive.
         if (tsMonitor.isAlive()) {
            data.setStatus(AdminMonitorStatus.GREEN);
         } else {
            data.setStatus(AdminMonitorStatus.RED);
         }

         if (data != null) {
            status.add(data);
         }
      }
      return status;
   }

   // Get detail pertaining to domain
   public DomainServerDetail getDomainServerDetail(final VDIContext context, final String id) {
      // Rebuilds the whole domain map on every call and then picks one entry. The id here is a
      // domain name, not a broker id.
      final Map<String, DomainServerDetail> map = getDomainServerMap();
      return map.get(id);
   }

   // Get list of basic data pertaining to domains
   public List getDomainServerStatus(final VDIContext context) {
      // One entry per distinct domain name, in HashMap order, each carrying the colour that won in
      // getDomainServerMap.
      final List<ServiceMonitorData> status = new ArrayList<ServiceMonitorData>();
      final Map<String, DomainServerDetail> map = getDomainServerMap();

      final Iterator<DomainServerDetail> iter = map.values().iterator();
      while (iter.hasNext()) {
         final DomainServerDetail detail = iter.next();
         status.add(detail.getStatus());
      }
      return status;
   }

   // Get map of domain data
   private Map<String, DomainServerDetail> getDomainServerMap() {
      final Map<String, DomainServerDetail> map = new HashMap<String, DomainServerDetail>();
      // Each identity is a broker whose domain monitor reports every domain as that broker sees
      // it, so one domain can appear under several brokers.
      final List ids = viewMonitor.getDomainMonitorIdentities();
      if (ids == null) {
         return map;
      }

      for (final String id : (List<String>) ids) {
         final DomainMonitor domMon = viewMonitor.getDomainMonitor(id);
         if (domMon == null) {
            continue;
         }
         final List<DomainInfo> domainInf = domMon.getDomainHealth();
         for (final DomainInfo domainInfo : domainInf) {
            // Records which broker supplied the reading that ends up kept for this domain.
            final String brokerName = id;
            final ServiceMonitorData data = new ServiceMonitorData();
            data.setId(domainInfo.getDomainName());
            data.setName(domainInfo.getDomainName());
            // OK, WARN and UNKNOWN map to GREEN, YELLOW and GRAY; every other state maps to RED.
            switch (domainInfo.getState()) {
               case OK:
                  data.setStatus(AdminMonitorStatus.GREEN);
                  break;
               case WARN:
                  data.setStatus(AdminMonitorStatus.YELLOW);
                  break;
               case UNKNOWN:
                  data.setStatus(AdminMonitorStatus.GRAY);
                  break;
               default:
                  data.setStatus(AdminMonitorStatus.RED);
                  break;
            }

            final String statusMessage = Util.getLocalizedDomainStatus(domainInfo.getState());

            final String connectionString = Util.getLocalizedDomainConnectionString(domainInfo.getContactable());

            final String trustRelString = Util.getLocalizedDomainTrustString(domainInfo.getTrustType());

            final DomainServerDetail detail = new DomainServerDetail();
            detail.setStatus(data);
            detail.setVersion(Util.getString("InfoDomainNoVersion"));
            detail.setServerName(data.getName());
            detail.setMessage(statusMessage);
            detail.setBrokerName(brokerName);
            detail.setNetworkConnectivity(connectionString);
            detail.setTrustRelationship(trustRelString);
            // When several brokers report the same domain, the new reading replaces the stored one
            // only if AdminMonitorStatus.compare(existing, new) is negative. On a tie the first
            // broker's reading stays.
            final DomainServerDetail existDetail = map.get(detail.getServerName());
            if (existDetail != null) {
               final AdminMonitorStatus existStatus = existDetail.getStatus().getStatus();
               final AdminMonitorStatus newStatus = detail.getStatus().getStatus();
               if (AdminMonitorStatus.compare(existStatus, newStatus) < 0) {
                  map.put(detail.getServerName(), detail);
               }
            } else {
               map.put(detail.getServerName(), detail);
            }
         }
      }
      return map;
   }

   /**
    * Get status for database. The database id is used as the service
    * identifier, so that is what goes to the UI in the service id part of the
    * data.
    * 
    * @param context
    * @return
    */
   private ServiceMonitorData getDatabaseStatus(final VDIContext context) {
      // A null or empty identity list means no database status at all, and callers treat that null
      // as "nothing to show".
      final List ids = viewMonitor.getDBMonitorIdentities();
      if ((ids == null) || (ids.size() <= 0)) {
         return null;
      }

      final String dbId = (String) ids.get(0);

      final DBMonitor dbmon = viewMonitor.getDBMonitor(dbId);
      if (dbmon == null) {
         return null;
      }

      final ServiceMonitorData data = new ServiceMonitorData();
      data.setId(dbId);

      // Only for the events-database tracker id, the code first checks that at least one events
      // database record exists. An empty result or any exception, such as the record being absent
      // on a fresh install, gives YELLOW with a not-configured label and skips the connection
      // check.
      if (dbId.equals(DBMonitor.TrackerObjects.EVENTS_DATABASE.toString())) {
         /*
          * Check if DB is actually configured for use and is not just
          * initialized with default values
          */
         boolean dbConfigured = true;
         try {
            final List<EventsDatabase> list = AdamEventsDatabaseManager.getInstance().getAll(context);
            if ((list == null) || list.isEmpty()) {
               dbConfigured = false;
            }
         } catch (final Exception e) {
            // It can reach here for fresh installation since the
            // database object wont be present at all at this point
            dbConfigured = false;
         }

         // if db is not configured report it as a warning
         if (!dbConfigured) {
            data.setName(Util.getString("WarnDatabaseNotConfigured"));
            data.setStatus(AdminMonitorStatus.YELLOW);
            return data;
         }
      }
      // The reported name is the database server, and the colour depends only on the monitor's
      // connected flag.
      data.setName(dbmon.getDatabaseServer());
      if (dbmon.isConnected()) {
         data.setStatus(AdminMonitorStatus.GREEN);
      } else {
         data.setStatus(AdminMonitorStatus.RED);
      }

      return data;
   }

   /**
    * Get status and other data pertaining to vc servers
    */
   private ServiceMonitorData getVcStatus(final String vcId) {
      final VCMonitor vcMonitor = viewMonitor.getVCMonitor(vcId);
      if (vcMonitor == null) {
         return null;
      }
      final ServiceMonitorData data = new ServiceMonitorData();
      data.setId(vcId);
      data.setName(vcMonitor.getURL());
      // The monitor state picks a base colour; any state other than OK, WARN or ERROR becomes
      // GRAY.
      switch (vcMonitor.getCurrentState()) {
         case OK:
            data.setStatus(AdminMonitorStatus.GREEN);
            break;
         case WARN:
            data.setStatus(AdminMonitorStatus.YELLOW);
            break;
         case ERROR:
            data.setStatus(AdminMonitorStatus.RED);
            break;
         default:
            data.setStatus(AdminMonitorStatus.GRAY);
            break;
      }

      // The certificate overlay runs only on a non-RED base. Blank cert data gives GRAY. A cert
      // that is neither valid nor thumbprint-matched gives RED. Otherwise an expiring cert gives
      // YELLOW. For example, state OK with certValid "false" and certThumbprintMatched "true"
      // stays GREEN, or becomes YELLOW if certAboutToExpire is "true".
      if (data.getStatus() != AdminMonitorStatus.RED) {
         if (StringUtils.isBlank(vcMonitor.getCertValid())) {
            data.setStatus(AdminMonitorStatus.GRAY);
         } else if (!StringUtils.equals("true", vcMonitor.getCertValid()) && !StringUtils.equals("true", vcMonitor.getCertThumbprintMatched())) {
            data.setStatus(AdminMonitorStatus.RED);
         } else if (StringUtils.equals("true", vcMonitor.getCertAboutToExpire())) {
            data.setStatus(AdminMonitorStatus.YELLOW);
         }
      }

      return data;
   }

   /**
    * Get detail information pertaining to vc servers
    * 
    * @param id
    * @return
    */
   private VirtualCenterServerDetail getVcDetail(final VDIContext context, final String id) {
      final VCMonitor vcMonitor = viewMonitor.getVCMonitor(id);
      if (vcMonitor == null) {
         return null;
      }

      final ServiceMonitorData baseStatus = getVcStatus(id);
      if (baseStatus == null) {
         return null;
      }

      final VCManager vcMgr = VCManager.getInstance();
      // The stored vCenter record is needed for the pool lookup and connection check; without it
      // no detail is returned.
      final VC vc = vcMgr.getVCById(context, id);
      if (vc == null) {
         return null;
      }

      final String statusMessage = Util.getLocalizedServiceStatus(baseStatus.getStatus());

      final String versionString = vcMonitor.getVersion();
      final String apiVersionString = vcMonitor.getApiVersion();

      final AdminInventoryManager invtMgr = AdminInventoryManager.getInstance();
      // Counts pools and the VMs in each. For example, two pools holding 3 and 5 VMs give
      // poolCount 2 and desktopCount 8. This costs one VM query per pool.
      final List<DesktopPool> desktopPools = invtMgr.getPoolsForVc(context, vc.getId());
      int desktopCount = 0;
      final int poolCount = desktopPools.size();
      final AdamVMManager vmMgr = AdamVMManager.getInstance();

      for (final DesktopPool pool : desktopPools) {
         final List vms = vmMgr.getByPoolId(context, pool.getId());
         desktopCount += vms.size();
      }

      final VirtualCenterServerDetail detail = new VirtualCenterServerDetail();
      detail.setStatus(baseStatus);
      detail.setVersion(versionString);
      detail.setServerName(baseStatus.getName());
      detail.setMessage(statusMessage);

      detail.setCertValid(StringUtils.equals("true", vcMonitor.getCertValid()));
      detail.setCertThumbprintMatched(StringUtils.equals("true", vcMonitor.getCertThumbprintMatched()));
      detail.setCertStarts(vcMonitor.getCertStarts());
      detail.setCertExpires(vcMonitor.getCertExpires());
      detail.setCertInvalidReasonStrings(vcMonitor.getCertInvalidReasons());
      detail.setCertAboutToExpire(StringUtils.equals("true", vcMonitor.getCertAboutToExpire()));
      detail.setVc(vc);
      detail.setApiVersion(apiVersionString);
      detail.setPoolCount(poolCount);
      detail.setDesktopCount(desktopCount);

      // Re-checks the connection with the stored credentials. certPresent is set on success, or
      // when the failure's cause is a WebServiceException whose own cause is an
      // SSLHandshakeException. Any other VCServerException leaves certPresent unset here.
      try {
         vcMgr.validateVCConnection(id, vc.getServerName(), vc.getPort(), vc.getUserName(), vc.getPassword());
         detail.setCertPresent(StringUtils.isNotBlank(vcMonitor.getCertValid()));
      } catch (final VCServerException vcServerException) {
         Throwable t = vcServerException;
         // Verify whether the Exception is due to invalid VC certificate
         if ((t = t.getCause()) instanceof WebServiceException) {
            t = t.getCause();
            if (t instanceof SSLHandshakeException) {
               detail.setCertPresent(StringUtils.isNotBlank(vcMonitor.getCertValid()));
            }
         }
      }
      return detail;
   }

   /**
    * Get status and other data pertaining to svi servers
    */
   private ServiceMonitorData getSviStatus(final VDIContext context, final String vcId, final HashSet<String> visited) {
      String url = null;
      final ServiceMonitorData data = new ServiceMonitorData();

      // A fresh container is attached to the thread-local CertContext before connecting. Nothing
      // in this method fills it; applyCertificateDetails reads whatever it holds after the call.
      final CertContainer certContainer = new CertContainer();
      CertContext.getThreadLocal().setCertContainer(certContainer);
      try {
         final VCManager vcMgr = VCManager.getInstance();
         final VC vc = vcMgr.getVCById(context, vcId);
         // A vCenter without Composer enabled or without a URL yields no entry. The finally block
         // still runs, and url is still null at this point.
         if ((vc == null) || !vc.isUseSVI() || (vc.getSviURL() == null)) {
            return null;
         }
         url = vc.getSviURL().toLowerCase();

         // Skip if we have checked for this URL before
         if ((visited != null) && visited.contains(url)) {
            return null;
         }

         data.setId(vcId);
         data.setName(vc.getSviURL());

         final SVIConnection sviConn = new SVIConnection(vc);
         final SviService sviSvc = sviConn.getSVIService();

         // a successful call shows the service is reachable
         sviSvc.getVersion();

         final ViewComposerServerDetail detail = new ViewComposerServerDetail();
         // This detail object exists only to work out the expiry flag for the colour and is then
         // discarded.
         applyCertificateDetails(context, detail, certContainer);

         // the service responded - still report cert expiry
         if (detail.getCertAboutToExpire()) {
            data.setStatus(AdminMonitorStatus.YELLOW);
         } else {
            data.setStatus(AdminMonitorStatus.GREEN);
         }
      } catch (final ADAMServerException exception) {
         data.setStatus(AdminMonitorStatus.GRAY);
      } catch (final MalformedURLException exception) {
         data.setStatus(AdminMonitorStatus.GRAY);
      } catch (final WebServiceException exception) {
         logger.error("Error encountered in detecting composer health - " + exception.getMessage());
         data.setStatus(AdminMonitorStatus.RED);
      } finally {
         // The URL is marked visited even after a failure, so later vCenters sharing it are
         // skipped rather than reported a second time.
         if (visited != null) {
            visited.add(url);
         }

         // Removing the thread-local here means getSviDetail must install its own container before
         // it connects.
         CertContext.removeThreadLocal();
      }
      return data;
   }

   /**
    * Get detail information pertaining to svi servers
    * 
    * @param id
    * @return
    */
   private ViewComposerServerDetail getSviDetail(final VDIContext context, final String id) {
      // Passing null for visited turns off de-duplication, so a status is always computed for this
      // id.
      final ServiceMonitorData baseStatus = getSviStatus(context, id, null);
      if (baseStatus == null) {
         return null;
      }

      final VCManager vcMgr = VCManager.getInstance();
      final VC vc = vcMgr.getVCById(context, id);
      if ((vc == null) || !vc.isUseSVI() || (vc.getSviURL() == null)) {
         return null;
      }
      final ViewComposerServerDetail detail = new ViewComposerServerDetail();
      detail.setVc(vc);
      detail.setServerName(baseStatus.getName());

      // initialize a cert container
      final CertContainer certContainer = new CertContainer();
      CertContext.getThreadLocal().setCertContainer(certContainer);

      try {
         final SVIConnection sviConn = new SVIConnection(vc);
         final SviService sviSvc = sviConn.getSVIService();
         // All version and build fields come from one about-info call. If that call throws, none
         // of them are set.
         final AboutInfo aboutInfo = sviSvc.getAboutInfo();

         final String version = aboutInfo.getProductVersion();
         final String apiVersion = aboutInfo.getApiVersion();
         final String supportedVcVersion = aboutInfo.getMinVcVersion();
         final String supportedHostVersion = aboutInfo.getMinEsxVersion();
         final String build = aboutInfo.getBuild();

         detail.setVersion(version);
         detail.setBuildNumber(build);
         detail.setApiVersion(apiVersion);
         detail.setMinVcVersion(supportedVcVersion);
         detail.setMaxVcVersion("5.0.0");
         detail.setMinEsxVersion(supportedHostVersion);
         detail.setMaxEsxVersion("5.0.0");

         applyCertificateDetails(context, detail, certContainer);
      } catch (final WebServiceException exception1) {
         final WebServiceException wsException = exception1;
         final Throwable sslException = VCUtils.getSSLHandshakeException(wsException);
         InvalidCertificateException invalidCertificateException = null;
         if (sslException != null) {
            final Throwable sslBaseCause = sslException.getCause();
            if (sslBaseCause instanceof InvalidCertificateException) {
               invalidCertificateException = ((InvalidCertificateException) sslBaseCause);
            } else if (sslBaseCause instanceof MismatchedThumbprintException) {
               invalidCertificateException = ((MismatchedThumbprintException) sslBaseCause).getCause();
            } else if (sslBaseCause instanceof NoTrustedThumbprintException) {
               invalidCertificateException = ((NoTrustedThumbprintException) sslBaseCause).getCause();
            }
         }
         if (invalidCertificateException != null) {
            applyInvalidCertificateDetails(context, detail, invalidCertificateException);
         }
      } catch (final Exception exception) {
      } finally {
         CertContext.removeThreadLocal();
      }

      // Message and status always come from the earlier status call, whatever happened during the
      // detail connection.
      final String statusMessage = Util.getLocalizedServiceStatus(baseStatus.getStatus());
      detail.setMessage(statusMessage);
      detail.setStatus(baseStatus);

      return detail;
   }

   /**
    * Resolve SSL certificate into a Detail
    * 
    * @param context
    * @param detail
    * @param certContainer
    */
   private static void applyCertificateDetails(final VDIContext context, final ViewComposerServerDetail detail, final CertContainer certContainer) {
      // if certContainer is empty (null) - we do not have cert info
      if (certContainer.certificate == null) {
         return;
      }

      // mark the presence of a cert
      detail.setCertPresent(true);
      final X509Certificate cert = certContainer.certificate;

      // thumbprint matched scenario
      if (certContainer.thumbprintMatched) {
         detail.setCertValid(false);
         detail.setCertThumbprintMatched(true);
      } else { // regular scenario
         detail.setCertValid(true);
         detail.setCertThumbprintMatched(false);
         detail.setCertStarts(Long.toString(cert.getNotBefore().getTime()));
         final long certExpireDate = cert.getNotAfter().getTime();
         detail.setCertExpires(Long.toString(certExpireDate));

         // The warning window defaults to 30 days when the "COMMON" configuration is missing or
         // its lookup fails.
         long certExpireWarning = 30;
         try {
            final CommonConfiguration config = (CommonConfiguration) ADAMCommonConfigManager.Factory.getInstance().getById(context,
                  "COMMON");
            if (config != null) {
               certExpireWarning = config.getCertExpireWarning();
            }
         } catch (final ADAMServerException exception) {
            logger.debug("Failed to get cert expire warning", exception);
         }

         // The window is converted to milliseconds before comparing. With 30 days that is
         // 2,592,000,000 ms, so a cert expiring in 10 days (864,000,000 ms) is flagged. An already
         // expired cert gives a negative difference and is also flagged.
         if ((certExpireDate - System.currentTimeMillis()) < ((certExpireWarning * 24L * 60 * 60 * 1000))) {
            detail.setCertAboutToExpire(true);
         } else {
            detail.setCertAboutToExpire(false);
         }
      }
   }

   /**
    * Resolve an invalid SSL certificate into a Detail
    * 
    * @param context
    * @param detail
    * @param invalidCertificateException
    */
   private static void applyInvalidCertificateDetails(final VDIContext context, final ViewComposerServerDetail detail, final InvalidCertificateException invalidCertificateException) {
      // we received a certificate exception - get cert
      detail.setCertPresent(true);
      // This path always marks the cert present, invalid and not thumbprint-matched, then uses the
      // same expiry rule as applyCertificateDetails with the certificate carried by the exception.
      detail.setCertValid(false);
      detail.setCertThumbprintMatched(false);

      final X509Certificate cert = invalidCertificateException.getCertificate();
      detail.setCertStarts(Long.toString(cert.getNotBefore().getTime()));
      final long certExpireDate = cert.getNotAfter().getTime();
      detail.setCertExpires(Long.toString(certExpireDate));

      long certExpireWarning = 30;
      try {
         final CommonConfiguration config = (CommonConfiguration) ADAMCommonConfigManager.Factory.getInstance().getById(context,
               "COMMON");
         if (config != null) {
            certExpireWarning = config.getCertExpireWarning();
         }
      } catch (final ADAMServerException exception) {
         logger.debug("Failed to get cert expire warning", exception);
      }

      if ((certExpireDate - System.currentTimeMillis()) < ((certExpireWarning * 24L * 60 * 60 * 1000))) {
         detail.setCertAboutToExpire(true);
      } else {
         detail.setCertAboutToExpire(false);
      }

      // The reasons are derived from the exception and stored as a list on the detail.
      final List<CertValidationInfo.InvalidReason> invalidReasons = CertValidationInfo.InvalidReason.formInvalidReasons(invalidCertificateException);
      detail.setCertInvalidReasons(invalidReasons);
   }

   /**
    * Get status and other data pertaining to Connection Broker
    * 
    * @param context
    * @param id
    * @return
    **/
   private ServiceMonitorData getConnectionBrokerStatus(final VDIContext context, final String id, final ConnectionBroker broker) {
      final CBMonitor monitor = viewMonitor.getCBMonitor(id);
      if (monitor == null) {
         return null;
      }

      final ServiceMonitorData data = new ServiceMonitorData();
      data.setId(id);
      data.setName(monitor.getName());

      // Status values are checked in a fixed order: NOT_FOUND, NOT_KNOWN, DOWN, then OK. Anything
      // else, including an empty list, is RED. For example, a list holding both OK and DOWN gives
      // RED because DOWN is tested first.
      final List<CBMonitor.CBStatus> statuses = monitor.getStatusInfo();
      final ComanagerHealth comanagerHealth = getComanagerHealth(statuses, broker.isAllowBypassAppBlastGateway(), broker.isAllowBypassPCoIPGateway());

      if (statuses.contains(CBMonitor.CBStatus.NOT_FOUND)) {
         // NOT_FOUND is RED only for brokers at version number 450 or above; older brokers get
         // GRAY.
         if (broker.getConnectionServerVersionNumber() >= 450) {
            data.setStatus(AdminMonitorStatus.RED);
         } else {
            data.setStatus(AdminMonitorStatus.GRAY);
         }
      } else if (statuses.contains(CBMonitor.CBStatus.NOT_KNOWN)) {
         data.setStatus(AdminMonitorStatus.GRAY);
      } else if (statuses.contains(CBMonitor.CBStatus.DOWN)) {
         data.setStatus(AdminMonitorStatus.RED);
      } else if (statuses.contains(CBMonitor.CBStatus.OK)) {
         // If the common configuration lookup fails, the flag stays false and the gateway
         // certificate is still judged.
         boolean ignoreSGCertStatus = false;

         try {
            final CommonConfiguration commonConfiguration = ConfigurationManager.Factory.getInstance().getCommonConfiguration(context);
            ignoreSGCertStatus = commonConfiguration.getDisableSGCertDownStatus();
         } catch (final ADAMServerException e) {
         }
         if (!ignoreSGCertStatus) {
            // Default gateway status to unknown unless the broker is running
            // 5.1 or greater
            final SGMonitor sgMonitor = viewMonitor.getSGMonitor(id);
            if (sgMonitor != null) {
               // A blank cert flag gives GRAY only when the broker software is below 5.1.0. On
               // 5.1.0 or later, blank falls through to the next test and gives RED, since it is
               // not "true".
               if (StringUtils.isBlank(sgMonitor.getCertValid()) && (VCUtils.compareVersions(monitor.getSoftwareVersion(), "5.1.0") < 0)) {
                  data.setStatus(AdminMonitorStatus.GRAY);
               } else if (!StringUtils.equals("true", sgMonitor.getCertValid())) {
                  data.setStatus(AdminMonitorStatus.RED);
               } else if (StringUtils.equals("true", sgMonitor.getCertAboutToExpire())) {
                  data.setStatus(AdminMonitorStatus.YELLOW);
               } else {
                  data.setStatus(AdminMonitorStatus.GREEN);
               }
            } else {
               // do not add certificate status to the overall status
               data.setStatus(AdminMonitorStatus.GREEN);
            }
         } else {
            // do not add certificate status to the overall status
            data.setStatus(AdminMonitorStatus.GREEN);
         }

         // The gateway-derived colour replaces the current one when
         // AdminMonitorStatus.compare(current, gateway) is zero or negative; otherwise the current
         // colour is kept.
         if (ComanagerHealth.OK != comanagerHealth) {
            final AdminMonitorStatus comanagerStatus = toMonitorStatus(comanagerHealth);
            if (AdminMonitorStatus.compare(data.getStatus(), comanagerStatus) > 1) {
               data.setStatus(data.getStatus());
            } else if (AdminMonitorStatus.compare(data.getStatus(), comanagerStatus) <= 0) {
               data.setStatus(comanagerStatus);
            }
         }
      } else {
         data.setStatus(AdminMonitorStatus.RED);
      }

      // A RED replication state for this broker's CN forces RED even when every monitor status is
      // fine.
      if (data.getStatus() != AdminMonitorStatus.RED) {
         final ReplicationStatusCollector collector = ReplicationStatusCollector.getInstance();
         final LDAPInstanceReplicationInfo replicationInfo = collector.getReplicationStatusForInstance(broker.getCN());
         if ((replicationInfo != null) && (replicationInfo.getStatus() == LDAPInstanceReplicationInfo.ReplicationStatus.RED)) {
            data.setStatus(AdminMonitorStatus.RED);
         }
      }

      // Unauthenticated access enabled with no default unauthenticated user also forces RED.
      if ((data.getStatus() != AdminMonitorStatus.RED) && broker.isUnauthenticatedAccess() && (broker.getDefaultUnauthenticatedUser() == null)) {
         data.setStatus(AdminMonitorStatus.RED);
      }
      return data;
   }

   /**
    * Get status and other data pertaining to security gateways
    * 
    * @param context
    * @param id
    * @return
    **/
   private ServiceMonitorData getSecurityGatewayStatus(final VDIContext context, final String id) {
      final SGMonitor sgMonitor = viewMonitor.getSGMonitor(id);
      if (sgMonitor == null) {
         return null;
      }
      final ServiceMonitorData data = new ServiceMonitorData();
      data.setId(id);

      // An empty hostname is shown as the localized "Unknown" label.
      if (sgMonitor.getHostname().compareToIgnoreCase("") == 0) {
         data.setName(Util.getString("Unknown"));
      } else {
         data.setName(sgMonitor.getHostname());
      }

      final List<SGMonitor.SGStatus> statuses = sgMonitor.getStatusInfo();
      // The paired broker supplies the bypass flags; if it cannot be found, both flags count as
      // false.
      final ConnectionBroker connServer = getBrokerForSecurityGateway(context, id);
      final ComanagerHealth comanagerHealth = getComanagerHealth(statuses, (connServer != null) && connServer.isAllowBypassAppBlastGateway(),
            (connServer != null) && connServer.isAllowBypassPCoIPGateway());

      // Checked in order: NOT_RESPONDING is RED, NOT_KNOWN is GRAY, OK goes on to the certificate
      // checks, and anything else, including an empty list, is RED.
      if (statuses.contains(SGMonitor.SGStatus.NOT_RESPONDING)) {
         data.setStatus(AdminMonitorStatus.RED);
      } else if (statuses.contains(SGMonitor.SGStatus.NOT_KNOWN)) {
         data.setStatus(AdminMonitorStatus.GRAY);
      } else if (statuses.contains(SGMonitor.SGStatus.OK)) {
         boolean ignoreCSCertStatus = false;

         try {
            final CommonConfiguration commonConf = ConfigurationManager.Factory.getInstance().getCommonConfiguration(context);
            ignoreCSCertStatus = commonConf.getDisableSGCertDownStatus();

         } catch (final ADAMServerException ex) {
         }
         // The disable flag only affects this first pass. For example, with the flag set,
         // certValid "false" and software 5.2, this step gives GREEN but the later certificate
         // pass still turns it RED.
         if (ignoreCSCertStatus || StringUtils.equals("true", sgMonitor.getCertValid())) {
            data.setStatus(AdminMonitorStatus.GREEN);
         } else {
            data.setStatus(AdminMonitorStatus.RED);
         }
         if (ComanagerHealth.OK != comanagerHealth) {
            final AdminMonitorStatus comanagerStatus = toMonitorStatus(comanagerHealth);
            if (AdminMonitorStatus.compare(data.getStatus(), comanagerStatus) > 1) {
               data.setStatus(data.getStatus());
            } else if (AdminMonitorStatus.compare(data.getStatus(), comanagerStatus) <= 0) {
               data.setStatus(comanagerStatus);
            }
         }
      } else {
         data.setStatus(AdminMonitorStatus.RED);
      }

      // Second certificate pass on any non-RED result, including a YELLOW set by gateway health.
      // Blank cert data on software older than 5.1.0 gives GRAY, a cert not equal to "true" gives
      // RED, and an expiring cert gives YELLOW.
      if (data.getStatus() != AdminMonitorStatus.RED) {
         // Without cert data, report unknown for instances older than 5.1
         if (StringUtils.isBlank(sgMonitor.getCertValid()) && (VCUtils.compareVersions(sgMonitor.getSoftwareVersion(), "5.1.0") < 0)) {
            data.setStatus(AdminMonitorStatus.GRAY);
         } else if (!StringUtils.equals("true", sgMonitor.getCertValid())) {
            data.setStatus(AdminMonitorStatus.RED);
         } else if (StringUtils.equals("true", sgMonitor.getCertAboutToExpire())) {
            data.setStatus(AdminMonitorStatus.YELLOW);
         }
      }
      if (data.getStatus() != AdminMonitorStatus.RED) {
         // Any of the three inactive IPsec states forces RED on an otherwise non-RED gateway.
         final SGMonitor.IPsecStatus ipsecStatus = sgMonitor.getIPsecRulesActiveStatus();
         if (ipsecStatus.equals(SGMonitor.IPsecStatus.IPSEC_INACTIVE) || ipsecStatus.equals(SGMonitor.IPsecStatus.IPSEC_SS_INACTIVE)
               || ipsecStatus.equals(SGMonitor.IPsecStatus.IPSEC_CS_INACTIVE)) {
            data.setStatus(AdminMonitorStatus.RED);
         }
      }
      return data;
   }

   /**
    * Helper routine to get Comanager health status based on status from the BSG/PSG monitor and the
    * allow-bypass-always flags of the configured broker
    */

   private static ComanagerHealth getComanagerHealth(final List statuses, final boolean allowBlastByPassAlways, final boolean allowPCoIPByPassAlways) {

      // The list may hold security gateway or connection server status values, so both enum types
      // are tested and one routine serves both monitors. A null list gives OK.
      ComanagerHealth comanagerHealth = ComanagerHealth.OK;

      if (statuses != null) {
         // Both-down requires both unavailable values from the same monitor type and neither
         // bypass allowed. Otherwise Blast is checked before PCoIP. For example, both unavailable
         // with only Blast bypass allowed fails the first two tests and gives PSG_NOT_WORKING.
         if ((!allowBlastByPassAlways && !allowPCoIPByPassAlways)
               && ((statuses.contains(SGMonitor.SGStatus.PSG_NOT_AVAILABLE) && statuses.contains(SGMonitor.SGStatus.BSG_NOT_AVAILABLE))
               || (statuses.contains(CBMonitor.CBStatus.PSG_NOT_AVAILABLE) && statuses.contains(CBMonitor.CBStatus.BSG_NOT_AVAILABLE)))) {
            comanagerHealth = ComanagerHealth.PSG_AND_BSG_NOT_WORKING;
         } else if (!allowBlastByPassAlways && (statuses.contains(SGMonitor.SGStatus.BSG_NOT_AVAILABLE) || statuses.contains(CBMonitor.CBStatus.BSG_NOT_AVAILABLE))) {
            comanagerHealth = ComanagerHealth.BSG_NOT_WORKING;
         } else if (!allowPCoIPByPassAlways && (statuses.contains(SGMonitor.SGStatus.PSG_NOT_AVAILABLE) || statuses.contains(CBMonitor
               .CBStatus.PSG_NOT_AVAILABLE))) {
            comanagerHealth = ComanagerHealth.PSG_NOT_WORKING;
         }
      }

      return comanagerHealth;
   }

   /**
    * Utility to get the connection broker associated with a given security
    * server
    * 
    * @param context
    * @param id
    * @return
    */
   private static ConnectionBroker getBrokerForSecurityGateway(final VDIContext context, final String id) {
      // A two-step lookup: the gateway's own record, then the broker named as its connection
      // server. A missing record or a logged lookup failure gives null.
      ConnectionBroker broker = null;
      try {
         final ConnectionBroker curSecurityGateway = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(context, id);
         if (curSecurityGateway == null) {
            return null;
         }
         broker = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(context, curSecurityGateway.getConnectionServerName());
         if (broker == null) {
            return null;
         }

      } catch (final ADAMServerException aEx) {
         logger.error(" Error in fetching associated Connection Server for Security Server " + aEx.getMessage());
      }
      return broker;
   }

   /**
    * Helper routine to translate Comanager health status to admin service monitor status
    */
   private static AdminMonitorStatus toMonitorStatus(final ComanagerHealth health) {
      // Starts at GREEN so that OK needs no assignment.
      AdminMonitorStatus statusInfo = AdminMonitorStatus.GREEN;
      switch (health) {
         case OK:
            break;
         case BSG_NOT_WORKING:
            statusInfo = AdminMonitorStatus.YELLOW;
            break;
         case PSG_NOT_WORKING:
            statusInfo = AdminMonitorStatus.YELLOW;
            break;
         case PSG_AND_BSG_NOT_WORKING:
            statusInfo = AdminMonitorStatus.RED;
            break;
      }

      return statusInfo;
   }

   /**
    * Helper routine to get health message based on Comanager health status
    */
   private static String getComanagerHealthMessage(final ComanagerHealth health) {
      // OK has no message, so null is returned and callers append nothing.
      String result = null;
      switch (health) {
         case OK:
            break;
         case BSG_NOT_WORKING:
            result = Util.getString("SecureGatewayServiceYellow", "BLAST");
            break;
         case PSG_NOT_WORKING:
            result = Util.getString("SecureGatewayServiceYellow", "PCOIP");
            break;
         case PSG_AND_BSG_NOT_WORKING:
            result = Util.getString("SecureGatewayServiceRed", null);
            break;
      }

      return result;
   }

   /**
    * Follows the same colour rules as getVcStatus, but skips the certificate overlay when static
    * metadata is set.
    */
   private ServiceMonitorData getSamlAuthenticatorStatus(final String id) {
      final SAMLAuthenticatorMonitor samlAuthenticatorMonitor = viewMonitor.getSAMLAuthenticatorMonitor(id);
      if (samlAuthenticatorMonitor == null) {
         return null;
      }
      final ServiceMonitorData data = new ServiceMonitorData();
      data.setId(id);
      data.setName(samlAuthenticatorMonitor.getLabel());
      switch (samlAuthenticatorMonitor.getCurrentState()) {
         case OK:
            data.setStatus(AdminMonitorStatus.GREEN);
            break;
         case WARN:
            data.setStatus(AdminMonitorStatus.YELLOW);
            break;
         case ERROR:
            data.setStatus(AdminMonitorStatus.RED);
            break;
         default:
            data.setStatus(AdminMonitorStatus.GRAY);
            break;
      }

      // There is no SSL certificate for static metadata
      if (!StringUtils.isEmpty(samlAuthenticatorMonitor.getStaticMetadata())) {
         return data;
      }

      // Only a non-RED colour is refined. Blank cert data gives GRAY, a cert neither valid nor
      // thumbprint-matched gives RED, and an expiring cert gives YELLOW.
      if (data.getStatus() != AdminMonitorStatus.RED) {
         if (StringUtils.isBlank(samlAuthenticatorMonitor.getCertValid())) {
            data.setStatus(AdminMonitorStatus.GRAY);
         } else if (!StringUtils.equals("true", samlAuthenticatorMonitor.getCertValid()) && !StringUtils.equals("true", samlAuthenticatorMonitor.getCertThumbprintMatched())) {
            data.setStatus(AdminMonitorStatus.RED);
         } else if (StringUtils.equals("true", samlAuthenticatorMonitor.getCertAboutToExpire())) {
            data.setStatus(AdminMonitorStatus.YELLOW);
         }
      }

      return data;
   }

   public List getSAMLAuthenticatorsStatus(final VDIContext context) {
      final List<ServiceMonitorData> status = new ArrayList<ServiceMonitorData>();
      // A null identity list gives an empty list, and ids whose monitor has disappeared are
      // skipped.
      final List ids = viewMonitor.getSAMLAuthenticatorMonitorIdentities();
      if (ids == null) {
         return status;
      }

      for (final String id : (List<String>) ids) {
         final ServiceMonitorData data = getSamlAuthenticatorStatus(id);
         if (data != null) {
            status.add(data);
         }
      }

      return status;
   }

   public SAMLAuthenticatorDetail getSAMLAuthenticatorDetail(final VDIContext context, final String id) {
      // Needs the monitor, its computed status and the stored authenticator record; any missing
      // one returns null.
      final SAMLAuthenticatorMonitor monitor = viewMonitor.getSAMLAuthenticatorMonitor(id);
      if (monitor == null) {
         return null;
      }

      final ServiceMonitorData baseStatus = getSamlAuthenticatorStatus(id);
      if (baseStatus == null) {
         return null;
      }

      final SAMLAuthenticatorManager manager = SAMLAuthenticatorManager.getInstance();
      final SAMLAuthenticator samlAuthenticator = manager.getAuthenticatorById(context, id);
      if (samlAuthenticator == null) {
         return null;
      }

      final String statusMessage = Util.getLocalizedServiceStatus(baseStatus.getStatus());

      final SAMLAuthenticatorDetail detail = new SAMLAuthenticatorDetail();
      detail.setStatus(baseStatus);
      detail.setServerName(baseStatus.getName());
      detail.setMessage(statusMessage);

      detail.setCertValid(StringUtils.equals("true", monitor.getCertValid()));
      // Present means the monitor reported any non-blank cert-valid value, whether or not it is
      // "true".
      detail.setCertPresent(StringUtils.isNotBlank(monitor.getCertValid()) ? true : false);
      detail.setCertThumbprintMatched(StringUtils.equals("true", monitor.getCertThumbprintMatched()));
      detail.setCertStarts(monitor.getCertStarts());
      detail.setCertExpires(monitor.getCertExpires());
      detail.setCertInvalidReasonStrings(monitor.getCertInvalidReasons());
      detail.setCertAboutToExpire(StringUtils.equals("true", monitor.getCertAboutToExpire()));
      detail.setSamlAuthenticator(samlAuthenticator);
      return detail;
   }
}
