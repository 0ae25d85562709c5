package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.mfwj.PropertyBag;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * The DesktopTracker keeps track of pools and sessions, reacting to LDAP configuration changes.
 *
 * <p>
 * In addition {@link DesktopTracker} receives desktop session notifications and as such is an
 * implementation of {@link ISubscribe}.
 *
 * @see PoolInformation
 */

public class DesktopTracker implements ExceptionListener, IReconfigureNotification, ISubscribe {
  private static final Logger log = Logger.getLogger(DesktopTracker.class);

  /**
   * Each of these attributes is interpreted in setSecureGatewaySettings. A new entry needs
   * handling there too.
   */
  private final static String[] trackerSecureGatewayConfigAttrs = { "pae-BypassTunnel", "pae-BypassPCoIPSecureGateway",
      "pae-BypassAppBlastSecureGateway", "pae-ABSGDirectHTMLAccessOnly" };

  private enum SessionProtocol {
    RDP,
    PCOIP,
    BLAST,
    CONSOLE;

    /**
     * Matching ignores case, so "pcoip" maps to PCOIP. Any other name throws
     * IllegalArgumentException.
     */
    public static SessionProtocol getSessionProtocol(final String protocol) {
      return SessionProtocol.valueOf(protocol.toUpperCase());
    }
  }

  /**
   * The provider used to read configuration information from LDAP.
   */
  public final LdapContextManager ldap = LdapContextManager.getInstance();
  private boolean tunnelEnabled;
  private boolean bsgEnabled;
  private boolean psgEnabled;
  private String externalHostName;
  private boolean bsgOnlyForDirectHTMLAccessEnabled;
  private String hostName;

  /**
   * Queue of pending LDAP change notifications.
   */
  protected BlockingQueue<LDAPNotification> ldapNotifications = new LinkedBlockingQueue<LDAPNotification>(
      MaxLDAPNotificationsOutstanding);
  protected boolean fullLDAPUpdate = false;

  /**
   * Boolean value indicating whether CS should suspend or not on disconnect; default value is false.
   */
  private boolean suspendOnDisconnect = false;

  /**
   * The name to {@link PoolInformation} mapping describing the pools.
   */
  private ConcurrentMap<String, PoolInformation> poolNameMap = new ConcurrentHashMap<String, PoolInformation>();

  /**
   * The boolean switch indicating whether this object is fully initialized (LDAP read performed).
   */
  public boolean isInitialized = false;

  /**
   * These are static, so values loaded from LDAP apply to every tracker in the process.
   */
  private static int SESSION_POLL = 30000; // Default to 30 seconds
  private static int SESSION_LIST_REQUEST_TIMEOUT = 10000; // Default to 10 seconds
  private static int SESSION_POLL_COUNT_INTERVAL = 60; // Default to 60

  private final Object initialisedGate = new Object();
  private volatile boolean deskTopTrackerInitialised = false;
  /**
   * Replaced as a whole set on each update, never modified in place, so readers of the volatile
   * field see a complete set.
   */
  private volatile Set<String> sessionsLogoffOnDisconnect = new HashSet<>();

  /**
   * Fixed thread pool used for updating forensic resources.
   */
  private final static ExecutorService forensicResourcesExecutor = Executors.newFixedThreadPool(1,
      runnable -> new Thread(runnable, "ForensicResourcesUpdater"));

