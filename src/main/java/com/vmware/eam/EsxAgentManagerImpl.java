/*
 * Implements the single ESX agent manager object. It keeps an ordered set of agencies that is
 * replaced on every change, offers future-based and blocking forms of the agency and issue
 * queries, and writes the agency list to a VC key-value store. The constructor loads the key store
 * and creates the VC connection and task manager. The first call to vCenterConnectionStatusChanged
 * registers the VC property observers and loads the database. Option and extension changes arrive
 * through processChange and fill two concurrent maps, from which the VC network address, the DRS
 * timeout and VUM presence are derived.
 */
package com.vmware.eam;

import com.vmware.eam.issue.EsxAgentManagerIssueHandler;
import com.vmware.eam.issue.IssueDelegator;
import com.vmware.eam.issue.IssueHandler;
import com.vmware.eam.security.ClientAuthenticator;
import com.vmware.eam.security.SessionAuthDataImpl;
import com.vmware.eam.task.ScanForUnknownAgentVmTask;
import com.vmware.eam.task.Task;
import com.vmware.eam.task.TaskFactory;
import com.vmware.eam.task.TaskListener;
import com.vmware.eam.task.TaskManager;
import com.vmware.eam.util.Constants;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.NameManager;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcKeyValueStore;
import com.vmware.eam.vc.VcListener;
import com.vmware.eam.vum.VumConnection;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.EsxAgentManager;
import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.common.ConfigException;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.ssl.CertificateLoadException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vim.vmomi.server.session.Session;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;

/**
 * Only one instance can be constructed: the constructor throws if getInstance already returns an
 * object. It is also the listener for its own scan tasks and for VC property changes.
 */
