/*
 * Builds the health reports for the monitoring dashboard from the state that the ViewMonitor
 * singleton keeps for each component. The components are the events database, VC servers, SVI
 * composer servers, connection servers, security servers, transfer servers, domains and SAML
 * authenticators. Each kind has a list method that returns ServiceMonitorData summaries and
 * usually a detail method that builds the same summary again and adds versions, certificate facts,
 * counts and a localized message. A builder starts from the color the monitor reports and then
 * lowers it for certificate problems, secure gateway (comanager) health, LDAP replication errors,
 * unauthenticated-access setup or IPsec state. A lookup that finds no monitor or configuration
 * gives null, and the list methods leave such entries out.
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
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor;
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

import org.apache.commons.lang3.StringUtils;

/**
 * Keeps no cached results, because its lifecycle and data-change hooks do nothing. Every public
 * query reads the current monitor state and LDAP configuration at the moment it is called.
 */
public class AdminServiceMonitor extends AdminMonitor {
    private static final Logger logger = Logger.getLogger(AdminServiceMonitor.class);

    /**
     * Health of the secure gateway components (PCoIP and Blast).
     */
    public enum ComanagerHealth {
        /**
         * toMonitorStatus maps this value to RED, the two single-gateway values to YELLOW and OK
         * to GREEN. getComanagerHealthMessage picks the matching localized text.
         */
        PSG_AND_BSG_NOT_WORKING,
        PSG_NOT_WORKING,
        BSG_NOT_WORKING,
        OK
    }

    /**
     * The state of one component as the dashboard lists it: its id, the name shown and its
     * status.
     */
    public static class ServiceMonitorData {
        /**
         * The id is the monitor identity the entry came from: the VC id for VC and composer
         * entries, the broker id for connection and security servers, and the domain name for
         * domains.
         */
        private String id;
        private String name;
        private AdminMonitorStatus status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public AdminMonitorStatus getStatus() {
            return status;
        }

        public void setStatus(AdminMonitorStatus status) {
            this.status = status;
        }
    }

    /**
     * Taken once from the ViewMonitor singleton. Every per-component monitor lookup in this class
     * goes through it.
     */
    private final ViewMonitor viewMonitor;

    public AdminServiceMonitor() {
        super();
        this.viewMonitor = ViewMonitor.getViewMonitor();
    }

    /**
     * The initialize, register, unregister and onDataChange overrides are empty, so creating this
     * object is the only setup a caller needs.
     */
    @Override
    public void initialize() {

    }

    @Override
    public void register() {

    }

    @Override
    public void unregister() {

    }

    @Override
    public void onDataChange(MonitorData data) {

    }

    /**
     * Gives null when no database monitor is registered or the first registered id has no monitor.
     * It can also give a YELLOW "not configured" entry when no events database exists.
     */
    public ServiceMonitorData getDatabaseServerStatus(VDIContext ctx) {
        ServiceMonitorData data = buildDatabaseServerData(ctx);

        return data;
    }

    /**
     * Gives null if there is no status, no monitor for the status id, or no database
     * configuration. Otherwise it also reports two event counts from AdminEventDbProvider. It can
     * throw ADAMServerException from the configuration lookup.
     */
    public DatabaseServerDetail getDatabaseServerDetail(VDIContext ctx) throws ADAMServerException {

        ServiceMonitorData monitor = getDatabaseServerStatus(ctx);
        if (monitor == null) {
            return null;
        }

        // Looks up the same monitor again by the summary's id, because the summary only carries
        // the id, name and status.
        DBMonitor monitorClass = viewMonitor.getDBMonitor(monitor.getId());
        if (monitorClass == null) {
            return null;
        }

        EventsDatabase dbConfig = ConfigurationManager.Factory.getInstance()
                .getDatabaseConfiguration(ctx);

        if (dbConfig == null) {
            return null;
        }

        AdminEventDbProvider dbProvider = new AdminEventDbProvider();

        // The result for the true flag is stored as the admin event count and the result for false
        // as the total event count. Each call runs its own query.
        int adminCount = dbProvider.getTotalEventCount(ctx, true);
        int count = dbProvider.getTotalEventCount(ctx, false);

        String message;
        // A GREEN database shows the localized status text. Any other color shows the monitor's
        // own error text in its place.
        if (monitor.getStatus().equals(AdminMonitorStatus.GREEN)) {
            message = Util.getLocalizedServiceStatus(monitor.getStatus());
        } else {
            message = monitorClass.getError();
        }

        DatabaseServerDetail details = new DatabaseServerDetail();

        details.setStatus(monitor);
        // The version is a fixed localized string, not a value read from the database server.
        details.setVersion(Util.getString("InfoDatabaseNoVersion"));
        details.setServerName(monitor.getName());
        details.setMessage(message);
        details.setDatabaseConfig(dbConfig);
        details.setAdminEventCount(adminCount);
        details.setTotalEventCount(count);

        return details;
    }

    /**
     * Gives an empty list, never null, when the monitor has no VC identities. Ids whose monitor
     * has gone since the identity list was read are left out.
     */
    public List getVcServerStatus(VDIContext ctx) {
        List serverList = new ArrayList();

        List vcList = viewMonitor.getVCMonitorIdentities();
        if (vcList == null) {
            return serverList;
        }

        Iterator iter = vcList.iterator();
        while (iter.hasNext()) {
            String id = (String) iter.next();
            ServiceMonitorData data = buildVcServerData(id);
            if (data != null) {
                serverList.add(data);
            }
        }

        return serverList;
    }

    public VirtualCenterServerDetail getVcServerDetail(VDIContext ctx, String vcId) throws ADAMServerException {
        return buildVcServerDetail(ctx, vcId);
    }

    public List getSviServerStatus(VDIContext ctx) {
        List serverList = new ArrayList();
        HashSet urlSet = new HashSet();

        List vcList = viewMonitor.getVCMonitorIdentities();
        if (vcList == null) {
            return serverList;
        }

        Iterator iter = vcList.iterator();
        while (iter.hasNext()) {
            String id = (String) iter.next();
            ServiceMonitorData data = buildSviServerData(ctx, id, urlSet);
            if (data != null) {
                serverList.add(data);
            }
        }

        return serverList;
    }

    public ViewComposerServerDetail getSviServerDetail(VDIContext ctx, String vcId) throws ADAMServerException {
        return buildViewComposerDetail(ctx, vcId);
    }

    /**
     * A broker that cannot be read from LDAP is logged and skipped, so one failing entry does not
     * stop the rest of the list.
     */
    public List getConnectionServerStatus(VDIContext ctx) {
        List serverList = new ArrayList();

        List cbList = viewMonitor.getCBMonitorIdentities();
        if (cbList == null) {
            return serverList;
        }

        Iterator iter = cbList.iterator();
        while (iter.hasNext()) {
            String id = (String) iter.next();
            ConnectionBroker broker = null;
            try {
                broker = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(ctx,
                        id);
            } catch(ADAMServerException e1) {
                // we failed to get the connection broker, ignore it
            }
            if (broker == null) {
                logger.warn("Failed to get connection broker (" + id + ") from LDAP.");
                continue;
            }
            
            ServiceMonitorData data = buildConnectionServerData(ctx, id, broker);
            if (data != null) {
                serverList.add(data);
            }
        }

        return serverList;
    }

