/*
 * Builds health reports for the connectors held in the data-layer store, one report per connector,
 * from live state published in tracker instances. Each connector record names a primary enrollment
 * server and may name a secondary one. For each server the service finds that server's tracker and
 * reads its connection state. It then follows the server's domain list to the connector's domain,
 * and from that domain to its CA servers and the templates they carry. The per-server results for
 * enrollment server, domain, template and each CA server are merged into one status per item, and
 * those statuses into one overall status. Report building runs under the instance lock because it
 * fills shared fields: the local-broker status map and the two tracker instances that later
 * lookups read.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.external.helper.ADDomainHelper;
import com.vmware.vdi.rest.external.model.ADDomainInfo;
import com.vmware.vdi.rest.monitor.entity.TrueSSOMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.TrueSSOMonitorEnums.CertificateServerStatus;
import com.vmware.vdi.rest.monitor.model.TrueSSOMonitorEnums.DomainStatus;
import com.vmware.vdi.rest.monitor.model.TrueSSOMonitorEnums.EnrollmentServerStatus;
import com.vmware.vdi.rest.monitor.model.TrueSSOMonitorEnums.Status;
import com.vmware.vdi.rest.monitor.model.TrueSSOMonitorEnums.TemplateStatus;
import com.vmware.vdi.rest.monitor.model.TrueSSOMonitorInfo;
import com.vmware.vdi.rest.monitor.model.TrueSSOMonitorInfo.CertificateServerDetails;
import com.vmware.vdi.rest.monitor.model.TrueSSOMonitorInfo.EnrollmentServerDetails;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.NVP;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service, so one instance and its mutable fields serve every caller; both the listing and
 * the single lookup build their reports through the synchronized builder.
 */
@Service
public class TrueSSOMonitorService {

    private static final Logger LOGGER = Logger.getLogger(TrueSSOMonitorService.class);

    /**
     * Process-wide tracker registry; the enrollment server trackers and the health tracker are
     * looked up here by name on every report.
     */
    private static final TrackerManager TRACKER_MANAGER = TrackerManager.getInstance();

    /**
     * Store for connector objects, taken from the connector entity definition at construction;
     * both list and GUID lookups go through it.
     */
    private final DALObjectStore connectorStore;
    /**
     * Maps an enrollment server DNS name to the connection state the local broker records for it,
     * for example "Connected". The case-insensitive order makes lookups ignore the case of the DNS
     * name. The map is rebuilt for each report and is only used under the instance lock.
     */
    private final Map<String, String> esDnsName2LocalTrackerStatusMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Tracker instance of the primary enrollment server for the report being built; set by
     * getEnrollmentServerFromTracker and read afterwards when resolving domain, CA and template
     * objects. It keeps the previous report's instance until it is overwritten.
     */
    private TrackerInstance pESTracker;
    /**
     * Counterpart for the secondary enrollment server; only set when a secondary is configured, so
     * for a connector without one it keeps whatever an earlier report stored, though it is then
     * not read.
     */
    private TrackerInstance sESTracker;

    /**
     * Resolves the connector's domain DNS name to a directory domain record; used only to fill in
     * the domain id.
     */
    private final ADDomainHelper adDomainHelper;

    @Autowired
    public TrueSSOMonitorService(DefaultDALContext ctx, ADDomainHelper adDomainHelper) {
        this.connectorStore = TrueSSOMonitorEntityDefinition.CERTIFICATE_SSO_CONNECTOR_DEFN.getObjectStore(ctx);
        this.adDomainHelper = adDomainHelper;
    }

    /**
     * Builds a report for every stored connector and returns them in no particular order, since
     * they pass through a HashSet; reports equal under TrueSSOMonitorInfo's equals collapse into
     * one. A data-layer failure becomes UnexpectedServerException. An enrollment server with no
     * tracker makes the builder throw EntityNotFoundException, which ends the whole listing rather
     * than skipping that connector.
     */
    public List<TrueSSOMonitorInfo> listTrueSSOMonitorInfos() {
        Set<TrueSSOMonitorInfo> retVals = new HashSet<>();

        // try-with-resources closes the paged result even when building a report throws.
        try (DALPagedResult results = connectorStore.list()) {
            results.forEach(po -> retVals.add(getTrueSSOMonitorInfoFromPO(po)));
        } catch (DataLayerException e) {
            LOGGER.debug(SERVER_ERROR_MSG, e);
            throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
        }

        return new ArrayList<TrueSSOMonitorInfo>(retVals);
    }

