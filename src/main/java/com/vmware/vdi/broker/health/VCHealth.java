package com.vmware.vdi.broker.health;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.coreadmin.monitor.VCMonitor.TrackerAttributes;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.ServiceStatusListener;
import com.vmware.vdi.vcsupport25.ServiceStatusListener.Status;
import com.vmware.vdi.vcsupport25.VCUtils;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

public class VCHealth implements ServiceStatusListener, IReconfigureNotification {

    static final EventLogger eventLogger = new EventLogger();
    private final Object lock = new Object();
    private static final TrackerManager trackerManager = TrackerManager.getInstance();
    /**
     * Uppercased so it compares equal to the prefix of ids built here.
     */
    private static String computerName = HealthUtil.getComputerName().toUpperCase();
    private static final TrackerInstance vcHealthTracker = trackerManager.getTrackerInstance("VcHealth");
    private static final TrackerInstance vcCacheTracker = trackerManager.getTrackerInstance("VcCacheTrackedVCs");
    private static int healthIntervalMs = 1000 * 60; // Every one minute
    protected static final Logger logger = Logger.getLogger(VCHealth .class);
    private static final LdapContextManager ldapManager = LdapContextManager.getInstance();
    private Map<String, Map<String, String>> vcConfigs = new HashMap<String, Map<String, String>>();
    private static final VCHealth instance = new VCHealth();
    private volatile boolean running = true;
    private Map<String, VcStatus> statusByUrl = new HashMap<String, VcStatus>();
    private Map<String, VcStatus> pendingStatusByUrl = new HashMap<String, VcStatus>();

    private VCHealth() {
    }

    public static void runMonitor() {
	VCHealth monitor = instance;
	boolean firstTime = true;
	TomcatWorkItem.AddClient(monitor, 991);
	monitor.refreshConfiguredVcs();
	try {
	    ServiceConnection25.registerStatusListener(monitor);
	    // The first pass runs at once. Later passes wait up to healthIntervalMs (60,000 ms) or
	    // until notified.
	    while (monitor.running) {
		try {
		    if (!firstTime) {
			try {
			    synchronized (monitor.lock) {
				monitor.lock.wait(healthIntervalMs);
			    }// synchronized lock
			} catch (InterruptedException e) {
			    if (monitor.running && logger.isDebugEnabled()) {
				logger.debug("thread interrupted", e);
			    }// debug

			}// catch interrupted exception

		    }// if not firsttime
		    else {
			firstTime = false;
		    }// else firstTime
		    monitor.getVcHealth();
		} catch (Throwable t) {
		    logger.warn("Caught throwable in VCHealth monitoring thread");
		    if (logger.isDebugEnabled()) {
			logger.debug("Caught throwable in VCHealth monitoring thread", t);
		    }// debug

		}// catch throwable

	    }// while monitor.running

	} finally {
	    // Runs however the loop ends, so the listeners are always unregistered.
	    ServiceConnection25.removeStatusListener(monitor);
	    TomcatWorkItem.RemoveClient(monitor);
	}// finally

    }// runMonitor

    public static void stopMonitor() {
	VCHealth monitor = instance;
	// running is volatile, so the loop sees the change. The notify ends a pending wait rather than
	// letting it run out the full minute.
	monitor.running = false;

	synchronized (monitor.lock) {
	    monitor.lock.notify();// interrupt current sleep if any

	}// synchronize

    }// stopMonitor

    /**
     * Safe to call with a null connection. The thread-local is cleared even if logout throws.
     */
    private static void logoutQuietly(ServiceConnection25 conn) {
	try {
	    if (conn != null) {
		conn.logout();
	    }
	} catch (Exception e) {
	    logger.error(e);
	    logger.debug(e, e);
	}

	try {
	    CertContext.removeThreadLocal();
	} catch (Exception e) {
	    logger.error(e);
	    logger.debug(e, e);
	}
    }

