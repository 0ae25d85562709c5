package com.vmware.vdi.broker.health;

import com.vmware.sviservice.AboutInfo;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor.TrackerAttributes;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;
import com.vmware.vdi.vcsupport25.VCUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

/**
 * Runs a monitor thread that checks the View Composer (SVI) connection of every configured VC instance and records
 * the results in the tracker. The class is registered with Tomcat as a reconfigure client; LDAP change notifications
 * under the VirtualCenter OU wake up the monitor thread. It is implemented as a singleton so that the notification
 * handler and the monitor thread share the same instance.
 */
public class ViewComposerHealth implements IReconfigureNotification
{
  /**
   * Attribute name for the last-write timestamp, written on objects in both trackers; the SVI
   * tracker compares against it for its 10-minute refresh.
   */
  private static final String CERT_CHECK_CONTAINER_CN = "HEALTH_LAST_UPDATE_TIME"; // tracker attribute, time to refresh svi info.

  private static final Logger logger = Logger.getLogger(ViewComposerHealth.class);

  private static final TrackerManager trackerManager = TrackerManager.getInstance();
  private static final TrackerInstance sviTracker = trackerManager.getTrackerInstance("ViewComposerHealth");
  private static final TrackerInstance perBrokerTracker = trackerManager
    .getTrackerInstance("PerBrokerViewComposerHealth");

  private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
  /**
   * Declared after the trackers and LDAP manager, so those static fields are already set when the
   * singleton is built.
   */
  private static final ViewComposerHealth instance = new ViewComposerHealth();

  private final Object lock = new Object();
  /**
   * Keyed by SVI URL, so each URL maps to one entry and one tracker object. The monitor thread
   * replaces the whole map rather than mutating it.
   */
  private Map<String, Map<String, String>> ldapEntries = new HashMap<String, Map<String, String>>();

  private volatile boolean running = true;
  /**
   * Only the monitor thread reads or writes this; it makes the first check run at once instead of
   * after a full wait.
   */
  private boolean firstPass = true;

