/*
 * Tracks the broker's view of one agent machine by combining three inputs: attributes from its
 * LDAP entry (processLdapUpdate, processOwnerSid, processMachineAlias), periodic session and
 * statistics reports (onSessionInformation and onAlive), and agent events that onEvent dispatches
 * to the session and lifecycle handlers. Each input builds a fresh MachineState and installs it
 * through setCurrentState, and also adjusts counters and flags such as alive, busy and session
 * counts. A change that matters to availability is pushed to the owning PoolInformation through
 * propagate, which locks on that pool. All LDAP writes from this class are serialized on
 * ldapWriteLock, and message security keys are read from LDAP or generated the first time they are
 * asked for. Callers that wait on the agent block on the monitor objects sessionQueryObject,
 * resumeLock and startupQueryLock, which the event handlers notify; a static, lazily created
 * executor runs reconfiguration operations.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.ReconfigureConfigurations;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;
import com.vmware.vdi.timingprofiler.broker.desktopcontroller.StartVMTimingProfiler;
import com.vmware.vdi.vcsupport25.PortWaiter;

import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * This class represents the information tracked about a machine.
 */
public abstract class MachineInformation extends InformationBase {
  /** Define the types of possible agent */
  private static final String WINDOWS = "WINDOWS";
  /**
   * Together with WINDOWS, these are the keys isBlockedAgentVersion uses to look up the
   * blocked-version list for the agent's platform in the pool manager's map.
   */
  private static final String LINUX = "LINUX";

  /* constants */
  private static final String BLOCK_SPECIFIER = "block-";

  /**
   * Message security settings of a machine: identity, key pair and the hash of the private key
   * string.
   */
  protected static class MsgSecSettings {
    /**
     * All four fields are final, so a settings object never changes once built; updateExisting
     * returns a new object when keys differ, which lets updateMessageSecurityKeys detect "no
     * change" by comparing references.
     */
    final String identity;
    final String privateKey;
    final String publicKey;
    /**
     * Derived from the private key string passed to the constructor; getPrivateKey returns it
     * alongside the key itself.
     */
    final String privateKeyHash;

    /**
     * @param privKey in string format
     */
    MsgSecSettings(String ident, String pubKey, String privKey) {
      // Only identity and public key are required, so privKey may be null, in which case
      // getPrivateKey later reports no key.
      if (ident == null || pubKey == null) {
        throw new IllegalArgumentException("Identity and public key must be defined");
      }

      this.identity = ident;
      this.publicKey = pubKey;
      this.privateKey = privKey;
      // updateExisting decrypts before calling this constructor, so the hash is always computed
      // over the plain key text, never over the encrypted LDAP form.
      this.privateKeyHash = JMSMessageSecurity.stringToConfigurationHash(privKey);
    }

    /**
     * Update/override existing settings with new information. If identity or public key is
     * missing, then the function does nothing and returns null. If identity or public key has
     * changed compared to the existing information, then return a new settings object.
     * Otherwise, keep using existing.
     *
     * @param existing : a (potential) existing set of settings, that are updated if required.
     * @param ident : the new identity (usually the existing)
     * @param pubKey : the (possibily) new public key
     * @param privKey private key, encrypted if isEncrypted is set
     * @return non-null settings (that potentially has been updated) if no information was missing,
     *         otherwise null.
     */
    static MsgSecSettings updateExisting(
        MsgSecSettings existing, String ident, String pubKey, String privKey, boolean isEncrypted) {

      // If required information is missing: do nothing and let caller
      // decide.
      if (ident == null || pubKey == null) {
        // Returning null instead of throwing lets processMessageSecurityKeys clear msgSecSettings
        // when the LDAP entry lacks these attributes; readMessageSecurityData then reports failure
        // and getMsgSecSettings goes on to generate a fresh key pair.
        return null;
      }

      // Use preexisting settings if identity and public
      // key have not changed.
      if (existing != null
          && StringUtils.equals(existing.identity, ident)
          && StringUtils.equals(existing.publicKey, pubKey)) {
        // Only identity and public key are compared: a new private key paired with an unchanged
        // public key keeps the old object, and updateMessageSecurityKeys then skips the LDAP
        // write.
        return existing;
      }

      if (log.isDebugEnabled()) {
        log.debug("Updating cached message security keys for: " + ident);
      }

      // Decryption happens only on the replacement path, so an unchanged entry costs nothing;
      // callers pass true for values read from LDAP and false for freshly generated keys.
      String decryptedPrivKey =
          isEncrypted ? SecurityManagerUtil.decryptAsText(privKey) : privKey;

      // No matching existing settings - create a new settings object.
      return new MsgSecSettings(ident, pubKey, decryptedPrivKey);
    }
  }

  /** States for drain mode */
  public enum RDS_DRAIN_MODE_STATE {
    /**
     * The numeric values match the integer the agent reports, as the TSSDRAINMODE statistic in
     * onSessionInformation and as drainModeState in onAgentNotification; 1 and 2 select the named
     * states and any other integer maps to DISABLED.
     */
    DISABLED(0),
    DRAINUNTILRESTART(1),
    DRAIN(2);

    private int val;

    RDS_DRAIN_MODE_STATE(int val) {
      this.val = val;
    }

    public int getVal() {
      return val;
    }
  }

  /* constants */
  protected static final LdapContextManager ldap = LdapContextManager.getInstance();

  private static final Logger log = Logger.getLogger(MachineInformation.class);
  /**
   * Separate audit logger; onSessionInformation writes a single OFFLINE record to it when a
   * machine goes from alive to no response.
   */
  private static final Logger audit = Logger.getLogger("broker.Audit");

  /**
   * addHistoryEvent removes the oldest entry once eventHistory holds this many, so the queue keeps
   * only the latest ten events.
   */
  private static final int EVENT_DEPTH = 10; // Number of events to save in
  // history.

  public static final String ADMIN_FOLDER_DN = "pae-AdminFolderDN";
  /**
   * Attribute names read from the machine's LDAP entry; ATTR_MAX_SESSIONS feeds maximumSessions,
   * which is sent to the agent as the MAXSESSIONS configuration value.
   */
  public static final String DESCRIPTION = "Description";
  public static final String ATTR_MAX_SESSIONS = "pae-OptMaximumSessions";
  public static final String MEMBER_DN_OF = "pae-MemberDNOf";

  /**
   * Binary attribute that processLdapUpdate converts into the string kept in machineObjectGUID.
   */
  private static final String ATTR_OBJECT_GUID = "objectGUID";

  /* general*/
  protected final Object ldapWriteLock = new Object();
  /**
   * localMemberDnOf returns this list object itself rather than a copy, so changes made by a
   * caller are visible here.
   */
  protected List<String> memberDnOf = new ArrayList<>();

  /* mostly accessed from the event thread */
  private final Queue<EventData> eventHistory = new LinkedList<EventData>();
  /**
   * waitEnabled waits on this monitor and setAgentEnabled(true) wakes it; it carries no data of
   * its own.
   */
  private final Object resumeLock = new Object();
  /**
   * Guards the sessionUpdate flag: notifySessionUpdate sets it and notifies, and waitSessionUpdate
   * waits for it and consumes it.
   */
  private final Object sessionQueryObject = new Object();

  private String adminFolderDn = null;
  private String machineObjectGUID = null;

  /**
   * machine information that is mostly set at startup / ldap changes
   * locking required whilst pool changes.
   */
  private PoolInformation poolInformation;
  /**
   * The DNS name comes from the LDAP ipHostNumber attribute and the IPv4/IPv6 addresses from agent
   * reports: processLdapUpdate replaces the name but keeps the addresses, and updateAgentAddress
   * replaces the whole value when the agent reports something different.
   */
  private AgentAddress ipHostNumberCached = new AgentAddress();
  /**
   * Never null: an empty AgentAddress stands for "no override", which getFormattedIpHostNumber
   * detects with isEmpty.
   */
  private AgentAddress ipHostNumberOverride = new AgentAddress();
  /**
   * processLdapUpdate always assigns it the same object as ipHostNumberOverride, so the two stay
   * equal.
   */
  private AgentAddress protocolHostNumberOverride = new AgentAddress();

  /**
   * Starts empty; processLdapUpdate falls back to the host address while it is still empty, and
   * setName replaces it.
   */
  private String name = "";
  private String description = null;

  /**
   * Replaced wholesale on each LDAP update and never null; an absent attribute becomes the
   * immutable empty list.
   */
  private List<String> jmsSslThumbprints = Collections.emptyList();

  /**
   * Single-owner assignment, kept upper-cased. It is set to null in pools that allow multiple
   * assignments, and the initial empty string counts as unassigned because isAssigned tests
   * isBlank.
   */
  private String ownerSid = "";

  /**
   * Owner set for multiple-assignment pools; any non-null set, even an empty one, makes isAssigned
   * return true.
   */
  private Set<String> ownerSids = null;
  /**
   * SID to alias map from the pae-MachineAlias attribute; null when the attribute is absent.
   */
  private Map<String, String> sidMachineAlias = null;

  private boolean isAlive = false;
  /**
   * Wall-clock time at which setAlive last moved the machine to alive, or 0 while it is offline.
   */
  private long firstAliveTimestamp = 0;

  /**
   * This flag and localInLdapTime are always written together by setLocalNotInLDAP and read
   * together by isLocalNotInLDAP(Long).
   */
  private volatile boolean localNotInLDAP = false;
  /**
   * Elapsed-time stamp of when the LDAP entry was last marked as seen; null while the machine is
   * marked as not in LDAP.
   */
  private volatile Long localInLdapTime = new Long(TimeUtil.getElapsedTimeMillis());

  /* Locking required whilst event thread changes */
  private volatile MachineState currentState = null;
  /**
   * These counters are overwritten from periodic reports (onAlive) and changed in steps by session
   * events, and clearSessionState zeroes them all.
   */
  private volatile int activeSessions = 0;
  private volatile int disconnectedSessions = 0;
  /**
   * Count of sessions that carry a user DN, recalculated by calculateBrokeredSessions from the
   * session collection.
   */
  private volatile int brokeredSessions = 0;
  /**
   * Overwritten from the MAXSESSIONS statistic in onAlive and compared against session counts to
   * decide whether the machine is busy.
   */
  private int maxSessions = 1;

  /**
   * Feeds isBlockedNew, so a busy machine is recorded as blocked for new sessions in every
   * MachineState built afterwards.
   */
  private volatile boolean isBusy = false;

  /**
   * Starts true, so waitEnabled returns at once until something calls setAgentEnabled(false).
   */
  private boolean isAgentEnabled = true;
  /**
   * These two flags come from pae-Disabled: "1" sets the admin flag, "2" sets maintenance, and any
   * other non-blank value clears both.
   */
  private boolean isDisabledByAdmin = false;
  private boolean isDisabledForMaintenance = false;
  /**
   * Overwritten from the ACCEPTINGCONNECTIONS statistic or the agent notification; waitPortStatus
   * polls it.
   */
  private boolean isAcceptingConnections = false;

  private String errorCode = null;

  /**
   * Set under sessionQueryObject whenever a session report is accepted and cleared by
   * clearSessionState or when a waiter consumes it.
   */
  private boolean sessionUpdate = false;
  /* Variable used to notify if machine has started up recently */
  protected boolean startupUpdate = false;
  /**
   * Monitor for startupUpdate: notifyAgentStartup signals it and waitForAgentStartup waits on it.
   */
  private final Object startupQueryLock = new Object();
  /**
   * Loaded or generated on first use by getMsgSecSettings; it is null until then, or when the LDAP
   * entry lacks keys.
   */
  private MsgSecSettings msgSecSettings = null;
  private MessageSecurityHandler.MSSecMode msgSecMode = MessageSecurityHandler.MSSecMode.ON;
  /**
   * Session-scoped key set from outside this class; setAlive(false) clears it.
   */
  private PublicKey publicEncryptionKey;
  /**
   * Read from pae-DataEncPublicKey on every LDAP update. When present, getPublicEncryptionKey
   * prefers it, and useSSOKeyForEncryption returns false.
   */
  private PublicKey dataEncryptionPublicKey;

  /**
   * Long.MIN_VALUE marks "no change number assigned yet"; updateLdapChangeNumber asks the tracker
   * to assign the next one after each write.
   */
  private long changeNumber = Long.MIN_VALUE;
  protected boolean supportsAsyncSessionReporting = false;
  protected long lastAsyncSessionReport = -1;
  /**
   * Wall-clock time of the last event or accepted report; -1 until the first one arrives. It is
   * atomic because event and report threads both set it.
   */
  private AtomicLong lastAgentMessageStatus = new AtomicLong(-1);
  /**
   * Raw string from the LDAP attribute, sent to the agent unparsed as the MAXSESSIONS
   * configuration value.
   */
  private String maximumSessions = null;

  private RDS_DRAIN_MODE_STATE rdsDrainModeState = RDS_DRAIN_MODE_STATE.DISABLED;
  /**
   * Replaced as a whole by setAgentUpgradeStatusMap and never modified in place, so readers always
   * see one complete map.
   */
  private volatile Map<String, Object> agentUpgradeStatusMap = Collections.<String, Object>emptyMap();

  /* Static variables used to reconfigure VMs */
  private static final int INVALID_SESSION_COUNT = -1;

  /**
   * Created on first demand by getLdapNotificationUpdateExecutor(true), resized by
   * setNotificationUpdateExecutorThreadCount, and stopped by shutdown.
   */
  private static ThreadPoolExecutor ldapNotificationUpdateExecutor = null;
  private static final boolean REQUIRE_ALIVE_FOR_LDAP_RECONFIGURE_DEFAULT = true;
  /**
   * Valid thread counts run from 1 up to MAX_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS exclusive;
   * anything else falls back to this default.
   */
  private static final int DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS = 50;
  // Upper bound (exclusive) for the requeue ignore period
  private static final long MAX_PREVENT_REQUEUE_MAX_TIME = 86400000;
  // Default requeue ignore period: 2 hours
  private static final long DEFAULT_PREVENT_REQUEUE_MAX_TIME = 2 * 60 * 60 * 1000;
  /**
   * Window in milliseconds during which isReconfigPending suppresses requeueing;
   * setPreventRequeueMaxTime keeps it within 1 to MAX_PREVENT_REQUEUE_MAX_TIME exclusive.
   */
  private static long preventRequeueMaxTime = DEFAULT_PREVENT_REQUEUE_MAX_TIME;

  private static final int MAX_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS = 500;
  private static int concurrentLdapNotificationProcessors = DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS;
  /**
   * 16 * 1024 = 16384 queued reconfiguration tasks at most, passed with the idle timeout to
   * ThreadUtils when the executor is created.
   */
  private static final int POOL_TASK_QUEUE_CAPACITY = 16 * 1024;
  private static final int POOL_THREAD_IDLE_TIMEOUT = 10 * 60;

  /**
   * Configuration keys shared by every machine type, taken from ReconfigureConfigurations; each
   * entry is the key's configKey string.
   */
  protected static final String[] commonConfigurationParams = {
      ReconfigureConfigurations.CLIENT_SIG_SCHEMES_CONFIG.configKey,
      ReconfigureConfigurations.SERVER_SIG_SCHEMES_CONFIG.configKey,
      ReconfigureConfigurations.NAMES_GRP_CONFIG.configKey,
      ReconfigureConfigurations.PREFERRED_THUMBPRINT_ALGO_CONFIG.configKey,
      ReconfigureConfigurations.THUMBPRINT_ALGOS_CONFIG.configKey,
      ReconfigureConfigurations.CERT_SIG_ALGO_CONFIG.configKey,
      ReconfigureConfigurations.CLIENT_CIPHER_SUITES_CONFIG.configKey,
      ReconfigureConfigurations.SERVER_CIPHER_SUITES_CONFIG.configKey,
      ReconfigureConfigurations.CLIENT_PROTOCOLS_CONFIG.configKey,
      ReconfigureConfigurations.SERVER_PROTOCOLS_CONFIG.configKey,
      ReconfigureConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLL_OVER_CONFIG.configKey,
      ReconfigureConfigurations.SERVER_CLUSTER_GUID.configKey,
      ReconfigureConfigurations.CEIP_ENABLED.configKey,
      ReconfigureConfigurations.NO_MANAGED_CERTIFICATE.configKey
  };