  /**
   * <p>
   * Invoked after one of the LDAP configuration nodes changes.
   */
  @Override
  public void onReconfigure(final String eventName, final PropertyBag parameters) {
    String dn = "<UNKNOWN>";
    String category = "<UNKNOWN>";
    String type = "<UNKNOWN>";
    try {

      final String denormalizedDN = parameters.get("Target", "");
      dn = Util.normaliseDN(denormalizedDN);
      category = parameters.get("Category", "");
      type = parameters.get("Type", "");

      if (log.isTraceEnabled()) {
        log.trace("onReconfigure: " + dn + ", " + category + ", " + type + ", " + parameters);
      }
      if (StringUtils.equals(category, "Properties")) {
        // The gateway settings and the logoff list are read in separate try blocks, so a failure
        // in one does not stop the other.
        try {
          hostName = WinAuthUtils.getNetBIOSComputerName();
          final String attributeId = "cn=" + hostName + ",ou=server,ou=properties";
          final Attributes attrs = fetchPropertiesFromLDAP(attributeId, trackerSecureGatewayConfigAttrs);
          log.trace("Fetching the updated secure gateway configuration of the connection server.");
          setSecureGatewaySettings(attrs);
        } catch (final Exception e) {
          log.error("Failed to read the properties from LDAP");
          log.debug("Failed to read the properties from LDAP for secure gateway.", e);
        }
        try {
          final Attributes attrs = fetchPropertiesFromLDAP("cn=common,ou=global,ou=properties",
              new String[] { "pae-SessionsLogoffOnDisconnect" });
          log.trace("Fetching the updated list of sessions for logoff on disconnect.");
          updateSessionsLogoffOnDisconnect(attrs);
        } catch (final Exception e) {
          log.error("Failed to read the properties from LDAP for session logoff on disconnect.", e);
        }
      } else if (StringUtils.equals(category, "Forensics")) {
        log.trace("Fetching updated forensic resources");
        // The DN is compared case-insensitively against the full normalised DN. The updates run on
        // the single forensic thread, so they never overlap and do not block this callback.
        if (StringUtils.equalsIgnoreCase(dn,
            "cn=HeldUsersAndGroups,ou=Forensics,ou=Global,ou=Properties,dc=vdi,dc=vmware,dc=int")) {
          forensicResourcesExecutor.execute(this::updateHeldUsersAndGroupsFromLdap);
        } else if (StringUtils.equalsIgnoreCase(dn,
            "cn=HeldResources,ou=Forensics,ou=Global,ou=Properties,dc=vdi,dc=vmware,dc=int")) {
          forensicResourcesExecutor.execute(this::updateHeldVmsFromLdap);
        }
      } else if (StringUtils.equals(category, "ServerGroups") || StringUtils.equals(category, "Servers")) {
        final LDAPNotification notification = new LDAPNotification(dn, type, category, denormalizedDN);

        if (log.isDebugEnabled()) {
          log.debug("Received LDAP notification: " + notification);
        }
        // offer never blocks. The first rejected notification switches to a full update; later
        // rejections are only logged until that flag is cleared.
        if (!ldapNotifications.offer(notification)) {
          if (!fullLDAPUpdate) {
            log.info("Notification queue full, performing full update next time around.");
            fullLDAPUpdate = true;
          } else {
            if (log.isDebugEnabled()) {
              log.debug("Notification dropped as queue full: " + notification);
            }
          }
        }

      } else {
        if (log.isTraceEnabled()) {
          log.trace("Ignoring notification... wrong category: " + category);
        }
      }
    } catch (final Exception e) {
      final String message = "Failed to enqueue LDAP notification: DN=" + dn + ", category=" + category + ", type="
          + type
          + ", failure=" + e;
      log.warn(message);
      if (log.isDebugEnabled()) {
        log.debug(message, e);
      }
    }

  }

  protected void removePool(final PoolInformation poolInfo) {
    // Keyed by the normalised DN. Deletion is notified only if the pool was present, so a repeated
    // removal notifies once.
    final PoolInformation deletedPoolInfo = this.poolNameMap.remove(poolInfo.getNormalizedItemDn());
    if (deletedPoolInfo != null) {
      notifyDeletePool(poolInfo);
    }
  }

  public List<String> getBrokerList() {
    return PoolManager.GetPoolManager().getVdmServersForAgent();
  }

  /**
   * The unlocked check is a fast path once initialised. The loop guards against spurious wake-ups.
   * Interrupts are swallowed and the wait resumes, so this returns only after
   * deskTopTrackerInitialised becomes true.
   */
  public void waitTillReady() {
    if (!deskTopTrackerInitialised) {
      log.debug("waiting for first DesktopTracker LDAP read...");
      synchronized (this.initialisedGate) {
        while (!deskTopTrackerInitialised) {
          try {
            this.initialisedGate.wait();
          } catch (final InterruptedException e) {
            // IGNORE IT
          }
        }
      }
    }

  }