    /**
     * Needs a CB monitor, an LDAP broker entry and a summary, and gives null if any of them is
     * missing. The broker lookup can throw ADAMServerException.
     */
    public ConnectionServerDetail getConnectionServerDetail(VDIContext ctx, String cbId) throws ADAMServerException {
        CBMonitor monitor = viewMonitor.getCBMonitor(cbId);
        if (monitor == null) {
            return null;
        }

        ConnectionBroker broker = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(ctx, cbId);
        if (broker == null) {
            return null;
        }

        ServiceMonitorData data = buildConnectionServerData(ctx, cbId, broker);
        if (data == null) {
            return null;
        }

        String message;
        // This matches buildConnectionServerData, which turns NOT_FOUND into GRAY only for brokers
        // whose version number is below 450. Those servers get the "old version" text and not the
        // plain status text.
        if ((data.getStatus() == AdminMonitorStatus.GRAY) && (broker.getConnectionServerVersionNumber() < 450)) {
            message = Util.getString("ConnectionBrokerStatusOldVersion", null);
        } else {
            message = Util.getLocalizedServiceStatus(data.getStatus());
        }

        String version = monitor.getSoftwareVersion();
        int numSessions = monitor.getNumSessions();

        List emptyList = new ArrayList();

        ConnectionServerDetail details = new ConnectionServerDetail();
        details.setStatus(data);
        details.setVersion(version);
        details.setServerName(data.getName());
        List statusInfoList = monitor.getStatusInfo();

        // Comanager health is computed again here from the same status list and the broker's own
        // bypass flags, so the summary and the detail agree.
        ComanagerHealth comanagerHealth = getComanagerHealth(statusInfoList,
                                                             broker.isAllowBypassAppBlastGateway(),
                                                             broker.isAllowBypassPCoIPGateway());
        if (ComanagerHealth.OK != comanagerHealth) {
            String comgrMessage = getComanagerHealthMessage(comanagerHealth);
            if (comgrMessage != null) {
                // If the CB health is non-green, combine messages
                if (data.getStatus() != AdminMonitorStatus.GREEN) {
                    // The gateway text is only appended when the summary is not GREEN, and it is
                    // joined with no separator.
                    message = message + comgrMessage;
                }
            }
        }

        details.setMessage(message);

        // Certificate facts come from the SG monitor registered under the same id as the
        // connection server. If there is none, these fields keep the detail object's defaults.
        SGMonitor sgMonitorClass = viewMonitor.getSGMonitor(cbId);
        if (sgMonitorClass != null) {
            // A certificate counts as present when the monitor reported any non-blank validity
            // string, and as valid only for the exact string "true". The default-certificate check
            // alone ignores case.
            details.setCertPresent(StringUtils.isNotBlank(sgMonitorClass.getCertValid()));
            details.setCertValid(StringUtils.equals("true", sgMonitorClass.getCertValid()));
            // A thumbprint match is always reported as false for connection server certificates.
            details.setCertThumbprintMatched(false);
            details.setCertStarts(sgMonitorClass.getCertStarts());
            details.setCertExpires(sgMonitorClass.getCertExpires());
            details.setCertInvalidReasonStrings(sgMonitorClass.getCertInvalidReasons());
            details.setCertAboutToExpire(StringUtils.equals("true", sgMonitorClass.getCertAboutToExpire()));
            details.setDefaultCert(StringUtils.equalsIgnoreCase("true", sgMonitorClass.getCertIsDefault()));
        }
        details.setBroker(broker);
        // No per-component breakdown is given for connection servers, so an empty list is set.
        details.setComponentDetails(emptyList);
        details.setConnectionCount(numSessions);

        // Replication state is keyed by the broker's CN. It is null when the collector has no
        // entry for that instance.
        LDAPInstanceReplicationInfo replicationInfo = ReplicationStatusCollector.getInstance().getReplicationStatusForInstance(broker.getCN());
        details.setLdapReplicationInfo(replicationInfo);
        return details;
    }

    /**
     * Has the same shape as the other list methods: an empty list when there are no SG identities,
     * and ids without a monitor are skipped.
     */
    public List getSecurityServerStatus(VDIContext ctx) {
        List serverList = new ArrayList();

        List sgList = viewMonitor.getSGMonitorIdentities();
        if (sgList == null) {
            return serverList;
        }

        Iterator iter = sgList.iterator();
        while (iter.hasNext()) {
            String id = (String) iter.next();
            ServiceMonitorData data = buildSecurityServerData(ctx, id);
            if (data != null) {
                serverList.add(data);
            }
        }

        return serverList;
    }

    /**
     * The security server id is also looked up as a ConnectionBroker entry. That entry's
     * connection server name then leads to the paired connection server, whose bypass flags drive
     * the gateway health.
     */
    public SecurityServerDetail getSecurityServerDetail(VDIContext ctx, String sgId) throws ADAMServerException {
        SGMonitor monitor = viewMonitor.getSGMonitor(sgId);
        if (monitor == null) {
            return null;
        }

        ServiceMonitorData data = buildSecurityServerData(ctx, sgId);
        if (data == null) {
            return null;
        }

        ConnectionBroker broker = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(ctx, sgId);
        if (broker == null) {
            return null;
        }

        // The paired connection server may be missing. In that case both bypass flags below count
        // as false, so any unavailable gateway flag in the status list can lower the health.
        ConnectionBroker comanager = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(ctx, broker.getConnectionServerName());

        String message = Util.getLocalizedServiceStatus(data.getStatus());
        String version = monitor.getSoftwareVersion();
        String build = monitor.getSoftwareBuild();
        // Three separate session counts are read: tunnel sessions, all sessions, and PCoIP
        // sessions through the secure gateway.
        int tunnelCount = monitor.numTunnelSessions();
        int connCount = monitor.numTotalSessions();
        int pcoipPsgConnCount = monitor.numPCoIPSessions();

        List emptyList = new ArrayList();

        SecurityServerDetail details = new SecurityServerDetail();
        details.setStatus(data);
        details.setVersion(version);
        details.setBuildNumber(build);
        details.setServerName(data.getName());
        List statusInfoList = monitor.getStatusInfo();
        ComanagerHealth comanagerHealth = getComanagerHealth(statusInfoList,
                                                             (comanager != null) && comanager.isAllowBypassAppBlastGateway(),
                                                             (comanager != null) && comanager.isAllowBypassPCoIPGateway());
        if (ComanagerHealth.OK != comanagerHealth) {
            String comgrMessage = getComanagerHealthMessage(comanagerHealth);
            if (comgrMessage != null) {
                // If the SG health is non-green, combine messages
                if (data.getStatus() != AdminMonitorStatus.GREEN) {
                    // As for connection servers, the gateway text is only added to a non-GREEN
                    // message and no separator is inserted.
                    message += comgrMessage;
                }
            }
        }

        details.setMessage(message);
        // The certificate fields are filled the same way as in getConnectionServerDetail, except
        // that they come from this server's own SG monitor. A thumbprint match is likewise always
        // false.
        details.setCertPresent(StringUtils.isNotBlank(monitor.getCertValid()));
        details.setCertValid(StringUtils.equals("true", monitor.getCertValid()));
        details.setCertThumbprintMatched(false);
        details.setCertStarts(monitor.getCertStarts());
        details.setCertExpires(monitor.getCertExpires());
        details.setCertInvalidReasonStrings(monitor.getCertInvalidReasons());
        details.setCertAboutToExpire(StringUtils.equals("true", monitor.getCertAboutToExpire()));
        details.setDefaultCert(StringUtils.equalsIgnoreCase("true", monitor.getCertIsDefault()));
        details.setBroker(broker);
        details.setComponentDetails(emptyList);
        details.setTunnelCount(tunnelCount);
        details.setConnectionCount(connCount);
        details.setConnectionCountPSG(pcoipPsgConnCount);
        details.setIpSecRulesActiveStatus(monitor.getIPsecRulesActiveStatus());

        return details;
    }