public class EsxAgentManagerImpl extends ManagedObject implements
                                                      EsxAgentManager,
                                                      InitializingBean,
                                                      IssueDelegator,
                                                      TaskListener {

   //=== LOCAL VARIABLES REGION ===//

   private static final Logger _log = Logger.getLogger(EsxAgentManagerImpl.class.getName());

   /**
    * A JKS store built by loadKeystore from the key entries of the instance key store, each
    * protected with Constants.KEYSTORE_PASSWORD.
    */
   private final KeyStore _keyStore;

   /**
    * A pool of three threads, shared by the VC connection and the VUM connection that is created
    * later.
    */
   private final Executor         _connectionThreadPool;
   private final TaskManager      _taskManager;
   private EsxAgentManagerIssueHandler _issueHandler;
   /**
    * Non-null while a scan is queued or running, which blocks a second scan; taskFinished resets
    * it to null.
    */
   private ScanForUnknownAgentVmTask _scanForUnknownAgentVmTask;

   /**
    * Never changed in place. Each add or remove copies it into a new LinkedHashSet and stores an
    * unmodifiable view, so a loop that read the field earlier keeps iterating the set it started
    * with.
    */
   private Set<AgencyImpl> _agencies;

   /**
    * Set by the constructor and returned by getInstance.
    */
   private static EsxAgentManagerImpl _instance;

   private final String _vCenterHost;

   // The IP address or hostname registered with VC.
   private volatile String _vCenterManagedNetworkAddress;

   /**
    * These three flags are true only for a case-insensitive "true"; null or any other text gives
    * false.
    */
   private final boolean _clearDbOnStartup;
   private final boolean _supportLinkedClone;
   private final boolean _vumIntegration;
   /**
    * These three addresses are stored trimmed; null stays null.
    */
   private final String _dvFilterBindIpAddress;
   private final String _trafficFilterIpAddress;
   private final String _dvFilterVswifIpAddress;
   private final int _vCenterProxyPort;

   private final VcConnection _vcc;

   private ClientAuthenticator _authenticator;
   private volatile boolean _isVCenterConnected;

   // The lock should be acquired when modifying internal state
   private final Object _lock;

   /**
    * Thumbprint of the vCenter server certificate, which is located in the
    * keystore with key "rui".
    */
   private String _sslThumbprint;

   private VumConnection _vumc;
   /**
    * Stays false until the first connection status callback has run runPostConfiguration, so that
    * work is done once.
    */
   private boolean _isInitialized;

   private boolean _isDatabaseLoaded;

   // This map holds the global vc options which is a subset of the vc options.
   // The map should be updated only when VC option is added, deleted, or modified.
   private final ConcurrentHashMap<String, Object> _vcSettings;

   // This map holds the extensions which has been added to VC. The map
   // should be updated only when EAM is notified VC for adding an extension
   // or removing an extension.
   private final ConcurrentHashMap<String, Extension> _vcExtensions;

   // For debugging purposes only.  If enabled, we track the reference counts
   // of Java objects.
   public static boolean DEBUG_REFERENCE_COUNT;

   /**
    * Default value, replaced through setHostdRestartTimeout.
    */
   private int _hostdRestartTimeout = 300;
   /**
    * When null, getEamHost falls back to the VC managed network address.
    */
   private String _eamHost;
   private int _eamPort;

   public EsxAgentManagerImpl(final String vCenterHost,
                              final int vCenterProxyPort,
                              final ClientAuthenticator authenticator,
                              final String clearDbOnStartup,
                              final String supportLinkedClone,
                              final String debugReferenceCount,
                              final String vumIntegration,
                              final String dvFilterBindIpAddress,
                              final String trafficFilterIpAddress,
                              final String dvFilterVswifIpAddress)
            throws UnrecoverableKeyException, FileNotFoundException,
            KeyStoreException, NoSuchAlgorithmException,
            CertificateException, CertificateLoadException, IOException,
            ConfigException {

      // The class lock makes the null check and the assignment of _instance one step, so two
      // constructors running at once cannot both register.
      synchronized (EsxAgentManagerImpl.class) {

         if (_instance != null) {
            throw new RuntimeException("Already initialized");
         }

         _instance = this;

         _vCenterHost = vCenterHost;
         _vCenterProxyPort = vCenterProxyPort;
         // Until eamHost or eamPort is set, fall back to the vCenter managed
         // network address and the vCenter proxy port.
         _eamHost = null;
         _eamPort = vCenterProxyPort;

         _clearDbOnStartup = "true".equalsIgnoreCase(clearDbOnStartup);
         _supportLinkedClone = "true".equalsIgnoreCase(supportLinkedClone);
         // A static flag, so each construction overwrites it for all code that reads it.
         DEBUG_REFERENCE_COUNT = "true".equalsIgnoreCase(debugReferenceCount);
         _vumIntegration = "true".equalsIgnoreCase(vumIntegration);

         _dvFilterBindIpAddress = (dvFilterBindIpAddress != null ?
               dvFilterBindIpAddress.trim() : null);
         _trafficFilterIpAddress = (trafficFilterIpAddress != null ?
               trafficFilterIpAddress.trim() : null);
         _dvFilterVswifIpAddress = (dvFilterVswifIpAddress != null ?
               dvFilterVswifIpAddress.trim() : null);

         // Besides returning the store, loadKeystore sets _sslThumbprint, so the constructor fails
         // if the certificate under the alias "rui" is missing.
         _keyStore = loadKeystore();

         // Starts empty; loadFromDatabase and createAgency add agencies later.
         _agencies = Collections.unmodifiableSet(new LinkedHashSet<AgencyImpl>());
         _vcSettings = new ConcurrentHashMap<>();
         _vcExtensions = new ConcurrentHashMap<>();

         _connectionThreadPool = TaskFactory.newFixedThreadPool(3, "vim/vum");
         _taskManager = new TaskManager(3, "eam");
         // Issue handling runs on the same three-thread task manager as the VC listener and the
         // scan task.
         _issueHandler = new EsxAgentManagerIssueHandler(_taskManager);

         // Create the VC connection
         _vcc = new VcConnection(_connectionThreadPool, _vCenterHost, _vCenterProxyPort);

         // Start the VC listener
         _taskManager.execute(VcListener.getInstance());

         _authenticator = authenticator;
         _isVCenterConnected = false;

         _lock = new Object();

         // Create the singleton MO
         _getRef().setValue("EsxAgentManager");

         _isInitialized = false;
         _isDatabaseLoaded = false;
      }

   }

   //=== PROXIED METHODS BEGIN REGION ===//

   public void setHostdRestartTimeout(int hostdRestartTimeout) {
      _hostdRestartTimeout = hostdRestartTimeout;
   }

   public int getHostdRestartTimeout() {
      return _hostdRestartTimeout;
   }

   /**
    * Returns the eamHost, which is the IP address or hostname of this EAM,
    * registered with vCenter. If the user didn't set it we'll try figure it out.
    * @return the EAM IP address or hostname, registered with vCenter.
    */
   public String getEamHost() {
      // Example: with no host set and a managed address of "[fe80::1]", that bracketed address is
      // returned. It is null when neither is known.
      return _eamHost == null ? getVcManagedNetworkAddress() : _eamHost;
   }

   public void setEamHost(String eamHost) {
      // Null or blank input is ignored, so once a host is set the fallback cannot come back. Input
      // " host1 " is stored as "host1".
      if (null != eamHost && eamHost.trim().length() > 0) {
         _eamHost = eamHost.trim();
      }
   }

   public Integer getEamPort() {
      return _eamPort;
   }

   public void setEamPort(Integer eamPort) {
      // Null is ignored; until a port is set, the value is the VC proxy port passed to the
      // constructor.
      if (eamPort != null) {
         _eamPort = eamPort;
      }
   }

   //=== INTERNAL METHODS BEGIN HERE ===//
   private void runPostConfiguration() {

      // The authenticator observes the session manager. This object observes the extension and
      // option managers, whose changes come back through processChange. If a registration throws,
      // the outer catch skips both the database load and the VUM connection, which leaves _vumc
      // null.
      try {
         VcListener.getInstance().registerObserver(_authenticator, _vcc.getSessionManager()._getRef());
         VcListener.getInstance().registerObserver(getInstance(), _vcc.getExtensionManager()._getRef());
         VcListener.getInstance().registerObserver(getInstance(), _vcc.getOptionManager()._getRef());

         // Load the database after the VC observers have been registered.
         try {
            // A failed load is only logged, so the VUM connection is still created and
            // _isDatabaseLoaded stays false.
            loadFromDatabase(_getRef());
         } catch (Throwable e) {
            _log.error("Failed to load EAM database", e);
         }

         // Prepare VUM connection
         _vumc = new VumConnection(_connectionThreadPool);

      } catch (Throwable e) {
         _log.error("Unexception exception in thread", e);
      }
   }

   public boolean supportLinkedClone() {
      return _supportLinkedClone;
   }

   public String getDvFilterBindIpAddress() {
      return _dvFilterBindIpAddress;
   }

   public String getTrafficFilterIpAddress() {
      return _trafficFilterIpAddress;
   }

   public String getDvFilterVswifIpAddress() {
      return _dvFilterVswifIpAddress;
   }

   public String getVCenterSslThumbprint() {
      return _sslThumbprint;
   }

   private KeyStore loadKeystore()
         throws FileNotFoundException,
                CertificateLoadException,
                IOException,
                ConfigException,
                KeyStoreException,
                NoSuchAlgorithmException,
                CertificateException,
                UnrecoverableKeyException {

      // IOException and unchecked exceptions pass through unchanged; any other exception is
      // wrapped in a ConfigException.
      try {
         InstanceSingleton.init();
      } catch (IOException | RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new ConfigException("Cannot read the instance settings", e);
      }
      KeyStore kspkcs12 = InstanceSingleton.getInstanceConfig().getKeyStore();
      KeyStore ksjks = KeyStore.getInstance("jks");
      // Loading from a null stream creates an empty JKS store.
      ksjks.load(null);

      Enumeration<String> eAliases = kspkcs12.aliases();
      while (eAliases.hasMoreElements()) {
         String strAlias = eAliases.nextElement();
         // Only key entries are copied, each with its certificate chain and re-protected under the
         // fixed password. Certificate-only entries are dropped, so "rui" must be a key entry in
         // the source store.
         if (kspkcs12.isKeyEntry(strAlias)) {
            Key key = kspkcs12.getKey(strAlias,InstanceSingleton.getInstanceConfig().getKeyStorePassword().toCharArray());
            Certificate[] chain = kspkcs12.getCertificateChain(strAlias);
            ksjks.setKeyEntry(strAlias, key, Constants.KEYSTORE_PASSWORD,chain);
         }
      }

      // For a key entry, KeyStore.getCertificate returns the first certificate of its chain.
      Certificate certicate = ksjks.getCertificate("rui");
      if (certicate == null) {
         throw new RuntimeException("Unable to find the vCenter server certificate");
      }

      _sslThumbprint = Utils.generateSslThumbprint(certicate);

      return ksjks;
   }

   public String getVCenterHost() {
      return _vCenterHost;
   }

   public int getVCenterProxyPort() {
      return _vCenterProxyPort;
   }

   /**
    * Hands out the single shared connection instead of a new one.
    */
   public VcConnection shareVCenterConnection() {
      return _vcc;
   }

   public VumConnection shareVumConnection() {
      // Null until runPostConfiguration has created the VUM connection.
      return _vumc;
   }

   //=== PROXIED METHODS BEGIN REGION ===//

   public void queryAgency(Future<ManagedObjectReference[]> f) {
      // Callers that logged in with admin credentials see every agency. A caller logged in with an
      // extension key sees only agencies whose solution id equals that key. Example: key "ext.a"
      // and agencies owned by "ext.a" and "ext.b" give one reference.
      synchronized (EamLock.lock(this, _lock)) {
         Session session = ((ServerFuture) f).getActivation()
                                             .getSession();
         SessionAuthDataImpl authData = (SessionAuthDataImpl) session
               .getAuthData();

         if (!authData.isExtension()) {
            // Authenticated via admin credential
            f.set(Utils.getMoRefs(_agencies));
            return;
         }

         // Authenticated via extension key credential
         String extensionKey = _authenticator.getUserName(session);

         // Filter agencies by solution id
         Collection<AgencyImpl> agencies = new ArrayList<AgencyImpl>();
         for (AgencyImpl agency : _agencies) {
            if (agency.getSolutionId().equals(extensionKey)) {
               agencies.add(agency);
            }
         }
         f.set(Utils.getMoRefs(agencies));
      }
   }

   /**
    * Returns the current unmodifiable snapshot; later changes replace the field and do not show up
    * in the returned set.
    */
   public Collection<AgencyImpl> getAllAgencies() {
      return _agencies;
   }

   public void getAgency(Future<ManagedObjectReference[]> f) {
      // Gives the same result as queryAgency, including the per-extension filter.
      queryAgency(f);
   }

   private AgencyImpl createAgency(Agency.ConfigInfo agencyConfigInfo,
         EamObject.RuntimeInfo.GoalState initialGoalState,
         String extensionKey) throws InvalidAgencyScope, InvalidUrl, InvalidAgentConfiguration {

      _log.info("Creating agency:\n" + Format.format(agencyConfigInfo));

      // Built outside the lock. If the constructor throws one of the declared faults, nothing is
      // added or saved.
      AgencyImpl agency = new AgencyImpl(extensionKey,
                                         agencyConfigInfo,
                                         initialGoalState,
                                         _isVCenterConnected);

      // Save this agency
      synchronized (EamLock.lock(this, _lock)) {
         // Copy, add and publish, then save under the same lock, so the stored list always matches
         // the set.
         Set<AgencyImpl> agencies = new LinkedHashSet<AgencyImpl>(_agencies);
         agencies.add(agency);
         _agencies = Collections.unmodifiableSet(agencies);
         saveToDatabase();
      }

      return agency;
   }

   public void createAgency(Agency.ConfigInfo agencyConfigInfo,
                            String initialGoalState,
                            Future<ManagedObjectReference> f) {
      // Every failure, including the InvalidArgument faults below, is delivered through the future
      // rather than thrown. A goal state such as "bogus" makes valueOf throw
      // IllegalArgumentException, which becomes InvalidArgument("initialGoalState"). A null goal
      // state makes valueOf throw NullPointerException, which also reaches the future.
      try {
         Session session = ((ServerFuture) f).getActivation()
               .getSession();

         EamObject.RuntimeInfo.GoalState goalState;
         try {
            goalState = EamObject.RuntimeInfo.GoalState.valueOf(initialGoalState);
         } catch (IllegalArgumentException e) {
            throw new InvalidArgument("initialGoalState");
         }
         // A null scope is accepted; any scope that is not a ComputeResourceScope is rejected.
         if (agencyConfigInfo.getScope() != null &&
               !(agencyConfigInfo.getScope() instanceof Agency.ComputeResourceScope)) {
            throw new InvalidArgument("config.scope");
         }

         // The owning solution id is the session's user name, which queryAgency later matches
         // against the extension key.
         AgencyImpl agency = createAgency(agencyConfigInfo,
               goalState,
               _authenticator.getUserName(session));

         assert (agency != null);

         // The creation event is posted only after the agency has been saved, and then the
         // reference completes the future.
         VcEventManager.getInstance().postCreateAgencyEvent(agency);
         f.set(agency._getRef());
      } catch (Exception e) {
         f.setException(e);
      }
   }

   /**
    * Nothing is needed here, because the constructor does all the setup.
    */
   public void afterPropertiesSet()
         throws Exception {
   }

   /**
    * Removing an agency that is not in the set still republishes an unchanged copy and rewrites
    * the stored list.
    */
   public void removeAgency(AgencyImpl agency) {
      synchronized (EamLock.lock(this, _lock)) {
         Set<AgencyImpl> agencies = new LinkedHashSet<AgencyImpl>(_agencies);
         agencies.remove(agency);
         _agencies = Collections.unmodifiableSet(agencies);
         saveToDatabase();
      }
   }

   public static EsxAgentManagerImpl getInstance() {
      return _instance;
   }

   public void processChange(ManagedObjectReference moRef, PropertyCollector.Change change) {
      // Dispatch is by the managed object type of the changed reference; changes to any other type
      // are ignored.
      if (Utils.getWsdlType(ExtensionManager.class).equals(moRef.getType())) {
         processExtensionChange(change);
      } else if (Utils.getWsdlType(OptionManager.class).equals(moRef.getType())) {
         /*
          * config.vpxd.esxAgentVmsReadyMaxWaitTime is for determining agent vm
          * deployment timeout if DRS is enabled.
          */
         Utils.processOptionManagerChange(change, _vcSettings,
               new HashSet<>(Arrays.asList(
                  "VirtualCenter.ManagedIP",
                  "VirtualCenter.FQDN",
                  "VirtualCenter.AutoManagedIPV4",
                  "VirtualCenter.AutoManagedIPV6",
                  "config.vpxd.esxAgentVmsReadyMaxWaitTime")));
         determineVcNetworkAddress();
      }
   }

   /**
    * Determine the IP address or hostname of the vCenter Server from the VC
    * options and store it.
    */
   private void determineVcNetworkAddress() {
      /*
       * The address options are tried in this order of priority. The first
       * one that is set and reachable is chosen.
       */
      List<String> addressKeysByPriority = Arrays.asList(
            "VirtualCenter.ManagedIP",
            "VirtualCenter.FQDN",
            "VirtualCenter.AutoManagedIPV4",
            "VirtualCenter.AutoManagedIPV6");

      // Example: ManagedIP unset and FQDN set to a reachable "vc1" gives bestKey FQDN. If nothing
      // is reachable, bestKey ends as AutoManagedIPV6 with its value, which may be null.
      String bestKey = null;
      String preferredAddress = null;
      // If no address is reachable, the value of the last option is kept.
      for (String key : addressKeysByPriority) {
         bestKey = key;
         preferredAddress = (String) _vcSettings.get(key);
         if (preferredAddress != null &&
               !preferredAddress.trim().isEmpty() &&
               Utils.isServerReachable(preferredAddress.trim(), _vCenterProxyPort)) {
            break;
         }
      }

      if (preferredAddress != null) {
         preferredAddress = preferredAddress.trim();

         // If the preferred address is an Auto-Managed Ipv4 IP we can guarantee its an
         // IPv4. Otherwise we have to check if the preferredAddress is an IPv6.
         if(!"VirtualCenter.AutoManagedIPV4".equals(bestKey) && Utils.isIpV6(preferredAddress)) {
            preferredAddress = '[' + preferredAddress + ']';
         }
      }

      // A whitespace-only value that survived the loop trims to "", which is stored as null.
      if (preferredAddress != null && preferredAddress.isEmpty()) {
         preferredAddress = null;
      }

      // The field is volatile so that getEamHost and other readers on other threads see the latest
      // address.
      _vCenterManagedNetworkAddress = preferredAddress;
      _log.debug(String.format(
            "vcManagedNetworkAddress set to %s based on VC option %s",
            preferredAddress,
            (preferredAddress != null ? bestKey : "n/a")));

      // If there is no best address then we were not able to determine the IP/HOSTNAME
      // of the VC.
      if (preferredAddress == null) {
         _log.warn("Check the vCenter Server Settings. One of " +
                           "FQDN, ManagedIP, AutoManagedIPV4, AutoManagedIPV6 " +
                           "should be correct configured");
      }

   }

   private void processExtensionChange(PropertyCollector.Change change) {
      // An add or assign carries either one Extension or an array of them. A null value is
      // ignored.
      if ((change.getOp() == PropertyCollector.Change.Op.add)
            || (change.getOp() == PropertyCollector.Change.Op.assign)) {
         if (change.getVal() == null) {
            return;
         }
         Extension[] extensions;
         if (change.getVal() instanceof Extension) {
            extensions = new Extension[]{(Extension) change.getVal()};
         } else {
            assert (change.getVal() instanceof Extension[]);
            extensions = (Extension[]) change.getVal();
         }
         for (Extension extension : extensions) {
            _log.info("Extension installed in vCenter with key " +
                    extension.getKey());
            // Keyed by extension key, so installing the same key again replaces the entry.
            _vcExtensions.put(extension.getKey(), extension);
         }
      } else if (change.getOp() == PropertyCollector.Change.Op.remove) {

         // Extract the extension id from the change name. The change name looks
         // like "value[key="vmware.orchestrator"]" and we want the string that
         // is quoted.
         String extensionKey = change.getName();
         // Takes the text between the first and last double quote. Example: value[key="a.b"] gives
         // "a.b".
         extensionKey = extensionKey.substring(extensionKey.indexOf('"') + 1,
                                               extensionKey.lastIndexOf('"'));
         _vcExtensions.remove(extensionKey);
         // The issue handler is told about the extension's removal after the map entry is gone.
         _issueHandler.handleExtensionLeave(extensionKey);
      }
   }

   public void processLeave(ManagedObjectReference moRef) {
      // Only removals of virtual machines are passed on, to the issue handler.
      if (Utils.getWsdlType(VirtualMachine.class).equals(moRef.getType())) {
         _issueHandler.handleVmLeave(moRef);
      }
   }

   public void vCenterConnectionStatusChanged(boolean connected) {
      // The status is stored before the one-time setup, so agencies loaded there are built with
      // the new connection state. It then goes to the authenticator and to each agency, and
      // finally any thread waiting on _lock is woken.
      _isVCenterConnected = connected;
      if (!_isInitialized) {
         runPostConfiguration();
         _isInitialized = true;
      }
      _authenticator.vCenterConnectionStatusChanged(connected);
      for (AgencyImpl agency : _agencies) {
         agency.vCenterConnectionStatusChanged(connected);
      }
      synchronized (EamLock.lock(this, _lock)) {
         _lock.notifyAll();
      }

   }

   public boolean authenticate(SessionAuthDataImpl sad) {
      // Not implemented
      return true;
   }

   public void loadFromDatabase(ManagedObjectReference moRef) {
      // With the clear flag set, clearExtensionData(null) runs before anything is read back.
      if (_clearDbOnStartup) {
         _vcc.getExtensionManager().clearExtensionData(null);
      }

      VcKeyValueStore vcKeyValueStore = VcKeyValueStore.getInstance();
      vcKeyValueStore.loadStore();
      // Load global settings
      TreeMap<String, String> globalKeyValuePairs =
            vcKeyValueStore.getKeyValuePairs(null);
      try {
         // Example: a stored count of 41 makes new ids start at 42. If the key is missing,
         // parseLong(null) throws NumberFormatException, which is caught and logged, and the id
         // counter is left alone.
         long moRefCount = Long.parseLong(globalKeyValuePairs.get("moRefCount"));
         ManagedObject.setMoIdCount(moRefCount + 1);
      } catch (Throwable e) {
         _log.error("moRefCount not defined in database -- ignore this " +
               "if this is the first time EAM starts");
      }

      // Load server guid
      String serverGuid = globalKeyValuePairs.get("serverGuid");
      // On first start the current guid is written, so later starts reuse the same value.
      if (serverGuid == null) {
         serverGuid = ManagedObject.SERVER_GUID;
         // Use global key value instead of using saveToDatabase() to save
         // server guid to database since _getRef.getServerGuid() has not
         // been set yet
         vcKeyValueStore.setGlobalKeyValue("serverGuid", serverGuid);
      }
      ManagedObject.SERVER_GUID = serverGuid;
      //load the map that keeps track of all name based counters
      //this will be used by the NameManager and should be called before
      //any method using it
      NameManager.getInstance().loadCounters(globalKeyValuePairs);
      _getRef().setServerGuid(serverGuid);

      // Load EAM key-values
      TreeMap<String, String> keyValuePairs =
            vcKeyValueStore.getKeyValuePairs(moRef);

      // Load agencies
      for (int i = 0; i < keyValuePairs.size(); i++) {
         String key = "agency[" + i + "]";
         String agencyRefString = keyValuePairs.get(key);
         if (agencyRefString == null) {
            break;
         }
         ManagedObjectReference agencyRef = Utils.fromMoRefEamString(agencyRefString);
         // An agency that fails to load is logged and left out of the set, so later saves list
         // only the agencies that did load.
         try {
            AgencyImpl agency = new AgencyImpl(agencyRef,
                  _isVCenterConnected);
            Set<AgencyImpl> agencies = new LinkedHashSet<AgencyImpl>(_agencies);
            agencies.add(agency);
            _agencies = Collections.unmodifiableSet(agencies);
         } catch (Throwable e) {
            // Skip agencies that can no longer be loaded
            _log.error("Failed to load agency " + agencyRef.getValue() + ": " + e.getMessage());
         }
      }

      _isDatabaseLoaded = true;
   }

   public boolean isDatabaseLoaded() {
      return _isDatabaseLoaded;
   }

   public void saveToDatabase() {
      synchronized (EamLock.lock(this, _lock)) {
         // Indices follow the insertion order of the set and start at zero without gaps, which
         // matches what the loader expects. Example: three agencies are written as agency[0] to
         // agency[2].
         Map<String, String> keyValuePairs = new HashMap<String, String>();
         int i = 0;
         for (AgencyImpl agency : _agencies) {
            keyValuePairs.put("agency[" + i + "]", Utils.toMoRefString(agency._getRef()));
            i++;
         }
         VcKeyValueStore.getInstance().addToStore(_getRef(), keyValuePairs);
      }
   }

   public static Set<String> getRequireViewMethods() {
      // Names of the methods that need view access. Each call returns a new mutable set.
      return new HashSet<String>(Arrays.asList(
            "getAgency",
            "getId",
            "getIssue",
            "queryAgency",
            "queryIssue",
            "scanForUnknownAgentVm"
         ));
   }

   public static Set<String> getRequireModifyMethods() {
      return new HashSet<String>(Arrays.asList(
            "resolve",
            "resolveAll"
         ));
   }

   public IssueHandler getIssueHandler() {
      return _issueHandler;
   }

   public void getIssue(Future<Issue[]> f) {
      queryIssue(null, f);
   }

   public boolean isVumInstalled() {
      // Both the integration flag and a VC extension registered under the VUM key are needed.
      return _vumIntegration
            && _vcExtensions.containsKey(Constants.VUM_EXTENSION_KEY);
   }

   public KeyStore getKeyStore() {
      return _keyStore;
   }

   public String toString() {
      return "EsxAgentManager";
   }

   public void scanForUnknownAgentVm() {
      synchronized (EamLock.lock(this, _lock)) {
         // Only one scan runs at a time; a call made while one is pending returns without starting
         // another.
         if (_scanForUnknownAgentVmTask != null) {
            return;
         }
         _scanForUnknownAgentVmTask = new ScanForUnknownAgentVmTask();
         // Passing this as the listener makes taskFinished clear the field when the scan ends.
         _taskManager.execute(_scanForUnknownAgentVmTask, this);
      }
   }

   public void scanForUnknownAgentVm(Future<Void> f) {
      scanForUnknownAgentVm();
      // The future completes as soon as the scan has been queued, not when it finishes.
      f.set();
   }

   public void taskFinished(Task task) {
      if (task instanceof ScanForUnknownAgentVmTask) {
         _scanForUnknownAgentVmTask = null;
      }
   }

   public Set<ManagedObjectReference> getAgentVmRefs() {
      // Collecting into a set drops duplicate VM references; agents with no VM are skipped.
      Set<ManagedObjectReference> vmRefs = new HashSet<>();

      // Expensive: walks all agents of all agencies
      for (AgencyImpl agency : _agencies) {
         for (AgentImpl agent : agency.getAgents()) {
            Agent.RuntimeInfo runtime = agent.getRuntime();
            ManagedObjectReference vm = runtime.getVm();
            if (vm != null) {
               vmRefs.add(vm);
            }
         }
      }

      return vmRefs;
   }

   public String getVcManagedNetworkAddress() {
      return _vCenterManagedNetworkAddress;
   }

   public long getEsxAgentDrsTimeoutInSeconds() {
      try {
         // A missing value gives 600. A Number is used as it is and a String is parsed, so "900"
         // gives 900. A string that does not parse is logged and gives 600, and any other type
         // also gives 600.
         Object value = _vcSettings.get("config.vpxd.esxAgentVmsReadyMaxWaitTime");

         if (value == null) {
            return 600L;
         }

         if (value instanceof Number) {
            return ((Number)value).longValue();
         }

         if (value instanceof String) {
            return Long.parseLong((String)value);
         }

      } catch (Throwable e) {
         _log.error("Failed to lookup config.vpxd.esxAgentVmsReadyMaxWaitTime: " + e.getMessage());
      }

      // Default to 10 minutes.
      return 600L;
   }

   public Extension getExtension(String extensionKey) {
      // Returns null for a key that no extension add or assign has reported.
      return _vcExtensions.get(extensionKey);
   }

   // Blocking forms of the API: they run the asynchronous forms above on the caller's thread.

   @Override
   public ManagedObjectReference[] getAgency() {
      return Utils.sync(f -> getAgency(f));
   }

   @Override
   public Issue[] getIssue() {
      return Utils.sync(f -> getIssue(f));
   }

   @Override
   public ManagedObjectReference[] queryAgency() {
      return Utils.sync(f -> queryAgency(f));
   }

   @Override
   public ManagedObjectReference createAgency(Agency.ConfigInfo agencyConfigInfo, String initialGoalState)
         throws InvalidAgentConfiguration, InvalidAgencyScope, InvalidUrl {
      try {
         // The three declared faults and unchecked exceptions are rethrown as they are; any other
         // exception from the call is wrapped in a RuntimeException.
         return Utils.syncCall(f -> createAgency(agencyConfigInfo, initialGoalState, f));
      } catch (InvalidAgentConfiguration | InvalidAgencyScope | InvalidUrl | RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