    /**
     * Looks up one connector by its object GUID and builds its report. A missing object becomes
     * EntityNotFoundException carrying the id; any other data-layer failure becomes
     * UnexpectedServerException.
     */
    public TrueSSOMonitorInfo getTrueSSOMonitorInfo(String id) {
        try {
            DALPartialObject connectorPO = connectorStore.getByObjectGUID(id);

            return getTrueSSOMonitorInfoFromPO(connectorPO);
        } catch (ObjectNotFound e) {
            LOGGER.debug(OBJECT_NOT_FOUND_ERROR_MSG, e);
            throw new EntityNotFoundException("monitor.true-sso.connector.find.error", null, id, e);
        } catch (DataLayerException e) {
            LOGGER.debug(SERVER_ERROR_MSG, e);
            throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
        }
    }

    /**
     * Assembles one report in a fixed order: local status map, enrollment servers, domain,
     * templates, CA servers, then overall state. Later steps depend on earlier ones: the domain,
     * CA and template lookups read the tracker instances stored while the enrollment servers are
     * fetched, and getOverallState reads the statuses set above. A primary server without a
     * tracker throws EntityNotFoundException at once; a secondary one also throws, but only after
     * the primary health has been set.
     */
    private synchronized TrueSSOMonitorInfo getTrueSSOMonitorInfoFromPO(DALPartialObject po) {
        // Reloads the local broker's view of every enrollment server before each connector is
        // evaluated. The map is cleared and refilled each time.
        initializeLocalTrackerStatusMap();

        TrueSSOMonitorInfo info = new TrueSSOMonitorInfo();

        // These stay null when the record holds no DNS name for that server.
        EnrollmentServerDetails primaryESDetails = null;
        EnrollmentServerDetails secondaryESDetails = null;
        // Decided once from the stored secondary DNS name so that every later merge step uses the
        // same answer; while it is false, each merge takes the primary result alone.
        boolean isSecondaryESConfigured = false;

        // Check if Primary ES is available in DB
        String primaryEsDns = (String) po.get(TrueSSOMonitorEntityDefinition.PRIMARY_ENROLLMENT_SERVER_DNS);
        TrackerObject primaryESTrackerObj = null;
        if (primaryEsDns != null) {
            primaryESDetails = new EnrollmentServerDetails();
            // The id is derived from the DNS name through generateUUIDString, not read from the
            // record.
            primaryESDetails.setId(RestStringUtils.generateUUIDString(primaryEsDns));
            primaryESDetails.setDnsName(primaryEsDns);
            // Also stores the primary tracker instance in pESTracker, which the domain and CA
            // lookups below rely on; throws if no tracker exists for this server.
            primaryESTrackerObj = getEnrollmentServerFromTracker(primaryEsDns, true);
        }

        // Check if secondary ES is available in DB
        String secondaryEsDns = (String) po.get(TrueSSOMonitorEntityDefinition.SECONDARY_ENROLLMENT_SERVER_DNS);
        if (secondaryEsDns != null) {
            secondaryESDetails = new EnrollmentServerDetails();
            secondaryESDetails.setId(RestStringUtils.generateUUIDString(secondaryEsDns));
            secondaryESDetails.setDnsName(secondaryEsDns);
            // The secondary tracker itself is fetched further down, after the primary's health has
            // been set.
            isSecondaryESConfigured = true;
        }

        // Set top level information
        info.setId((String) po.get(TrueSSOMonitorEntityDefinition.CERT_SSO_CONNECTOR_OBJECT_GUID));
        info.setName((String) po.get(TrueSSOMonitorEntityDefinition.DISPLAY_NAME));
        info.setEnabled((Boolean) po.get(TrueSSOMonitorEntityDefinition.ENABLED));

        // Check for health of primary ES
        EnrollmentServerStatus pESStatusFromTracker = getEnrollmentServerState(primaryESTrackerObj);
        setEnrollmentServerHealthStatus(primaryESDetails, pESStatusFromTracker);
        info.setPrimaryEnrollmentServer(primaryESDetails);

        // Check for health of secondary ES in its own tracker
        TrackerObject secondaryESTrackerObj = null;
        if (isSecondaryESConfigured) {
            // Stores sESTracker; this must happen before getESDomainsFromTracker is called below
            // for the secondary role.
            secondaryESTrackerObj = getEnrollmentServerFromTracker(secondaryESDetails.getDnsName(), false);
            EnrollmentServerStatus sESstatusFromTracker = getEnrollmentServerState(secondaryESTrackerObj);
            setEnrollmentServerHealthStatus(secondaryESDetails, sESstatusFromTracker);
            info.setSecondaryEnrollmentServer(secondaryESDetails);
        }

        // Populate AD domain information
        info.setAdDomainDnsName((String) po.get(TrueSSOMonitorEntityDefinition.DOMAIN_DNS_NAME));
        // Get primary domain data from primary tracker
        TrackerObject pESDomainObj = getDomainData(info.getAdDomainDnsName(),
                getESDomainsFromTracker(primaryESTrackerObj, true));
        // Get secondary domain data from secondary tracker, using the domain
        // list of the secondary ES
        TrackerObject sESDomainObj = isSecondaryESConfigured
                ? getDomainData(info.getAdDomainDnsName(),
                        getESDomainsFromTracker(secondaryESTrackerObj, false))
                : null;
        // Each side's domain status comes from the domain object that enrollment server reports
        // for the connector's domain; a server that does not list that domain gives a null object
        // and therefore ERROR for that side.
        setDomainHealth(info, pESDomainObj, isSecondaryESConfigured, sESDomainObj);

        // Check for health of Template
        List<TrackerObject> pCertifcateServersObjs = new ArrayList<>();
        // Filled only when the primary server knows the domain; otherwise left empty, so the
        // template and CA checks for that side resolve to ERROR.
        List<TrackerObject> ptemplateObjs = new ArrayList<>();
        if (pESDomainObj != null) {
            populateCertServerAndTemplatesFromTracker(pESDomainObj, true, pCertifcateServersObjs, ptemplateObjs);
        }

        List<TrackerObject> sCertifcateServersObjs = new ArrayList<>();
        List<TrackerObject> stemplateObjs = new ArrayList<>();
        // The secondary lists stay empty when no secondary is configured; the merge steps ignore
        // them in that case.
        if (isSecondaryESConfigured && sESDomainObj != null) {
            populateCertServerAndTemplatesFromTracker(sESDomainObj, false, sCertifcateServersObjs, stemplateObjs);
        }

        // The template name must be set before setTemplateHealth, which reads it back from info.
        info.setTemplateName((String) po.get(TrueSSOMonitorEntityDefinition.TEMPLATE_NAME));
        setTemplateHealth(info, ptemplateObjs, isSecondaryESConfigured, stemplateObjs);

        @SuppressWarnings("unchecked")
        Set<String> certificateServerNames = (Set<String>) po
                .get(TrueSSOMonitorEntityDefinition.CERTIFICATE_SERVER_NAMES);
        // Each configured CA server name gets its own status, merged across both enrollment
        // servers; the list order follows the iteration order of the stored name set.
        info.setCertificateServerDetails(getCertificateServerDetails(certificateServerNames, info.getTemplateName(),
                pCertifcateServersObjs, isSecondaryESConfigured, sCertifcateServersObjs));

        // Set overall state
        info.setStatus(getOverallState(info));

        return info;
    }