  /**
   * Backoff for the 10-attempt retry loops. Attempts 1 to 9 sleep attempt*10 ms (10, 20 … 90), for
   * at most 450 ms in total. Attempt 10 does not sleep and logs a warning, because the caller's
   * loop ends there.
   */
  private static void logRetryAndSleep(int attemptNumber, String operation, String id)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("Failed to " + operation + " tracker object for " + id + ", attempt number=" + attemptNumber);
    }
    // Sleep interval increases linearly with more attempts
    if (attemptNumber < 10)
    {
      try
      {
        Thread.sleep(attemptNumber * 10);
      }
      catch (InterruptedException e)
      {
        // keep the interrupt status for the caller
        Thread.currentThread().interrupt();
      }
    }
    else
    {
      logger.warn("Failed to " + operation + " tracker object for " + id + ". Giving up after " + attemptNumber + " attempts.");
    }
  }

  /**
   * Update the SVI Health Tracker object. It only updates the tracker if there is something interesting. This should
   * not be called if the SVI connection status is not OK.
   * 
   * @param currentInfo The current SVI connection blob already retrieved
   * @param trackerObject The tracker object that has this info already.
   */
  private void updateSviTrackerAttributes(SviConnectionInfo currentInfo, TrackerObject trackerObject)
  {
    // The else-if chain stops at the first differing field, since one difference is enough to
    // rewrite all of them.
    boolean isInfoChanged = false;
    String cachedSviVersion = trackerObject.getString(TrackerAttributes.ATTR_SVI_VERSION.toString());
    String cachedSviApiVersion = trackerObject.getString(TrackerAttributes.ATTR_SVI_API_VERSION.toString());
    String cachedSviBuildNumber = trackerObject.getString(TrackerAttributes.ATTR_SVI_BUILD_NUMBER.toString());
    String cachedSviMinVcVersion = trackerObject.getString(TrackerAttributes.ATTR_SVI_MIN_VC_VERSION.toString());
    String cachedSviMinEsxVersion = trackerObject.getString(TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION.toString());
    Long cachedLastHealthCheckTime = trackerObject.getLong(CERT_CHECK_CONTAINER_CN);
    if (!StringUtils.equals(cachedSviVersion, currentInfo.version))
      isInfoChanged = true;
    else if (!StringUtils.equals(cachedSviApiVersion, currentInfo.apiVersion))
      isInfoChanged = true;
    else if (!StringUtils.equals(cachedSviBuildNumber, currentInfo.buildNumber))
      isInfoChanged = true;
    else if (!StringUtils.equals(cachedSviMinVcVersion, currentInfo.minVcVersion))
      isInfoChanged = true;
    else if (!StringUtils.equals(cachedSviMinEsxVersion, currentInfo.minEsxVersion)) isInfoChanged = true;

    boolean isRefreshTime = false;
    if (!isInfoChanged)
    {
      // With no change, the object is still rewritten once its timestamp is missing or over 600000
      // ms (10 minutes) old. This keeps the timestamp fresh, and only the timestamp is written in
      // that case.
      if (cachedLastHealthCheckTime == null || (System.currentTimeMillis() - cachedLastHealthCheckTime) > 600000L)
      {
        isRefreshTime = true;
      }
    }
    if (!isInfoChanged && !isRefreshTime)
    {
      if (logger.isTraceEnabled())
        logger.trace("No changes detected on svi health tracker object: " + trackerObject.getId() + " Skipping update.");
      return;
    }

    TrackerObject.Updater u = trackerObject.getUpdater();
    // Host, port and VC id are rewritten together with the version fields, so all of them come
    // from the same successful check.
    if (isInfoChanged)
    {
      u.setStringList(TrackerAttributes.ATTR_VC_ID.toString(), Arrays.asList(currentInfo.vcId));
      u.setString(TrackerAttributes.ATTR_SVI_URL.toString(), currentInfo.url);
      u.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), currentInfo.host);
      u.setInteger(TrackerAttributes.ATTR_SVI_PORT.toString(), currentInfo.port);
      u.setString(TrackerAttributes.ATTR_SVI_VERSION.toString(), currentInfo.version);
      u.setString(TrackerAttributes.ATTR_SVI_API_VERSION.toString(), currentInfo.apiVersion);
      u.setString(TrackerAttributes.ATTR_SVI_BUILD_NUMBER.toString(), currentInfo.buildNumber);
      u.setString(TrackerAttributes.ATTR_SVI_MIN_VC_VERSION.toString(), currentInfo.minVcVersion);
      u.setString(TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION.toString(), currentInfo.minEsxVersion);
    }
    // refresh the update timestamp
    u.setLong(CERT_CHECK_CONTAINER_CN, System.currentTimeMillis());
    // Put updated attributes back in to tracker
    for (int attemptNumber = 1; attemptNumber < 11; attemptNumber++)
    {
      try
      {
        trackerObject.pushUpdates(u);
        break;
      }
      catch (TrackerException e)
      {
        logRetryAndSleep(attemptNumber, "update", trackerObject.getFullName());
      }
    }
  }

  /**
   * Do some error handling and tracker management around the underlying calls that actually perform the connection
   * test.
   * 
   * @param trackerObject the tracker object we are to update.
   * @param attributes a map of attributes from the LDAP entry representing this VC instance.
   * @return a blob of data with the results of this check.
   */
  private SviHealthRecord checkSviConnection(TrackerObject trackerObject, Map<String, String> attributes)
  {
    SVIConnection sviConnection;
    CertContext.CertContainer certContainer;
    SviService sviService;

    SviConnectionInfo info = new SviConnectionInfo();
    info.vcId = attributes.get("cn");
    info.url = attributes.get("pae-SVIURL");
    String sviUserName = attributes.get("pae-SVIUserName");
    String encrypt_sviUserPassword = attributes.get("pae-SVIUserPassword");
    String sviUserPassword = SecurityManagerUtil.decryptAsText(encrypt_sviUserPassword);

    ComposerMonitor.SviConnectionStatus status = ComposerMonitor.SviConnectionStatus.OK;
    String message = null;
    String invalidCertReason = null;
    Boolean certificateChainValid = null;
    Boolean certificateThumbprintMatch = null;
    Long certificateStart = null;
    Long certificateExpiration = null;
    try
    {
      URL sviUrl = new URL(info.url);
      info.host = NetworkAddressUtil.getHostStringFromURL(sviUrl);
      // URL.getPort() returns -1 when the URL names no explicit port, and that -1 is stored as is.
      info.port = sviUrl.getPort();

      // The container must be bound to this thread before the connection is made, so the
      // certificate handling during the handshake can record validity, thumbprint match and the
      // certificate in it.
      certContainer = new CertContext.CertContainer();
      CertContext.getThreadLocal().setCertContainer(certContainer);
      sviConnection = new SVIConnection(info.url, sviUserName, sviUserPassword);
      sviService = sviConnection.getSVIService();
      AboutInfo aboutInfo = sviService.getAboutInfo();
      info.version = aboutInfo.getProductVersion();
      info.apiVersion = aboutInfo.getApiVersion();
      info.minVcVersion = aboutInfo.getMinVcVersion();
      info.minEsxVersion = aboutInfo.getMinEsxVersion();
      info.buildNumber = aboutInfo.getBuild();
      // These are read only after getAboutInfo succeeds, so a failed handshake never leaves a
      // partial container result here.
      certificateChainValid = certContainer.certValid;
      certificateThumbprintMatch = certContainer.thumbprintMatched;
      X509Certificate certificate = certContainer.certificate;
      if (certificate != null)
      {
        certificateStart = certificate.getNotBefore().getTime();
        certificateExpiration = certificate.getNotAfter().getTime();
      }
    }
    catch (MalformedURLException use)
    {
      // With no parseable URL, the raw URL string stands in for the host.
      info.host = info.url;
      status = ComposerMonitor.SviConnectionStatus.BAD_URL;
      message = use.getMessage();
    }
    catch (WebServiceException wse)
    {
      InvalidCertificateException ex = null; // a basic certificate exception.
      // Certificate failures arrive wrapped in an SSLHandshakeException inside the
      // WebServiceException. The cause of the handshake exception decides between CERT_ERROR and
      // ERROR.
      SSLHandshakeException she = VCUtils.getSSLHandshakeException(wse);
      if (she != null)
      {
        Throwable t = she.getCause();
        if (t instanceof InvalidCertificateException)
        {
          status = ComposerMonitor.SviConnectionStatus.CERT_ERROR;
          ex = (InvalidCertificateException) t;
          certificateChainValid = false;
          invalidCertReason = HealthUtil.describeCertificateErrors(ex);
          message = t.getMessage();
        }
        else if (t instanceof MismatchedThumbprintException)
        {
          status = ComposerMonitor.SviConnectionStatus.CERT_ERROR;
          MismatchedThumbprintException thumbEx = (MismatchedThumbprintException) t;
          // For thumbprint failures, the certificate details come from the wrapped
          // InvalidCertificateException, not the thumbprint exception itself.
          ex = thumbEx.getCause();
          certificateChainValid = false;
          invalidCertReason = HealthUtil.describeCertificateErrors(ex);
          message = t.getMessage();
        }
        else if (t instanceof NoTrustedThumbprintException)
        {
          status = ComposerMonitor.SviConnectionStatus.CERT_ERROR;
          NoTrustedThumbprintException thumbEx = (NoTrustedThumbprintException) t;
          ex = thumbEx.getCause();
          certificateChainValid = false;
          invalidCertReason = HealthUtil.describeCertificateErrors(ex);
          message = t.getMessage();
        }
        else
        {
          status = ComposerMonitor.SviConnectionStatus.ERROR;
          message = t != null ? t.getMessage() : she.getMessage();
        }
      }
      else
      {
        status = ComposerMonitor.SviConnectionStatus.ERROR;
        // The cause's message is preferred because it usually names the underlying failure.
        message = wse.getCause() != null ? wse.getCause().getMessage() : wse.getMessage();
      }
      // Certificate dates are taken from the rejected certificate only for the three
      // certificate-error cases.
      if (ex != null)
      {
        X509Certificate certificate = ex.getCertificate();
        certificateStart = certificate.getNotBefore().getTime();
        certificateExpiration = certificate.getNotAfter().getTime();
      }
    }
    catch (Exception e)
    {
      status = ComposerMonitor.SviConnectionStatus.ERROR;
      message = e.getMessage();
    }
    finally
    {
      // The container is always unbound, so a later check on this thread never sees this call's
      // certificate results.
      CertContext.removeThreadLocal();
    }
    // updateSviTrackerAttributes must only see a fully populated info from a successful check; any
    // failed status leaves the shared SVI tracker object untouched.
    if (status == ComposerMonitor.SviConnectionStatus.OK)
    {
      updateSviTrackerAttributes(info, trackerObject);
    }

    SviHealthRecord sviHealthRecord = new SviHealthRecord();
    String sviUrl = info.url;
    // The id is "<computer name>|<SVI URL>". syncPerBrokerTrackers relies on this prefix to pick
    // out this broker's objects.
    sviHealthRecord.id = HealthUtil.getComputerName() + "|" + sviUrl;
    // Attempt to guess this broker's CN
    String serverRdn = Util.determineServerRdn();
    if (serverRdn != null)
    {
      // Null when the RDN lacks either marker. For example, "CN=cs1,OU=Server,OU=Properties,..."
      // gives "cs1".
      sviHealthRecord.csCn = StringUtils.substringBetween(serverRdn, "CN=", ",OU=Server,OU=Properties");
    }
    if (logger.isDebugEnabled())
    {
      logger.debug("Broker CN is " + sviHealthRecord.csCn);
    }
    sviHealthRecord.name = HealthUtil.getComputerName();
    sviHealthRecord.sviUrl = info.url;
    sviHealthRecord.connectionStatus = status;
    sviHealthRecord.connectionError = message;
    sviHealthRecord.certThumbprintMatched = certificateThumbprintMatch;
    sviHealthRecord.certStarts = certificateStart;
    sviHealthRecord.certExpires = certificateExpiration;
    sviHealthRecord.certValid = certificateChainValid;
    sviHealthRecord.certInvalidReason = invalidCertReason;
    return sviHealthRecord;
  }

  /**
   * Writes one broker's view of one SVI connection. Booleans are stored as strings, and a null
   * stays null so "unknown" remains distinct from "false".
   */
  private void writePerBrokerAttributes(TrackerObject trackerObject, SviHealthRecord rec)
  {
    String guid = HealthUtil.getCSObjectGuid();

    TrackerObject.Updater u = trackerObject.getUpdater();
    u.setString(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_CS_CN.toString(), rec.csCn);
    u.setString(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_NAME.toString(), rec.name);
    u.setString(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_URL.toString(), rec.sviUrl);
    u.setString(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_STATUS.toString(), rec.connectionStatus.toString());
    u.setString(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_ERROR.toString(), rec.connectionError);
    u.setString(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_THUMBPRINT_MATCHED.toString(),
      rec.certThumbprintMatched == null ? null : rec.certThumbprintMatched.toString());
    u.setLong(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_STARTS.toString(), rec.certStarts);
    u.setLong(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_EXPIRES.toString(), rec.certExpires);
    u.setString(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERT_VALID.toString(),
      rec.certValid == null ? null : rec.certValid.toString());
    u.setString(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_SVI_CERTINVALID_REASON.toString(), rec.certInvalidReason);
    u.setLong(CERT_CHECK_CONTAINER_CN, System.currentTimeMillis());
    u.setString(ComposerMonitor.PerBrokerTrackerAttributes.ATTR_CS_GUID.toString(), guid);
    // Put updated attributes back in to tracker
    for (int attemptNumber = 1; attemptNumber < 11; attemptNumber++)
    {
      try
      {
        trackerObject.pushUpdates(u);
        break;
      }
      catch (TrackerException e)
      {
        logRetryAndSleep(attemptNumber, "update", trackerObject.getFullName());
      }
    }
  }

  /**
   * Reconciles this broker's per-broker tracker objects with the records from the current pass.
   * Objects of other brokers are never touched because of the id prefix check.
   */
  private void syncPerBrokerTrackers(List<SviHealthRecord> currentResults)
  {
    List<String> trackerObjectIds = perBrokerTracker.getTrackerObjectIds();
    Map<String, SviHealthRecord> mapCurrentResults = new HashMap<String, SviHealthRecord>();
    for (SviHealthRecord rec : currentResults)
    {
      mapCurrentResults.put(rec.id, rec);
    }
    List<SviHealthRecord> toCreateResults = new ArrayList<SviHealthRecord>();
    toCreateResults.addAll(currentResults);
    for (String id : trackerObjectIds)
    {
      // Does the host computer name starts with 'this' computer?
      if (id != null && id.startsWith(HealthUtil.getComputerName() + "|"))
      {
        // An id with this broker's prefix but no current record belongs to an SVI URL no longer
        // configured, so it is removed.
        SviHealthRecord rec = mapCurrentResults.get(id);
        if (rec == null)
        {
          // Tracker has an entry here for some reason (stale?) so delete it
          for (int attemptNumber = 1; attemptNumber < 11; attemptNumber++)
          {
            try
            {
              perBrokerTracker.removeTrackerObject(id);
              break;
            }
            catch (RemoveException e)
            {
              logRetryAndSleep(attemptNumber, "remove", id);
            }
          }
        }
        else
        {
          TrackerObject trackerObject = perBrokerTracker.getTrackerObject(id);
          // update attributes
          writePerBrokerAttributes(trackerObject, rec);

          // We really don't care whether this actually got written or not.
          toCreateResults.remove(rec);
        }
      }
    }

    for (SviHealthRecord rec : toCreateResults)
    {
      // We assume we are the only thread executing this
      // since we really don't care about collisions but rather
      // ensuring we persisted the operation to the tracker.
      TrackerObject trackerObject = new TrackerObject(rec.id);
      // Attributes are set on the new object before it is added, so it enters the tracker already
      // filled in.
      writePerBrokerAttributes(trackerObject, rec);
      // Create the tracker object
      for (int attemptNumber = 1; attemptNumber < 11; attemptNumber++)
      {
        try
        {
          perBrokerTracker.addTrackerObject(trackerObject, true);
          break;
        }
        catch (TrackerException e)
        {
          logRetryAndSleep(attemptNumber, "add", rec.id);
        }
      }
    }
  }

  /**
   * Synchronize the tracker instances for each VC instance with the LDAP contents.
   */
  private synchronized void syncSviTrackers()
  {
    // Check our trackers list against what we found in LDAP. If the LDAP entry is no longer there, then we should
    // delete the tracker object. If there is no tracker for an LDAP entry, then we should create the tracker object.
    // If we have a tracker for an LDAP entry, we check the connection and update it.
    List<String> trackerObjectIds = sviTracker.getTrackerObjectIds();
    Map<String, Map<String, String>> entriesToCheck = new HashMap<String, Map<String, String>>();
    // A copy is used so that matched entries can be struck off. Whatever remains after the loop
    // has no tracker object yet.
    entriesToCheck.putAll(ldapEntries);
    List<SviHealthRecord> currentResults = new ArrayList<SviHealthRecord>();
    for (String trackerObjectId : trackerObjectIds)
    {
      Map<String, String> attributes = ldapEntries.get(trackerObjectId);
      if (attributes == null)
      {
        // This tracker object no longer corresponds to an LDAP entry, so delete the tracker.
        if (logger.isDebugEnabled())
        {
          logger.debug("SVI Health Tracker object: " + trackerObjectId + " no longer has an associated LDAP entry, deleting.");
        }
        for (int attemptNumber = 1; attemptNumber < 11; attemptNumber++)
        {
          try
          {
            sviTracker.removeTrackerObject(trackerObjectId);
            break;
          }
          catch (RemoveException e)
          {
            logRetryAndSleep(attemptNumber, "remove", trackerObjectId);
          }
        }
      }
      else
      {
        // Existing objects get a fresh connection check on every pass, and the result joins the
        // per-broker sync.
        TrackerObject trackerObject = sviTracker.getTrackerObject(trackerObjectId);
        SviHealthRecord rec = checkSviConnection(trackerObject, attributes);
        currentResults.add(rec);
        entriesToCheck.remove(trackerObjectId);
      }
    }
    // Process any remaining entries --- they need to be constructed since they weren't there already
    for (Map.Entry<String, Map<String, String>> entry : entriesToCheck.entrySet())
    {
      boolean created = false;
      TrackerObject trackerObject = null;
      // Before creating a new tracker object, make sure some other
      // node hasn't already created it - in that case we
      // can get the ref to the existing object.
      trackerObject = sviTracker.getTrackerObject(entry.getKey(), true);
      if (trackerObject != null)
      {
        if (logger.isDebugEnabled())
        {
          logger.debug("Tracker object: " + entry.getKey() + " was already created by other node, skip tracker object creation.");
        }
      }
      else
      {
        // Was not already created - create here
        trackerObject = new TrackerObject(entry.getKey());
        // Only objects built here are registered below. An object found from another node is
        // checked but not added again.
        created = true;
        Map<String, String> attr = entry.getValue();
        TrackerObject.Updater u = trackerObject.getUpdater();

        // set the values
        u.setStringList(TrackerAttributes.ATTR_VC_ID.toString(), Arrays.asList(attr.get("cn")));
        String sviUrl = attr.get("pae-SVIURL");
        u.setString(TrackerAttributes.ATTR_SVI_URL.toString(), sviUrl);
        try
        {
          URL url = new URL(sviUrl);
          u.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), NetworkAddressUtil.getHostStringFromURL(url));
          u.setInteger(TrackerAttributes.ATTR_SVI_PORT.toString(), url.getPort());
        }
        catch (MalformedURLException e)
        {
          u.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), sviUrl);
        }
        // The initial timestamp keeps the first check from treating the object as due for a
        // refresh. An update failure is ignored because the object is not registered yet.
        u.setLong(CERT_CHECK_CONTAINER_CN, System.currentTimeMillis());
        try
        {
          u.pushUpdates();
        }
        catch (UpdateException e)
        {
          // ignored
        }
      }

      // The connection check runs before registration, so a successful check's attributes are
      // already on the object when it is added.
      SviHealthRecord rec = checkSviConnection(trackerObject, entry.getValue());
      currentResults.add(rec);
      if (created)
      {
        // The object has been created above so register it accordingly
        for (int attemptNumber = 1; attemptNumber < 11; attemptNumber++)
        {
          try
          {
            sviTracker.addTrackerObject(trackerObject, true);
            break;
          }
          catch (TrackerException e)
          {
            // A duplicate means another node registered the same URL first. That counts as
            // success, so no further retries are made.
            if (TrackerManager.Errors.DUPLICATE_OBJECT.matches(e.getError()))
            {
              // Accept duplicate tracker object since the same
              // tracker object has already been created by another node
              break;
            }
            logRetryAndSleep(attemptNumber, "add", entry.getKey());
          }
        }
      }
    }

    // Runs on every pass, even when no SVI entries exist, so stale per-broker objects are still
    // removed.
    syncPerBrokerTrackers(currentResults);
  }

  /**
   * Blocks the calling thread until stopMonitor is called. Each pass reloads the VC entries from
   * LDAP, then syncs both trackers.
   */
  public static void runMonitorLoop()
  {
    TomcatWorkItem.AddClient(instance, 991);

    while (instance.running)
    {
      try
      {
        if (!instance.firstPass)
        {
          synchronized (instance.lock)
          {
            // Wakes after 60 seconds, or earlier on an LDAP change notification or a stop. After a
            // stop, the current pass still completes before running is checked.
            instance.lock.wait(60000L); // wait for a tick
          }
        }
        instance.firstPass = false;
      }
      catch (InterruptedException e)
      {
        // An interrupt does not end the loop; the pass continues with a sync.
        if (instance.running && logger.isDebugEnabled())
        {
          logger.debug("thread interrupted", e);
        }
      }

      // Synchronize with the current LDAP structure
      ViewComposerHealth healthSvc = instance;
      Map<String, Map<String, String>> entries = new HashMap<String, Map<String, String>>();
      ldapSync:
      {
        DirContext ctx;
        try
        {
          ctx = ldapContextManager.getLdapContext();
        }
        catch (Exception e)
        {
          // Failed to get a context - keep the previous LDAP entries
          if (logger.isDebugEnabled())
          {
            logger.debug("Unable to obtain LDAP context when checking configured VC instances", e);
          }
          logger.error("Unable to obtain LDAP context when checking configured VC instances");
          // Leaving the block skips the map swap, so this pass re-checks the previously loaded
          // entries.
          break ldapSync;
        }

        // We have a context, get our VC instances
        try
        {
          String base = "OU=VirtualCenter,ou=properties";
          String filter = "(objectClass=pae-VirtualCenter)";
          String[] attrNames =
            new String[] { "cn", "pae-SVIURL", "pae-SVIUserName", "pae-SVIUserPassword" };
          SearchControls controls = new SearchControls();
          controls.setReturningAttributes(attrNames);
          // One-level scope returns only the direct children of the VirtualCenter OU.
          controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
          NamingEnumeration<SearchResult> enumerator = ctx.search(base, filter, controls);
          while (enumerator != null && enumerator.hasMoreElements())
          {
            SearchResult result = enumerator.next();
            Attributes attributes = result.getAttributes();
            Map<String, String> attributesMap = new HashMap<String, String>();
            Attribute sviUrlAttr = attributes.get("pae-SVIURL");
            // If for some reason, we don't have an associated SVI then skip it
            if (sviUrlAttr == null || StringUtils.isBlank(sviUrlAttr.get().toString()))
            {
              continue;
            }
            String sviUrl = sviUrlAttr.get().toString();
            attributesMap.put("pae-SVIURL", sviUrl);
            attributesMap.put("cn", attributes.get("cn").get().toString());
            Attribute sviUserNameAttr = attributes.get("pae-SVIUserName");
            // A missing user name or password is left out of the map rather than stored as empty.
            if (sviUserNameAttr != null)
            {
              attributesMap.put("pae-SVIUserName", sviUserNameAttr.get().toString());
            }
            Attribute sviUserPasswordAttr = attributes.get("pae-SVIUserPassword");
            if (sviUserPasswordAttr != null)
            {
              attributesMap.put("pae-SVIUserPassword", sviUserPasswordAttr.get().toString());
            }
            // Keyed by URL, so two VC entries with the same SVI URL collapse into the one read
            // last.
            entries.put(sviUrl, attributesMap);
          }
        }
        catch (Exception e)
        {
          logger.error("Failed to check on configured VC instances : " + e);
          logger.debug("Failed to check on configured VC instances : ", e);
          // Leaving the block keeps the previously loaded entries.
          break ldapSync;
        }
        finally
        {
          Util.closeContext(ctx, false);
        }

        synchronized (healthSvc)
        {
          healthSvc.ldapEntries = entries;
        }
      }
      // Now synchronize our trackers
      instance.syncSviTrackers();
    }
  }

  public static void stopMonitor()
  {
    // Volatile, so the monitor thread sees the flag after it wakes.
    instance.running = false;
    synchronized (instance.lock)
    {
      // A single waiter, the monitor thread, waits on this lock, so notify is enough to wake it.
      instance.lock.notify();
    }
  }

  @Override
  public void onReconfigure(String serviceGuid, PropertyBag propertyBag)
  {
    String category = propertyBag.get("Category", "");
    // Only changes under the properties category can affect VC entries.
    if (!"properties".equalsIgnoreCase(category))
    {
      return;
    }

    // get the DN
    String target = propertyBag.get("Target", "");
    // Only interested in the VC entries here - it should be OU=VirtualCenter under properties
    if (Util.isUnderDn(target, "OU=VirtualCenter,ou=properties,dc=vdi,dc=vmware,dc=int"))
    {
      if (logger.isTraceEnabled())
      {
        logger.trace("Triggered by LDAP notification for " + propertyBag.get("Target", ""));
      }
      synchronized (lock)
      {
        // This only wakes the monitor early; the entries are reloaded from LDAP on the next pass,
        // not taken from the notification.
        lock.notify();
      }
    }
  }

  /** What one connection to a composer (SVI) server found: where it is and what it runs. */
  private static class SviConnectionInfo
  {
    String vcId;
    String url;
    String host;
    int port;
    String version;
    String apiVersion;
    String minVcVersion;
    String minEsxVersion;
    String buildNumber;
  }

  /** This broker's view of one composer connection, as written to the per-broker tracker. */
  private static class SviHealthRecord
  {
    String id;
    String name;
    String csCn;
    String sviUrl;
    ComposerMonitor.SviConnectionStatus connectionStatus;
    String connectionError;
    Boolean certThumbprintMatched;
    Long certStarts;
    Long certExpires;
    Boolean certValid;
    String certInvalidReason;
  }
}