    /**
     * Transfer servers have no certificate or gateway checks. An entry is GREEN when the monitor
     * reports itself alive and RED otherwise.
     */
    public List getTransferServerStatus(VDIContext ctx) {
        List serverList = new ArrayList();

        List tsList = viewMonitor.getTSMonitorIdentities();
        if (tsList == null) {
            return serverList;
        }

        Iterator iter = tsList.iterator();
        while (iter.hasNext()) {
            String id = (String) iter.next();
            TSMonitor tsImpl = viewMonitor.getTSMonitor(id);
            ServiceMonitorData data = null;
            if (tsImpl != null) {
                // The display name is read from the monitor's property bag under "name", and the
                // id is passed as the second argument.
                PropertyBag props = tsImpl.toPropertyBag();
                String name = props.get("name", id);

                data = new ServiceMonitorData();
                data.setId(id);
                data.setName(name);

                if (tsImpl.isAlive()) {
                    data.setStatus(AdminMonitorStatus.GREEN);
                } else {
                    data.setStatus(AdminMonitorStatus.RED);
                }
            }

            if (data != null) {
                serverList.add(data);
            }
        }

        return serverList;
    }

    /**
     * Builds the whole domain map again on every call. The map is keyed by domain name, so the id
     * here must be a domain name, and an unknown name gives null.
     */
    public DomainServerDetail getDomainServerDetail(VDIContext ctx, String id) {
        Map domainServers = buildDomainServerMap();
        return (DomainServerDetail) domainServers.get(id);
    }

    /**
     * Gives one entry per distinct domain name, in HashMap iteration order, which is not stable.
     * An empty list means there are no domain monitors.
     */
    public List getDomainServerStatus(VDIContext ctx) {
        List domains = new ArrayList();

        Map domainServers = buildDomainServerMap();
        for (Iterator iter = domainServers.values().iterator(); iter.hasNext();) {
            DomainServerDetail detail = (DomainServerDetail) iter.next();
            domains.add(detail.getStatus());
        }

        return domains;
    }

    /**
     * Each domain monitor, one per monitor id, reports health for every domain it can see, so the
     * same domain can arrive several times. A later report replaces the stored one only when
     * AdminMonitorStatus.compare(stored, later) is negative. On equal colors the first report
     * stays.
     */
    private Map buildDomainServerMap() {
        Map domainServers = new HashMap();

        List domainList = viewMonitor.getDomainMonitorIdentities();
        if (domainList == null) {
            return domainServers;
        }

        for (Iterator iterDomains = domainList.iterator(); iterDomains.hasNext();) {
            String id = (String) iterDomains.next();
            DomainMonitor monitor = viewMonitor.getDomainMonitor(id);

            if (monitor != null) {
                List ddpInfoList = monitor.getDomainHealth();
                for (Iterator iterDomainInfo = ddpInfoList.iterator(); iterDomainInfo.hasNext();) {
                    DomainInfo domainInfo = (DomainInfo) iterDomainInfo.next();
                    DomainServerDetail detail = buildDomainServerDetail(id, domainInfo);
                    // The key is the server name, and buildDomainServerDetail sets it to the
                    // domain name.
                    DomainServerDetail currentDetail = (DomainServerDetail) domainServers.get(detail.getServerName());

                    if (currentDetail != null) {
                        if (AdminMonitorStatus.compare(currentDetail.getStatus().getStatus(),
                                                       detail.getStatus().getStatus()) < 0) {
                            // update
                            domainServers.put(detail.getServerName(), detail);
                        }
                    } else {
                        // insert
                        domainServers.put(detail.getServerName(), detail);
                    }
                }
            }
        }

        return domainServers;
    }

    /**
     * brokerName is the id of the domain monitor that reported this domain. It is kept on the
     * detail so the dashboard can show which monitor's view won.
     */
    private static DomainServerDetail buildDomainServerDetail(String brokerName, DomainInfo domainInfo) {

        ServiceMonitorData monitorData = new ServiceMonitorData();
        monitorData.setId(domainInfo.getDomainName());
        monitorData.setName(domainInfo.getDomainName());

        // Maps OK to GREEN, WARN to YELLOW and UNKNOWN to GRAY. Any other state, including ones
        // added later, falls through to RED.
        switch (domainInfo.getState()) {
            case OK:
                monitorData.setStatus(AdminMonitorStatus.GREEN);
                break;
            case WARN:
                monitorData.setStatus(AdminMonitorStatus.YELLOW);
                break;
            case UNKNOWN:
                monitorData.setStatus(AdminMonitorStatus.GRAY);
                break;
            default:
                monitorData.setStatus(AdminMonitorStatus.RED);
                break;
        }

        String statusMessage = Util.getLocalizedDomainStatus(domainInfo.getState());
        String connection = Util.getLocalizedDomainConnectionString(domainInfo.getContactable());
        String trustType = Util.getLocalizedDomainTrustString(domainInfo.getTrustType());

        DomainServerDetail detail = new DomainServerDetail();

        detail.setStatus(monitorData);
        detail.setVersion(Util.getString("InfoDomainNoVersion"));
        detail.setServerName(monitorData.getName());
        detail.setMessage(statusMessage);
        detail.setBrokerName(brokerName);
        detail.setNetworkConnectivity(connection);
        detail.setTrustRelationship(trustType);

        return detail;
    }