    private static void updateCertStatus(VcStatus status, X509Certificate cert) {
	if (cert == null) {
	    status.certAboutToExpire = "";
	    status.certExpires = "";
	    status.certStarts = "";
	} 
	else {
	    boolean certExpired = false;
	    long expTime = cert.getNotAfter().getTime();
	    long now = System.currentTimeMillis();
	    CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
	    // The warning window is configured in days. The 24L factors force long arithmetic, so 30
	    // days becomes 2,592,000,000 ms without int overflow.
	    boolean certAboutToExpire = (expTime - now) < (cfg.getCertExpireWarning() * 24L * 60L * 60L * 1000L);
	    if (now > expTime) {
		certExpired = true;
	    }// if now
	    status.certAboutToExpire = Boolean.toString(certAboutToExpire);
	    status.certExpires = Long.toString(expTime);
	    status.certStarts = Long.toString(cert.getNotBefore().getTime());
	    // Send at most one cert-related event per day
	    if ((now - status.lastEventTime) >= (24L * 60L * 60L * 1000L)) {
		if (certExpired) {
		    Event event = eventLogger.create(EventType.BROKER_VC_CERT_EXPIRED);
		    event.put(EventAttribute.PROP_VC_ADDRESS, status.vcAddress);
		    eventLogger.send(event);
		    status.lastEventTime = now;
		}// if certExpired
		else if ("false".equals(status.certValid)) {
		    Event event = eventLogger.create(EventType.BROKER_VC_CERT_INVALID);
		    event.put(EventAttribute.PROP_VC_ADDRESS, status.vcAddress);
		    eventLogger.send(event);
		    status.lastEventTime = now;
		}// else if certValid
		else if (certAboutToExpire) {
		    Event event = eventLogger.create(EventType.BROKER_VC_CERT_EXPIRY_WARNING);
		    event.put(EventAttribute.PROP_VC_ADDRESS, status.vcAddress);
		    eventLogger.send(event);
		    status.lastEventTime = now;
		}// else if certAboutToExpire

	    }// if now - status
	}// else cert

    }// updateCertStatus

    /**
     * Shares the monitor with getVcHealth's bookkeeping block. A status for a URL not yet tracked
     * is parked in pendingStatusByUrl until VcCache lists that URL.
     */
    public synchronized void setStatus(String vcAddress, Status status, String statusDescription, Object data) {
	VcStatus vcStatus = statusByUrl.get(vcAddress);
	if (vcStatus == null) {// see if there is a pending status
	    vcStatus = pendingStatusByUrl.get(vcAddress);
	}// if vcStatus null

	if (vcStatus == null) {
	    if (logger.isDebugEnabled()) {
		logger.debug("The VC with URL=" + vcAddress + " is not known to the VC health monitor");
	    }// debug
	    vcStatus = new VcStatus(null, null, vcAddress);// create a pending status

	    pendingStatusByUrl.put(vcAddress, vcStatus);
	}// if vcStatus null

	if (logger.isDebugEnabled()) {
	    logger.debug("The VC with URL=" + vcAddress + " has reported a status of " + status + ", description=" + statusDescription);
	}// debug

	vcStatus.update(status, statusDescription, data);
    }// setStatus

    public void onReconfigure(String type, PropertyBag target) {
	String category = target.get("Category", "");
	if (!"properties".equalsIgnoreCase(category)) {
	    return;
	}// if !properties

	String dn = target.get("Target", "");
	// Only changes under the VirtualCenter properties container trigger a refresh.
	if (!Util.isUnderDn(dn, "OU=VirtualCenter,ou=properties,dc=vdi,dc=vmware,dc=int")) {
	    return;
	}// if !isUnderDn target

	if (logger.isTraceEnabled()) {
	    logger.trace("Triggered by LDAP notification for " + target.get("Target", ""));
	}// trace

	refreshConfiguredVcs();

	synchronized (lock) {
	    // Wakes the monitor thread so the new configuration is checked at once instead of after
	    // the interval.
	    lock.notify();// interrupt current sleep, if any
	}// synchronized lock

    }// onReconfigure