  protected static final TaskControllerImpl taskController = TaskControllerImpl.getInstance();
  /**
   * Changed only by setRequireAliveForLdapReconfigure, which falls back to the default of true
   * when no value is given.
   */
  protected static boolean requireAliveForLdapReconfigure =
      REQUIRE_ALIVE_FOR_LDAP_RECONFIGURE_DEFAULT;

  /**
   * 0 means no reconfiguration is queued; otherwise it holds the wall-clock time at which
   * sendAsyncReconfig queued one, which isReconfigPending compares against preventRequeueMaxTime.
   */
  protected long timeQueuedForReconfig = 0; // Encodes both if queued and when.
  /**
   * onStartup sets this to true when the agent's reported configuration already matches the
   * broker's.
   */
  protected boolean configInSync = true;
  // Timeout in milliseconds for sending the reconfigure message
  protected static final int RECONFIGURE_COMMAND_TIMEOUT = 2000;

  protected MachineInformation(DesktopTracker desktopTracker, String itemDn) {
    super(desktopTracker, itemDn);
  }

  /**
   * Set the change number for LDAP vm entity
   *
   */
  public void setChangeNumber(long num) {
    changeNumber = num;
  }

  /**
   * Get the change number for LDAP vm entity
   *
   * @return the vm's change number
   */
  public long getChangeNumber() {
    return changeNumber;
  }

  public String getDescription() {
    return description;
  }

  public List<String> getJmsSslThumbprints() {
    return jmsSslThumbprints;
  }

  public String getMaximumSessions() {
    return maximumSessions;
  }

  public void setMaximumSessions(String maximumSessions) {
    this.maximumSessions = maximumSessions;
  }

  /**
   * For Removing machine from pool
   */
  protected void removeFromPool() {
    // Returns at once when there is no pool, so a second call does nothing; the machine is taken
    // out of the pool before the field is cleared because doRemoveFromPool needs the field.
    if (poolInformation == null) {
      return;
    }
    doRemoveFromPool();
    setPoolInformation(null);
    poolConfigChanged();
  }

  /**
   * For removing machine from pool
   */
  protected void doRemoveFromPool() {
    // Assumes poolInformation is non-null; removeFromPool checks this before calling.
    poolInformation.removeMachine(this);
  }

  /**
   * For adding machine to the pool
   */
  protected void addToPool() {
    // Requires setPoolInformation to have been called first, because it adds the machine to
    // whatever pool the field holds.
    poolInformation.addMachine(this);
  }

  /**
   * For cleaning stuff both on onDelete and onUpdate (assignment removal)
   */
  protected void onDeleted() {
    // The pool and owner are captured before removeFromPool clears the pool, so they can still be
    // used to release assignments.
    DesktopTracker dt = getDesktopTracker();
    PoolInformation pi = getPoolInformation();
    String owner = ownerSid;

    if (dt != null) {
      // The address key is computed by getIpHostNumber, which applies the override, so the address
      // map must have been keyed the same way.
      dt.removeMachineFromIpHostNumberMap(this, getIpHostNumber());
      dt.removeMachineInfo(this);
    }

    if (pi != null && ownerSids != null) {
      pi.unSetMachineForUsers(this, getOwnerSids());
    }

    // In multiple-assignment pools processOwnerSid leaves ownerSid null, so this branch releases
    // only the single-owner assignment.
    if (owner != null && pi != null) {
      pi.unSetMachineForUser(this, owner);
    }

    // removes the machine from its pool and makes sure that the
    // poolInformation field is null
    removeFromPool();
    if (log.isTraceEnabled()) {
      log.trace("vmName= " + getFormattedIpHostNumber() +
          "::After removing the vm from pool(removeFromPool) clean up DesktopTracker by setting null");
    }
    // Cleared last because the earlier steps and their logging call getDesktopTracker.
    setDesktopTracker(null);

    if (log.isDebugEnabled()) {
      log.debug(
          "machine " + name + " (" + getFormattedIpHostNumber() + ") as " + getItemDn() + " deleted");
    }
  }

  @Override
  public Element getStateXml() {
    // Extends the base XML with this machine's identity, flags and owner, and adds a RawAgentState
    // child when a current state exists.
    Element rootElement = super.getStateXml();

    addTextElement(rootElement, "name", name);
    addTextElement(rootElement, "ipHostNumber", getIpHostNumberCached());
    addTextElement(rootElement, "ipHostNumberOverride", getIpHostNumberOverride());
    addTextElement(rootElement, "isLocalNotInLDAP", isLocalNotInLDAP());
    addTextElement(rootElement, "isBusy", isBusy());
    addTextElement(rootElement, "isAlive", isAlive());
    addTextElement(rootElement, "isDirtyForNewSessions", isDirtyForNewSessions());
    // The owner set takes precedence; the single owner SID is shown only when no set is held.
    addTextElement(rootElement, "ownerSid", ownerSids != null ? ownerSids : ownerSid);
    addTextElement(rootElement, "poolInformation",
        poolInformation != null ? poolInformation.getItemDn() : "NO POOL");
    addTextElement(rootElement, "agentVersion", getAgentVersion());
    addTextElement(rootElement, "reaVersion", getRemoteExperienceAgentVersion());

    // Get the RAW sessions
    MachineState state = getCurrentState();
    if (state != null) {
      // The statistics entries are copied out under the agent's own keys, and sessions are added
      // afterwards as child elements.
      Map stats = state.getStatistics();
      Collection<SessionInformation> sessions = state.getSessions();

      Element stateElement = DocumentHelper.createElement("RawAgentState");

      if (stats != null) {
        addTextElement(stateElement, "connectedSessions",
            stats.get("CONNECTEDSESSIONCOUNT"));
        addTextElement(stateElement, "disconnectedSessions",
            stats.get("DISCONNECTEDSESSIONCOUNT"));
        addTextElement(stateElement, "pendingSessions",
            stats.get("PENDINGSESSIONCOUNT"));
        addTextElement(stateElement, "errorCode",
            stats.get("ERROR-CODE"));
        addTextElement(stateElement, "buildNumber",
            stats.get("AGENTBUILDNUM"));
        addTextElement(stateElement, "remoteExperienceAgentBuildNumber",
            stats.get("REABUILDNUM"));
      }

      for (SessionInformation session : sessions) {
        stateElement.add(session.toSessionElement());
      }

      rootElement.add(stateElement);
    }

    return rootElement;
  }

  /**
   * Produces one line such as "desk01 (ipHostNumber=..., ipHostNumberOverride not set, DN=...)
   * online - unassigned"; when assigned, the owner set or the owner SID replaces "unassigned".
   */
  public String getStatusText() {
    StringBuilder sb = new StringBuilder();

    sb.append(name);
    sb.append(" (");
    sb.append(getFormattedIpHostNumber());
    sb.append(", DN=");
    sb.append(getItemDn());
    sb.append(") ");
    sb.append(isAlive() ? "online" : "offline");
    sb.append(" - ");
    sb.append(!isAssigned() ? "unassigned"
        : ownerSids != null ? ownerSids : ownerSid);

    return sb.toString();
  }

  /**
   * Implement in derived class to clean up resources if necessary.
   */
  public void poolConfigChanged() {
  }

  /**
   * Called when this information changes.
   */
  public abstract boolean onLdapUpdate(Attributes machineEntry);

  /**
   * <p>
   * Called when this information changes. supplies attributes common to machine object.
   * </p>
   */
  protected boolean processLdapUpdate(Attributes machineEntry) {
    // Shared attributes are handled first; subclasses call this from onLdapUpdate and add their
    // own attributes around it.
    processCommonLdapUpdate(machineEntry);

    byte[] guidBytes = Util.processBinaryAttr(machineEntry, ATTR_OBJECT_GUID);
    // The binary GUID is converted each time, so the stored string always follows the latest
    // entry.
    machineObjectGUID = Util.convertToObjectGUID(guidBytes);
    this.description = Util.processStringAttr(machineEntry, getItemDn(), DESCRIPTION, false);

    this.adminFolderDn =
        Util.processStringAttr(machineEntry, getItemDn(), ADMIN_FOLDER_DN, false);

    // Key handling keeps the existing MsgSecSettings object when identity and public key are
    // unchanged, so a routine LDAP update does no decryption.
    processMessageSecurityKeys(machineEntry);

    // The data encryption key is not cached, it is read on every update.
    try {
      // This lookup uses the normalized DN while the other lookups here use the raw item DN.
      String encodedKey = Util.processStringAttr(
          machineEntry, getNormalizedItemDn(), "pae-DataEncPublicKey", false);
      // With a single argument, isNoneEmpty means "not null and not empty".
      if (StringUtils.isNoneEmpty(encodedKey)) {
        dataEncryptionPublicKey = JMSMessageSecurity.stringToEncryptionPublicKey(encodedKey);
      } else {
        // Clearing the key when the attribute is gone makes getPublicEncryptionKey fall back to
        // the session key and useSSOKeyForEncryption return true.
        dataEncryptionPublicKey = null;
      }
    } catch (Exception e) {
      log.error("Could not populate message security data: {}", e, (e));
    }

    // fix up the original host name by tidying it up
    String hostname = Util.fixUpDnsName(
        Util.processStringAttr(machineEntry, getItemDn(), "ipHostNumber", false));
    // fix up the ipHostNumberOverride by tidying it up
    String override = Util.fixUpDnsName(Util.processStringAttr(
        machineEntry, getItemDn(), "pae-ipHostNumberOverride", false));

    // Only the DNS name comes from LDAP; the IPv4 and IPv6 parts reported by the agent are carried
    // over unchanged.
    ipHostNumberCached = new AgentAddress(hostname,
        ipHostNumberCached.getIpv4Address(), ipHostNumberCached.getIpv6Address());

    // The override is classified as an IPv6 literal, then an IPv4 literal, and otherwise a DNS
    // name. The same value also becomes the protocol override. An absent or empty override
    // clears both.
    if (StringUtils.isNotEmpty(override)) {
      if (NetworkAddressUtil.isIPv6Address(override)) {
        ipHostNumberOverride = new AgentAddress(null, null, override);
      } else if (NetworkAddressUtil.isIPv4Address(override)) {
        ipHostNumberOverride = new AgentAddress(null, override, null);
      } else {
        ipHostNumberOverride = new AgentAddress(override, null, null);
      }

      // Both fields share one object, so the protocol override can never differ from the host
      // override.
      protocolHostNumberOverride = ipHostNumberOverride;
    } else {
      ipHostNumberOverride = new AgentAddress();
      protocolHostNumberOverride = ipHostNumberOverride;
    }

    // The fallback runs after the override is set, so getIpHostNumber already reflects the
    // override read above.
    if (name == null || name.length() == 0) {
      name = getIpHostNumber();
    }

    // Passing null instead of the DN to processStringAttr is consistent for every optional
    // attribute read after this point.
    String disabledStr =
        Util.processStringAttr(machineEntry, null, "pae-Disabled", false);
    // A missing or blank attribute leaves both flags as they were; "0" or any value other than "1"
    // and "2" clears both.
    if (!StringUtils.isBlank(disabledStr)) {
      this.isDisabledByAdmin = "1".equals(disabledStr);
      this.isDisabledForMaintenance = "2".equals(disabledStr);
    }

    // Synchronizing current state with recent VM update
    updateMachineState();

    final List<String> tps = Util.processMultiStringAttr(
        machineEntry, null,
        "pae-SwiftmqSSLThumbprints", false /*ignoreMissing*/);
    // A missing attribute becomes the empty list, so getJmsSslThumbprints never returns null.
    if (tps != null) {
      jmsSslThumbprints = tps;
    } else {
      jmsSslThumbprints = Collections.emptyList();
    }

    maximumSessions =
        Util.processStringAttr(machineEntry, null, ATTR_MAX_SESSIONS, false /* ignoreMissing */);
    // Always returns true once it finishes; exceptions from the attribute helpers propagate to the
    // caller.
    return true;
  }

  /**
   * Rebuilds the current state with a freshly computed blocked flag, so disable flags just read
   * from LDAP take effect; does nothing while there is no current state.
   */
  private synchronized void updateMachineState() {
    final MachineState cs = this.getCurrentState();
    if (null != cs) {
      this.setCurrentState(new MachineState(cs, this.isBlockedNew()));
    }
  }

  /**
   * The private key is read in its stored, encrypted form, so isEncrypted is passed as true; a
   * missing identity or public key leaves msgSecSettings null.
   */
  private void processMessageSecurityKeys(Attributes machineEntry) {
    String identity = Util.processStringAttr(
        machineEntry, this.getItemDn(),
        "pae-MSGSecIdentity",
        false /*ignoreMissing*/);
    String publicKey = Util.processStringAttr(machineEntry, getItemDn(),
        SecurityConfigurations.MSG_SEC_PUBLIC_KEY.ldapField, false /*ignoreMissing*/);
    String encryptedPrivateKey = Util.processStringAttr(machineEntry, getItemDn(),
        SecurityConfigurations.MSG_SEC_PRIVATE_KEY.ldapField, false /*ignoreMissing*/);

    // Update or create the settings - keep existing settings object if
    // keys are unchanged
    this.msgSecSettings =
        MsgSecSettings.updateExisting(msgSecSettings, identity, publicKey, encryptedPrivateKey,
            true /* isEncrypted */);
  }

  /**
   * Each value has the form "sid=alias" and is split at the first '=' only, so "A=b=c" maps A to
   * "b=c"; values without '=' are dropped. An absent attribute sets the map to null.
   */
  protected void processMachineAlias(Attributes machineEntry) {
    List<String> newMachineAlias =
        Util.processMultiStringAttr(machineEntry, getItemDn(),
            "pae-MachineAlias", false);
    Map<String, String> sidMachineAlias = null;

    if (newMachineAlias != null) {
      sidMachineAlias = new HashMap<String, String>();
      for (String machineAlias : newMachineAlias) {

        String[] machineAliasArr = machineAlias.split("=", 2);
        if (machineAliasArr.length == 2) {
          sidMachineAlias
              .put(machineAliasArr[0], machineAliasArr[1]);
        }
      }
    }

    this.sidMachineAlias = sidMachineAlias;
  }

  /**
   * Process changes to text list of ownerSid.
   *
   * @param machineEntry
   */
  protected void processOwnerSid(Attributes machineEntry) {
    // Multiple-assignment pools keep the owner set and clear the single owner; other pools, and
    // machines without a pool, keep only the single owner.
    final PoolInformation pi = this.getPoolInformation();
    if (pi != null && pi.isAllowMultipleAssignments()) {
      this.ownerSid = null;

      Set<String> oldOwnesSids = this.ownerSids;
      // Only the difference is applied to the pool: old {A,B} and new {B,C} unassign A, assign C
      // and leave B untouched.
      this.ownerSids = this.getOwnerSidSet(machineEntry);
      if (this.ownerSids != null) {
        if (!ownerSids.equals(oldOwnesSids)) {
          if (oldOwnesSids != null) {
            for (String ownerSid : oldOwnesSids) {
              if (!ownerSids.contains(ownerSid)) {
                pi.unSetMachineForUser(this, ownerSid);
              }
            }
          }

          for (String ownerSid : ownerSids) {
            if (oldOwnesSids == null || !oldOwnesSids.contains(ownerSid)) {
              pi.setMachineForUser(this, ownerSid);
            }
          }
        }
      } else {
        // When the attribute is gone, every previous owner is released in one call, and ownerSids
        // stays null.
        if (oldOwnesSids != null) {
          pi.unSetMachineForUsers(this, oldOwnesSids);
        }
      }

    } else {
      String oldOwnerSid = this.ownerSid;

      this.ownerSid = Util.processStringAttr(machineEntry, getItemDn(),
          "pae-SIDString", false /*ignoreMissing*/);

      if (this.ownerSid != null) {
        // Upper-casing matches the stored previous value, so a change in letter case alone does
        // not reassign the machine.
        this.ownerSid = this.ownerSid.toUpperCase();

        if (!StringUtils.equals(this.ownerSid, oldOwnerSid)) {
          // Moving to a single owner drops any owner set left from a multiple-assignment
          // configuration.
          this.ownerSids = null;

          if (StringUtils.isNotBlank(oldOwnerSid) && pi != null) {
            pi.unSetMachineForUser(this, oldOwnerSid);
          }

          if (pi != null) {
            pi.setMachineForUser(this, this.ownerSid);
          }
        }
      } else {
        // The attribute was removed: ownerSid is now null, and the previous owner, if any, is
        // released from the pool.
        if (StringUtils.isNotBlank(oldOwnerSid) && pi != null) {
          pi.unSetMachineForUser(this, oldOwnerSid);
        }
      }
    }
  }