    /**
     * Only the first database monitor identity is looked at. A null or empty identity list, or a
     * missing monitor, gives null.
     */
    private ServiceMonitorData buildDatabaseServerData(VDIContext ctx) {
        List databaseList = viewMonitor.getDBMonitorIdentities();

        if (databaseList == null || databaseList.size() <= 0) {
            return null;
        }
        // Only the first database monitor is used
        String id = (String) databaseList.get(0);
        DBMonitor monitor = viewMonitor.getDBMonitor(id);

        if (monitor == null) {
            return null;
        }

        // the user is allowed to not configure an events database, so check
        // whether one is configured before reporting the connection state
        ServiceMonitorData data = new ServiceMonitorData();
        data.setId(id);

        // When the first monitor tracks the events database, the configured databases are listed
        // first. A listing that throws counts the same as an empty list and gives a YELLOW entry
        // named with the "not configured" warning.
        if (id.equals(DBMonitor.TrackerObjects.EVENTS_DATABASE.toString())) {

            List dbList = null;
            try {
                dbList = AdamEventsDatabaseManager.getInstance().getAll(ctx);
            } catch (Exception e) {
                // just pass through
            }
            // no events database is configured
            if (dbList == null || dbList.isEmpty()) {
                data.setName(Util.getString("WarnDatabaseNotConfigured"));
                data.setStatus(AdminMonitorStatus.YELLOW);
                return data;
            }
            // an events database is configured, so fall through
            // to the connected check below
        }
        
        // Once a database is known to be configured, the color depends only on whether the monitor
        // reports a live connection.
        data.setName(monitor.getDatabaseServer());

        if (monitor.isConnected()) {
            data.setStatus(AdminMonitorStatus.GREEN);
        } else {
            data.setStatus(AdminMonitorStatus.RED);
        }

        return data;
    }

    /**
     * Maps the VC state the same way as SAML authenticators, then applies the certificate result.
     * For example, OK with a blank validity string becomes GRAY. Validity "false" with a matched
     * thumbprint that is about to expire becomes YELLOW. Validity "false" with no thumbprint match
     * becomes RED.
     */
    private ServiceMonitorData buildVcServerData(String id) {
        VCMonitor monitor = viewMonitor.getVCMonitor(id);
        if (null == monitor) {
            return null;
        }

        ServiceMonitorData data = new ServiceMonitorData();
        data.setId(id);
        data.setName(monitor.getURL());

        switch (monitor.getCurrentState()) {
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

        // A RED entry is never raised by the certificate checks. A GRAY entry with an invalid,
        // unmatched certificate is lowered to RED.
        if (data.getStatus() != AdminMonitorStatus.RED) {
            if (StringUtils.isBlank(monitor.getCertValid())) {
                data.setStatus(AdminMonitorStatus.GRAY);
            } else if ( StringUtils.equals("true", monitor.getCertValid())
                     || StringUtils.equals("true", monitor.getCertThumbprintMatched()) ) {
                // Well known or thumbprint matched. Continue
                if (StringUtils.equals("true", monitor.getCertAboutToExpire())) {
                    data.setStatus(AdminMonitorStatus.YELLOW);
                }
            } else {
                data.setStatus(AdminMonitorStatus.RED);
            }
        }

        return data;
    }

    /**
     * Gives null when there is no monitor, summary or LDAP VC entry. Then it counts the pools on
     * this VC and the VM entries in those pools, then checks the VC connection live. Lookup
     * failures come back as ADAMServerException.
     */
    private VirtualCenterServerDetail buildVcServerDetail(VDIContext ctx, String vcId) throws ADAMServerException {
        VCMonitor monitor = viewMonitor.getVCMonitor(vcId);
        if (null == monitor) {
            return null;
        }

        ServiceMonitorData data = buildVcServerData(vcId);
        if (null == data) {
            return null;
        }

        VCManager vcm = VCManager.getInstance();
        VC vc = vcm.getVCById(ctx, vcId);
        if (null == vc) {
            return null;
        }

        String status = Util.getLocalizedServiceStatus(data.getStatus());
        String version = monitor.getVersion();
        String apiVersion = monitor.getApiVersion();

        AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();
        // The VM total needs one LDAP query per pool. For example, three pools with 10, 0 and 5
        // VMs give a pool count of 3 and a desktop count of 15.
        List poolList = inventoryManager.getPoolsForVc(ctx, vc.getId());

        int numPools = poolList.size();
        int numVms = 0;

        Iterator poolIter = poolList.iterator();
        while (poolIter.hasNext()) {
            DesktopPool pool = (DesktopPool) poolIter.next();
            List adamVms = AdamVMManager.getInstance().getByPoolId(ctx, pool.getId());
            numVms += adamVms.size();
        }

        VirtualCenterServerDetail details = new VirtualCenterServerDetail();
        details.setStatus(data);
        details.setVersion(version);
        details.setServerName(data.getName());
        details.setMessage(status);

        // The validity and thumbprint flags are true only for the exact string "true". Certificate
        // presence is decided by the connection test below, not here.
        details.setCertValid(StringUtils.equals("true", monitor.getCertValid()));
        details.setCertThumbprintMatched(StringUtils.equals("true", monitor.getCertThumbprintMatched()));
        details.setCertStarts(monitor.getCertStarts());
        details.setCertExpires(monitor.getCertExpires());
        details.setCertInvalidReasonStrings(monitor.getCertInvalidReasons());
        details.setCertAboutToExpire(StringUtils.equals("true", monitor.getCertAboutToExpire()));
                
        details.setVc(vc);
        details.setApiVersion(apiVersion);
        details.setPoolCount(numPools);
        details.setDesktopCount(numVms);

        // certPresent is set when the connection validates, or when it fails
        // with an SSL handshake error inside a web service error
        try {
            // Connects to the VC with the stored name, port and credentials. Certificate presence
            // is set on success, and also when the failure is an SSL handshake error inside a web
            // service error, so that a rejected certificate still counts as present. Any other
            // VCServerException leaves the field at its default.
            vcm.validateVCConnection(vcId, vc.getServerName(), vc.getPort(), vc.getUserName(), vc.getPassword());
            details.setCertPresent(StringUtils.isNotBlank(monitor.getCertValid()));
        } catch (VCServerException e) {
            Throwable sehe = e.getCause();
            if (sehe instanceof WebServiceException) {
                Throwable excep = sehe.getCause();
                if (excep instanceof SSLHandshakeException) {
                    details.setCertPresent(StringUtils.isNotBlank(monitor.getCertValid()));
                }
            }
        }
        return details;
    }

    /**
     * Gives null when the VC is missing, does not use SVI, has no SVI URL, or its URL was already
     * seen in urlSet. Otherwise it probes the service. A lookup failure or malformed URL gives
     * GRAY and a web service failure gives RED. When getVCById throws, the returned entry has a
     * GRAY status but no id or name.
     */
    private ServiceMonitorData buildSviServerData(VDIContext ctx, String id, HashSet urlSet) {


        ServiceMonitorData data = new ServiceMonitorData();
        String urlKey = null;
        try {
            VC vc = VCManager.getInstance().getVCById(ctx, id);
            if ((vc == null) || !vc.isUseSVI() || vc.getSviURL() == null) {
                // Do not treat invalid SVI address config as error.
                return null;
            }
            // Check if the same SVI URL has already been tracked 
            urlKey = vc.getSviURL().toLowerCase();
            if (urlSet != null && urlSet.contains(urlKey)) {
                return null;
            }
            data.setId(id);
            String fullEntry = vc.getSviURL();
            data.setName(fullEntry);
            SVIConnection sviConnection = new SVIConnection(vc);
            // The version returned is thrown away. The call only proves the service answers, and a
            // failure shows up as the WebServiceException handled below.
            sviConnection.getSVIService().getVersion();
            // A scratch detail object collects the certificate health so that its about-to-expire
            // flag can decide between YELLOW and GREEN. If no composer monitor matches the URL,
            // the flag keeps its default.
            ViewComposerServerDetail detail = new ViewComposerServerDetail();
            applyComposerCertHealth(ctx, detail, vc.getSviURL());
            if (detail.getCertAboutToExpire()) {
                data.setStatus(AdminMonitorStatus.YELLOW);
            } else {
                data.setStatus(AdminMonitorStatus.GREEN);
            }

            return data;
        } catch(ADAMServerException e1) {
            // we failed to get the vc, ignore it
            data.setStatus(AdminMonitorStatus.GRAY);
        } catch(MalformedURLException mue) {
            /*
             * Malformed URL, cannot be used for a connection, ignore
             */
            data.setStatus(AdminMonitorStatus.GRAY);
        } catch(WebServiceException wse) {
            // we can't read the svi, but it might still be valid, so flag an error,
            // but don't fail the whole query
            logger.error("Error encountered in detecting composer health - " + wse.getMessage());
            data.setStatus(AdminMonitorStatus.RED);
        } finally {
            // The key is recorded on every path, including failures and the early returns, so a
            // later VC with the same URL is not probed again in this pass.
            if (urlSet != null) {
                // Set was provided, add URL for later comparison
                urlSet.add(urlKey);
            }
        }

        return data;
    }

    /**
     * Searches the composer monitors one by one for an exact, case-sensitive URL match and returns
     * the first one. It gives null when there are no identities or no match.
     */
    private ComposerMonitor findComposerMonitor(String url) {
        List list = viewMonitor.getComposerMonitorIdentities();
        if (list == null || list.size() == 0) {
            return null;
        }

        ComposerMonitor composerImpl = null;
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            String id = (String) iter.next();
            ComposerMonitor monitor = viewMonitor.getComposerMonitor(id);
            if (monitor == null) continue;

            if (StringUtils.equals(monitor.getURL(), url)) {
                composerImpl = monitor;
                break;
            }
        }

        return composerImpl;
    }