    private void refreshConfiguredVcs() {
	Map<String, Map<String, String>> tmpVcConfigs = new HashMap<String, Map<String, String>>();

	// Discover the VCs configured in the LDAP directory
	DirContext ldapCtx = null;
	try {
	    ldapCtx = ldapManager.getLdapContext();
	} catch (Exception e) {
	    if (logger.isDebugEnabled()) {
		logger.debug("Unable to obtain LDAP context when checking configured VC instances", e);
	    }// debug

	    logger.error("Unable to obtain LDAP context when checking configured VC instances");
	    // Returning here keeps the previous vcConfigs.
	    return;
	}// catch

	try {
	    String ldapFilter = "(objectClass=pae-VirtualCenter)";
	    String returnAttributes[] = { "cn", "pae-VCUserName", "pae-VCUserPassword" };
	    SearchControls controls = new SearchControls();
	    controls.setReturningAttributes(returnAttributes);
	    // Only direct children of the VirtualCenter container are read.
	    controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);// Single level search

	    NamingEnumeration answer = ldapCtx.search("OU=VirtualCenter,ou=properties", ldapFilter, controls);
	    if (answer != null) {
		while (answer != null && answer.hasMoreElements()) {
		    SearchResult sr = (SearchResult) answer.next();
		    Attributes attrs = sr.getAttributes();
		    Attribute attr = attrs.get("cn");
		    // The cn value is the key that tracker object ids are matched against. An entry
		    // without cn throws and is caught below.
		    String vcName = attr.get().toString(); // extract from (cn=VCNAME)

		    Map<String, String> vcAttrs = new HashMap<String, String>();
		    Attribute attrVcUserName = attrs.get("pae-VCUserName");
		    if (attrVcUserName != null) {
			vcAttrs.put("pae-VCUserName", attrVcUserName.get().toString());
		    }// if attrVcUserName

		    Attribute attrVcUserPassword = attrs.get("pae-VCUserPassword");
		    if (attrVcUserPassword != null) {
			vcAttrs.put("pae-VCUserPassword", attrVcUserPassword.get().toString());
		    }// if attrVcUserPassword

		    tmpVcConfigs.put(vcName, vcAttrs);
		}// while answer
	    }// if answer != null

	} catch (Exception e) {
	    logger.error("Failed to check on configured VC instances : " + e);
	    logger.debug("Failed to check on configured VC instances : ", e);
	    return;
	} finally {
	    Util.closeContext(ldapCtx, false);
	}// finally