    /**
     * Finds the tracker for one enrollment server and the server's own object inside it. Tracker
     * names are compared ignoring case only in the existence check; the instance is then fetched
     * with the key exactly as built. Throws EntityNotFoundException when no tracker matches,
     * before any tracker field is touched. Returns null when the tracker exists but lacks the
     * server object, after still recording the tracker for the primary or secondary role.
     */
    private TrackerObject getEnrollmentServerFromTracker(String esDNSName, boolean isPrimaryES) {
        // Enrollment Server tracker
        String esTrackerName = CertSsoDefs.createEnrollmentServerTopologyTrackerKey(esDNSName);
        boolean isTrackerFound = false;
        // Linear scan over every registered tracker name.
        for (String trackerName : TRACKER_MANAGER.getTrackerNames()) {
            if (trackerName.equalsIgnoreCase(esTrackerName)) {
                isTrackerFound = true;
                break;
            }
        }

        // Check if tracker is found
        if (!isTrackerFound) {
            throw new EntityNotFoundException("monitor.enrollment-server.find.error", null, esDNSName,
                    new ObjectNotFound());
        }

        TrackerInstance esTracker = TRACKER_MANAGER.getTrackerInstance(esTrackerName);
        TrackerObject esObj = esTracker.getTrackerObject(CertSsoDefs.createEnrollmentServerTrackerKey(esDNSName));

        // Set the tracker instance in class variable
        if (isPrimaryES) {
            this.pESTracker = esTracker;
        } else {
            this.sESTracker = esTracker;
        }

        if (esObj == null) {
            LOGGER.debug("Could not find enrollment server in its tracker :" + esDNSName);
            return null;
        }

        return esObj;

    }