    /**
     * Passes a null set, so no duplicate check applies and the summary is always built for this
     * VC. The VC is read again because the summary does not carry it. Version fields stay unset if
     * the about-info call fails for a reason other than a certificate.
     */
    private ViewComposerServerDetail buildViewComposerDetail(VDIContext ctx, String vcId) throws ADAMServerException {
        ServiceMonitorData data = buildSviServerData(ctx, vcId, null);
        if (null == data) {
            return null;
        }

        VC vc = VCManager.getInstance().getVCById(ctx, vcId);
        if (vc == null || !vc.isUseSVI() || vc.getSviURL() == null) {
            // Do not treat invalid SVI address config as error.
            return null;
        }

        ViewComposerServerDetail detail = new ViewComposerServerDetail();
        detail.setVc(vc);

        detail.setServerName(data.getName());

        try {
            SVIConnection sviConnection = new SVIConnection(vc);
            SviService svi = sviConnection.getSVIService();
            AboutInfo info = svi.getAboutInfo();

            String version = info.getProductVersion();
            String apiVersion = info.getApiVersion();
            String minVcVersion = info.getMinVcVersion();
            String minEsxVersion = info.getMinEsxVersion();
            String buildNumber = info.getBuild();

            detail.setVersion(version);
            detail.setBuildNumber(buildNumber);
            detail.setApiVersion(apiVersion);
            detail.setMinVcVersion(minVcVersion);
            // Both maximum supported versions are fixed at "5.0.0" whatever the service reports.
            detail.setMaxVcVersion("5.0.0");
            detail.setMinEsxVersion(minEsxVersion);
            detail.setMaxEsxVersion("5.0.0");
            applyComposerCertHealth(ctx, detail, vc.getSviURL());
        } catch (WebServiceException wse) {
            InvalidCertificateException icEx = null;
            // The certificate can sit at three depths. The SSL handshake exception's cause is
            // either an InvalidCertificateException, or a mismatched-thumbprint or
            // no-trusted-thumbprint exception whose own cause is one. Any other cause leaves the
            // certificate fields alone.
            SSLHandshakeException shEx = VCUtils.getSSLHandshakeException(wse);
            if (shEx != null) {
                Throwable cause = shEx.getCause();
                if (cause instanceof InvalidCertificateException) {
                    icEx = (InvalidCertificateException) cause;
                } else if (cause instanceof MismatchedThumbprintException) {
                    MismatchedThumbprintException mtpEx = (MismatchedThumbprintException) cause;
                    icEx = mtpEx.getCause();
                } else if (cause instanceof NoTrustedThumbprintException) {
                    NoTrustedThumbprintException untEx = (NoTrustedThumbprintException) cause;
                    icEx = untEx.getCause();
                }
            }
            if (icEx != null) {
                applyInvalidCertificate(ctx, detail, icEx);
            }
        } catch (Exception ee) {
        }

        // Status and message always come from the summary, even when the about-info call failed
        // and the version fields are empty.
        String status = Util.getLocalizedServiceStatus(data.getStatus());
        detail.setMessage(status);
        detail.setStatus(data);

        return detail;
    }
    
    /**
     * Copies certificate health from the composer monitor whose URL matches. It returns quietly
     * when there is no monitor or no health info, and any exception is only logged at debug level.
     * The about-to-expire check compares the milliseconds left against the warning window in days,
     * multiplied by 86,400,000.
     */
    private void applyComposerCertHealth(VDIContext ctx, ViewComposerServerDetail detail, String sviUrl) {
        try {
            ComposerMonitor sviServer = findComposerMonitor(sviUrl);
            if ( sviServer == null ) {
                // Certificate health unknown
                return;
            }

            ComposerMonitor.CertHealthInfo certInfo = sviServer.getCertHealth();
            if ( certInfo == null ) {
                return;
            }

            detail.setCertValid(StringUtils.equals("true", certInfo.getCertValid()));
            detail.setCertThumbprintMatched(StringUtils.equals("true", certInfo.getCertThumbprintMatched()));

            if (certInfo.getCertStarts() != null) {
                detail.setCertStarts(Long.toString(certInfo.getCertStarts()));
            }

            if (certInfo.getCertExpires() != null) {
                detail.setCertExpires(Long.toString(certInfo.getCertExpires()));
            }

            detail.setCertInvalidReasonStrings(certInfo.getCertInvalidReasons());
            detail.setCertPresent(true);
            // A missing expiry time becomes 0. The time left is then negative, so the certificate
            // is reported as about to expire, as is one that has already expired.
            Long certExpiresDate = certInfo.getCertExpires() != null
                    ? certInfo.getCertExpires()
                    : 0L;

            // The warning window defaults to 30 days unless the COMMON configuration gives another
            // value. 30 days is 2,592,000,000 ms, and the arithmetic runs in long because this
            // variable is long.
            long certExpireWarning = 30L;
            try {
                CommonConfiguration commonConfig = ADAMCommonConfigManager
                        .Factory.getInstance().getById(ctx, "COMMON");
                if (commonConfig != null) {
                    certExpireWarning = commonConfig.getCertExpireWarning();
                }
            } catch (ADAMServerException adamEx) {
                logger.debug("Failed to get cert expire warning", adamEx);
            }
            detail.setCertAboutToExpire(
                    ((certExpiresDate - System.currentTimeMillis()) < (certExpireWarning * 24 * 60 * 60 * 1000)));
        } catch (Exception ex) {
            logger.debug("Failed to update certificate health information ", ex);
            return;
        }
    }