	// The map is swapped whole so readers never see it half built.
	synchronized (this) {
	    this.vcConfigs = tmpVcConfigs;
	}// synchronize this

    }// refreshConfiguredVcs

    public void getVcHealth() {

	List<VcStatus> tmpStatus = new LinkedList<VcStatus>();
	// Read once per pass and written to every VC entry.
	String csguid = HealthUtil.getCSObjectGuid();

	synchronized (this) {
	    Set<String> tmpVcs = new HashSet<String>();
	    Map<String, VcStatus> tmpStatusByUrl = new HashMap<String, VcStatus>();
	    // For each VC tracked by VcCache, 
	    //     get its status information and save it
	    List<String> trackersVcs = vcCacheTracker.getTrackerObjectIds();
	    for (String trackerObjectId : trackersVcs) {
		TrackerObject vcTacker = vcCacheTracker.getTrackerObject(trackerObjectId);
		if (vcTacker == null) { // Check that tracker entry is not null.
		    logger.debug("The VcCache tracker object " + trackerObjectId + " was not found when attempting to access it");
		    continue;
		}// if vcTracker null

		String vcTrackerUrl = vcTacker.getString("url");
		if (vcTrackerUrl == null) {
		    logger.error("Found an entry for Vc=" + trackerObjectId + " but it has a null URL");
		    continue;
		}// if vcTrackerUrl null
		// If key not found in VC configuration, then 
		// skip. This VC has not been configured. 
		if (!vcConfigs.keySet().contains(trackerObjectId)) {
		    logger.debug("Located a stale VC (" + trackerObjectId + ") on node " + computerName);
		    continue;
		}// if trackerObjectId not contained

		// The id is the node name plus the VC id, e.g. BROKER1|vc1. The prefix is what lets
		// cleanup below touch only this node's entries.
		String vcTrackerId = computerName + "|" + trackerObjectId;
		VcStatus status = statusByUrl.get(vcTrackerUrl);
		if (status == null) {
		    if (logger.isDebugEnabled()) {
			logger.debug("Located a new VC (" + trackerObjectId + ") on node " + computerName);
		    }// debug

		    // check for a pending status
		    VcStatus pendingStatus = pendingStatusByUrl.get(vcTrackerUrl);
		    status = new VcStatus(trackerObjectId, vcTrackerId, vcTrackerUrl);
		    if (pendingStatus != null) {
			logger.debug("Existing status information was found for the new VC instance");
			// The parked status moves into the new entry and is removed, so it is applied only
			// once.
			status.update(pendingStatus.status, pendingStatus.statusDescription, false, pendingStatus.statusData);
			pendingStatusByUrl.remove(vcTrackerUrl);
		    }// if pendingStatus != null
		}// if status == null

		tmpStatusByUrl.put(vcTrackerUrl, status);
		tmpVcs.add(vcTrackerId);
	    }// for List<String> trackers                                
	    // VCs no longer tracked or configured drop out here along with their status.
	    statusByUrl = tmpStatusByUrl;

	    // Removes this node's VcHealth entries that are no longer tracked. Entries of other nodes,
	    // and ids without a '|', are left alone.
	    List<String> clearList = vcHealthTracker.getTrackerObjectIds();
	    for (Iterator<String> iterator = clearList.iterator(); iterator.hasNext();) {
		String vcTrackerId = iterator.next();
		if (vcTrackerId == null) {
		    continue;
		}// if vcTrackerId null

		if (tmpVcs.contains(vcTrackerId)) {// still tracked
		    continue;
		}// if tmpVcs contains

		String server;
		//check to make sure we were able to find the pipe.
		int index = vcTrackerId.indexOf("|");
		if (index < 0) {//no good move along
		    continue;
		}// if index

		server = vcTrackerId.substring(0, index);
		if (server.equals(computerName)) {//same server              
		    try {
			if (logger.isDebugEnabled()) {
			    logger.debug("Removing entry for VC " + vcTrackerId + " from VC health tracker (VcHealth)");
			}// debug
			vcHealthTracker.removeTrackerObject(vcTrackerId);
		    } catch (RemoveException e) {
			logger.error("Could not remove VC entry for " + vcTrackerId + " in VcHealth");
		    }// catch
		}// if server.equal
	    }// for Iterator iterator

	    for (String statusUrl : statusByUrl.keySet()) {
		tmpStatus.add(statusByUrl.get(statusUrl));
	    }// for String statusUrl
	}// synchronize this

	// Certificate checks and logins run outside synchronized(this), so setStatus callbacks are not
	// blocked by network calls.
	for (VcStatus ts : tmpStatus) {
	    // Set unknown errors on the values on this status. 
	    // It will be updated shortly with certificate info.
	    ts.certAboutToExpire = "ERROR";
	    ts.certExpires = "ERROR";
	    ts.certInvalidReason = "ERROR";
	    ts.certStarts = "ERROR";
	    ts.certValid = "ERROR";
	    ts.thumbprintMatched = "ERROR";

	    if (null == ts.vcName) {
		// Not yet discovered. Do not attempt validation yet.
		// We wait until the VC has been discovered and populated into VcCache              
		continue;
	    }// if null vcName

	    String vcName = ts.vcName;
	    // vcConfigs is only ever replaced whole, never changed in place, so this lookup sees
	    // either the old set or the new one.
	    Map<String, String> vcConfig = vcConfigs.get(vcName);
	    if (vcConfig == null) {
		if (logger.isDebugEnabled()) {
		    logger.debug("No longer can locate VC with cn=" + vcName + " - will not validate its certificate");
		}// debug

		continue;
	    }// if vcConfig == null

	    String username = vcConfig.get("pae-VCUserName");
	    if (StringUtils.isBlank(username)) {
		continue;
	    }// if username isBlank

	    String password = vcConfig.get("pae-VCUserPassword");
	    if (StringUtils.isBlank(password)) {
		continue;
	    }// if password isBlank

	    CertContainer cc = new CertContainer();
	    // The container must be installed on this thread before the connection is created, because
	    // cc.certificate is read right after. logoutQuietly removes the thread-local again in the
	    // finally block.
	    CertContext.getThreadLocal().setCertContainer(cc);
	    ServiceConnection25 sc = null;
	    try {
		sc = ServiceConnection25.createInstanceOrFail("VCHealth Test instance", username, password, ts.vcAddress);
		X509Certificate cert = cc.certificate;
		if (cert == null) {
		    continue;
		}// if cert null

		// With a matched thumbprint the certificate is dropped, so updateCertStatus blanks the
		// date fields and sends no expiry events.
		if (cc.thumbprintMatched) {
		    ts.thumbprintMatched = "true";
		    ts.certValid = "false";
		    cert = null;
		}// if thumbprintMatched
		else {
		    ts.thumbprintMatched = "false";
		    ts.certValid = "true";
		}// else not thumbprintMatched

		// try a login:
		if (sc != null) {
		    // The certificate fields are filled before login, so a login failure does not lose
		    // them. A WebServiceException is handled below. Other exceptions leave this method and
		    // end the current pass, though the finally block still logs out.
		    sc.login();
		}// if sc != null
		updateCertStatus(ts, cert);
		// The reason is cleared only when login succeeded.
		ts.certInvalidReason = "";
	    } catch (WebServiceException e) {
		// Only certificate failures found inside an SSL handshake are reported. Any other
		// WebServiceException leaves the ERROR values in place.
		InvalidCertificateException ice = null;
		SSLHandshakeException she = VCUtils.getSSLHandshakeException(e);
		if (she != null) {
		    Throwable cause = she.getCause();
		    if (cause instanceof InvalidCertificateException) {
			ice = (InvalidCertificateException) cause;
		    }// if InvalidCertificateException
		    else if (cause instanceof MismatchedThumbprintException) {
			MismatchedThumbprintException mtp = (MismatchedThumbprintException) cause;
			ice = mtp.getCause();
		    }// else if MismatchedThumbprint
		    else if (cause instanceof NoTrustedThumbprintException) {
			NoTrustedThumbprintException notp = (NoTrustedThumbprintException) cause;
			ice = notp.getCause();
		    }// else NoTrustedThumbprint
		}//if she != null
		if (ice == null) {
		    continue;
		}// if ice null

		ts.thumbprintMatched = "false";
		ts.certValid = "false";
		updateCertStatus(ts, ice.getCertificate());
		ts.certInvalidReason = HealthUtil.describeCertificateErrors(ice);

	    } finally {
		logoutQuietly(sc);
	    }// finally

	}// for VcStatus ts

	for (VcStatus ts : tmpStatus) {
	    String vcTrackerId = ts.vcTrackerId;
	    TrackerObject vcTracker = vcHealthTracker.getTrackerObject(vcTrackerId);
	    boolean addNew = false;
	    if (vcTracker == null) {
		vcTracker = new TrackerObject(vcTrackerId);
		addNew = true;
		if (logger.isDebugEnabled()) {
		    logger.debug("Creating updater for newly found vc object  " + vcTrackerId);
		}// debug
	    }// if vcTracker null

	    TrackerException e = null;
	    // Up to 10 push attempts, sleeping i*10 ms after each failure (0, 10, ... 90 ms), so at
	    // most 450 ms per VC. After 10 failures the error is only logged, and a new entry is still
	    // added below.
	    for (int i = 0; i < 10; i++) {
		Updater u = vcTracker.getUpdater();

		// Status and description are read together under the VcStatus monitor.
		synchronized (ts) {
		    u.setString(TrackerAttributes.ATTR_VC_STATUS.toString(), ts.status.toString());
		    u.setString(TrackerAttributes.ATTR_VC_STATUS_DESCRIPTION.toString(), ts.statusDescription);
		}// synchronized ts

		u.setString(TrackerAttributes.ATTR_VC_CERTABOUTTOEXPIRE.toString(), ts.certAboutToExpire);
		u.setString(TrackerAttributes.ATTR_VC_CERTEXPIRES.toString(), ts.certExpires);
		u.setString(TrackerAttributes.ATTR_VC_CERTINVALID_REASON.toString(), ts.certInvalidReason);
		u.setString(TrackerAttributes.ATTR_VC_CERTSTARTS.toString(), ts.certStarts);
		u.setString(TrackerAttributes.ATTR_VC_CERTTHUMBPRINTMATCHED.toString(), ts.thumbprintMatched);
		u.setString(TrackerAttributes.ATTR_VC_CERTVALID.toString(), ts.certValid);
		// Stamped on every attempt, so the stored time is that of the push that succeeded.
		u.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
		u.setString(TrackerAttributes.ATTR_VC_CSGUID.toString(), csguid);

		try {
		    vcTracker.pushUpdates(u);
		    e = null;
		    break;
		} catch (TrackerException te) {
		    e = te;
		    logger.debug("Failed to update tracker for " + vcTrackerId + ", attempt number=" + i);
		}// catch TrackerException

		try {
		    Thread.sleep(i * 10);// progressively wait
		} catch (InterruptedException te) {
		    // keep the interrupt status and stop retrying
		    Thread.currentThread().interrupt();
		    break;
		}// catch InterruptedException

	    }// for int i

	    if (e != null) {
		logger.debug("Failed to perform update on tracker for " + vcTrackerId, e);
		logger.error("Failed to perform update on tracker for " + vcTrackerId);
	    }// if e != null

	    if (addNew) {
		AddException addError = null;
		if (logger.isDebugEnabled()) {
		    logger.debug("Adding tracker object for vc " + vcTrackerId);
		}// debug

		// A new entry is added only after the push loop has set its attributes. Retries stop early
		// when the tracker reports the failure as permanent. Sleeps follow the same 0..90 ms
		// pattern as above.
		for (int i = 0; i < 10; i++) {
		    try {
			vcHealthTracker.addTrackerObject(vcTracker, false);
			addError = null;
			break;
		    } catch (AddException ae) {
			addError = ae;
			logger.debug("Information for vc " + vcTrackerId + " could not be created in tracker " + "VcHealth");
			if (ae.isPermanent()) {
			    break;
			}// if isPermanent

			try {
			    Thread.sleep(i * 10);// progressively wait
			} catch (InterruptedException te) {
			    // keep the interrupt status and stop retrying
			    Thread.currentThread().interrupt();
			    break;
			}// catch InterruptedException

		    }// catch AddException
		}// for int i

		if (addError != null) {
		    logger.debug("Failed to create vc object in vc tracker for " + vcTrackerId, addError);
		    logger.error("Failed to create vc object in vc tracker for " + vcTrackerId);
		}// if addError != null

	    }// if addNew
	}// for VcStatus ts in tmpStatus

    }// getVcHealth

    /**
     * What is known of one VC: its status as its connection last reported it, and the state of its
     * certificate as the last health pass found it. The tracker values are read from here.
     */
    private static class VcStatus {
	final String vcName;
	final String vcTrackerId;
	final String vcAddress;
	Status status = Status.STATUS_NOT_YET_CONNECTED;
	String statusDescription = "";
	Object statusData;
	String certAboutToExpire = "";
	String certExpires = "";
	String certStarts = "";
	String certValid = "";
	String certInvalidReason = "";
	String thumbprintMatched = "";
	long lastEventTime = 0L;

	VcStatus(String vcName, String vcTrackerId, String vcAddress) {
	    this.vcName = vcName;
	    this.vcTrackerId = vcTrackerId;
	    this.vcAddress = vcAddress;
	}

	void update(Status status, String statusDescription, Object data) {
	    update(status, statusDescription, true, data);
	}

	/**
	 * Takes the reported status; logChange logs it when it differs from the one held.
	 */
	synchronized void update(Status status, String statusDescription, boolean logChange, Object data) {
	    if (logChange && status != this.status && logger.isDebugEnabled()) {
		logger.debug("VC " + vcAddress + " status " + this.status + " -> " + status);
	    }
	    this.status = status;
	    this.statusDescription = statusDescription == null ? "" : statusDescription;
	    this.statusData = data;
	}
    }

}// class VCHealth