    /**
     * Maps a tracker connection state to a status: only exactly "Connected" gives OK, while a null
     * object, a missing state, "Disconnected" or any other text gives ERROR. Unlike most
     * comparisons in this class, the switch matches case-sensitively, so "connected" yields ERROR
     * with a warning.
     */
    private EnrollmentServerStatus getEnrollmentServerState(TrackerObject trackerObj) {
        if (trackerObj == null) {
            LOGGER.warn("tracker object is null");
            return EnrollmentServerStatus.ERROR;
        }

        String trackerConnectionState = trackerObj.getString("connectionstate");
        if (trackerConnectionState == null) {
            LOGGER.warn("Empty tracker connection state value");
            return EnrollmentServerStatus.ERROR;
        }

        EnrollmentServerStatus esTrackerStatus;
        switch (trackerConnectionState) {
        case CERTSSO_CONNECTED_STATUS:
            esTrackerStatus = EnrollmentServerStatus.OK;
            break;
        case CERTSSO_DISCONNECTED_STATUS:
            esTrackerStatus = EnrollmentServerStatus.ERROR;
            break;
        default:
            LOGGER.warn("Unknown tracker connection state value: " + trackerConnectionState);
            esTrackerStatus = EnrollmentServerStatus.ERROR;
        }

        return esTrackerStatus;
    }

    /**
     * A server is OK only when both views agree that it is connected: the status from its own
     * tracker and the status the local broker records in esDnsName2LocalTrackerStatusMap. For
     * example, a tracker status of OK with a local entry of "Disconnected", or with no local
     * entry, gives ERROR. Does nothing when the details are null.
     */
    private void setEnrollmentServerHealthStatus(EnrollmentServerDetails esDetails,
            EnrollmentServerStatus esTrackerStatus) {
        String status = null;
        if (esDetails != null) {
            status = esDnsName2LocalTrackerStatusMap.get(esDetails.getDnsName());
        }

        // An absent entry yields null, which equalsIgnoreCase treats as unequal, so it counts as
        // ERROR; the local comparison ignores case.
        EnrollmentServerStatus esLocalTrackerStatus = CERTSSO_CONNECTED_STATUS.equalsIgnoreCase(status)
                ? EnrollmentServerStatus.OK : EnrollmentServerStatus.ERROR;

        if (esDetails != null) {

            if (esTrackerStatus == esLocalTrackerStatus && esTrackerStatus == EnrollmentServerStatus.OK) {
                esDetails.setStatus(EnrollmentServerStatus.OK);
            } else {
                esDetails.setStatus(EnrollmentServerStatus.ERROR);
            }
        }

    }

    /**
     * Resolves the names in the server's "domains" list to domain objects in that server's
     * tracker, using the instance stored for the given role, so getEnrollmentServerFromTracker
     * must already have run for that role. Names without an object are logged and skipped, and a
     * missing list gives an empty result.
     */
    private List<TrackerObject> getESDomainsFromTracker(TrackerObject esObject, boolean isPrimaryES) {
        if (esObject == null) {
            // Enrollment server is missing from its tracker, so no domains are known
            return new ArrayList<TrackerObject>();
        }
        TrackerInstance esTracker = isPrimaryES ? this.pESTracker : this.sESTracker;
        List<String> domainDnsNames = esObject.getStringList("domains");
        List<TrackerObject> domainObjs = new ArrayList<TrackerObject>();
        if (domainDnsNames != null) {
            for (String domainDnsName : domainDnsNames) {
                TrackerObject domainObj = esTracker
                        .getTrackerObject(CertSsoDefs.createDomainTrackerKey(domainDnsName));
                if (domainObj == null) {
                    LOGGER.debug("Could not find domain object in enrollment server tracker: " + domainDnsName);
                    continue;
                }

                domainObjs.add(domainObj);
            }
        }

        return domainObjs;
    }

    /**
     * Checks run in order: the status must be "Ready", then the enrollment certificate status must
     * not be "NotValid", then the directory state decides, with "OK" giving OK, "Degraded" giving
     * WARN and anything else ERROR. A failing earlier check returns ERROR before the directory
     * state is read. Every comparison ignores case.
     */
    private DomainStatus getDomainHealthState(TrackerObject domainObj) {
        if (domainObj == null) {
            return DomainStatus.ERROR;
        }

        if (!domainObj.getString("status").equalsIgnoreCase("Ready")) {
            return DomainStatus.ERROR;
        }

        String esCertificateStatus = domainObj.getString("enrollcertstatus");
        if (esCertificateStatus.equalsIgnoreCase("NotValid")) {
            return DomainStatus.ERROR;
        }

        String replicationStatus = domainObj.getString("directorystate");
        if (replicationStatus.equalsIgnoreCase("OK")) {
            return DomainStatus.OK;
        }

        if (replicationStatus.equalsIgnoreCase("Degraded")) {
            return DomainStatus.WARN;
        }

        return DomainStatus.ERROR;
    }