    /**
     * Used when the composer connection failed on its certificate. It marks the certificate
     * present, invalid and not thumbprint-matched, takes the validity dates straight from the X509
     * certificate as epoch-millisecond strings, and applies the same warning window as
     * applyComposerCertHealth.
     */
    private static void applyInvalidCertificate(VDIContext ctx, ViewComposerServerDetail detail, InvalidCertificateException icEx) {

        detail.setCertPresent(true);
        detail.setCertValid(false);
        detail.setCertThumbprintMatched(false);

        X509Certificate cert = icEx.getCertificate();

        detail.setCertStarts(Long.toString(cert.getNotBefore().getTime()));
        long certExpiration = cert.getNotAfter().getTime();
        detail.setCertExpires(Long.toString(certExpiration));

        // With the default 30 days, a certificate that expires 20 days from now (1,728,000,000 ms
        // left) is below 2,592,000,000 ms and is flagged as about to expire.
        long certExpireWarning = 30;
        try {
            CommonConfiguration config =
                ADAMCommonConfigManager.Factory.getInstance().getById(ctx, "COMMON");

            if (config != null) {
                certExpireWarning = config.getCertExpireWarning();
            }
        } catch (ADAMServerException e) {
            logger.debug("Failed to get cert expire warning", e);
        }
        detail.setCertAboutToExpire((certExpiration - System.currentTimeMillis()) < (certExpireWarning * 24 * 60 * 60 * 1000));
        detail.setCertInvalidReasons(CertValidationInfo.InvalidReason.formInvalidReasons(icEx));
    }

    /**
     * The status list is checked in a fixed order: NOT_FOUND, then NOT_KNOWN, DOWN and OK, and any
     * other content gives RED. A non-RED result can still be lowered to RED by a replication error
     * or by an unauthenticated-access setup with no default user.
     */
    private ServiceMonitorData buildConnectionServerData(VDIContext ctx, String id, ConnectionBroker cb) {
        CBMonitor monitor = viewMonitor.getCBMonitor(id);
        if (null == monitor) {
            return null;
        }

        ServiceMonitorData data = new ServiceMonitorData();
        data.setId(id);
        data.setName(monitor.getName());

        List ids = monitor.getStatusInfo();
        ComanagerHealth comanagerHealth = getComanagerHealth(ids,
                                                             cb.isAllowBypassAppBlastGateway(),
                                                             cb.isAllowBypassPCoIPGateway());
        // A broker version number of 450 or more turns NOT_FOUND into RED. Older brokers get GRAY,
        // which getConnectionServerDetail explains with the old-version message.
        if (ids.contains(CBMonitor.CBStatus.NOT_FOUND)) {
            if (cb.getConnectionServerVersionNumber() >= 450) {
                // Brokers of version 450 or newer report not found as an error
                data.setStatus(AdminMonitorStatus.RED);
            } else {
                // Older brokers report not found as unknown
                data.setStatus(AdminMonitorStatus.GRAY);
            }
        } else if (ids.contains(CBMonitor.CBStatus.NOT_KNOWN)) {
            data.setStatus(AdminMonitorStatus.GRAY);
        } else if (ids.contains(CBMonitor.CBStatus.DOWN)) {
            data.setStatus(AdminMonitorStatus.RED);
        } else if (ids.contains(CBMonitor.CBStatus.OK)) {
            // all is good so far; check the certificate health reported by
            // the sg monitor with the same id
            boolean ignoreSgCertHealth = false;
            // If the configuration cannot be read, certificate health is counted as usual, because
            // the flag keeps its false default.
            try {
                CommonConfiguration config = ConfigurationManager.Factory.getInstance().getCommonConfiguration(ctx);
                // ignoring certificate health towards overall health
                ignoreSgCertHealth = config.getDisableSGCertDownStatus();
            } catch (ADAMServerException e) {
                // couldn't get configuration, ignore for now
            }

            if (!ignoreSgCertHealth) {
                SGMonitor sgImpl = viewMonitor.getSGMonitor(id);
                if (sgImpl != null) {
                    // A blank validity string means GRAY only when the software version is below
                    // 5.1.0. For example, "5.0.2" with a blank string gives GRAY, while "6.0" with
                    // a blank string fails the next check and gives RED.
                    if ( StringUtils.isBlank(sgImpl.getCertValid())
                            && VCUtils.compareVersions(monitor.getSoftwareVersion(),"5.1.0") < 0 ) {
                        // Certificate health unknown
                        data.setStatus(AdminMonitorStatus.GRAY);
                    } else if (!StringUtils.equals("true", sgImpl.getCertValid())) {
                        data.setStatus(AdminMonitorStatus.RED);
                    } else if (StringUtils.equals("true", sgImpl.getCertAboutToExpire())) {
                        data.setStatus(AdminMonitorStatus.YELLOW);
                    } else {
                        data.setStatus(AdminMonitorStatus.GREEN);
                    }
                } else {
                    // no matching sg monitor, so just indicate success
                    data.setStatus(AdminMonitorStatus.GREEN);
                }
            } else {
                data.setStatus(AdminMonitorStatus.GREEN);
            }

            // The gateway color replaces the current one only when
            // AdminMonitorStatus.compare(current, gateway) is zero or negative. Results of 1 or
            // more keep the current color.
            if (ComanagerHealth.OK != comanagerHealth) {
                AdminMonitorStatus comStatus = toMonitorStatus(comanagerHealth);
                if (AdminMonitorStatus.compare(data.getStatus(), comStatus) > 1) {
                    data.setStatus(data.getStatus());
                } else if (AdminMonitorStatus.compare(data.getStatus(), comStatus) <= 0) {
                    data.setStatus(comStatus);
                }
            }
        } else {
            // we dont know what this status means, but it probably isn't good
            data.setStatus(AdminMonitorStatus.RED);
        }

        // If the status of the CB is still non-RED, check if the replication
        // status for the CB has indicated an error
        // If no replication status is available, the status is left as is
        LDAPInstanceReplicationInfo replicationInfo = null;
        // Replication state is only fetched while the entry is not RED. A missing entry in the
        // collector leaves the color as it is, and only a replication status of RED changes it.
        if ((data.getStatus() != AdminMonitorStatus.RED) && ((replicationInfo = ReplicationStatusCollector.getInstance().getReplicationStatusForInstance(cb.getCN())) != null)) {
            if (replicationInfo.getStatus() == LDAPInstanceReplicationInfo.ReplicationStatus.RED) {
                data.setStatus(AdminMonitorStatus.RED);
            }
        }

        // If the status of the CB is still non-RED, check that unauth is correctly configured
        if (data.getStatus() != AdminMonitorStatus.RED) {
            // An unauthenticated-access setup with no default user gives RED, even if the server
            // is otherwise healthy.
            if (cb.isUnauthenticatedAccess()) {
                if (cb.getDefaultUnauthenticatedUser() == null) {
                    data.setStatus(AdminMonitorStatus.RED);
                }
            }
        }

        return data;
    }