  /**
   * Read the owner SIDs as an upper-cased set, or null if there are none.
   *
   * @param machineEntry
   */
  private Set<String> getOwnerSidSet(Attributes machineEntry) {
    // Upper-casing here makes SIDs that differ only in case collapse into one set entry.
    List<String> newOwnerSids = Util.processMultiStringAttr(machineEntry, getItemDn(),
        "pae-SIDString", false /*ignoreMissing*/);
    Set<String> ownerSidsSet = null;

    if (newOwnerSids != null) {
      ownerSidsSet = new HashSet<String>();
      for (String ownerSid : newOwnerSids) {
        ownerSidsSet.add(ownerSid.toUpperCase());
      }
    }

    return ownerSidsSet;
  }

  public String getAdminFolderDn() {
    return adminFolderDn;
  }

  /**
   * Base behaviour ignores both arguments and reports liveness; subclasses that manage power can
   * override it.
   */
  protected boolean isReadyAndPoweredOn(boolean powerOn, TimingProfiler timings)  {
    return isAlive();
  }

  protected boolean couldHaveUnassignedSession() {
    return isAlive() && !isAssigned();
  }

  public boolean isAvailable() {
    return isAlive() && !isAssigned();
  }

  /**
   * Is the machine connected and responding on its event channels.
   */
  public boolean isAlive() {
    return isAlive;
  }

  /**
   * Is the machine assigned to a user?
   */
  public boolean isAssigned() {
    // Either representation counts: a non-blank single owner or any non-null owner set.
    return !StringUtils.isBlank(this.ownerSid) || this.ownerSids != null;
  }

  public boolean isRdsDrainModeEnabled() {
    return rdsDrainModeState != RDS_DRAIN_MODE_STATE.DISABLED;
  }

  public RDS_DRAIN_MODE_STATE getRdsDrainModeState() {
    return rdsDrainModeState;
  }

  public boolean isLocalNotInLDAP() {
    return this.isLocalNotInLDAP(null);
  }

  /**
   * Example: entry seen at 1000; for ts=2000 the current flag is returned, but for ts=500 the
   * answer is true, because at that time the entry had not yet been seen.
   */
  public boolean isLocalNotInLDAP(Long ts) {
    if (ts == null) {
      return this.localNotInLDAP;
    }

    Long lts = this.localInLdapTime;
    // localInLdapTime is null if localNotInLDAP is true
    if (lts == null) {
      // setLocalNotInLDAP nulls the time whenever it marks the machine as not in LDAP, and also
      // briefly at the start of every call.
      return true;
    }

    if (lts.compareTo(ts) <= 0) {
      return this.localNotInLDAP;
    }

    return true;
  }

  /**
   * Whether the agent is accepting connections.
   *
   * @return
   */
  public boolean isAcceptingConnections() {
    return isAcceptingConnections;
  }

  /**
   * Pending sessions are not counted, only the connected and disconnected counters.
   */
  public boolean isEmptyOrNoSessions() {
    return activeSessions == 0 && disconnectedSessions == 0;
  }

  public String getErrorCode() {
    return errorCode;
  }

  /**
   * Returns machine statistics information.
   * The returned Map object is shared
   *
   * @return
   */
  private Map getStatistics() {
    // Returns the live map held by the current MachineState, so callers must not modify it.
    MachineState cs = getCurrentState();
    if (cs == null) {
      return null;
    }
    return cs.getStatistics();
  }