    /**
     * Also fills in the domain id when the helper finds a domain with that DNS name; otherwise the
     * id stays unset. The merge follows the rule shared with templates and CA servers: without a
     * secondary, the primary's status is used; both ERROR gives ERROR; neither OK gives WARN; at
     * least one OK gives OK. Example: primary WARN with secondary ERROR gives WARN, and primary
     * ERROR with secondary OK gives OK.
     */
    private void setDomainHealth(TrueSSOMonitorInfo info, TrackerObject primaryESDomainObj,
            boolean isSecondaryEsConfigured, TrackerObject secondaryESDomainObj) {

        // Set AD domain id
        ADDomainInfo adDomainInfo = adDomainHelper.findByDnsName(info.getAdDomainDnsName());
        if (adDomainInfo != null) {
            info.setAdDomainId(adDomainInfo.getId());
        }

        // Check the health status of primary ES AD domain
        DomainStatus primaryStatus = getDomainHealthState(primaryESDomainObj);

        DomainStatus secondaryStatus = isSecondaryEsConfigured ? getDomainHealthState(secondaryESDomainObj) : null;

        // If secondary es is not configured, overall domain health will be
        // same as primary es state irrespective of the health of secondary
        if (!isSecondaryEsConfigured) {
            info.setAdDomainStatus(primaryStatus);
        }
        // If both primary and secondary ES are in error state, overall domain
        // health will be in error state
        else if (primaryStatus == DomainStatus.ERROR && secondaryStatus == DomainStatus.ERROR) {
            info.setAdDomainStatus(DomainStatus.ERROR);
        }
        // If neither ES is in ok state, then overall domain health will be in
        // warn state
        else if ((primaryStatus == DomainStatus.ERROR || primaryStatus == DomainStatus.WARN)
                && (secondaryStatus == DomainStatus.ERROR || secondaryStatus == DomainStatus.WARN)) {
            info.setAdDomainStatus(DomainStatus.WARN);
        }
        // Else, at least one ES is in ok state and overall domain health will
        // be in ok state
        else {
            info.setAdDomainStatus(DomainStatus.OK);
        }

    }

    /**
     * Picks the first domain object whose "dnsname" matches ignoring case; a null or empty list,
     * or no match, gives null.
     */
    private TrackerObject getDomainData(String dnsName, List<TrackerObject> adDomainObjs) {
        if (adDomainObjs != null) {
            return adDomainObjs.stream()
                    .filter(obj -> obj.getString("dnsname").equalsIgnoreCase(dnsName))
                    .findFirst().orElse(null);
        }
        return null;
    }

    /**
     * Finds the first template object whose name matches ignoring case, and gives ERROR if there
     * is none. A status of "SsoOptimal" gives OK, "SsoAble" gives WARN, and anything else gives
     * ERROR.
     */
    private TemplateStatus getTemplateHealthState(String templateName, List<TrackerObject> templateObjects) {
        TrackerObject templateObj = templateObjects.stream()
                .filter(obj -> obj.getString("name").equalsIgnoreCase(templateName)).findFirst()
                .orElse(null);

        if (templateObj == null) {
            return TemplateStatus.ERROR;
        }

        String templateState = templateObj.getString("status");

        if (templateState.equalsIgnoreCase("SsoOptimal")) {
            return TemplateStatus.OK;
        }

        if (templateState.equalsIgnoreCase("SsoAble")) {
            return TemplateStatus.WARN;
        }

        return TemplateStatus.ERROR;
    }