    /**
     * The status list is checked in this order: NOT_RESPONDING gives RED, NOT_KNOWN gives GRAY,
     * and OK gives a certificate-based color adjusted for gateway health. Anything else gives RED.
     * Two later passes can lower a non-RED entry for certificate or IPsec state.
     */
    private ServiceMonitorData buildSecurityServerData(VDIContext ctx, String id) {
        SGMonitor monitor = viewMonitor.getSGMonitor(id);
        if (null == monitor) {
            return null;
        }

        ServiceMonitorData data = new ServiceMonitorData();
        data.setId(id);
        // The comparison is zero only for an empty hostname, which then gets the localized
        // "Unknown" name.
        if ( monitor.getHostname().compareToIgnoreCase("") == 0 ) {
            // last resort check. the hostname will be populated under normal circumstances. 
            data.setName(Util.getString("Unknown"));
        } else {
            data.setName(monitor.getHostname());
        }

        List ids = monitor.getStatusInfo();
        // The paired connection server supplies the bypass flags. When it cannot be found, both
        // flags count as false.
        ConnectionBroker broker = findSecurityServerBroker(ctx, id);
        ComanagerHealth comanagerHealth = getComanagerHealth(ids,
                                                             (broker != null) && broker.isAllowBypassAppBlastGateway(),
                                                             (broker != null) && broker.isAllowBypassPCoIPGateway());
        if (ids.contains(SGMonitor.SGStatus.NOT_RESPONDING)) {
            data.setStatus(AdminMonitorStatus.RED);
        } else if (ids.contains(SGMonitor.SGStatus.NOT_KNOWN)) {
            data.setStatus(AdminMonitorStatus.GRAY);
        } else if (ids.contains(SGMonitor.SGStatus.OK)) {
            boolean ignoreSgCertHealth = false;
            try {
                CommonConfiguration config = ConfigurationManager.Factory
                        .getInstance().getCommonConfiguration(ctx);
                // ignoring certificate health towards overall health
                ignoreSgCertHealth = config.getDisableSGCertDownStatus();
            } catch (ADAMServerException e) {
                // couldn't get configuration, ignore for now
            }

            if (!ignoreSgCertHealth) {
                // Unlike connection servers, this check ignores the software version, so a blank
                // validity string gives RED here.
                if (!StringUtils.equals("true", monitor.getCertValid())) {
                    data.setStatus(AdminMonitorStatus.RED);
                } else {
                    data.setStatus(AdminMonitorStatus.GREEN);
                }
            } else {
                data.setStatus(AdminMonitorStatus.GREEN);
            }

            // The gateway color is merged the same way as for connection servers: it replaces the
            // current one only when compare(current, gateway) is zero or negative.
            if (ComanagerHealth.OK != comanagerHealth) {
                AdminMonitorStatus comStatus = toMonitorStatus(comanagerHealth);
                if (AdminMonitorStatus.compare(data.getStatus(), comStatus) > 1) {
                    data.setStatus(data.getStatus());
                } else if (AdminMonitorStatus.compare(data.getStatus(), comStatus) <= 0) {
                    data.setStatus(comStatus);
                }
            }
        } else {
            // we dont know what this status means, but it probably isn't good
            data.setStatus(AdminMonitorStatus.RED);
        }
        
        // This second certificate pass runs whatever the disable-certificate-status setting is. It
        // can turn an old server with a blank validity string to GRAY, an invalid certificate to
        // RED, or one about to expire to YELLOW.
        if (data.getStatus() != AdminMonitorStatus.RED) {
            if (StringUtils.isBlank(monitor.getCertValid())
                    && VCUtils.compareVersions(monitor.getSoftwareVersion(),"5.1.0") < 0 ) {
                // Certificate health unknown
                data.setStatus(AdminMonitorStatus.GRAY);
            } else if (!StringUtils.equals("true", monitor.getCertValid())) {
                data.setStatus(AdminMonitorStatus.RED);
            } else if (StringUtils.equals("true", monitor.getCertAboutToExpire())) {
                data.setStatus(AdminMonitorStatus.YELLOW);
            }
        }
        
        if (data.getStatus() != AdminMonitorStatus.RED) {
            // red alert when ipsec rules are not active
            SGMonitor.IPsecStatus status = monitor.getIPsecRulesActiveStatus();
            // Any of the three inactive IPsec states gives RED. Any other IPsec value leaves the
            // color unchanged.
            if (status.equals(SGMonitor.IPsecStatus.IPSEC_INACTIVE) ||
                status.equals(SGMonitor.IPsecStatus.IPSEC_SS_INACTIVE) ||
                status.equals(SGMonitor.IPsecStatus.IPSEC_CS_INACTIVE)) {
                data.setStatus(AdminMonitorStatus.RED);
            }
        }

        return data;
    }