  public List<String> getWarningCodes() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }
    // Unchecked cast: the value is whatever the agent put under WARNING-CODES.
    List<String> warnings =
        (List<String>) statistics.get("WARNING-CODES");
    return warnings;
  }

  /**
   * A flag already set on entry is consumed and returns true at once. An update that arrives
   * during the wait is returned as true but is left set. Interruption is swallowed, and the
   * current flag value is returned.
   */
  public boolean waitSessionUpdate(long timeout) {
    try {
      synchronized (sessionQueryObject) {
        if (this.sessionUpdate) {
          this.sessionUpdate = false;
          return true;
        }

        long start = TimeUtil.getElapsedTimeMillis();
        while (!this.sessionUpdate && timeout > 0) {
          sessionQueryObject.wait(timeout);
          // The elapsed time is measured from the same start on every loop, and the loop ends once
          // timeout drops to zero or below.
          timeout -= TimeUtil.getElapsedTimeMillis() - start;
        }
      }
    } catch (Exception ignored) {
    }
    return this.sessionUpdate;
  }

  /**
   * All phases share one deadline, endTime. The agent must first report enabled, then report
   * accepting connections, and then every chosen socket address must open. Each phase gets only
   * what time the earlier phases left.
   */
  public boolean waitPortStatus(long timeout, StartVMTimingProfiler startVMTimings) {
    long endTime = System.currentTimeMillis() + timeout;
    long newTimeout = -1, wait;
    List<String> listeners = getAdditionalListeners();
    // Already true only when the agent is accepting connections and has reported listeners, in
    // which case the polling loop below is skipped.
    boolean portStatus = isAcceptingConnections && null != listeners;
    log.debug("portStatus " + portStatus);
    if (!waitEnabled(timeout)) {
      log.warn("Agent not reported enabled in time: " + getItemDn());
      if (startVMTimings != null) {
        startVMTimings.addBreakdown("agentStart").setEnd();
      }
      return false;
    }

    if (log.isDebugEnabled()) {
      log.debug(
          "Agent has reported it is enabled. Waiting for status update indicating it is accepting connections.");
    }
    // Time left for the accepting-connections phase after waiting for enablement.
    newTimeout = endTime - System.currentTimeMillis();
    TimingProfiler agentAcceptingConnections = null;
    if (startVMTimings != null) {
      startVMTimings.addBreakdown("agentStart").setEnd();
      // now recording when agent listening on port.
      agentAcceptingConnections = startVMTimings.addBreakdown("agentReady");
      agentAcceptingConnections.setStart();
    }
    if (log.isTraceEnabled()) {
      log.trace("Waiting for Agent listener start on port for " + getNormalizedItemDn());
    }
    while (!portStatus && (newTimeout > 0)) {
      wait = newTimeout;
      // Each accepted report wakes waitSessionUpdate, and the flag it set in onAlive is checked
      // right after.
      if (waitSessionUpdate(wait) && isAcceptingConnections) {
        portStatus = true;
      }
      newTimeout = endTime - System.currentTimeMillis();
    }

    if (!portStatus) {
      if (agentAcceptingConnections != null) {
        agentAcceptingConnections.setEnd();
      }
      log.warn("Agent not accepting connections in time: " + getItemDn());
      return false;
    }
    if (log.isDebugEnabled()) {
      log.debug(
          "Agent has reported it is accepting connections. Now collecting IP:port information for port testing.");
    }
    if (agentAcceptingConnections != null) {
      agentAcceptingConnections.setEnd();
    }

    // Uses the override if one is set, otherwise the cached address, and prefers an IP literal
    // over the DNS name.
    String agentMachineAddress = getMachineAddressForPortTesting();

    if (agentMachineAddress == null) {
      log.warn("Failed to get connection address for port testing: " + getItemDn());
      return false;
    }

    int frameworkPort = 0;

    listeners = getAdditionalListeners();
    if (listeners != null) {
      for (String listener : listeners) {
        if (log.isTraceEnabled()) {
          log.trace("listener: " + listener);
        }

        // Example: the listener "FRAMEWORKCHANNEL:32111" gives port 32111; the first parsable
        // framework entry wins and ends the scan.
        String[] split = listener.split(":");
        if (split.length >= 2) {
          if ("FRAMEWORKCHANNEL".equals(split[0])) {
            try {
              frameworkPort = Integer.parseInt(split[1]);
              break;
            } catch (Exception e) {
              if (log.isTraceEnabled()) {
                log.trace("Framework channel port is invalid: " + split[1]);
              }
            }
          }
        }
      }
    }

    Set<InetSocketAddress> testAddresses = new HashSet<InetSocketAddress>();

    // A framework port, when found, is the only address tested; otherwise each ready protocol port
    // is tested.
    if (frameworkPort != 0) {
      InetSocketAddress addr = new InetSocketAddress(agentMachineAddress, frameworkPort);
      testAddresses.add(addr);
      if (log.isTraceEnabled()) {
        log.trace("Added socket address " + addr + " for testing.");
      }
    } else {
      List<Map<String, String>> protocols = getProtocolMaps();

      if (null != protocols) {
        for (Map<String, String> protocol : protocols) {
          String name = protocol.get("NAME");

          String status = protocol.get("STATUS");
          int port = 0;

          // Protocols without a STATUS entry are still tested; only an explicit status other than
          // "ready" is skipped.
          if (status != null) {
            if (!"ready".equals(status)) {
              if (log.isTraceEnabled()) {
                log.trace("Protocol " + name + " has non-ready status, skipping.");
              }
              continue;
            }
          }

          try {
            // A missing PORT entry also ends up here, because parseInt(null) throws
            // NumberFormatException.
            port = Integer.parseInt(protocol.get("PORT"));
          } catch (NumberFormatException e) {
            if (log.isTraceEnabled()) {
              log.trace("Unable to get port for " + name + " protocol entry, skipping.");
            }
            continue;
          }

          // Zero or negative ports are ignored; the set removes duplicate address/port pairs.
          if (port > 0) {
            InetSocketAddress addr = new InetSocketAddress(agentMachineAddress, port);
            testAddresses.add(addr);
            if (log.isTraceEnabled()) {
              log.trace("Added socket address " + addr + " for testing.");
            }
          }
        }
      }
    }

    PortWaiter pw = new PortWaiter(testAddresses.toArray(new InetSocketAddress[0]));

    newTimeout = endTime - System.currentTimeMillis();
    boolean portWaitResult = false;
    try {
      // A null or empty array of failed addresses counts as success.
      InetSocketAddress[] failed = pw.waitForAll(newTimeout);
      if ((failed == null) || (failed.length == 0)) {
        log.debug("Socket address testing passed.");
        portWaitResult = true;
      } else {
        StringBuilder sb = new StringBuilder();
        sb.append("Socket address testing failed for [");
        for (InetSocketAddress sa : failed) {
          sb.append(sa).append(", ");
        }
        sb.append("] on: ");
        sb.append(getItemDn());
        log.warn(sb.toString());
      }
    } catch (Exception e) {
      log.warn("Failed whilst waiting for port tests on " + testAddresses + ": " + e);
    }

    return portWaitResult;
  }

  private String getMachineAddressForPortTesting() {
    return getConnectionHostAddress(
        AgentAddress.getOverriddenAddress(getIpHostNumberCached(), getIpHostNumberOverride()));
  }

  /**
   * Get host address to use for connection.
   *
   * @param address
   * @return
   */
  private String getConnectionHostAddress(AgentAddress address) {
    // selectFormat picks an IP literal, preferring IPv6 when the platform says so; if no address
    // is known, the DNS name is used.
    String selectedAddress = address.selectFormat(false, NetworkAddressUtil.isIPv6Preferred());
    if (selectedAddress == null) {
      selectedAddress = address.getDnsName();
    }
    return selectedAddress;
  }

  /**
   * Get last reported agent version, or null if none.
   *
   * @return agent version, or null if not available
   */
  public String getAgentVersion() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    // Read from the last MachineState statistics, so the value is null until an accepted report or
    // notification provides it.
    return (String) statistics.get("AGENTVERSION");
  }

  /**
   * Get last reported REA version, or null if none.
   *
   * @return REA version, or null if not available
   */
  public String getRemoteExperienceAgentVersion() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    return (String) statistics.get("REAVERSION");
  }

  /**
   * Get last reported agent build number, or null if none.
   *
   * @return agent build number, or null if not available
   */
  public String getAgentBuild() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    return (String) statistics.get("AGENTBUILDNUM");
  }

  /**
   * Get last reported REA build number, or null if none.
   *
   * @return REA build number, or null if not available
   */
  public String getRemoteExperienceAgentBuild() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    return (String) statistics.get("REABUILDNUM");
  }

  /**
   * Get last reported UEM agent version, or null if none.
   *
   * @return UEM version, or null if not available
   */
  public String getUEMAgentVersion() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    return (String) statistics.get("UEMVERSION");
  }

  /**
   * Get a list of all the Unity Touch AVM mobile devices that are in NAT mode. Mobile device
   * identifiers are reported as a hex string
   *
   * @return a list of endpoints in NAT mode currently serviced by the Unity Touch virtual machine
   *         manager.
   */
  public List<String> getAVMEndpoints() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    List<String> avmEndPoints =
        (List<String>) statistics.get("AVMENDPOINTS");
    return avmEndPoints;
  }

  /**
   * This method returns the list of trusted domains.
   *
   * @return a List of String containing the trusted domains.
   */
  public List<String> getTrustedDomains() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    List<String> domains =
        (List<String>) statistics.get("DOMAINS");
    return domains;
  }

  /**
   * This method returns the VCOps server URL set on this machine, otherwise the effective URL of
   * the pool, otherwise the default URL.
   *
   * @return either null or a URL
   */
  public String getEffectiveVCOpsServerURL() {
    String vcopsServerURL = getVCOpsServerURL();
    if (vcopsServerURL != null) {
      return vcopsServerURL;
    }

    PoolInformation pool = getPoolInformation();
    if (pool != null) {
      return pool.getEffectiveVCOpsServerURL();
    }

    return PoolManager.GetPoolManager().getDefaultVCOpsServerURL();
  }

  /**
   * This method returns the Mirage server URL overridden on this machine, otherwise the effective
   * URL of the pool, otherwise the default URL.
   *
   * @return either null or a URL
   */
  public String getEffectiveMirageServerURL() {
    // The override flag decides, not the value: when it is set, the machine's URL is returned even
    // if that URL is null.
    if (getMirageOverrideURL()) {
      return getMirageServerURL();
    }

    PoolInformation pool = getPoolInformation();

    if (pool != null) {
      return pool.getEffectiveMirageServerURL();
    }

    return PoolManager.GetPoolManager().getDefaultMirageServerURL();
  }

  /**
   * This method returns a boolean or null if the statistics Map hasn't been updated yet.
   *
   * @return a Boolean to specify if the agent is currently vp enabled
   */
  public Boolean getVpEnabled() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    String stringVpEnabled = (String) statistics.get("VPENABLED");
    if (null == stringVpEnabled) {
      return null;
    }

    // Boolean.valueOf gives true only for "true" in any letter case; any other text gives false.
    Boolean vpEnabled = Boolean.valueOf(stringVpEnabled);
    return vpEnabled;
  }

  protected List<String> getAdditionalListeners() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    // Each entry is a string of the form "NAME:port", which waitPortStatus splits on ':'.
    List<String> listeners = (List<String>) statistics.get("LISTENERS");
    return listeners;
  }

  protected List<Map<String, String>> getProtocolMaps() {
    Map statistics = getStatistics();
    if (statistics == null) {
      return null;
    }

    // Each map carries NAME, PORT and optionally STATUS, which waitPortStatus reads.
    List<Map<String, String>> protocols =
        (List<Map<String, String>>) statistics.get("PROTOCOLS");
    return protocols;
  }

  /**
   * Sets the flag before notifying, under the same monitor that waitSessionUpdate waits on, so a
   * waiter cannot miss the update.
   */
  public void notifySessionUpdate() {
    try {
      synchronized (sessionQueryObject) {
        this.sessionUpdate = true;
        sessionQueryObject.notifyAll();
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Notify the pool that this machine changed
   */
  protected void propagate() {
    PoolInformation pi = getPoolInformation();
    if (pi == null) {
      return;
    }

    // Locking the pool keeps its propagation from racing with other machines of the same pool
    // doing the same.
    synchronized (pi) {
      pi.propagate(this);
    }
  }

  public void markAgentOffline() {
    // A null session list is how onSessionInformation recognises "no response".
    onSessionInformation(null, null);
  }

  /**
   * Called whenever session information is received
   */
  @SuppressWarnings("rawtypes")
  protected boolean onSessionInformation(List sessionInfo, Map statisticsInfo) {
    // consistent turns false whenever something that the pool cares about changed; it decides
    // whether to propagate. updateAccepted reports only whether this call changed the state.
    boolean consistent = true;
    boolean updateAccepted = false;

    if (sessionInfo == null) {
      boolean hasChanged = false;

      if (log.isTraceEnabled()) {
        log.trace(name + " (" + getFormattedIpHostNumber() + ") no response");
      }

      synchronized(this) {
        updateAccepted = true;
        if (this.isAlive()) {
          hasChanged = true;
        }

        // setAlive(false) also clears the public encryption key, and clearSessionState zeroes the
        // counters and drops the current state.
        this.setAlive(false);
        this.setBusy(false);
        this.clearSessionState();
      }

      // The audit record and propagation happen only on the alive-to-offline transition; repeated
      // no-response calls change nothing further.
      if (hasChanged) {
        audit.info("OFFLINE" + ":Server:" + getItemDn() + ";Pool:" + getServerPoolDn() + ";Addr:"
            + getFormattedIpHostNumber() + ";");
        consistent = false;
      }
    } else {
      // The sequence taken from the statistics orders reports, so an older report cannot overwrite
      // a newer state.
      SDMessageManager.ResponseSequence responseSequence =
          SDMessageManager.getResponseSequence(statisticsInfo);

      if (responseSequence == null) {
        log.error("Missing message timestamp in machine statistics: " + statisticsInfo);
        // Without a sequence the report is dropped entirely; nothing is updated and nothing is
        // propagated.
        return false;
      }
      Object tssDrainModeState = statisticsInfo.get("TSSDRAINMODE");
      if (tssDrainModeState != null) {
        // The value is unboxed as an int, so the agent must send an integer; 1 and 2 select the
        // drain states and anything else disables drain mode.
        if ((int) tssDrainModeState == RDS_DRAIN_MODE_STATE.DRAINUNTILRESTART.getVal()) {
          this.rdsDrainModeState = RDS_DRAIN_MODE_STATE.DRAINUNTILRESTART;
        } else if ((int) tssDrainModeState == RDS_DRAIN_MODE_STATE.DRAIN.getVal()) {
          this.rdsDrainModeState = RDS_DRAIN_MODE_STATE.DRAIN;
        } else {
          this.rdsDrainModeState = RDS_DRAIN_MODE_STATE.DISABLED;
        }
      }
      // Update Agent Address
      this.updateAgentAddress(new AgentAddress((String) statisticsInfo.get("SERVERDNSNAME"),
          (String) statisticsInfo.get("DYNAMICIPADDRESS"),
          (String) statisticsInfo.get("DYNAMICIP6ADDRESS")));

      synchronized(this) {
        // The acceptance check and the state replacement sit under one lock, so two concurrent
        // reports cannot both pass against the same older state.
        if (MachineState.acceptUpdate(this.getCurrentState(), responseSequence)) {
          updateAccepted = true;
          // onAlive runs before the new state is built so that isBlockedNew already reflects the
          // busy flag it may set.
          consistent = onAlive(sessionInfo, statisticsInfo);

          final Map<String, SessionInformation> sessionInformationMap =
              SessionInformation.buildSessionInformationMap(sessionInfo, statisticsInfo);
          this.setCurrentState(
              new MachineState(statisticsInfo, sessionInformationMap,
                  responseSequence, this.isDirtyForNewSessions(), this.isBlockedNew()));
          // Accepted reports refresh the agent timestamp and the brokered-session count, and then
          // wake any waitSessionUpdate callers.
          updateLastAgentMessageStatus();
          calculateBrokeredSessions(sessionInformationMap.values());
          notifySessionUpdate();
        } else if (log.isDebugEnabled()) {
          log.debug(name + " (" + getFormattedIpHostNumber() + ") rejecting out of order update");
        }
      }
    }

    if (!consistent) {
      if (log.isDebugEnabled()) {
        log.debug(getStatusText());
      }
    } else if (log.isTraceEnabled()) {
      log.trace(getStatusText());
    }

    if (log.isTraceEnabled()) {
      log.trace(toString());
    }

    // Propagation happens after the monitor on this machine is released and takes the pool's lock
    // instead.
    if (!consistent) {
      propagate();

    } else if (log.isTraceEnabled()) {
      log.trace(name + " (" + getFormattedIpHostNumber() + ") not propagating");
    }

    // The return value reports acceptance, not change: an accepted report that changed nothing
    // still returns true.
    return updateAccepted;
  }

  @SuppressWarnings("rawtypes")
  protected boolean onAlive(List sessionInfo, Map statisticsInfo) {
    boolean consistent = true;

    if (!isAlive()) {
      setAlive(true);

      consistent = false;
    }

    // The statistics must carry CONNECTEDSESSIONCOUNT, DISCONNECTEDSESSIONCOUNT, MAXSESSIONS,
    // SESSIONCOUNT and ACCEPTINGCONNECTIONS, each of which is read through toString and parsed.
    int currentActiveSessions =
        Integer.parseInt(statisticsInfo.get("CONNECTEDSESSIONCOUNT").toString());
    int currentDisconnectedSessions =
        Integer.parseInt(statisticsInfo.get("DISCONNECTEDSESSIONCOUNT").toString());
    int currentMaxSessions =
        Integer.parseInt(statisticsInfo.get("MAXSESSIONS").toString());
    int currentSessions =
        Integer.parseInt(statisticsInfo.get("SESSIONCOUNT").toString());
    boolean currentAcceptingConnections =
        Boolean.valueOf(statisticsInfo.get("ACCEPTINGCONNECTIONS").toString());
    String currentErrorCode = (String) statisticsInfo.get("ERROR-CODE");

    if (activeSessions != currentActiveSessions) {
      consistent = false;
      activeSessions = currentActiveSessions;
    }

    if (disconnectedSessions != currentDisconnectedSessions) {
      consistent = false;
      disconnectedSessions = currentDisconnectedSessions;
    }

    if (maxSessions != currentMaxSessions) {
      consistent = false;
      maxSessions = currentMaxSessions;
    }

    // Example: SESSIONCOUNT 2 with MAXSESSIONS 2 makes the machine busy; SESSIONCOUNT 1 makes it
    // not busy. Only a flip counts as a change.
    if (currentSessions >= currentMaxSessions) {
      if (!isBusy()) {
        setBusy(true);
        consistent = false;
      }
    } else {
      if (isBusy()) {
        setBusy(false);
        consistent = false;
      }
    }

    // The accepting flag and error code are updated without marking a change, so on their own they
    // do not trigger propagation.
    if (currentAcceptingConnections != isAcceptingConnections) {
      isAcceptingConnections = currentAcceptingConnections;
    }

    if (!StringUtils.equals(currentErrorCode, errorCode)) {
      errorCode = currentErrorCode;
    }

    return consistent;
  }

  public void setBusy(boolean isBusy) {
    // Logs and writes only on a real change; repeated calls with the same value do nothing.
    if (this.isBusy != isBusy) {
      if (log.isTraceEnabled()) {
        log.trace(name + " (" + getFormattedIpHostNumber() + ") isBusy=" + isBusy);
      }
      this.isBusy = isBusy;
    }
  }

  public boolean isBusy() {
    return isBusy;
  }

  public void setAlive(boolean isAlive) {
    if (this.isAlive != isAlive) {
      if (log.isTraceEnabled()) {
        log.trace(getName() + " (" + getFormattedIpHostNumber() + ") isAlive " + isAlive);
      }
      this.isAlive = isAlive;
      // The timestamp restarts on each offline-to-alive transition and is reset to 0 when going
      // offline.
      this.firstAliveTimestamp = isAlive ? System.currentTimeMillis() : 0;
    }

    // Runs on every false call, even when the machine was already offline, so the key stays
    // cleared.
    if (!isAlive) {
      // Clear the public encryption key while the agent is offline so a stale
      // key is not used
      this.setPublicEncryptionKey(null);
    }
  }

  /**
   * With no blocked-version configuration, no list for this platform, or an unknown agent version,
   * nothing is blocked.
   */
  public boolean isBlockedAgentVersion(boolean isLinuxAgent) {
    Map<String, List<String>> agentTypeToBlockedVersionsMap =
        PoolManager.GetPoolManager().agentTypeToBlockedVersionsMap;

    if (agentTypeToBlockedVersionsMap == null || agentTypeToBlockedVersionsMap.isEmpty()) {
      return false;
    }

    String agentType = isLinuxAgent ? LINUX : WINDOWS;
    String currentAgentVersion = getAgentVersion();

    if (currentAgentVersion == null) {
      log.warn("Agent version is not available or unknown. Skipping blocked agent version check for {}", getName());
      return false;
    }

    List<String> blockedAgentVersionsList = agentTypeToBlockedVersionsMap.get(agentType);

    if (blockedAgentVersionsList == null || blockedAgentVersionsList.isEmpty()) {
      return false;
    }

    // A list containing the literal marker switches to exact matching; otherwise the first entry
    // is treated as a minimum version, and older agents are blocked.
    if (blockedAgentVersionsList.contains(BLOCK_SPECIFIER)) {
      // only the explicitly listed versions are blocked
      return blockedAgentVersionsList.contains(currentAgentVersion);
    } else {
      return isLowerAgentVersionsBlocked(currentAgentVersion, blockedAgentVersionsList.get(0));
    }
  }

  /**
   * Compares numeric dot-separated parts left to right over the shorter length. Example: "7.12.1"
   * against "7.13" blocks because 12 < 13; "7.13.2" against "7.13" does not, since the common
   * parts are equal. Every compared part must be numeric, or parseInt throws.
   */
  private boolean isLowerAgentVersionsBlocked(String currentAgentVersion, String restrictedAgentVersion) {
    if (currentAgentVersion != null) {
      List<String> currentAgentSubVersionList = Arrays.stream(currentAgentVersion.split("\\.")).collect(Collectors.toList());
      List<String> restrictedAgentSubVersionList = Arrays.stream(restrictedAgentVersion.split("\\.")).collect(Collectors.toList());

      for (int i = 0; i < currentAgentSubVersionList.size() && i < restrictedAgentSubVersionList.size(); i++) {
        int currentSubVersion = Integer.parseInt(currentAgentSubVersionList.get(i));
        int restrictedSubVersion = Integer.parseInt(restrictedAgentSubVersionList.get(i));
        if (currentSubVersion < restrictedSubVersion) {
          return true;
        } else if (currentSubVersion > restrictedSubVersion) {
          return false;
        }
      }
    }
    // if both versions are same or current version greater than restricted
    return false;
  }

  public long getFirstAliveTimestamp() {
    return firstAliveTimestamp;
  }

  public void setAgentEnabled(boolean isEnabled) {
    // Only a real change is logged and written.
    if (isAgentEnabled != isEnabled) {
      if (log.isTraceEnabled()) {
        log.trace(name + " (" + getFormattedIpHostNumber() + ") isAgentEnabled " + isEnabled);
      }
      isAgentEnabled = isEnabled;
    }

    // Waiters are woken on every enable call, even when the flag was already true.
    if (isEnabled) {
      synchronized (resumeLock) {
        resumeLock.notifyAll();
      }
    }
  }

  public boolean waitEnabled(long timeout) {
    try {
      synchronized (resumeLock) {
        long start = System.currentTimeMillis();
        long newTimeout = timeout;
        while (!isAgentEnabled && newTimeout > 0) {
          resumeLock.wait(newTimeout);
          // The remaining time is recomputed from the original timeout, so spurious wakeups do not
          // stretch the total wait.
          newTimeout = timeout - (System.currentTimeMillis() - start);
        }
      }
    } catch (Exception ignored) {
    }

    return isAgentEnabled;
  }

  /**
   * Whether the agent has reported that it is enabled.
   *
   * @return true if the agent is enabled.
   */
  public boolean isAgentEnabled() {
    return isAgentEnabled;
  }

  /**
   * Has the admin got flag on?
   *
   * @return
   */
  public boolean isDisabledByAdmin() {
    return this.isDisabledByAdmin;
  }

  /**
   * A machine is blocked for new sessions when any of these holds; every new MachineState stores
   * this result.
   */
  private boolean isBlockedNew() {
    return isDisabledByAdmin
        || this.isBusy
        || this.isRdsDrainModeEnabled()
        || this.isDisabledForMaintenance;
  }

  /**
   * Installs the new state and, for pools with forever sessions enabled, adjusts each affected
   * tunnel's timeout. The session maps are gathered under the lock, and the tunnel calls are made
   * afterwards without it.
   */
  private void setCurrentState(MachineState newState) {
    final DesktopTracker desktopTracker = this.getDesktopTracker();
    Map<String, SessionInformation> sessionMap = Collections.emptyMap();
    Set<String> connectionIdSet = Collections.emptySet();
    synchronized (this) {
      this.currentState = newState;
      // With no state, no pool, or forever sessions disabled, the sets stay empty and no tunnel is
      // touched.
      if (this.currentState != null && poolInformation != null
          && poolInformation.isForeverSessionEnabled()) {
        sessionMap = new HashMap<String, SessionInformation>();
        connectionIdSet = new HashSet<String>();
        // Remember the connectionIds and session guids of all the sessions while holding the lock;
        // the tunnel timeouts are updated afterwards outside the lock.
        for (SessionInformation session : this.currentState.getSessions()) {
          // A session whose ids are rejected with IllegalArgumentException is skipped from that
          // point on, so its connection id may already have been added.
          try {
            final String connectionId = session.getConnectionId();
            connectionIdSet.add(connectionId);
            if (session.getStaticSessionGuid() != null) {
              // add the staticSessionGuid first
              final String staticSessionGuid = session.getStaticSessionGuid();
              // Each session may be stored under both its static and its latest guid, so lookups
              // by either normalized id find it.
              sessionMap.put(DesktopTracker.normaliseId(staticSessionGuid), session);
            }
            // add the latest sessionGuid
            // DO NOT switch the order of the statement below.
            sessionMap.put(DesktopTracker.normaliseId(session.getSessionGuid()), session);
          } catch (IllegalArgumentException e) {
            // ignore this
          }
        }
      }
    }
    // Runs outside the lock, using the tracker captured at entry.
    for (String connectionId : connectionIdSet) {
      // initialising paecontext to null.
      ExtendedSessionProcessor paeContext = null;
      try {
        // An unknown connection id is treated as "not a broker session", and that connection is
        // skipped.
        paeContext = desktopTracker.getPAEContextByConnectionId(connectionId);
      } catch (IllegalArgumentException e) {
        // paeContext will be null
      }
      if (paeContext != null) {
        // This is broker session that we care about
        final DesktopTracker.ForeverSessionTunnelStatus status = paeContext
            .handleForeverBrokerSessionTimeOut(sessionMap);
        try {
          switch (status) {
          case EXTEND_TUNNEL_TIME_OUT_TO_NEVER:
            // -1 is passed as the "never time out" value for the tunnel.
            TunnelManager.setSessionTimeout(connectionId, -1L);
            break;
          case RESET_TUNNEL_TIME_OUT:
            // The tunnel goes back to the application session time-to-live taken from the session
            // context.
            TunnelManager.setSessionTimeout(connectionId, paeContext.getAppSessionTimeToLive());
          default:
          }
        } catch (Exception e) {
          log.error("Error while setting the session time outs for connectionId {}", connectionId);
        }
      }
    }
  }

  /**
   * Called whenever an event on this machine is received.
   *
   * @param eventData event
   */
  public void onEvent(EventData eventData) {
    // Every event, whatever its type, is recorded in history and refreshes the last-message time
    // before being dispatched.
    addHistoryEvent(eventData);
    updateLastAgentMessageStatus();

    if ("STARTUP".equals(eventData.eventType)) {
      this.setAlive(true);
      onStartup(eventData);
      if (log.isDebugEnabled()) {
        log.debug(getStatusText());
      }

      // For agents that report sessions asynchronously, the startup time counts as their last
      // report.
      if (supportsAsyncSessionReporting) {
        setLastAsyncSessionReport(System.currentTimeMillis());
      }
    } else if ("RESUME".equals(eventData.eventType)) {
      this.setAlive(true);
      onResume(eventData);
    } else if ("SUSPEND".equals(eventData.eventType)) {
      this.setAlive(false);
      onSuspend(eventData);
    } else if ("SHUTDOWN".equals(eventData.eventType)) {
      this.setAlive(false);
      onShutdown(eventData);
      if (log.isDebugEnabled()) {
        log.debug(getStatusText());
      }
    } else if ("AGENT_NOTIFICATION".equals(eventData.eventType)) {
      // Agent notifications do not change the alive flag, unlike every other recognised event
      // type.
      onAgentNotification(eventData);
    } else {
      // Any other event proves the agent is talking, so the machine is marked alive before the
      // session handler runs.
      this.setAlive(true);
      if ("CONNECTED".equals(eventData.eventType)) {
        sessionConnected(eventData);
      } else if ("DISCONNECTED".equals(eventData.eventType)) {
        sessionDisconnected(eventData);
      } else if ("PENDING".equals(eventData.eventType)) {
        sessionPending(eventData);
      } else if ("PENDING_EXPIRED".equals(eventData.eventType)) {
        sessionPendingExpired(eventData);
      } else if ("ENDED".equals(eventData.eventType)) {
        sessionEnded(eventData);
      } else if ("RECONNECTED".equals(eventData.eventType)) {
        sessionReconnected(eventData);
      } else if ("RECONFIGUREDONE".equals(eventData.eventType)) {
        onReconfigureDone(eventData);
      } else if ("LOCKED".equals(eventData.eventType)) {
        sessionLocked(eventData);
      } else if ("COLLABORATIONSTATECHANGE".equals(eventData.eventType)) {
        sessionCollaborationInfoChanged(eventData);
      } else {
        log.error("Unknown event " + eventData.eventType + " with ID " + eventData.eventId);
      }
    }
  }

  /**
   * Called whenever an agentnotification event is received
   *
   * @param eventData
   */
  protected void onAgentNotification(EventData eventData) {
    // Needs a current state, whose statistics are copied so that the shared map of the old state
    // is left untouched.
    Map<String, Object> newStats = new HashMap<String, Object>(this.getCurrentState().getStatistics());
    if (eventData.drainModeState != null) {
      try {
        int drainModeVal = Integer.parseInt(eventData.drainModeState);
        if (drainModeVal == RDS_DRAIN_MODE_STATE.DRAINUNTILRESTART.getVal()) {
          this.rdsDrainModeState = RDS_DRAIN_MODE_STATE.DRAINUNTILRESTART;
        } else if (drainModeVal == RDS_DRAIN_MODE_STATE.DRAIN.getVal()) {
          this.rdsDrainModeState = RDS_DRAIN_MODE_STATE.DRAIN;
        } else {
          this.rdsDrainModeState = RDS_DRAIN_MODE_STATE.DISABLED;
        }
      } catch (NumberFormatException e) {
        log.error("Invalid state returned for drain mode");
      }
      // An unparsable value is logged and the previous drain state is kept.
      log.debug("Drain mode state is {}", this.rdsDrainModeState);
    }

    if (eventData.acceptingConnections != null) {
      this.isAcceptingConnections = Boolean.parseBoolean(eventData.acceptingConnections);
      newStats.put("ACCEPTINGCONNECTIONS", eventData.acceptingConnections);
    }

    if (eventData.agentReady != null) {
      newStats.put("AGENTREADY", eventData.agentReady);
    }

    // LOADINDEX is always overwritten, with null if the notification carries none.
    newStats.put("LOADINDEX", eventData.loadIndex);

    synchronized (this) {
      if (eventData.errorCode != null) {
        this.errorCode = eventData.errorCode;
        newStats.put("ERROR-CODE", eventData.errorCode);
      }

      // Sessions and response sequence are carried over unchanged; only statistics and the blocked
      // flag are refreshed.
      this.setCurrentState(
          new MachineState(newStats, this.getCurrentState().getSessionsMap(),
              this.getCurrentState().getResponseSequence(), this.isDirtyForNewSessions(),
              this.isBlockedNew()));
    }
  }

  /**
   * Pending session
   *
   * @param eventData
   */
  protected void sessionPending(EventData eventData) {
    SessionEventData sessionEvent = (SessionEventData) eventData;
    updateSessionMaps(sessionEvent);
  }

  /**
   * Applies one session event to a copy of the session map, recounts pending, connected and
   * disconnected sessions into a copy of the statistics, updates the busy flag, and then installs
   * a new state with the event's response sequence.
   */
  private synchronized void updateSessionMaps(
      SessionEventData sessionEvent) {
    // An event without a session guid, or one that arrives before any state exists, is ignored.
    if (StringUtils.isBlank(sessionEvent.sessionGuid) || this.getCurrentState() == null) {
      return;
    }
    Map<String, SessionInformation> newSessions =
        new HashMap<String, SessionInformation>(this.getCurrentState().getSessionsMap());

    // Remove the sessions replaced by this event: those with the same session guid, the previous
    // session guid of the event, or the same (valid) Windows session id.
    Iterator i = newSessions.entrySet().iterator();
    SessionInformation replacedSession = null, replacedPortalInfo = null;
    while (i.hasNext()) {
      Map.Entry<String, SessionInformation> session = (Map.Entry<String, SessionInformation>) i.next();
      String sessionGuid = session.getValue().getSessionGuid();
      String previousGuid = sessionEvent.previousSessionGuid;
      String winSessionId = session.getValue().getSessionId();

      // "-1" marks an unknown session id and never matches, so unrelated sessions with that id are
      // not removed.
      boolean sessionIdMatch =
          winSessionId != null && !winSessionId.equals("-1") && winSessionId.equals(sessionEvent.sessionId);

      if (sessionEvent.sessionGuid.equals(sessionGuid)
          || (previousGuid != null && previousGuid.equals(sessionGuid))
          || sessionIdMatch) {

        // DISCONNECT only replaces the session with same sessionId.
        if (sessionIdMatch) {
          // A match on session id is remembered separately, because a DISCONNECTED event is
          // re-inserted only when such a match was found.
          replacedSession = session.getValue();
        } else {
          replacedPortalInfo = session.getValue();
        }
        i.remove();
      }
    }
    // For expiry or end the removal above is the whole effect; nothing is re-inserted.
    if ("PENDING_EXPIRED".equals(sessionEvent.eventType)
        || "ENDED".equals(sessionEvent.eventType)) {
      // The session is over; it has already been removed above.
    } else if ("DISCONNECTED".equals(sessionEvent.eventType)
        && null == replacedSession) {
      if (log.isDebugEnabled()) {
        log.debug("Session " + sessionEvent.sessionGuid
            + " has not been re-inserted into the session map after "
            + sessionEvent.eventType + " event received");
      }
    } else {
      // Merge the event data into the replaced session, if any.
      SessionInformation oldSession = replacedSession == null ? replacedPortalInfo : replacedSession;
      // A guid match is merged when no session-id match exists; this is logged because such
      // entries come from the portal side.
      if (replacedSession == null && log.isDebugEnabled()) {
        log.debug("Using portal session for merging event data {}", (Redact.renderID(sessionEvent
            .sessionGuid)));
      }
      // The matched session is merged in place; otherwise a new session is created from the event
      // data.
      final SessionInformation newSession =
          sessionEventToSessionInformation(sessionEvent, oldSession);
      // Sessions get their start time at the first non-pending event; a pending session keeps 0.
      if (!"PENDING".equals(sessionEvent.eventType)
          && newSession.getStartTime() == 0) {
        newSession.addStartTime();
      }
      // The static guid is preferred as the map key, so a session keeps one slot when its latest
      // guid changes.
      String sessionKey = newSession.getStaticSessionGuid();
      if (sessionKey == null) {
        sessionKey = newSession.getSessionGuid();
      }
      newSessions.put(sessionKey, newSession);
    }

    // Counts are rebuilt from the map instead of adjusted, so they always match its contents.
    Map<String, Object> newStats = new HashMap<String, Object>(this.getCurrentState().getStatistics());
    int pending = 0;
    int connected = 0;
    int disconnected = 0;
    for (SessionInformation session : newSessions.values()) {
      final SessionEventData.SessionState state = session.getState();
      switch (state) {
      case TYPE_CONNECT_PENDING:
      case TYPE_PENDING:
        ++pending;
        break;

      case TYPE_CONNECT:
        ++connected;
        break;

      case TYPE_DISCONNECT:
        ++disconnected;
        break;

      default:
        if (log.isDebugEnabled()) {
          log.debug("Invalid/unknown state [" + state + "] for session [" + session + "] on " + name
              + " [" + getItemDn() + "]");
        }
        break;
      }
    }

    calculateBrokeredSessions(newSessions.values());

    // Example: 1 pending, 2 connected and 1 disconnected session give SESSIONCOUNT "4"; sessions
    // in any other state are logged and left out of every count.
    final int total = pending + connected + disconnected;
    newStats.put("SESSIONCOUNT", Integer.toString(total));
    newStats.put("PENDINGSESSIONCOUNT", Integer.toString(pending));
    newStats.put("CONNECTEDSESSIONCOUNT", Integer.toString(connected));
    newStats.put("DISCONNECTEDSESSIONCOUNT",
        Integer.toString(disconnected));

    if (log.isTraceEnabled()) {
      log.trace(name + " stats: " + newStats);
      log.trace(name + " sessions: " + newSessions.values());
    }
    checkAndUpdateIfMachineIsBusy(sessionEvent);
    this.setCurrentState(
        new MachineState(newStats, newSessions, sessionEvent.senderResponseSequence,
            this.isDirtyForNewSessions(), this.isBlockedNew()));
  }

  /**
   * Uses the session count carried by the event when present; INVALID_SESSION_COUNT (-1) means
   * absent, and the active plus disconnected counters are used instead. Example: a count of 3
   * against maxSessions 2 marks the machine busy.
   */
  private synchronized void checkAndUpdateIfMachineIsBusy(SessionEventData sessionEvent) {
    boolean isMachineBusy = this.isBusy();
    if (sessionEvent.sessionCount != INVALID_SESSION_COUNT) {
      if (sessionEvent.sessionCount >= this.maxSessions) {
        isMachineBusy = true;
      } else {
        isMachineBusy = false;
      }
    } else {
      if ((this.activeSessions + this.disconnectedSessions) >= this.maxSessions) {
        isMachineBusy = true;
      } else {
        isMachineBusy = false;
      }
    }
    this.setBusy(isMachineBusy);
  }

  /**
   * Method will calculate the number of sessions that have been launched via the Broker
   */
  private synchronized void calculateBrokeredSessions(Collection<SessionInformation> sessions) {
    // Only sessions with a user DN are counted; a null collection yields 0.
    int tmpBrokeredSessions = 0;

    if (null != sessions) {
      // Iterate over all sessions and count the number of Broker sessions
      for (SessionInformation session : sessions) {
        final String userDn = session.getUserDn();
        // Count the number of broker sessions
        if (userDn != null) {
          tmpBrokeredSessions++;
        }
      }
    }

    this.brokeredSessions = tmpBrokeredSessions;
  }

  /**
   * Called to update the current state based on an agent event.
   *
   * @param event the agent event
   */
  private synchronized void updateTimestamp(EventData event) {
    // Copies the current state with the event's response sequence and a fresh blocked flag, so
    // later reports older than this event are rejected; does nothing when there is no state.
    MachineState cs = this.getCurrentState();
    if (cs != null) {
      this.setCurrentState(
          new MachineState(cs, event.senderResponseSequence, this.isBlockedNew()));
    }
  }

  private static SessionInformation sessionEventToSessionInformation(
      SessionEventData sessionEvent, SessionInformation session) {
    if (session == null) {
      session = new SessionInformation(sessionEvent);
      if (log.isDebugEnabled()) {
        log.debug("Created SessionInformation based on event data {} ", (Redact.renderID(sessionEvent.sessionGuid)));
      }
    } else {
      // The existing object is changed in place, so the previous state's map, which holds the same
      // object, sees the change too.
      session.setSessionEventData(sessionEvent);
      if (log.isDebugEnabled()) {
        log.debug("Merged SessionInformation based on event data {} ", (Redact.renderID(sessionEvent.sessionGuid)));
      }
    }
    return session;
  }

  /**
   * Called whenever pending expired is received
   *
   * @param eventData
   */
  protected void sessionPendingExpired(EventData eventData) {
    // Expiry removes the matching session in updateSessionMaps; the counters are left as they are.
    SessionEventData sessionEvent = (SessionEventData) eventData;

    synchronized(this) {
      updateSessionMaps(sessionEvent);
    }
  }

  /**
   * Called whenever Collaboration state is chanaged(Enabled/Paused/Disabled)
   *
   * @param eventData
   */
  protected void sessionCollaborationInfoChanged(EventData eventData) {
    SessionEventData sessionEvent = (SessionEventData) eventData;

    synchronized(this) {
      updateSessionMaps(sessionEvent);
    }
  }

  /**
   * Called whenever a session is connected.
   */
  protected void sessionConnected(EventData eventData) {
    // The owner, counters and session map are updated under this machine's lock; the LDAP
    // assignment and pool propagation follow after it is released.
    final SessionEventData sessionEvent = (SessionEventData) eventData;
    String newOwnerSid = null;
    synchronized (this) {
      // Works out, and records in memory, a new owner for persistent single-owner pools; null
      // means no LDAP write is needed.
      newOwnerSid = newOwnerSid(sessionEvent);
      if (eventData.connectedSessionCount != INVALID_SESSION_COUNT) {
        activeSessions = eventData.connectedSessionCount;
      } else {
        // Without an authoritative count in the event, the counter is stepped by one.
        ++activeSessions;
      }

      if (eventData.disconnectedSessionCount != INVALID_SESSION_COUNT) {
        disconnectedSessions = eventData.disconnectedSessionCount;
      }

      updateSessionMaps(sessionEvent);
      updateLaunchTimingsAttributes(sessionEvent);
    }
    try {
      if (newOwnerSid != null) {
        // An LDAP failure is logged but does not undo the in-memory owner set by newOwnerSid.
        assignVmInLdap(newOwnerSid);
      }
    } catch (Exception e) {
      log.error(
          "Failed to commit assignment of machine to LDAP: " + "assigning " + getItemDn() + " to "
              + newOwnerSid
      );
    }

    propagate();
  }

  /**
   * Sets the server port of the session and adds the session id to its launch timing, if both
   * are known.
   * @param sessionEvent
   */
  private void updateLaunchTimingsAttributes(final SessionEventData sessionEvent) {
    // Once a launch timing exists for this session and it has reached a connected or disconnected
    // state, records the protocol ports and the session id.
    MachineState machineState = getCurrentState();
    if (machineState != null) {
      SessionInformation session = getSessionByGuid(machineState.getSessions(), sessionEvent.sessionGuid);
      LaunchTimingProfiler timing = LaunchTimingProfilerManager.getInstance().getTiming(sessionEvent.sessionGuid);
      if (session != null && timing != null && session.isConnectedOrDisconnected()) {
        session.setServerPort((List) machineState.getStatistics().get("PROTOCOLS"));
        timing.addAttrib(EventAttribute.PROP_SESSION_ID, session.getScaSessionId());
      }
    }
  }

  private SessionInformation getSessionByGuid(Collection<SessionInformation> sessions, final String sessionGuid) {
    if (sessions == null) {
      return null;
    }
    for (SessionInformation session : sessions) {
      if (StringUtils.equals(session.getSessionGuid(), sessionGuid)) {
        return session;
      }
    }
    return null;
  }

  /**
   * Called whenever a session is ended.
   */
  protected void sessionEnded(EventData eventData) {
    // Without a count in the event only the connected counter is stepped down; the disconnected
    // counter is changed only by an explicit count.
    final SessionEventData sessionEvent = (SessionEventData) eventData;
    synchronized (this) {
      if (eventData.connectedSessionCount != INVALID_SESSION_COUNT) {
        activeSessions = eventData.connectedSessionCount;
      } else {
        --activeSessions;
      }

      if (eventData.disconnectedSessionCount != INVALID_SESSION_COUNT) {
        disconnectedSessions = eventData.disconnectedSessionCount;
      }
      updateSessionMaps(sessionEvent);
    }

    propagate();
  }

  /**
   * Called whenever a session is disconnected.
   */
  protected void sessionDisconnected(EventData eventData) {
    // Without counts in the event, one session moves from connected to disconnected.
    final SessionEventData sessionEvent = (SessionEventData) eventData;

    synchronized (this) {
      if (eventData.connectedSessionCount != INVALID_SESSION_COUNT) {
        activeSessions = eventData.connectedSessionCount;
      } else {
        --activeSessions;
      }

      if (eventData.disconnectedSessionCount != INVALID_SESSION_COUNT) {
        disconnectedSessions = eventData.disconnectedSessionCount;
      } else {
        ++disconnectedSessions;
      }

      updateSessionMaps(sessionEvent);
    }

    propagate();
  }

  /**
   * Called whenever a session is reconnected.
   */
  protected void sessionReconnected(EventData eventData) {
    // Mirror of disconnect: without counts, one session moves from disconnected back to connected,
    // and the same owner assignment as a new connection applies.
    final SessionEventData sessionEvent = (SessionEventData) eventData;
    String newOwnerSid = null;
    synchronized (this) {
      newOwnerSid = newOwnerSid(sessionEvent);

      if (eventData.connectedSessionCount != INVALID_SESSION_COUNT) {
        activeSessions = eventData.connectedSessionCount;
      } else {
        ++activeSessions;
      }

      if (eventData.disconnectedSessionCount != INVALID_SESSION_COUNT) {
        disconnectedSessions = eventData.disconnectedSessionCount;
      } else {
        --disconnectedSessions;
      }
      updateSessionMaps(sessionEvent);
      updateLaunchTimingsAttributes(sessionEvent);
    }

    try {
      if (newOwnerSid != null) {
        assignVmInLdap(newOwnerSid);
      }
    } catch (Exception e) {
      log.error(
          "Failed to commit assignment of machine to LDAP: " + "assigning " + getItemDn() + " to "
              + newOwnerSid
      );
    }

    propagate();
  }

  /**
   * Called whenever a session is locked.
   */
  protected void sessionLocked(EventData eventData) {
    // Currently we do not do anything here
  }

  /**
   * If required, update owner SID of the machine to the session.
   */
  private String newOwnerSid(SessionEventData sessionEvent) {
    // Returns the SID to write to LDAP, or null when nothing needs writing: the pool allows
    // multiple assignments, the SID is unchanged, the pool is not persistent, or the machine
    // already has an owner.
    boolean ownerSidChanged = false;

    PoolInformation pi = getPoolInformation();
    if (pi != null && pi.isAllowMultipleAssignments()) {
      // the assigned user SID list is already updated in owner SID list hence do
      // nothing
      return null;
    }

    String sid;

    // use the user SID provided by the broker if it is available
    if (sessionEvent.brokerUserSid != null) {
      // The SID given by the broker wins over the one the agent saw in the session.
      sid = sessionEvent.brokerUserSid;
    } else {
      sid = sessionEvent.userSid;
    }

    // The chosen SID must be non-null; comparison ignores case, and a null or empty current owner
    // always counts as different.
    boolean newOwnerSidFound = !sid.equalsIgnoreCase(ownerSid);

    if (newOwnerSidFound && pi != null) {
      if (pi.getPoolType().isPersistent()) {
        if (log.isDebugEnabled()) {
          log.debug("New owner SID of " + sid + " selected for " + getItemDn());
        }

        // only assign the machine if it does not have an owner yet
        if (isAssigned()) {
          // An existing owner is kept; the clash is logged and no assignment is made.
          log.error("Owner SID clash for " + getItemDn() + " between " + ownerSid + " and " + sid);

          // this should hopefully never happen if
          // we do then we are in a very mixed
          // up state.
        } else {
          // The owner is recorded in memory and in the pool before the LDAP write, which
          // sessionConnected or sessionReconnected then performs.
          ownerSid = sid;
          pi.setMachineForUser(this, sid);
          ownerSidChanged = true;
        }
      }
    }

    return ownerSidChanged ? sid : null;
  }

  /**
   * Called when the agent reports its startup.
   *
   * @param eventData event
   */
  protected void onStartup(EventData eventData) {
    // Order matters: the timestamp and address are refreshed first, load balancing settings are
    // pushed if requested, reconfiguration is checked, and the startup waiter is woken last.
    updateTimestamp(eventData);
    updateMachineInfo(eventData);

    // checking if we have to send Load Balancing Settings to the agent
    PoolInformation poolInfo = getPoolInformation();
    if (poolInfo == null) {
      log.trace("The Pool information is null for the server DN: {}. Skipping sending Load Balancing settings",
          this.getNormalizedItemDn());
    } else if (eventData.sendLBSettingsToAgent && poolInfo.isFarm()) {
      log.debug(
          "Sending the Load Balancing settings: {} to agent: {}, as agent requested it in STARTUP message",
          poolInfo.getRdsLBSettings(), this.getNormalizedItemDn());
      // Only farm pools push these settings, and only when the agent asked for them in its STARTUP
      // message.
      pushLBSettings(poolInfo);
    }

    // A mismatch queues an asynchronous reconfigure; configInSync is set true only on a match.
    if (needReconfiguration(eventData)) {
      sendAsyncReconfig(false);
    } else {
      this.configInSync = true;
    }

    notifyAgentStartup();
  }

  /**
   * Sets the flag under its monitor before notifying, so a waiter that checks the flag after this
   * cannot miss the startup.
   */
  private void notifyAgentStartup() {
    try {
      synchronized (startupQueryLock) {
        if (log.isDebugEnabled()) {
          log.debug("Sending notification for Agent startup: {}", getName());
        }
        startupUpdate = true;
        startupQueryLock.notifyAll();
      }
    } catch (Exception e) {
      log.debug("Caught exception while sending notification for agent startup: {} exception:{}",
          getName(), e);
    }
  }

  /**
   * Reduces timeout by the time elapsed since start on each pass, and returns the flag even after
   * interruption.
   */
  private boolean waitForAgentStartup(long timeout) {
    try {
      synchronized (startupQueryLock) {
        long start = TimeUtil.getElapsedTimeMillis();
        while (!startupUpdate && timeout > 0) {
          startupQueryLock.wait(timeout);
          timeout -= TimeUtil.getElapsedTimeMillis() - start;
        }
      }
    } catch (Exception e) {
      log.debug("Caught exception while waiting for startup message: {} exception:{}", getName(), e);
    }
    return startupUpdate;
  }

  /**
   * Waits till agent startup i.e machine info from agent is received and updated in DTracker
   *
   * @param timeout in milliseconds
   * @return true of machine info updated within timeout else false
   */
  protected boolean waitForPowerOn(long timeout) {
    // The flag is reset first, so only a startup reported after this call counts. Example: with
    // 60000 ms and startup after 20000 ms, about 40000 ms remain for the first session report when
    // no state exists yet.
    long start = TimeUtil.getElapsedTimeMillis();
    startupUpdate = false;// reset startupUpdate
    if(waitForAgentStartup(timeout)) {
      // If getCurrentState is null then wait for remaining timeout to receive session update
      if (getCurrentState() == null) {
        timeout = timeout - (TimeUtil.getElapsedTimeMillis() - start);
        if (!waitSessionUpdate(timeout)) {
          log.debug("Did not receive session update: machine {}", getName());
          return false;
        }
      }
      return true;
    }
    log.debug("wait ended for powerOn, returning false");
    return false;
  }

  /**
   * Pushes the farm level Load Balancing Settings to the agent.
   */
  private void pushLBSettings(PoolInformation poolInfo) {
    // The 10000 passed here is the message timeout.
    final SDMessageManager msg = new SDMessageManager(getNormalizedItemDn(), 10000,
        this.getServerPoolDn());
    msg.sendMessage("PushLBSettings",
        (HashMap) poolInfo.getRdsLBSettings());
  }

  /**
   * Called when the machine shuts down.
   *
   * @param eventData
   */
  protected void onShutdown(EventData eventData) {
    // Shutdown drops all session state and tells the pool; the alive flag was already cleared by
    // onEvent.
    clearSessionState();
    propagate();
  }

  /**
   * Called when the machine suspends.
   *
   * @param eventData
   */
  protected void onSuspend(EventData eventData) {
    // Suspend only advances the response sequence; sessions are kept.
    updateTimestamp(eventData);
  }

  /**
   * Called when the machine resumes.
   *
   * @param eventData
   */
  protected void onResume(EventData eventData) {
    updateTimestamp(eventData);
    // A resume re-enables the agent, which wakes any waitEnabled callers before the pool is told.
    setAgentEnabled(true);
    propagate();
  }

  /**
   * Called when the machine information reconfiguration is done
   *
   * @param eventData
   */
  protected void onReconfigureDone(EventData eventData) {
    // After a reconfigure, the timestamp and address are refreshed and the brokered count is
    // recomputed from the current sessions.
    updateTimestamp(eventData);
    updateMachineInfo(eventData);

    // Recalculate the brokered sessions from the current state
    final MachineState cs = getCurrentState();
    if (null != cs) {
      this.calculateBrokeredSessions(cs.getSessions());
    }
  }

  /**
   * Synchronized so that size check, removal of the oldest entry and append happen as one step.
   */
  private synchronized void addHistoryEvent(final EventData theEvent) {
    if (eventHistory.size() >= EVENT_DEPTH) {
      eventHistory.remove();
    }

    eventHistory.add(theEvent);
  }

  /**
   * Writes the owner SID under ldapWriteLock and updates the in-memory owner only after LDAP
   * succeeds; the pool assignment follows outside the lock. Failures are rethrown to the caller.
   */
  protected void assignVmInLdap(String newOwnerSid) throws Exception {
    synchronized(ldapWriteLock)
    {
      if (log.isDebugEnabled()) {
        log.debug("Updating machine with assignment: " + getItemDn());
      }

      DirContext context = null;

      try {
        context = ldap.getLdapContext();
        // The context is rooted at the base DN, so the entry is addressed by its DN relative to
        // that base.
        String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
        ModificationItem sidModification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
            new BasicAttribute("pae-SIDString", newOwnerSid));

        context.modifyAttributes(itemRdn, new ModificationItem[] {
            sidModification
        });

        // Each successful write advances the machine's change number through the tracker.
        updateLdapChangeNumber();

        ownerSid = newOwnerSid;
      } catch (Exception e) {
        log.debug("Unable to update machine with assignment", e);

        throw e;
      } finally {
        Util.closeContext(context, false);
      }
    }

    final PoolInformation pi = getPoolInformation();
    // The pool is updated outside ldapWriteLock, and only if the LDAP write did not throw.
    if (pi != null) {
      pi.setMachineForUser(this, newOwnerSid);
    }
  }

  public void updateMachineAttrInLdap(Map<String, ?> attrMap) throws Exception {
    this.updateMachineAttrInLdap(attrMap, true);
  }

  /**
   * Builds one REPLACE modification per map entry and sends them all in one modifyAttributes call;
   * the context is always closed, and exceptions are logged and rethrown.
   */
  protected void updateMachineAttrInLdap(Map<String, ?> attrMap, boolean logAttrs) throws Exception {
    synchronized (ldapWriteLock) {
      DirContext context = null;
      try {
        context = ldap.getLdapContext();
        String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
        // The array is sized from the map, so every slot is filled by the loop below.
        ModificationItem[] attrModificationArray = new ModificationItem[attrMap.size()];
        int i = 0;
        for (Map.Entry<String, ?> attr : attrMap.entrySet()) {
          String attrName = attr.getKey();
          Object objVal = attr.getValue();
          BasicAttribute attribute = null;
          // Logging of attributes such as passwords can be disabled when
          // we invoke this method - please use with care!
          if (logAttrs) {
            if (log.isDebugEnabled()) {
              log.debug("Updating attribute " + attrName + " for " + getItemDn());
            }
          }

          // List elements are added as they are and set elements as strings, skipping nulls; an
          // empty collection gives an attribute without values, which under LDAP replace semantics
          // removes the attribute.
          if (objVal instanceof List<?>) {
            List<?> listVal = (List<?>) objVal;

            attribute = new BasicAttribute(attrName);
            for (Object o : listVal) {
              if (o != null) {
                attribute.add(o);
              }
            }
          } else if (objVal instanceof Set<?>) {
            Set<?> setVal = (Set<?>) objVal;

            attribute = new BasicAttribute(attrName);
            for (Object o : setVal) {
              if (o != null) {
                attribute.add(o.toString());
              }
            }
          } else if (objVal instanceof Boolean) {
            // Booleans are stored as "1" and "0".
            attribute = new BasicAttribute(attrName, ((Boolean) objVal) ? "1" : "0");
          } else {
            attribute = new BasicAttribute(attrName, objVal);
          }

          attrModificationArray[i++] =
              new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute);
        }

        context.modifyAttributes(itemRdn, attrModificationArray);
      } catch (Exception e) {
        log.debug("Unable to update attributes", e);

        throw e;
      } finally {
        Util.closeContext(context, false);
      }
    }
  }

  /**
   * An empty or null set returns before any LDAP connection is opened.
   */
  protected void removeMachineAttrFromLdap(Set<String> attrs, boolean logAttrs) throws Exception {
    if (attrs == null || attrs.isEmpty()) {
      return;
    }

    synchronized (ldapWriteLock) {
      DirContext context = null;
      try {
        context = ldap.getLdapContext();
        String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
        String[] attrIds = attrs.toArray(new String[attrs.size()]);
        // The current values are read first, and exactly those values are then removed.
        Attributes attributes = context.getAttributes(itemRdn, attrIds);

        if (logAttrs) {
          if (log.isDebugEnabled()) {
            log.debug("Removing attributes " + attrs + " for " + getItemDn());
          }
        }

        context.modifyAttributes(itemRdn, DirContext.REMOVE_ATTRIBUTE, attributes);

      } catch (Exception e) {
        log.debug("Unable to remove attributes", e);

        throw e;
      } finally {
        Util.closeContext(context, false);
      }
    }
  }

  /**
   * Single-attribute form; it turns off per-attribute logging in the map-based method and logs the
   * name itself.
   */
  public void updateMachineAttrInLdap(String name, Object value) throws Exception {
    log.debug("Updating attribute " + name + ": " + getItemDn());

    try {
      // A map with initial capacity 1 holding the single entry.
      Map<String, Object> attrMap = new HashMap(1);
      attrMap.put(name, value);
      this.updateMachineAttrInLdap(attrMap, false);
    } catch (Exception e) {
      log.debug("Unable to update " + name + " attribute", e);

      throw e;
    }
  }

  // Method that reads message security data on
  // this item's DN. Returns true if a valid set of keys were read, otherwise
  // false.
  private boolean readMessageSecurityData() {
    // Reads only the three message security attributes and returns true when they produced
    // settings; any failure, including missing attributes, returns false.
    if (log.isDebugEnabled()) {
      log.debug("Reading message security keys for: " + this.getNormalizedItemDn());
    }

    DirContext ctx = null;
    try {
      ctx = ldap.getLdapContext();
      String rdn = Util.dnToRdn(this.getNormalizedItemDn(), ldap.getBaseDN());
      Attributes attrs = ctx.getAttributes(
          rdn, new String[] {
              "pae-MSGSecIdentity",
              SecurityConfigurations.MSG_SEC_PUBLIC_KEY.ldapField,
              SecurityConfigurations.MSG_SEC_PRIVATE_KEY.ldapField
          });
      // Reuses the LDAP-update path, so the private key is decrypted and the existing object is
      // kept when nothing changed.
      this.processMessageSecurityKeys(attrs);
      if (null == this.msgSecSettings) {
        if (log.isDebugEnabled()) {
          log.debug("Did not read message security keys for: " + this.getNormalizedItemDn());
        }
        return false;
      }
      if (log.isDebugEnabled()) {
        log.debug("Read message security keys for: " + this.getNormalizedItemDn());
      }
      return true;
    } catch (Exception e) {
      log.error("Could not read message security data: " + e);
      if (log.isDebugEnabled()) {
        log.debug("Could not read message security data: " + e, e);
      }
      return false;
    } finally {
      Util.closeContext(ctx, false);
    }
  }

  // Create entries in ldap for message security
  // identity keys and identity.
  protected synchronized void populateMessageSecurityData() {
    // Holds both this machine's monitor and ldapWriteLock; creates keys only when none are loaded,
    // so a second caller finds the settings and does nothing.
    synchronized (ldapWriteLock) {
      DirContext ctx = null;
      if (this.msgSecSettings == null) {
        try {
          log.debug("Creating message security keys for: " + getItemDn());
          // The identity is built from the entry's CN and marked as an agent identity.
          Identity id = new Identity(Identity.IdentityType.AGENT, getCn());
          KeyPair pair = JMSMessageSecurity.makeKeyPair();
          final String privKey = JMSMessageSecurity.keyToString(pair.getPrivate());
          final String pubKey = JMSMessageSecurity.keyToString(pair.getPublic());
          ModificationItem idMi = new ModificationItem(
              DirContext.REPLACE_ATTRIBUTE,
              new BasicAttribute(
                  "pae-MSGSecIdentity",
                  id.toString()));
          ModificationItem publicMi = new ModificationItem(
              DirContext.REPLACE_ATTRIBUTE,
              new BasicAttribute(
                  SecurityConfigurations.MSG_SEC_PUBLIC_KEY.ldapField,
                  pubKey));
          // The private key is stored encrypted when protection is available, while the in-memory
          // settings keep the plain text.
          ModificationItem privateMi = new ModificationItem(
              DirContext.REPLACE_ATTRIBUTE,
              new BasicAttribute(
                  SecurityConfigurations.MSG_SEC_PRIVATE_KEY.ldapField,
                  SecurityManagerUtil.encryptIfProtectible(privKey)));
          ctx = ldap.getLdapContext();
          String rdn = Util.dnToRdn(this.getItemDn(), ldap.getBaseDN());
          ctx.modifyAttributes(
              rdn, new ModificationItem[] {
                  idMi,
                  publicMi,
                  privateMi
              });
          // The in-memory settings are set only after the LDAP write succeeded; on failure they
          // stay null and the error is logged.
          this.msgSecSettings = new MsgSecSettings(id.toString(), pubKey, privKey);
        } catch (Exception e) {
          log.error("Could not populate message security data: " + e, e);
        } finally {
          Util.closeContext(ctx, false);
        }
      }
    }
  }

  /**
   * Generates a new key pair and stores it through updateMessageSecurityKeys without thumbprints;
   * any error returns false.
   */
  public boolean resetMessageSecurityKeys() {
    try {
      if (log.isDebugEnabled()) {
        log.debug("Resetting message security keys for " + getNormalizedItemDn());
      }
      KeyPair pair = JMSMessageSecurity.makeKeyPair();
      String privKey = JMSMessageSecurity.keyToString(pair.getPrivate());
      String pubKey = JMSMessageSecurity.keyToString(pair.getPublic());
      // isChangeKey false lets getMsgSecSettings load or create settings first, so a machine
      // without keys still gets an identity.
      return this.updateMessageSecurityKeys(pubKey, privKey, null, false);
    } catch (Exception e) {
      log.error("Unable to generate new key pair for " + this.getNormalizedItemDn() + ". "
          + e.getMessage());
      log.debug("Unable to generate new key pair", e);
      return false;
    }
  }

  /**
   * Requires a public key. Settings are populated only when not changing keys, the existing
   * identity is kept, nothing is written when the public key is unchanged, and memory is updated
   * only after the LDAP write succeeds.
   */
  protected synchronized boolean updateMessageSecurityKeys(
      final String pubKey, final String privKey,
      List<String> sslThumbprints, boolean isChangeKey) {
    if (pubKey == null) {
      throw new IllegalArgumentException("Public key is required");
    }

    // Make sure message security settings are populated. This
    // makes sure we never try to overwrite the keys, even on a new object
    // (the settings are lazily initialized).
    if (this.getMsgSecSettings(!isChangeKey) == null) {
      log.warn("No message settings configured when attempting an update of message security keys");
      return false;
    }

    // The identity never changes here; only the key pair and, optionally, the thumbprints are
    // replaced.
    final String id = this.msgSecSettings.identity;
    final MsgSecSettings updated =
        MsgSecSettings.updateExisting(msgSecSettings, id, pubKey, privKey,
          false /* isEncrypted */);
    // A reference comparison suffices because updateExisting returns the same object when the
    // public key matches.
    if (updated == this.msgSecSettings) {
      if (log.isDebugEnabled()) {
        log.debug("Skipping change to message security keys for " + id
            + " as they already match.");
      }
      return true;
    }

    if (log.isDebugEnabled()) {
      log.debug("Updating message security keys for " + id);
    }
    Map<String, Object> attrMap = new HashMap<String, Object>();
    attrMap.put("pae-MSGSecPublicKey", pubKey);
    attrMap.put("pae-MSGSecPrivateKey",
      SecurityManagerUtil.encryptIfProtectible(privKey));
    if (sslThumbprints != null) {
      attrMap.put("pae-SwiftmqSSLThumbprints", sslThumbprints);
    }
    try {
      this.updateMachineAttrInLdap(attrMap, /*logAttrs=*/false);
      updateLdapChangeNumber();
      // The in-memory settings change only after LDAP and the change number have been updated.
      this.msgSecSettings = updated;
      return true;
    } catch (Exception e) {
      log.error("Could not update security keys: " + e);
      return false;
    }
  }

  /**
   * Writes only when the key is added, removed, or differs from the string form of the current
   * key; the field itself is refreshed by the next LDAP update, and an unchanged key returns true.
   */
  protected synchronized boolean updateDataEncryptionKeys(final String pubKey) {
    if ((dataEncryptionPublicKey == null && pubKey != null) ||
        (dataEncryptionPublicKey != null && pubKey == null) ||
        (pubKey != null && !pubKey.equals(JMSMessageSecurity.keyToString(dataEncryptionPublicKey)))) {
      final String id = this.msgSecSettings.identity;
      log.debug("Updating data encryption keys for {}", id);
      Map<String, Object> attrMap = new HashMap<String, Object>();
      attrMap.put("pae-DataEncPublicKey", pubKey);
      try {
        this.updateMachineAttrInLdap(attrMap, /* logAttrs= */false);
        updateLdapChangeNumber();
        return true;
      } catch (Exception e) {
        log.error("Could not update data encryption keys: {}", e);
        return false;
      }
    }

    // Nothing to change counts as success.
    return true;
  }

  /**
   * Requires existing settings but never creates them; without settings nothing is written and
   * false is returned.
   */
  protected boolean updateSslThumbprints(List<String> sslThumbprints) {
    if (sslThumbprints == null) {
      throw new IllegalArgumentException("Thumbprint list is required");
    }

    // Make sure message security settings are read if available, without
    // populating new ones.
    this.getMsgSecSettings(/*allowPopulate=*/false);
    if (null == this.msgSecSettings) {
      log.error("Could not update SSL thumbprints: Message security settings have not been populated");
      return false;
    }

    final String id = this.msgSecSettings.identity;
    if (log.isDebugEnabled()) {
      log.debug("Updating SSL Thumbprints for " + id);
    }
    Map<String, Object> attrMap = new HashMap<String, Object>();
    attrMap.put("pae-SwiftmqSSLThumbprints", sslThumbprints);
    try {
      this.updateMachineAttrInLdap(attrMap, /*logAttrs=*/false);
      updateLdapChangeNumber();
      return true;
    } catch (Exception e) {
      log.error("Could not update SSL thumbprints: " + e);
      return false;
    }
  }

  /**
   * With allowPopulate, missing settings are first read from LDAP and, if still missing, generated
   * and stored; without it, only what is already loaded is returned.
   */
  protected MsgSecSettings getMsgSecSettings(boolean allowPopulate) {
    if (this.msgSecSettings == null && allowPopulate) {
      // No security data loaded yet so we will go and load some.
      if (!this.readMessageSecurityData()) {
        // populate data if required
        this.populateMessageSecurityData();
      }
    }
    return this.msgSecSettings;
  }

  public String getIdentity() {
    // Only machines managed by a VC, or without a pool, may trigger loading or creation of keys
    // here.
    final MsgSecSettings msgSecSettings = getMsgSecSettings(this.isVCManaged());
    return msgSecSettings == null ? null : msgSecSettings.identity;
  }

  synchronized public void setPublicEncryptionKey(final PublicKey newPublicKey) {
    this.publicEncryptionKey = newPublicKey;
  }

  // Returns the private key and its hash, or null if not available.
  public String[] getPrivateKey() {
    // Returns the plain private key together with its hash, or null when no settings or no private
    // key are held.
    MsgSecSettings id = getMsgSecSettings(this.isVCManaged());
    if (id == null || id.privateKey == null) {
      return null;
    }

    return new String[] {
        id.privateKey, id.privateKeyHash
    };
  }

  public String getPublicKey() {
    final MsgSecSettings msgSecSettings = getMsgSecSettings(this.isVCManaged());
    return msgSecSettings == null ? null : msgSecSettings.publicKey;
  }

  public PublicKey getPublicEncryptionKey() {
    // The data encryption key from LDAP takes precedence over the session-scoped key.
    if (dataEncryptionPublicKey != null) {
      return dataEncryptionPublicKey;
    } else {
      return publicEncryptionKey;
    }
  }

  private void updateMachineInfo(EventData eventData) {
    updateAgentAddress(eventData.serverAddress);
  }

  /**
   * Update address (e.g. in LDAP).
   *
   * @param newValue
   */
  private void updateAgentAddress(AgentAddress newValue) {
    // A null value is ignored. A differing value replaces the cached address, but only a changed
    // DNS name, compared ignoring case, is written back to LDAP.
    AgentAddress oldValue = getIpHostNumberCached();

    if (newValue != null) {
      if (!oldValue.equals(newValue)) {
        ipHostNumberCached = newValue;

        final String name = newValue.getDnsName();

        if (name != null && !name.equalsIgnoreCase(oldValue.getDnsName())) {
          log.info(
              "Machine \"" + getName() + "\" previously using the address " + oldValue + " has changed it to " + newValue);

          try {
            // LDAP failures are swallowed; the in-memory address is already updated.
            this.updateMachineAttrInLdap("ipHostNumber", name);
          } catch (Exception ignored) {
          }
        }
      }
    }
  }

  /**
   * A null session id sends nothing and returns null.
   */
  protected HashMap sendMessage(String sessionId, String type, HashMap map, int timeout) {
    if (sessionId == null) {
      return null;
    }

    return sendMessage(type, map, timeout);
  }

  protected HashMap sendMessage(String type, HashMap map, int timeout) {
    // A new message manager is made for each call, addressed to this machine and its pool.
    SDMessageManager sdManager = createSDMessageManager(timeout);
    return sdManager.sendMessage(type, map);
  }

  /**
   * Asks the agent to block logins for the given user.
   *
   * @param userDn DN of the user
   * @param timeout of the message in milliseconds
   * @return true if we get a reply back without an error code.
   */
  public boolean preventLogins(String userDn, int timeout, final String connectionId) {

    // Sends StartSession with the "localvm" protocol for the given user and connection, and treats
    // any reply without an ERROR-CODE as success.
    HashMap params = new HashMap();
    params.put("USERDN", userDn);

    HashMap requestProtocolMap = new HashMap();
    requestProtocolMap.put("NAME", "localvm");
    params.put("PROTOCOL", requestProtocolMap);

    params.put("CONNECTIONID", connectionId);

    HashMap replies = sendMessage("StartSession", params, timeout);

    if ((replies == null) || (replies.isEmpty())) {
      if (log.isDebugEnabled()) {
        log.debug("Failed to block logins on: " + getName() + " (" + getItemDn() + "), for: " + userDn
            + ", no reply");
      }
      return false;
    }

    // Only one reply is inspected; the values come from a HashMap, so with several replies which
    // one is taken is not defined.
    HashMap reply = (HashMap) new Vector(replies.values()).firstElement();
    String rawErrorCode = (String) reply.get("ERROR-CODE");

    if (rawErrorCode != null) {
      if (log.isDebugEnabled()) {
        log.debug("Failed block logins on: " + getName() + " (" + getItemDn() + "), for: " + userDn
            + ", error: " + rawErrorCode);
      }
      return false;
    }

    return true;
  }

  protected void sendMessage(String sessionId, String message, int timeout) {
    HashMap messageMap = new HashMap();
    messageMap.put("SESSIONID", sessionId);
    messageMap.put("TEXT", message);
    messageMap.put("ICON", "WARNING");
    messageMap.put("AsyncRespMsgName", "");
    // Routed through the overload that checks the session id, so a null id sends nothing.
    sendMessage(sessionId, "MessageBox", messageMap, timeout);
  }

  protected SDMessageManager createSDMessageManager(int timeout) {
    String serverPoolDn = this.getServerPoolDn();
    SDMessageManager sd = new SDMessageManager(getNormalizedItemDn(), timeout, serverPoolDn);

    return sd;
  }

  /**
   * Null when the machine has no pool.
   */
  public String getServerPoolDn() {
    final PoolInformation pi = this.getPoolInformation();
    return pi != null ? pi.getNormalizedItemDn() : null;
  }

  public PoolInformation getPoolInformation() {
    return poolInformation;
  }

  /**
   * Get the DNS name of the machine's address, taking the override into account.
   *
   * @return address String, or null if unavailable
   */
  public String getIpHostNumber() {
    // The override, when set, replaces the cached address before the DNS name is taken.
    return AgentAddress
        .getOverriddenAddress(getIpHostNumberCached(), getIpHostNumberOverride())
        .getDnsName();
  }

  /**
   * Return the agent's host name without any network domain/suffix.
   *
   * @return
   */
  public String getHostName() {
    if (ipHostNumberCached != null) {
      String dnsName = ipHostNumberCached.getDnsName();

      if (StringUtils.isNotBlank(dnsName)) {

        // Uses the cached address, not the override. Example: "desk01.corp.local" gives "desk01".
        return dnsName.split("\\.")[0];
      }
    }
    return null;
  }

  public AgentAddress getIpHostNumberCached() {
    return ipHostNumberCached;
  }

  public AgentAddress getIpHostNumberOverride() {
    return ipHostNumberOverride;
  }

  public AgentAddress getProtocolHostNumberOverride() {
    return protocolHostNumberOverride;
  }

  /**
   * Get formatted address for logging
   *
   * @return formatted address
   */
  public String getFormattedIpHostNumber() {
    // Intended for log text; the override is shown only when it is not empty.
    StringBuilder result = new StringBuilder();
    AgentAddress override = this.getIpHostNumberOverride();

    if (!override.isEmpty()) {
      result.append("ipHostNumber=").append(getIpHostNumberCached()).append(", ipHostNumberOverride=")
          .append(override);
    } else {
      result.append("ipHostNumber=").append(getIpHostNumberCached()).append(", ipHostNumberOverride not set");
    }

    return result.toString();
  }

  /**
   * Get the Virtual Machine name.
   *
   * @return machine name
   */
  public String getName() {
    return name;
  }

  /**
   * Get the owner user SID or null if not assigned.
   *
   * @return owner user SID
   */
  public String getOwnerSid() {
    return ownerSid;
  }

  /**
   * Get the collection of owner user SID or null if not assigned.
   *
   * @return owner user SID
   */
  public Set<String> getOwnerSids() {
    return ownerSids;
  }

  /**
   * Map of machine alias
   *
   * @return machine alias or null
   */
  public Map<String, String> getSidMachineAlias() {
    return sidMachineAlias;
  }

  /**
   * Returns the state information of machine.
   *
   * @return state information
   */
  synchronized public MachineState getCurrentState() {
    // Synchronized on this machine, so it waits for any state replacement in progress.
    return currentState;
  }

  /**
   * Get number of active sessions.
   *
   * @return number of active sessions
   */
  public int getActiveSessions() {
    return activeSessions;
  }

  /**
   * Get number of disconnected sessions.
   *
   * @return number of disconnected sessions
   */
  public int getDisconnectedSessions() {
    return disconnectedSessions;
  }

  /**
   * Get number of brokered sessions.
   *
   * @return brokered sessions
   */
  public int getBrokeredSessions() {
    return brokeredSessions;
  }

  /**
   * Get maximum number of sessions.
   *
   * @return maximum number of sessions
   */
  public int getMaxSessions() {
    return maxSessions;
  }

  /**
   * Set the pool information. This should only be called by the pool as it does not add this
   * machine to the pool or remove it from its current pool.
   *
   * @param poolInformation pool information
   */
  protected void setPoolInformation(final PoolInformation poolInformation) {
    // Only the field changes; pool membership is handled by addToPool and removeFromPool.
    this.poolInformation = poolInformation;
  }

  public MessageSecurityHandler.MSSecMode getMsMode() {
    return msgSecMode;
  }

  public void setMsMode(MessageSecurityHandler.MSSecMode msgSecMode) {
    this.msgSecMode = msgSecMode;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Marks whether the machine is not in LDAP yet or whether we have already seen the LDAP
   * entry.
   *
   * @param notInLdap
   */
  public void setLocalNotInLDAP(final boolean notInLdap) {
    // The time is cleared before the flag is written, so a concurrent isLocalNotInLDAP(ts) sees a
    // null time and answers true until the new time is set.
    this.localInLdapTime = null;
    this.localNotInLDAP = notInLdap;
    if (!notInLdap) {
      this.localInLdapTime = new Long(TimeUtil.getElapsedTimeMillis());
    }
  }

  public boolean isManagedBy(Driver driver) {
    final PoolInformation pi = this.getPoolInformation();
    if (pi != null) {
      return pi.isManagedBy(driver);
    } else {
      // A machine without a pool counts as managed only by the null driver.
      return (driver == null);
    }
  }

  public Driver getManagingDriver() {
    final PoolInformation pi = this.getPoolInformation();
    if (pi != null) {
      return pi.getDriver();
    } else {
      return null;
    }
  }

  /**
   * Direct overwrite; the next report or session event may replace it again.
   */
  public void setActiveSessions(int activeSessions) {
    this.activeSessions = activeSessions;
  }

  public void setDisconnectedSessions(int disconnectedSessions) {
    this.disconnectedSessions = disconnectedSessions;
  }

  public boolean supportsAsyncSessionReporting() {
    return supportsAsyncSessionReporting;
  }

  public void setSupportsAsyncSessionReporting(boolean supportsAsyncSessionReporting) {
    this.supportsAsyncSessionReporting = supportsAsyncSessionReporting;
  }

  public long getLastAsyncSessionReport() {
    return lastAsyncSessionReport;
  }

  public void setLastAsyncSessionReport(long lastAsyncSessionReport) {
    this.lastAsyncSessionReport = lastAsyncSessionReport;
  }

  public long getLastAgentMessageStatus() {
    return lastAgentMessageStatus.get();
  }

  protected void updateLastAgentMessageStatus() {
    // Wall-clock milliseconds, set by every event and every accepted session report.
    lastAgentMessageStatus.set(System.currentTimeMillis());
  }

  public Map<String, Object> getAgentUpgradeStatusMap() {
    return agentUpgradeStatusMap;
  }

  public void setAgentUpgradeStatusMap(Map<String, Object> agentUpgradeStatusMap) {
    this.agentUpgradeStatusMap = agentUpgradeStatusMap;
  }

  /**
   * Override if need to check that KeepVMDirtyForNewSession advanced settings is set.
   *
   * @return
   */
  public abstract boolean isDirtyForNewSessions();

  protected void updateLdapChangeNumber() {
    // Asks the tracker to assign the next change number to this machine after an LDAP write.
    DesktopTracker.getInstance()
        .setNextChangeNumberToMachine(this);
  }

  /**
   * Clear all sessions.
   */
  private synchronized void clearSessionState() {
    // Zeroes all counters, drops the state, and clears a pending session-update flag, so waiters
    // do not see a report that came before the reset.
    activeSessions = 0;
    disconnectedSessions = 0;
    brokeredSessions = 0;
    setCurrentState(null);
    this.sessionUpdate = false;
  }

  public List<String> localMemberDnOf() {
    return memberDnOf;
  }

  /**
   * @return Pool folder DN
   */
  public String getPoolFolderDN() {
    PoolInformation poolInfo = this.getPoolInformation();

    if (poolInfo == null) {
      return null;
    }

    return poolInfo.getAdminFolderDN();
  }

  public String getMachineObjectGUID() {
    return machineObjectGUID;
  }

  public void addUserWithSession(List<String> userWithSession){
    // Appends the user SID of each session with one to the caller's list, which is used as the
    // target collection; duplicates are kept.
    if( this.getCurrentState()!=null){
      this.getCurrentState().getSessions().stream().map(SessionInformation::getUserSID)
          .filter(Objects::nonNull).collect(Collectors.toCollection(()->userWithSession));
    }
  }

  public SessionInformation getLastActiveSession() {
    final MachineState machineState = getCurrentState();
    if (machineState != null) {
      final Collection<SessionInformation> sessions = machineState.getSessions();
      // Picks the connected or disconnected session with the latest start time; pending sessions
      // are ignored.
      return sessions.stream()
          .filter(SessionInformation::isConnectedOrDisconnected).max(Comparator.comparing(SessionInformation::getStartTime))
          .orElse(null);
    }

    return null;
  }

  /**
   * Check if sessions should be encrypted with SAML key pair
   * @return
   */
  public boolean useSSOKeyForEncryption() {
    // True exactly when no data encryption key was read from LDAP.
    return dataEncryptionPublicKey == null;
  }

  /**
   * Example: "3600000" is accepted; "abc", "0" or "86400000" fall back to the two-hour default
   * with an error; null gives the default without logging. Values beyond int range fail parsing
   * and also fall back.
   */
  static void setPreventRequeueMaxTime(String value) {
    long maxTime = DEFAULT_PREVENT_REQUEUE_MAX_TIME;
    if (value != null) {
      try {
        maxTime = Integer.parseInt(value);
      } catch (NumberFormatException nfe) {
        maxTime = 0;
      }
    }

    if (maxTime < 1 || maxTime >= MAX_PREVENT_REQUEUE_MAX_TIME) {
      log.error("Invalid maximum value for requeue ignore period, changing to default: " + value
          + " -> " + DEFAULT_PREVENT_REQUEUE_MAX_TIME);

      maxTime = DEFAULT_PREVENT_REQUEUE_MAX_TIME;
    }

    // The value is written and logged only when it actually changes.
    if (preventRequeueMaxTime != maxTime) {
      log.debug("Changing preventRequeueMaxTime: {} -> {}", preventRequeueMaxTime, maxTime);

      preventRequeueMaxTime = maxTime;
    }
  }

  /**
   * Accepts 1 to 499; null, unparsable, zero, negative or larger values become the default of 50
   * before the executor is resized.
   */
  static void setLdapNotificationUpdateExecutorThreadCount(String value) {
    int count = DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS;
    if (value != null) {
      try {
        count = Integer.parseInt(value);
      } catch (NumberFormatException nfe) {
        count = 0;
      }
    }

    if (count < 1 || count >= MAX_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS) {
      log.error("Invalid notification thread count, changing to default: " + value
          + " -> " + DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS);

      count = DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS;
    }

    setNotificationUpdateExecutorThreadCount(count);
  }

  /**
   * When growing, the maximum is raised before the core size so that the core never exceeds the
   * maximum; when shrinking, the core is lowered first. Either way, core and maximum end up equal.
   */
  private static synchronized void setNotificationUpdateExecutorThreadCount(int count) {
    // An unchanged positive count returns early; nothing is created here if no executor exists
    // yet.
    if (concurrentLdapNotificationProcessors == count && count > 0) {
      return;
    }

    log.debug("Changing notification thread count: {} -> {}",
        concurrentLdapNotificationProcessors, count);

    concurrentLdapNotificationProcessors = count;
    if (ldapNotificationUpdateExecutor != null) {
      if (count > ldapNotificationUpdateExecutor.getMaximumPoolSize()) {
        ldapNotificationUpdateExecutor.setMaximumPoolSize(concurrentLdapNotificationProcessors);
      }
      ldapNotificationUpdateExecutor.setCorePoolSize(concurrentLdapNotificationProcessors);
      ldapNotificationUpdateExecutor.setMaximumPoolSize(concurrentLdapNotificationProcessors);
    }
  }

  /**
   * create false never builds an executor, so shutdown can ask for it without starting one.
   */
  static synchronized ThreadPoolExecutor getLdapNotificationUpdateExecutor(boolean create) {
    if (ldapNotificationUpdateExecutor == null && create) {
      ldapNotificationUpdateExecutor =
          ThreadUtils.namedThreadPoolExecutor("MachineReconfigOperation",
              POOL_THREAD_IDLE_TIMEOUT,
              concurrentLdapNotificationProcessors,
              POOL_TASK_QUEUE_CAPACITY);
    }

    return ldapNotificationUpdateExecutor;
  }

  static void setRequireAliveForLdapReconfigure(String required) {
    boolean value = REQUIRE_ALIVE_FOR_LDAP_RECONFIGURE_DEFAULT;
    if (required != null) {
      value = Boolean.parseBoolean(required);
    }

    // Only a change is logged and written; a null value means the default, true.
    if (requireAliveForLdapReconfigure == value) {
      return;
    }

    if (log.isDebugEnabled()) {
      log.debug("Changing alive requirement for unmanaged reconfigure: "
          + requireAliveForLdapReconfigure + " -> " + value);
    }

    requireAliveForLdapReconfigure = value;
  }

  protected abstract String[] getConfigParams();

  protected abstract String getConfigurationValue(String configParam);

  // for getting config parameters which we share between AO and vmCM.
  protected String getUnManagedConfigurationValue(String configParam) {
    // Maps each shared configuration key to the value to send to the agent; unknown keys go to the
    // pool manager's common configuration, and null is always turned into an empty string.
    String poolDn = this.getServerPoolDn();
    PoolInformation poolInfo = this.getPoolInformation();
    MessageSecurityHandler msgHandler = JMSMessageSecurity.getHandler();
    DesktopTracker tracker = DesktopTracker.getInstance();

    // this switch statement looks at which config param is being passed and returns the respective
    // configured value
    String configValue;
    switch (configParam) {
    case "POOLDN":
      configValue = (poolDn != null) ? poolDn : "";
      break;
    case "BROKERS":
      configValue = this.getBrokerList();
      break;
    case "DISCONNECTTIMEOUT":
      configValue = (poolInfo != null) ? Integer.toString(poolInfo.getVmDisconnectTimeout()) : "";
      break;
    case "MSMODE":
      if (msgHandler == null) {
        configValue = "";
      } else {
        MessageSecurityHandler.MSSecMode mode = msgHandler.getMode();
        MessageSecurityHandler.MSSecLevel level = msgHandler.getLevel();

        // Only send enhanced mode if the level is already enhanced or pending enhanced,
        // otherwise send regular ON mode.
        if ((mode == MessageSecurityHandler.MSSecMode.ENHANCED)
            && (level != MessageSecurityHandler.MSSecLevel.ENHANCED)
            && (level != MessageSecurityHandler.MSSecLevel.PENDING_ENHANCED)) {
          // Enhanced mode is sent only once the level is enhanced or pending enhanced; otherwise
          // the agent is told plain ON.
          mode = MessageSecurityHandler.MSSecMode.ON;
        }

        configValue = mode.toString();
      }
      break;
    case "BROKERPUBLICKEY":
      configValue = (msgHandler != null) ? msgHandler.getBrokerPublicKeyString() : "";
      break;
    case "ASYNCSESSIONSECONDS":
      configValue = Integer.toString(tracker.getAsyncSessionSeconds());
      break;
    case "DEDICATEDPOOL":
      if (poolInfo != null) {
        // Persistent pools are reported as "1", others as "0", and no pool as an empty string.
        configValue = poolInfo.getPoolType().isPersistent() ? "1" : "0";
      } else {
        configValue = "";
      }
      break;
    case "VCOPSSERVERURL":
      configValue = getEffectiveVCOpsServerURL();
      break;
    case "MIRAGESERVERURL":
      configValue = getEffectiveMirageServerURL();
      break;
    case "MAXSESSIONS":
      configValue = getMaximumSessions();
      break;
    case "EMPTYSESSIONLOGOFF":
      // The nested conditional gives "1" or "0" for the pool setting and an empty string without a
      // pool.
      configValue = (poolInfo != null) ? poolInfo.getEmptySessionLogoff() ? "1" : "0" : "";
      break;
    case "EMPTYSESSIONTIMEOUT":
      configValue = (poolInfo != null) ? Integer.toString(poolInfo.getEmptySessionTimeout()) : "";
      break;
    case "PRELAUNCHSESSIONTIMEOUT":
      configValue =
          (poolInfo != null) ? Integer.toString(poolInfo.getPreLaunchSessionTimeout()) : "";
      break;

    default:
      configValue = this.getCommonConfig(configParam);
      break;
    }
    // Ensure non-null before return!
    return (configValue != null) ? configValue : "";
  }

  public String getBrokerList() {
    return PoolManager.GetPoolManager().getVdmServersString();
  }

  /**
   * Compare agent provided configurations with the current broker configurations. This function
   * will help broker to decide whether a VM needs Reconfigure.
   * 
   * @param eventData
   */

  protected boolean needReconfiguration(EventData eventData) {
    // Only parameters that the agent reported are compared, and the first mismatch returns true;
    // parameters missing from the agent's report never trigger a reconfigure.
    Map<String, String> agentCfg = this.getAgentConfigs(eventData);
    for (String param : this.getConfigParams()) {

      if (agentCfg.containsKey(param)) {
        String brokerConfig = getConfigurationValue(param);
        String agentConfig = agentCfg.get(param);

        if (!StringUtils.equals(agentConfig, brokerConfig)) {
          if (log.isDebugEnabled()) {
            log.debug("Configuration data for " + param + " does not match, needs reconfigure");
          }

          return true;
        }
      }
    }

    return false;
  }

  protected abstract Map<String, String> getAgentConfigs(EventData eventData);

  /**
   * A deleted-machine operation is always queued. Others are queued only when no reconfigure is
   * pending, and the queue time is stamped under this machine's lock.
   */
  protected void sendAsyncReconfig(boolean isDeleted) {
    if (isDeleted) {
      ReconfigOperation thisOperation = new ReconfigOperation(this, isDeleted);
      getLdapNotificationUpdateExecutor(true).execute(thisOperation);
    } else {
      synchronized (this) {
        if (!isReconfigPending()) {
          ReconfigOperation thisOperation = new ReconfigOperation(this, isDeleted);
          // Stamped before submission so that a concurrent call already sees the operation as
          // pending.
          this.timeQueuedForReconfig = System.currentTimeMillis();
          getLdapNotificationUpdateExecutor(true).execute(thisOperation);
        }
      }
    }
  }

  void sendReconfigureMessage(String serverDn) {
    // Sends every configuration parameter with its current value; farm pools add their
    // load-balancing settings to the same message.
    HashMap<String, String> msgMap = getConfigurationsMap();
    final SDMessageManager msgmanager =
        new SDMessageManager(serverDn, RECONFIGURE_COMMAND_TIMEOUT);
    PoolInformation poolInfo = this.getPoolInformation();
    if (poolInfo != null && poolInfo.isFarm()) {
      msgMap.putAll(poolInfo.getRdsLBSettings());
    }
    msgmanager.sendMessage("Reconfigure", msgMap);
  }

  protected final String getCommonConfig(String configParam) {
    return PoolManager.GetPoolManager().getCommonConfig(configParam);
  }

  /**
   * Example: queued at time T with the two-hour default, a reconfigure counts as pending until T +
   * 7200000 ms; after that a new one may be queued even if the first never completed.
   */
  private boolean isReconfigPending() {
    long curTime = System.currentTimeMillis();

    return this.timeQueuedForReconfig != 0
        && curTime < (this.timeQueuedForReconfig + preventRequeueMaxTime);
  }

  /**
   * Collects one entry per parameter from getConfigParams.
   */
  private HashMap<String, String> getConfigurationsMap() {
    HashMap<String, String> msgMap = new HashMap<String, String>();

    for (String configParam : this.getConfigParams()) {
      msgMap.put(configParam, getConfigurationValue(configParam));
    }

    return msgMap;
  }

  /**
   * Stops the executor, if one was ever created, without creating one.
   */
  static void shutdown() {
    ThreadPoolExecutor executor = getLdapNotificationUpdateExecutor(false);
    if (executor != null) {
      executor.shutdownNow();
    }
  }

  public boolean isDisabledForMaintenance() {
    return isDisabledForMaintenance;
  }

  /**
   * LDAP attribute names are case-insensitive, so this writes the same pae-Disabled attribute that
   * processLdapUpdate reads. The flag changes in memory only after the write succeeds, and writing
   * "0" also clears the admin flag on the next LDAP update.
   */
  public void changeMachineStatusForMaintenance(boolean disable) {
    try {
      if (disable) {
        this.updateMachineAttrInLdap("pae-disabled", "2");
      } else {
        this.updateMachineAttrInLdap("pae-disabled", "0");
      }
      this.isDisabledForMaintenance = disable;
    } catch (Exception e) {
      log.error("Could not update machine LDAP: {}", e);
    }
  }

  /**
   * This function checks if the machine is VC managed: true if it has no pool or its pool type is
   * VC managed.
   *
   * @return true if vm is VC managed false otherwise
   */
  private boolean isVCManaged() {
    // A machine with no pool is treated as VC managed, which lets getIdentity and the key getters
    // populate keys for it.
    return poolInformation == null || poolInformation.getPoolType().isVcManaged();
  }
}