    /**
     * Applies the same merge as setDomainHealth to template statuses. For example, a template that
     * the secondary reports as "SsoOptimal" makes the result OK even if the primary does not list
     * it at all.
     */
    private void setTemplateHealth(TrueSSOMonitorInfo info, List<TrackerObject> pESTemplateObjs,
            boolean isSecondaryEsConfigured, List<TrackerObject> sESTemplateObjs) {

        TemplateStatus primaryStatus = getTemplateHealthState(info.getTemplateName(), pESTemplateObjs);

        TemplateStatus secondaryStatus = isSecondaryEsConfigured
                ? getTemplateHealthState(info.getTemplateName(), sESTemplateObjs) : null;

        // If secondary es is not configured, overall template health will be
        // same as primary es state irrespective of the health of secondary
        if (!isSecondaryEsConfigured) {
            info.setTemplateStatus(primaryStatus);
        }
        // If both primary and secondary ES are in error state, overall template
        // health will be in error state
        else if (primaryStatus == TemplateStatus.ERROR && secondaryStatus == TemplateStatus.ERROR) {
            info.setTemplateStatus(TemplateStatus.ERROR);
        }
        // If neither ES is in ok state, then overall template health will be
        // in warn state
        else if ((primaryStatus == TemplateStatus.ERROR || primaryStatus == TemplateStatus.WARN)
                && (secondaryStatus == TemplateStatus.ERROR || secondaryStatus == TemplateStatus.WARN)) {
            info.setTemplateStatus(TemplateStatus.WARN);
        }
        // Else, at least one ES is in ok state and overall template health
        // will be in ok state
        else {
            info.setTemplateStatus(TemplateStatus.OK);
        }
    }

    /**
     * A CA server is OK only if every check passes, in order: it is found by name in the list, its
     * "templatenames" include the connector's template, its connection state is "Connected", its
     * certificate status is "Valid", and its CA status is "OK". A CA status of "Degraded" gives
     * WARN instead. Every other outcome is ERROR, including a null list. Name and value
     * comparisons ignore case.
     */
    private CertificateServerStatus getCertificateServerHealthState(String certificateServerName, String templateName,
            List<TrackerObject> certicateObjs) {

        if (certicateObjs == null) {
            return CertificateServerStatus.ERROR;
        }

        TrackerObject caObject = certicateObjs.stream()
                .filter(obj -> obj.getString("name").equalsIgnoreCase(certificateServerName))
                .findFirst().orElse(null);

        if (caObject == null) {
            return CertificateServerStatus.ERROR;
        }

        boolean isTemplateFound = false;

        List<String> caTemplateNames = caObject.getStringList("templatenames");
        if (caTemplateNames == null) {
            return CertificateServerStatus.ERROR;
        }

        for (String tmpTemplateName : caTemplateNames) {
            // StringUtils.equalsIgnoreCase tolerates a null entry or a null template name, and
            // treats two nulls as equal.
            if (StringUtils.equalsIgnoreCase(tmpTemplateName, templateName)) {
                isTemplateFound = true;
                break;
            }
        }

        if (!isTemplateFound) {
            return CertificateServerStatus.ERROR;
        }

        String trackerConnectionStatus = caObject.getString("connectionstate");

        if (trackerConnectionStatus == null || !trackerConnectionStatus.equalsIgnoreCase(CERTSSO_CONNECTED_STATUS)) {
            return CertificateServerStatus.ERROR;
        }

        /* if the certificate is not valid, status is error */
        String certificateStatus = caObject.getString("status");
        if (certificateStatus == null || !certificateStatus.equalsIgnoreCase("Valid")) {
            return CertificateServerStatus.ERROR;
        }

        String trackerCaStatus = caObject
                .getString("castatus");
        if (trackerCaStatus == null) {
            return CertificateServerStatus.ERROR;
        }
        if (trackerCaStatus.equalsIgnoreCase("Degraded")) {
            return CertificateServerStatus.WARN;
        }
        if (trackerCaStatus.equalsIgnoreCase("OK")) {
            return CertificateServerStatus.OK;
        }

        return CertificateServerStatus.ERROR;
    }

    /**
     * Merges one CA server's status across both enrollment servers with the same rule used for
     * domains and templates, and returns the result instead of storing it.
     */
    private CertificateServerStatus getCertificateServerHealth(String certificateServerName, String templateName,
            List<TrackerObject> pCertObjects, boolean isSecondaryEsConfigured, List<TrackerObject> sCertObjects) {

        CertificateServerStatus pCertState = getCertificateServerHealthState(certificateServerName, templateName,
                pCertObjects);
        CertificateServerStatus sCertState = isSecondaryEsConfigured
                ? getCertificateServerHealthState(certificateServerName, templateName, sCertObjects) : null;

        // If secondary es is not configured, overall cert health will be same
        // as primary es state irrespective of the health of secondary
        if (!isSecondaryEsConfigured) {
            return pCertState;
        }

        // If both primary and secondary ES are in error state, overall cert
        // health will be in error state
        if (pCertState == CertificateServerStatus.ERROR && sCertState == CertificateServerStatus.ERROR) {
            return CertificateServerStatus.ERROR;

        }
        // If neither ES is in ok state, then overall cert health will be in
        // warn state
        if ((pCertState == CertificateServerStatus.ERROR || pCertState == CertificateServerStatus.WARN)
                && (sCertState == CertificateServerStatus.ERROR || sCertState == CertificateServerStatus.WARN)) {
            return CertificateServerStatus.WARN;
        }
        // Else, at least one ES is in ok state and overall cert health will be
        // in ok state
        else {
            return CertificateServerStatus.OK;
        }

    }