    /**
     * At every call site the second argument is the broker's app-blast bypass flag and the third
     * is its PCoIP bypass flag. Both gateways count as down only if neither bypass is allowed and
     * both flags of one enum, SG or CB, are present. For example, a CB PSG flag with an SG BSG
     * flag and no bypass gives BSG_NOT_WORKING, because the BSG check comes first. A null list
     * gives OK.
     */
    private static ComanagerHealth getComanagerHealth(List ids,
                                                      boolean securityServerAssociated,
                                                      boolean securityGatewayAssociated) {
        ComanagerHealth comanagerHealth = ComanagerHealth.OK;
        if (ids != null) {
            if (!securityServerAssociated && !securityGatewayAssociated &&
                ( (ids.contains(SGMonitor.SGStatus.PSG_NOT_AVAILABLE)
                   && ids.contains(SGMonitor.SGStatus.BSG_NOT_AVAILABLE))
                  || (ids.contains(CBMonitor.CBStatus.PSG_NOT_AVAILABLE)
                      && ids.contains(CBMonitor.CBStatus.BSG_NOT_AVAILABLE)) ) ) {
                // With CB PSG and BSG flags, blast bypass allowed and PCoIP bypass not allowed,
                // this branch and the next one fail and the result is PSG_NOT_WORKING.
                comanagerHealth = ComanagerHealth.PSG_AND_BSG_NOT_WORKING;
            } else if (!securityServerAssociated &&
                       (ids.contains(SGMonitor.SGStatus.BSG_NOT_AVAILABLE)
                        || ids.contains(CBMonitor.CBStatus.BSG_NOT_AVAILABLE)) ) {
                       comanagerHealth = ComanagerHealth.BSG_NOT_WORKING;
            } else if (!securityGatewayAssociated &&
                       (ids.contains(SGMonitor.SGStatus.PSG_NOT_AVAILABLE)
                        || ids.contains(CBMonitor.CBStatus.PSG_NOT_AVAILABLE)) ) {
                comanagerHealth = ComanagerHealth.PSG_NOT_WORKING;
            }
        }
        return comanagerHealth;
    }

    /**
     * Looks up the connection server associated with the given security server.
     */
    private static ConnectionBroker findSecurityServerBroker(VDIContext ctx, String serverId) {
        ConnectionBroker broker = null;
        try {
            ConnectionBroker securityServer = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(ctx,
                    serverId);
            if (securityServer == null) {
                return null;
            }
            broker = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(ctx,
                    securityServer.getConnectionServerName());
            if (broker == null) {
                return null;
            }
        } catch (ADAMServerException ade) {
            logger.error(" Error in fetching associated Connection Server for Security Server "
                    + ade.getMessage());
        }
        return broker;
    }

    /**
     * OK and any value not listed keep the GREEN starting value. Only the combined failure gives
     * RED.
     */
    private static AdminMonitorStatus toMonitorStatus(ComanagerHealth comanagerHealth) {
        AdminMonitorStatus health = AdminMonitorStatus.GREEN;
        switch (comanagerHealth) {
            case PSG_AND_BSG_NOT_WORKING:
                health = AdminMonitorStatus.RED;
                break;
            case PSG_NOT_WORKING:
            case BSG_NOT_WORKING:
                health = AdminMonitorStatus.YELLOW;
                break;
        }
        return health;
    }

    /**
     * Gives null for OK. Both single-gateway cases share the yellow message template and differ
     * only in the protocol token passed to it.
     */
    private static String getComanagerHealthMessage(ComanagerHealth comanagerHealth) {
        String message = null;
        switch (comanagerHealth) {
            case PSG_AND_BSG_NOT_WORKING:
                message = Util.getString("SecureGatewayServiceRed", null);
                break;
            case PSG_NOT_WORKING:
                message = Util.getString("SecureGatewayServiceYellow", "PCOIP");
                break;
            case BSG_NOT_WORKING:
                message = Util.getString("SecureGatewayServiceYellow", "BLAST");
                break;
        }
        return message;
    }

    /**
     * Maps the authenticator state the same way as the VC summary. An authenticator with non-empty
     * static metadata keeps its state-derived color without any certificate checks. Otherwise a
     * blank validity string gives GRAY and an unmatched invalid certificate gives RED.
     */
    private ServiceMonitorData buildSamlAuthenticatorData(String id) {

        SAMLAuthenticatorMonitor monitor = viewMonitor.getSAMLAuthenticatorMonitor(id);
        if (null == monitor) {
            return null;
        }

        ServiceMonitorData data = new ServiceMonitorData();
        data.setId(id);
        data.setName(monitor.getLabel());

        switch (monitor.getCurrentState()) {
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

        // StringUtils.isEmpty treats both null and "" as empty, so only real static metadata skips
        // the certificate checks.
        if (!StringUtils.isEmpty(monitor.getStaticMetadata())) {
            return data;
        }

        if (data.getStatus() != AdminMonitorStatus.RED) {
            if (StringUtils.isBlank(monitor.getCertValid())) {
                data.setStatus(AdminMonitorStatus.GRAY);
            } else if ( StringUtils.equals("true", monitor.getCertValid())
                     || StringUtils.equals("true", monitor.getCertThumbprintMatched()) ) {
                // Well known or thumbprint matched. Continue
                if (StringUtils.equals("true", monitor.getCertAboutToExpire())) {
                    data.setStatus(AdminMonitorStatus.YELLOW);
                }
            } else {
                data.setStatus(AdminMonitorStatus.RED);
            }
        }

        return data;
    }

    /**
     * Gives an empty list when there are no SAML identities, and skips ids whose monitor has gone.
     */
    public List getSAMLAuthenticatorsStatus(VDIContext ctx) {
        List authenticatorList = new ArrayList();

        List samlList = viewMonitor.getSAMLAuthenticatorMonitorIdentities();

        if (samlList == null) {
            return authenticatorList;
        }

        Iterator iter = samlList.iterator();
        while (iter.hasNext()) {
            String id = (String) iter.next();
            ServiceMonitorData data = buildSamlAuthenticatorData(id);
            if (data != null) {
                authenticatorList.add(data);
            }
        }
        return authenticatorList;
    }

    /**
     * Gives null when there is no monitor, summary or LDAP authenticator entry. The lookup can
     * throw ADAMServerException.
     */
    public SAMLAuthenticatorDetail getSAMLAuthenticatorDetail(VDIContext ctx, String id) throws ADAMServerException {
        SAMLAuthenticatorMonitor monitor = viewMonitor.getSAMLAuthenticatorMonitor(id);

        if (monitor == null) {
            return null;
        }

        ServiceMonitorData data = buildSamlAuthenticatorData(id);
        if (data == null) {
            return null;
        }

        SAMLAuthenticatorManager manager = SAMLAuthenticatorManager.getInstance();
        SAMLAuthenticator samlAuth = manager.getAuthenticatorById(ctx, id);
        if (samlAuth == null) {
            return null;
        }

        String message = Util.getLocalizedServiceStatus(data.getStatus());
        SAMLAuthenticatorDetail details = new SAMLAuthenticatorDetail();
        details.setStatus(data);
        details.setServerName(data.getName());
        details.setMessage(message);

        // Validity and thumbprint flags need the exact string "true", while presence only needs a
        // non-blank validity string. The certificate facts are copied even when static metadata
        // kept the summary from using them.
        details.setCertValid(StringUtils.equals("true", monitor.getCertValid()));
        details.setCertPresent(StringUtils.isNotBlank(monitor.getCertValid()));
        details.setCertThumbprintMatched(StringUtils.equals("true", monitor.getCertThumbprintMatched()));
        details.setCertStarts(monitor.getCertStarts());
        details.setCertExpires(monitor.getCertExpires());
        details.setCertInvalidReasonStrings(monitor.getCertInvalidReasons());
        details.setCertAboutToExpire(StringUtils.equals("true", monitor.getCertAboutToExpire()));
        details.setSamlAuthenticator(samlAuth);
        return details;
    }
}