  public int getAsyncSessionSeconds() {
    return PoolManager.GetPoolManager().getAsyncSessionSeconds();
  }

  /**
   * Returns -1 when the property cannot be read, comes back null, or is not an integer.
   */
  private int getSessionValue(final Message notification, final String nameOfProperty) {
    int sessionValue = -1;
    String sessionValueString = null;
    try {
      sessionValueString = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, nameOfProperty);
    } catch (final JMSException e) {
      log.debug("Failed to read " + nameOfProperty, e);
    }
    if (sessionValueString == null) {
      return -1;
    }
    try {
      sessionValue = Integer.parseInt(sessionValueString);
    } catch (final NumberFormatException e) {
      log.debug("Failed to parse " + sessionValueString + " as an integer when reading" + nameOfProperty, e);
    }

    return sessionValue;
  }

  public boolean isInitialized() {
    return this.deskTopTrackerInitialised;
  }

  /**
   * Up to 100 attempts one second apart, about 100 seconds worst case, or a single attempt without
   * retries. Returns null if no connection or no attributes could be obtained. The context is
   * always closed.
   */
  public Attributes fetchConfigFromLDAP(final boolean allowRetries) {
    DirContext ctx = null;
    final int maxRetries = allowRetries ? 100 : 1;
    for (int i = 0; i < maxRetries; i++) {

      try {
        ctx = this.ldap.getLdapContext();
        break;
      } catch (final Exception e) {
        log.debug("Could not fetch LDAP connection for initialization: " + e, e);
        try {
          Thread.sleep(1000);
        } catch (final InterruptedException te) {
          log.debug("Sleep interruped while waiting for LDAP to be available: " + te, te);
        }
      }
    }

    if (ctx == null) {
      log.error("Could not fetch LDAP connection for configuration.");
      return null;
    }

    try {
      final String[] trackerConfigAttrs = { "pae-NameValuePair", "pae-GUID", "pae-CloudChannelConfig",
          "pae-DisallowEnhancedSecurityMode" };
      final Attributes attrs = ctx.getAttributes("cn=common,ou=global,ou=properties", trackerConfigAttrs);

      return attrs;
    } catch (final Exception e) {
      log.debug("No pool management configuration values " + e.getMessage(), e);
      return null;
    } finally {
      Util.closeContext(ctx, false);
    }
  }


  private void setProtocolSessionsCounters(
      final String notificationType, final Message notification, final SessionEventData sessionEventData)
      throws JMSException {
    // Connects are recorded only when this server launched the session. Disconnects and ends are
    // removed unconditionally, which is harmless for GUIDs never added. Any other notification
    // type is ignored.
    if (notificationType.equals("CONNECTED") || notificationType.equals("RECONNECTED")) {
      if (isSessionLaunchedFromSameBroker(notification)) {
        updateProtocolSessionCounters(sessionEventData, notification, sessionEventData.staticSessionGuid, true);
      }
    } else if (notificationType.equals("DISCONNECTED") || notificationType.equals("ENDED")) {
      updateProtocolSessionCounters(sessionEventData, notification, sessionEventData.staticSessionGuid, false);
    }
  }

  /**
   * Updates the session counters for the different protocols based on the session protocol type and gateway enable settings.
   * session ID is unique in a pool, so the session GUID list, instead of counter, is maintained for each protocol.
   * The session protocol is obtained from the SessionEventData. The isConnect is used to determine whether the counter needs to be
   * increased or decreased.
   * @param sessionEventData
   * @param staticSessionGuid
   * @param isConnect - if true, the counter needs to be increased, otherwise, counter needs to be decreased
   */
  private void updateProtocolSessionCounters(
      final SessionEventData sessionEventData,
      final Message notification, final String staticSessionGuid, final boolean isConnect)
      throws JMSException {
    try {
      // An unknown or null protocol string throws here and is caught below, so the event is logged
      // and no set changes.
      final SessionProtocol protocol = SessionProtocol.getSessionProtocol(sessionEventData.protocol);
      final ProtocolSessionData protocolSessionData = ProtocolSessionData.getInstance();
      switch (protocol) {
        // Sets of GUIDs are kept rather than counts, so a CONNECTED followed by a RECONNECTED for
        // the same session counts once, and removing a GUID that was never added changes nothing.
        case RDP:
          if (isConnect) {
            if (tunnelEnabled) {
              protocolSessionData.gatewayedRDPSessions.add(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedRDPSessions.add(staticSessionGuid);
            }
          } else {
            if (tunnelEnabled) {
              protocolSessionData.gatewayedRDPSessions.remove(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedRDPSessions.remove(staticSessionGuid);
            }
          }
          break;
        case PCOIP:
          if (isConnect) {
            if (psgEnabled) {
              protocolSessionData.gatewayedPCOIPSessions.add(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedPCOIPSessions.add(staticSessionGuid);
            }
          } else {
            if (psgEnabled) {
              protocolSessionData.gatewayedPCOIPSessions.remove(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedPCOIPSessions.remove(staticSessionGuid);
            }
          }
          break;
        case BLAST:
          boolean isGatewayed = false;
          // With direct-HTML-only set, only "htmlaccess" and "Chrome Native" clients count as
          // gatewayed. Any other Blast client falls through to the non-gatewayed set.
          if (bsgEnabled || bsgOnlyForDirectHTMLAccessEnabled) {
            if (bsgOnlyForDirectHTMLAccessEnabled) {
              final String clientType = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "CLIENTTYPE");
              isGatewayed = "htmlaccess".equalsIgnoreCase(clientType) || "Chrome Native".equalsIgnoreCase(clientType);
            } else {
              isGatewayed = true;
            }
            if (isGatewayed) {
              if (isConnect) {
                protocolSessionData.gatewayedBLASTSessions.add(staticSessionGuid);
              } else {
                protocolSessionData.gatewayedBLASTSessions.remove(staticSessionGuid);
              }
            }
          }
          if (!isGatewayed) {
            if (isConnect) {
              protocolSessionData.nonGatewayedBLASTSessions.add(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedBLASTSessions.remove(staticSessionGuid);
            }
          }
          break;
        // CONSOLE has no case of its own and is ignored here.
        default:
          log.trace("Ignoring {} session for {}", sessionEventData.protocol, staticSessionGuid);
          break;
      }
    } catch (final Exception e) {
      log.error("Failed to get the session protocol: {}", e.getMessage());
    }
  }

  /**
   * Checks whether the connection to desktop was launched from the same connection server.
   * @param notification
   * @return true if the connection was launched from the same connection server, otherwise false.
   * @throws JMSException
   */
  private boolean isSessionLaunchedFromSameBroker(final Message notification) throws JMSException {
    // Returns false while externalHostName is still null, so no connect is counted before the
    // gateway settings are first read.
    return externalHostName != null
        ? externalHostName.equalsIgnoreCase(
            JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SECURITYGATEWAYID"))
        : false;
  }

  private void updateSessionsLogoffOnDisconnect(final Attributes attr) {
    sessionsLogoffOnDisconnect = Util.processMultiStringAttrToSet(
        attr, "pae-SessionsLogoffOnDisconnect", "pae-SessionsLogoffOnDisconnect", false);
  }

  private void setSecureGatewaySettings(final Attributes attrs) {
    Integer byPassTunnel;
    Integer byPassPSG;
    Integer byPassBSG;
    Integer blastOnlyForDirectHTMLAccessEnabled;

    externalHostName = Util.getExternalHostname();

    // A value of 1 means the gateway is bypassed. For example, pae-BypassTunnel 0 or 2 gives
    // tunnelEnabled true, and 1 gives false. A missing attribute keeps the previous flag.
    byPassTunnel = Util.processIntegerAttr(attrs, "pae-BypassTunnel");
    if (byPassTunnel != null) {
      tunnelEnabled = byPassTunnel.intValue() != 1;
    }

    byPassPSG = Util.processIntegerAttr(attrs, "pae-BypassPCoIPSecureGateway");
    if (byPassPSG != null) {
      psgEnabled = byPassPSG.intValue() != 1;
    }

    byPassBSG = Util.processIntegerAttr(attrs, "pae-BypassAppBlastSecureGateway");
    if (byPassBSG != null) {
      bsgEnabled = byPassBSG.intValue() != 1;
    }

    // This attribute has the opposite sense to the bypass ones: only 1 turns the flag on.
    blastOnlyForDirectHTMLAccessEnabled = Util.processIntegerAttr(attrs, "pae-ABSGDirectHTMLAccessOnly");
    if (blastOnlyForDirectHTMLAccessEnabled != null) {
      bsgOnlyForDirectHTMLAccessEnabled = (blastOnlyForDirectHTMLAccessEnabled.intValue() == 1);
    }
  }

  /**
   * Failures are rethrown with the cause attached. The context is closed on every path.
   */
  private Attributes fetchPropertiesFromLDAP(final String attributeName, final String[] attributeIds)
      throws Exception {
    final DirContext ctx = getDirContext();
    try {
      final Attributes attrs = ctx.getAttributes(attributeName, attributeIds);
      return attrs;
    } catch (final Exception e) {
      throw new Exception("No configuration values " + e.getMessage(), e);
    } finally {
      Util.closeContext(ctx, false);
    }
  }

  /**
   * Unlike fetchConfigFromLDAP, an interrupt aborts the retries, and failure is thrown rather than
   * returned as null.
   */
  private DirContext getDirContext() throws Exception {
    DirContext ctx = null;
    final int maxRetries = 100;
    for (int i = 0; i < maxRetries; i++) {
      try {
        ctx = this.ldap.getLdapContext();
        break;
      } catch (final Exception e) {
        try {
          Thread.sleep(1000);
        } catch (final InterruptedException te) {
          log.debug("Sleep interruped while waiting for LDAP to be available: " + te, te);
          throw new Exception("Sleep interruped while waiting for LDAP to be available: ");
        }
        log.debug("Could not fetch LDAP connection for initialization: " + e, e);
      }
    }

    if (ctx == null) {
      log.error("Could not fetch LDAP connection for configuration.");
      throw new Exception("Could not fetch LDAP connection for configuration.");
    }

    return ctx;
  }

  protected void loadSessionReaderConfigFromLdap() {
    String sessionPoll = null;
    String sessionRequestTimeout = null;
    String sessionPollCount = null;
    try {
      final Attributes attrs = fetchConfigFromLDAP(true);
      if (attrs != null) {

        final Attribute attr = attrs.get("pae-NameValuePair");
        if (attr != null) {
          for (int x = 0; x < attr.size(); x++) {
            final String nvp = (String) attr.get(x);

            // Entries are "name=value" with a case-insensitive name. Entries without '=' or with
            // an empty name are skipped. If a name repeats, the last entry wins.
            final int index = nvp.indexOf('=');
            if (index > 0) {
              final String name = nvp.substring(0, index);
              if ("cs-sessionlistrequesttimeout".equalsIgnoreCase(name)) {
                sessionRequestTimeout = nvp.substring(index + 1);
              }
              if ("cs-sessionpoll".equalsIgnoreCase(name)) {
                sessionPoll = nvp.substring(index + 1);
              }
              if ("cs-sessionpollcount".equalsIgnoreCase(name)) {
                sessionPollCount = nvp.substring(index + 1);
              }
            }
          }
        }
      }
    } catch (final Exception e) {
      log.debug("Failed to process config: " + e.getMessage(), e);
      return;
    }

    // Values are given in seconds and stored in milliseconds. For example,
    // cs-sessionlistrequesttimeout=15 gives 15000. Below 10 seconds, or not a number, the previous
    // value stays.
    if (sessionRequestTimeout != null) {
      try {
        final Integer i = Integer.parseInt(sessionRequestTimeout);
        if ((i * 1000) >= 10000) {
          SESSION_LIST_REQUEST_TIMEOUT = i * 1000;
        } else {
          log.error("A session request timeout of " + i + " is not valid. Minimum is 10");
        }
      } catch (final Exception e) {
        log.error("Invalid value given for cs-sessionlistrequesttimeout:" + sessionRequestTimeout);
      }
    }
    // For example, cs-sessionpoll=45 gives 45000, while 20 is rejected because the minimum is 30
    // seconds.
    if (sessionPoll != null) {
      try {
        final Integer i = Integer.parseInt(sessionPoll);
        if ((i * 1000) >= 30000) {
          SESSION_POLL = i * 1000;
        } else {
          log.error("A session poll of " + i + " is not valid. Minimum is 30");
        }
      } catch (final Exception e) {
        log.error("Invalid value given for cs-sessionpoll:" + sessionPoll);
      }
    }
    // A plain count, not scaled. It must be at least 1.
    if (sessionPollCount != null) {
      try {
        final Integer i = Integer.parseInt(sessionPollCount);
        if (i >= 1) {
          SESSION_POLL_COUNT_INTERVAL = i;
        } else {
          log.error("A session poll of " + i + " is not valid. Minimum is 1");
        }
      } catch (final Exception e) {
        log.error("Invalid value given for cs-sessionpollcount:" + sessionPollCount);
      }
    }
  }


  protected void readSuspendOnDisconnect() {
    // read it from ldap
    String suspendOnDisconnectStr = null;

    try {
      final Attributes attrs = fetchConfigFromLDAP(true);

      if (attrs != null) {

        final Attribute attr = attrs.get("pae-NameValuePair");
        if (attr != null) {
          for (int x = 0; x < attr.size(); x++) {
            final String nvp = (String) attr.get(x);

            final int index = nvp.indexOf('=');
            if (index > 0) {
              final String name = nvp.substring(0, index);
              if ("suspendOnDisconnect".equalsIgnoreCase(name)) {
                suspendOnDisconnectStr = nvp.substring(index + 1);
                // Only "1" turns suspension on. Any other value turns it off, and a missing entry
                // leaves the current value.
                this.suspendOnDisconnect = "1".equals(suspendOnDisconnectStr.toString());
              }
            }
          }
        }
      }
    } catch (final Exception e) {
      log.debug("Cannot read property suspendOnDisconnect " + e.getMessage(), e);
    }

  }

  /**
   * Holds the GUIDs of live sessions split by protocol and by whether they pass through a gateway.
   * There is a single shared instance, obtained through getInstance.
   */
  public static class ProtocolSessionData {
    public final HashSet<String> gatewayedRDPSessions;
    public final HashSet<String> gatewayedPCOIPSessions;
    public HashSet<String> gatewayedBLASTSessions;
    public HashSet<String> nonGatewayedRDPSessions;
    public HashSet<String> nonGatewayedPCOIPSessions;
    public HashSet<String> nonGatewayedBLASTSessions;
    public static volatile ProtocolSessionData theInstance = null;
    private static final Object objLock = new Object();

    {
      this.gatewayedRDPSessions = new HashSet<String>();
      this.gatewayedPCOIPSessions = new HashSet<String>();
      this.gatewayedBLASTSessions = new HashSet<String>();
      this.nonGatewayedRDPSessions = new HashSet<String>();
      this.nonGatewayedPCOIPSessions = new HashSet<String>();
      this.nonGatewayedBLASTSessions = new HashSet<String>();
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible, and the
     * second check stops two threads from both creating one.
     */
    public static ProtocolSessionData getInstance() {
      if (theInstance == null) {
        synchronized (objLock) {
          if (theInstance == null) {
            theInstance = new ProtocolSessionData();
          }
        }
      }
      return theInstance;
    }
  }
}