    /**
     * Builds one entry per configured CA server name, each carrying its merged status; an empty
     * name set gives an empty list.
     */
    private List<CertificateServerDetails> getCertificateServerDetails(Set<String> certificateServerNames,
            String templateName, List<TrackerObject> pCertObjects, boolean isSecondaryEsConfigured,
            List<TrackerObject> sCertObjects) {
        List<CertificateServerDetails> certServerDetails = new ArrayList<>();
        for (String certificateServerName : certificateServerNames) {
            CertificateServerDetails certServerInfo = new CertificateServerDetails();
            certServerInfo.setName(certificateServerName);
            certServerInfo.setStatus(getCertificateServerHealth(certificateServerName, templateName, pCertObjects,
                    isSecondaryEsConfigured, sCertObjects));
            certServerDetails.add(certServerInfo);
        }

        return certServerDetails;
    }

    /**
     * Collects one status per area into a set and reports the worst: any ERROR gives ERROR,
     * otherwise any WARN gives WARN, otherwise OK. The enrollment servers count as ERROR only when
     * every configured one is in error, and as WARN when exactly one of two is. Statuses from the
     * different enums are compared through their toString text.
     */
    private Status getOverallState(TrueSSOMonitorInfo info) {
        Set<String> states = new HashSet<>();

        // Check for enrollment server health
        boolean errorFromPri = info.getPrimaryEnrollmentServer()
                .getStatus() == EnrollmentServerStatus.ERROR;

        // A secondary server that has no status is treated as not configured.
        if (info.getSecondaryEnrollmentServer() == null
                || info.getSecondaryEnrollmentServer().getStatus() == null) {
            if (errorFromPri) {
                states.add(Status.ERROR.toString());
            } else {
                states.add(Status.OK.toString());
            }      
        }
        else {
            boolean errorFromSec = info.getSecondaryEnrollmentServer()
                    .getStatus() == EnrollmentServerStatus.ERROR;
            if (errorFromPri && errorFromSec) {
                states.add(Status.ERROR.toString());
            } else if (!errorFromPri && !errorFromSec) {
                states.add(Status.OK.toString());
            } else {
                states.add(Status.WARN.toString());
            }       
        }

        // Add AD Domain status
        states.add(info.getAdDomainStatus().toString());

        // Add Template status
        states.add(info.getTemplateStatus().toString());

        // Add all certificate servers status
        Set<String> certificateServerStates = new HashSet<>();
        // Certificate servers combine differently from the other areas: if any server is OK, the
        // area is OK when all are OK and WARN otherwise; if none is OK, any WARN gives WARN;
        // otherwise the area is ERROR. Example: the statuses OK and ERROR give WARN. An empty
        // server list falls through to the last branch and gives ERROR.
        info.getCertificateServerDetails()
                .forEach(caState -> certificateServerStates.add(caState.getStatus().toString()));

        // If atleast one certificate server is in ok state
        if (certificateServerStates.contains(Status.OK.toString())) {
            // If all certificate servers are in ok state, then ok to add it
            // to the overall state
            if (certificateServerStates.size() == 1) {
                states.add(Status.OK.toString());
            }
            // If there are other certificate servers not in ok state
            else {
                states.add(Status.WARN.toString());
            }
        } 
        else if (certificateServerStates.contains(Status.WARN.toString())) {
            // If no certificate server is ok but one is in warn state, add
            // warn to the overall state
            states.add(Status.WARN.toString());   
        } else {
            // If all certificate servers are in error state, only then overall
            // state is error
            states.add(Status.ERROR.toString());
        }

        // Set single state based on the state values
        if (states.contains(Status.ERROR.toString())) {
            return Status.ERROR;
        }

        if (states.contains(Status.WARN.toString())) {
            return Status.WARN;
        }

        return Status.OK;
    }

    /**
     * Fills the two caller-supplied lists from the tracker of the given role. Each CA named in the
     * domain's "caservernamelist" is looked up under a key built from the forest name and the CA
     * name. The union of those CAs' template names is then looked up the same way. CA and template
     * objects that are not found are logged and skipped. Template names repeated across CAs are
     * looked up once, since they are gathered in a set that compares case-sensitively.
     */
    private void populateCertServerAndTemplatesFromTracker(TrackerObject domainObj, boolean isPrimaryES,
            List<TrackerObject> certifcateServersObjs, List<TrackerObject> templateObjs) {
        List<String> caNames = domainObj.getStringList("caservernamelist");
        String forestDnsName = domainObj.getString("forestname");

        final TrackerInstance esTracker = isPrimaryES ? pESTracker : sESTracker;

        // Template name that are present in certificate server tracker
        Set<String> templateNames = new HashSet<>();
        if (caNames != null) {
            for (String caName : caNames) {
                TrackerObject caObj = esTracker
                        .getTrackerObject(CertSsoDefs.createCaServerTrackerKey(forestDnsName, caName));
                if (caObj == null) {
                    LOGGER.debug("Could not find CA object in enrollment server tracker: " + caName);
                    continue;
                }

                List<String> templateNamesStored = caObj
                        .getStringList("templatenames");
                if (templateNamesStored != null) {
                    templateNames.addAll(templateNamesStored);
                }
                certifcateServersObjs.add(caObj);
            }
        }

        // Fetch template information from tracker
        for (String templateName : templateNames) {
            TrackerObject templateObj = esTracker
                    .getTrackerObject(CertSsoDefs.createTemplateTrackerKey(forestDnsName, templateName));
            if (templateObj == null) {
                LOGGER.debug("Could not find template object in enrollment server tracker: " + templateName);
                continue;
            }

            templateObjs.add(templateObj);
        }
    }

    /**
     * Refills esDnsName2LocalTrackerStatusMap from this broker's entry in the
     * "certificatessohealth" tracker, using its "enrollserverconnection" list of server names
     * paired with connection states. Clearing comes first, so when the entry or the list is
     * missing, every later lookup misses and setEnrollmentServerHealthStatus reports ERROR. Pairs
     * without a name are skipped, and pairs without a value are stored as disconnected. A later
     * duplicate name, even one differing only in case, replaces the earlier pair.
     */
    private void initializeLocalTrackerStatusMap() {
        esDnsName2LocalTrackerStatusMap.clear();
        TrackerInstance esHealthTracker = TRACKER_MANAGER
                .getTrackerInstance("certificatessohealth");
        // The local broker's entry is keyed by its NetBIOS name. If it is absent, the map stays
        // empty.
        String localBrokerName = WinAuthUtils.getNetBIOSComputerName();
        TrackerObject localBrokerEsHealth = esHealthTracker.getTrackerObject(localBrokerName);
        if (localBrokerEsHealth == null) {
            LOGGER.debug("Could not find local broker in enrollment server health tracker: ",
                    new Object[] { localBrokerName });
            return;
        }

        List<NVP> localBrokerEsHealthNvpList = localBrokerEsHealth
                .getNVPList("enrollserverconnection");
        if (localBrokerEsHealthNvpList == null) {
            LOGGER.debug("Could not find broker enrollment server health list in tracker object.");
            return;
        }

        for (NVP localBrokerEsHealthNvp : localBrokerEsHealthNvpList) {
            if (localBrokerEsHealthNvp.name == null) {
                LOGGER.debug("Found null enrollment server DNS name, ignoring.");
                continue;
            }
            if (localBrokerEsHealthNvp.value == null) {
                LOGGER.debug("Found null enrollment server status value, assuming disconnected.");
                esDnsName2LocalTrackerStatusMap.put(localBrokerEsHealthNvp.name, CERTSSO_DISCONNECTED_STATUS);
                continue;
            }
            esDnsName2LocalTrackerStatusMap.put(localBrokerEsHealthNvp.name, localBrokerEsHealthNvp.value);
        }
    }

    /**
     * Debug messages logged before data-layer failures are turned into REST exceptions.
     */
    private static final String OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find true sso connector";
    private static final String SERVER_ERROR_MSG = "Server error occurred";

    /**
     * Connection-state text of a connected server; matched case-sensitively in
     * getEnrollmentServerState and ignoring case everywhere else.
     */
    private static final String CERTSSO_CONNECTED_STATUS = "Connected";
    /**
     * Stored for local-broker pairs that carry no value; like any text other than the connected
     * state, it maps to ERROR.
     */
    private static final String CERTSSO_DISCONNECTED_STATUS = "Disconnected";
}
