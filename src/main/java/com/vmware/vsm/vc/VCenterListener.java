/*
 * Keeps a vCenter connection alive on its own thread and acts on property changes the server
 * reports. run loops forever: it connects with timed retries, marks the listener connected, sets
 * the locale and registers a property filter. It then runs a synchronous provider update and
 * blocks in listenForChanges until the connection fails, then reloads the repository and starts
 * over. Public getters throw NoVCenterConnection while the volatile flag is false. Changes update
 * the extension list, close sessions registered through addSession when their vCenter session is
 * removed, or start an asynchronous provider update when address settings change.
 */
package com.vmware.vsm.vc;

import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NoClientCertificate;
import com.vmware.vim.binding.vim.version.internal.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.InvalidCollectorVersion;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.Change;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.Change.Op;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.UpdateSet;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.KeyStoreConfig;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.utils.InternalProviderUpdater;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.MoRefUtils;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VCenterListener extends Thread {
   private static Log _logger = LogFactory.getLog(VCenterListener.class);

   /**
    * Seconds to wait before retrying after a lost connection or a client failure; multiplied by
    * 1000 for sleep, giving 5000 ms.
    */
   private final static int VCENTER_NO_CONNECTION_RECONNECT_TIMEOUT = 5;
   /**
    * Seconds to wait before retrying after the server rejects the login, e.g. 180 * 1000 = 180000
    * ms, three minutes.
    */
   private final static int VCENTER_INVALID_LOGIN_TIMEOUT = 180;

   private String _proxyHost;
   private int _proxyPort; 
   private URI _serverUri;
   private KeyStoreManager _keyStoreManager;
   private Client _client;
   private ThreadPoolExecutor _clientThreadPool;
   private ServiceInstanceContent _sic;
   /**
    * connectToVpxd holds the write lock while replacing _client and _sic, and getInvoker holds the
    * read lock while reading them, so an invoker never pairs a new client with old content.
    */
   private ReadWriteLock _connectionLock;
   /**
    * Set by run only after a connection succeeds and cleared after listening ends; volatile so
    * getters on other threads see the change without taking the lock.
    */
   private volatile boolean _isConnected;

   private PropertyCollector _propertyCollector;
   private VCenterExtensionList _extensionList;
   private ObjectRepository _repo;
   private L10n _l10n;
   /**
    * Maps a vCenter session id, as parsed from a sessionList change name, to the session to close
    * when that vCenter session is removed; synchronized because addSession callers and the
    * listener thread both use it.
    */
   private Map<String, Session> _vcSessionIdToVlsiSession;
   /**
    * Group 1 captures the quoted key, e.g. sessionList["abc-123"] yields abc-123; the greedy class
    * backtracks so the closing quote is left for the literal quote before the bracket.
    */
   private Pattern _sessionIdPattern;

   public VCenterListener(String proxyHost, int proxyPort, URI serverUri, KeyStoreManager keyStoreManager, ObjectRepository repository, L10n l10n) { 
      _proxyHost = proxyHost;
      _proxyPort = proxyPort;
      _serverUri = serverUri;
      _keyStoreManager = keyStoreManager;
      _connectionLock = new ReentrantReadWriteLock();
      _isConnected = false;
      _repo = repository;
      _l10n = l10n;

      _extensionList = new VCenterExtensionList(_repo);
      // Fixed pool of five threads over an unbounded queue, created once and handed to every
      // client built in connectToVpxd.
      _clientThreadPool = new ThreadPoolExecutor(5, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

      _vcSessionIdToVlsiSession = Collections.synchronizedMap(new HashMap<String, Session>());
      _sessionIdPattern = Pattern.compile("sessionList\\[\"([^\\]]+)\"\\]");
   }

   /**
    * Answers from the locally mirrored list that processChange keeps current, not from a server
    * call.
    */
   public boolean isExtensionRegistered(String extensionKey) throws NoVCenterConnection {
      checkConnection();
      return _extensionList.hasExtension(extensionKey);
   }

   public Client getClient() throws NoVCenterConnection {
      checkConnection();
      return _client;
   }

   /**
    * Builds a new invoker per call; the read lock keeps a reconnect from swapping the client and
    * content while both are read.
    */
   public VCenterFunctionInvoker getInvoker() throws NoVCenterConnection {
      checkConnection();

      _connectionLock.readLock().lock();
      try { 
         return new VCenterFunctionInvoker(_client,_sic);
      }
      finally
      {
         _connectionLock.readLock().unlock();
      }
   }

   /**
    * Only consults the flag; it does not contact the server.
    */
   private void checkConnection() throws NoVCenterConnection { 
      if(!_isConnected) {
         throw new NoVCenterConnection();
      }
   }

   /**
    * Registers one filter covering three managed objects with one property each; the collector it
    * returns is what listenForChanges polls. Needs _sic, so it must follow a successful
    * connectToVpxd.
    */
   private void initializeFilter() throws NoVCenterConnection {
      /*
       * create property specifications for properties we are interested in observing
       * this includes the extensionList property of the ExtensionManager
       */
      Collection<PropertySpec> propertySpecs = new ArrayList<PropertySpec>();
      // Each spec pairs a managed-object type with the property paths to report for objects of
      // that type.
      propertySpecs.add(createPropertySpec("vim.ExtensionManager", new String[] { "extensionList" }));
      propertySpecs.add(createPropertySpec("vim.SessionManager", new String[] { "sessionList" }));
      propertySpecs.add(createPropertySpec("vim.option.OptionManager", new String[] { "setting" }));

      /*
       * define the managed objects we are interested in observing
       */
      Collection<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();

      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(_sic.getExtensionManager());
      objectSpec.setSkip(false);
      objectSpecs.add(objectSpec);

      objectSpec = new ObjectSpec();
      objectSpec.setObj(_sic.getSessionManager());
      objectSpec.setSkip(false);
      objectSpecs.add(objectSpec);

      objectSpec = new ObjectSpec();
      objectSpec.setObj(_sic.getSetting());
      objectSpec.setSkip(false);
      objectSpecs.add(objectSpec);

      /*
       * create and assign the filter specification
       */
      FilterSpec filterSpec = new FilterSpec();
      filterSpec.setPropSet(propertySpecs.toArray(new PropertySpec[] {}));
      filterSpec.setObjectSet(objectSpecs.toArray(new ObjectSpec[] {}));

      try {
         // Goes through getInvoker, so this throws NoVCenterConnection if the connected flag has
         // been cleared.
         _propertyCollector = getInvoker().createPropertyFilter(filterSpec);
      }
      catch (InvalidProperty e) {
         assert(false);
      }
    };

   /**
    * setAll(false) limits reporting to the given paths instead of every property of the type.
    */
   private PropertySpec createPropertySpec(String typeName, String[] paths) {
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.setType(new TypeNameImpl(typeName));
      propertySpec.setAll(false);
      propertySpec.setPathSet(paths);
      return propertySpec;
   }

   /**
    * Blocks until connectToVpxd succeeds; the failure kind chooses the wait before the next try,
    * and interrupts during the sleep are ignored so the loop keeps trying.
    */
   private void initializeConnection() { 
       while(true) { 
          try { 
            connectToVpxd();
            _logger.info("Connected to vCenter server");
            break;
          }         
          catch(InvalidLogin ex) { 
            _logger.error("Unable to connect to the vCenter server. Retrying in " + VCENTER_INVALID_LOGIN_TIMEOUT + " seconds");
            try { sleep(VCENTER_INVALID_LOGIN_TIMEOUT * 1000); } catch(InterruptedException iex) { }
          } catch(NoVCenterConnection ex) { 
            _logger.error("Unable to connect to the vCenter server. Retrying in " + VCENTER_NO_CONNECTION_RECONNECT_TIMEOUT + " seconds");
            try { sleep(VCENTER_NO_CONNECTION_RECONNECT_TIMEOUT * 1000); } catch(InterruptedException iex) { }
          } catch(ClientException ex) { 
            _logger.error("Unable to connect to the vCenter server. Retrying in " + VCENTER_NO_CONNECTION_RECONNECT_TIMEOUT + " seconds", ex);
            try { sleep(VCENTER_NO_CONNECTION_RECONNECT_TIMEOUT * 1000); } catch(InterruptedException iex) { }
          }
       }       
   }

   @Override
   public void run() { 
      // Each pass covers one connection lifetime; the loop has no exit.
      for(;;)
      {
         initializeConnection();
         // Set before the setup steps because initializeLocale and initializeFilter call
         // getInvoker, which checks this flag.
         _isConnected = true;

         try {
            touchRepository();
            initializeLocale();
            initializeFilter();
            // Runs once per connection, after the filter is registered and before the first wait
            // for updates.
            InternalProviderUpdater.synchronousUpdate(_repo);

            _logger.info("Starting to listen for changes...");
            listenForChanges();
         }
         catch (NoVCenterConnection ex) {
            _logger.warn("Lost connection to vCenter server - trying to reconnect");
         }
         catch (Throwable ex) {
            _logger.error("Caught unexpected exception in property collector", ex);
         }

       // Reached after every pass, whether listening ended by NoVCenterConnection or any other
       // throwable, so the repository is reloaded and getters refuse calls until the next
       // connection.
       _repo.forceReload();
       _isConnected = false;
      }
   }

   private void initializeLocale() throws NoVCenterConnection
   {
      // Fetch the VC's default locale
      Locale locale = getInvoker().getDefaultLocale();
      _l10n.setDefaultLocale(locale);
   }

   private void touchRepository()
   {
      // Acquires and at once releases the repository lock, so this returns only after the lock
      // could be obtained.
      _repo.obtainLock();
      _repo.releaseLock();
   }

   private void listenForChanges() throws NoVCenterConnection {
      // An empty version asks for the full current state of the filtered properties; later waits
      // pass the version of the last update set so only newer changes come back.
      String version = "";
      while (true) {
         UpdateSet updateSet = null;
         try {
            updateSet = _propertyCollector.waitForUpdatesEx(version, null);
         }
         catch (ClientException ex) {
            // Only an IOException cause counts as a lost connection; other client errors are
            // rethrown, reach the Throwable handler in run, and also lead to a reconnect.
            if (ex.getCause() instanceof IOException) {
               _logger.warn("vCenter connection lost");
               throw new NoVCenterConnection(ex);
            }
            _logger.error("Unexpected exception caught while waiting for" +
                          "property updates.", ex);
            throw ex;
         } catch (InvalidCollectorVersion ex) {
           _logger.warn("Caught InvalidCollectorVersion while waiting " +
                        "for a property update.");
             // Starts over with an empty version to get the full current state.
             version = "";
             continue;
         }

         // A null set leaves the version unchanged, so the next wait resumes from the same point.
         if (updateSet == null) {
            continue;
         }
         // Recorded before processing, so the next wait continues after this set even if
         // processing a change throws and run reconnects.
         version = updateSet.getVersion();
         for (FilterUpdate filterSet : updateSet.getFilterSet()) {
            if (filterSet == null) {
               continue;
            }
            for (ObjectUpdate objectUpdate : filterSet.getObjectSet()) {
               // A leave update means the object dropped out of the filter, so its changes are not
               // applied.
               if (objectUpdate.getKind() == ObjectUpdate.Kind.leave) {
                  continue;
               }
               if (objectUpdate.getChangeSet() == null) {
                  continue;
               }
               for (Change change : objectUpdate.getChangeSet()) {
                  processChange(objectUpdate, change);
               }
            }
         }
      }
   }

   /**
    * Dispatches on the object's type and value to the extension, session or settings handler; any
    * other object is logged and ignored.
    */
   private void processChange(ObjectUpdate objectUpdate, Change change) {
      ManagedObjectReference moRef = objectUpdate.getObj();
      if (moRef == null) {
         _logger.warn("Received an update for a null object.");
         return;
      }
      _logger.debug("Processing change:\n\t" + moRef.getType() + "\n\t" +
                                               objectUpdate    + "\n\t" +
                                               change);
      
      // startsWith accepts both the whole extensionList property and paths below it.
      if (moRef.getType().equals("ExtensionManager") &&
            moRef.getValue().equals("ExtensionManager")) {
         // Extension manager property changed
         if (!change.getName().startsWith("extensionList")) {
            _logger.warn("Received a change for the ExtensionManager that we " +
                         "are not listening for:'" + change.getName() + "'");
            return;
         }
         _extensionList.applyPropertyChange(change);
      }
      else if(moRef.getType().equals("SessionManager") &&
              moRef.getValue().equals("SessionManager")) {
        if (!change.getName().startsWith("sessionList")) {
           _logger.warn("Received a change for the SessionManager that we " +
                         "are not listening for:'" + change.getName() + "'");
            return;
         }
        // Only removals matter here; any other operation on sessionList returns without effect.
        if (change.getOp() != Op.remove) {
          // we only care about removed sessions
          return;
        }
        // matches needs the whole name to fit, so a sessionList change without a quoted key yields
        // no id and is only logged.
        Matcher matcher = _sessionIdPattern.matcher(change.getName());
        if(!matcher.matches()) {
          _logger.warn("Unable to parse change name: " + change.getName());
          return;
        }

        String sessionId = matcher.group(1);
        // remove both looks up and unregisters, so a later removal of the same id finds nothing to
        // close.
        Session session = _vcSessionIdToVlsiSession.remove(sessionId);

        if(session == null) {
          // No VLSI session is registered for this VC session
          return;
        }

        _logger.debug("Closing VLSI session for VC session " + sessionId);
        session.closeSession();
      }
      else if(moRef.getType().equals("OptionManager") &&
              moRef.getValue().equals("VpxSettings")) {
        // VirtualCenter settings changed
         if (change.getOp() != Op.assign) {
           return;
         }
         if(change.getName().equals("setting[\"VirtualCenter.ManagedIP\"].value") ||
            change.getName().equals("setting[\"VirtualCenter.FQDN\"].value")) {
           InternalProviderUpdater.asynchronousUpdate(_repo);
         }

      }
      else {
         _logger.warn("Received an update for an object that we are not " +
                      "listening for:'" + MoRefUtils.moRefToId(moRef) + "'");
         return;
      }
   }

   /**
    * Rebuilds the whole connection under the write lock: HTTP configuration from the key store, a
    * new client, the service content, then a certificate login. Failures become
    * NoVCenterConnection except InvalidLogin, which is rethrown so initializeConnection uses the
    * longer wait.
    */
   private void connectToVpxd() throws NoVCenterConnection, InvalidLogin {
      _connectionLock.writeLock().lock();

      try { 
         /*
          * create the client and log in
          */
         _logger.info("Connecting to " + _serverUri + " with vCenter proxy http://" + _proxyHost + ":" + _proxyPort);

         // The server certificate is checked against the thumbprint the key store manager
         // supplies.
         SslVerifier verifier = new SslVerifier(_keyStoreManager.getSslThumbprint());
         HttpConfiguration httpConfig = new HttpConfigurationImpl();
         httpConfig.setThumbprintVerifier(verifier);
         httpConfig.setDefaultProxy(_proxyHost, _proxyPort, "http");
         httpConfig.setKeyStore(_keyStoreManager.getKeyStore());
         KeyStoreConfig keyStoreConfig = httpConfig.getKeyStoreConfig();
         keyStoreConfig.setKeyAlias("rui");
         keyStoreConfig.setKeyPassword(new String(KeyStoreManager.KEYSTORE_PASSWORD));
         keyStoreConfig.setKeyStorePassword(new String(KeyStoreManager.KEYSTORE_PASSWORD));
         // The same key store serves as both key store and trust store, all under the one
         // password.
         httpConfig.setTrustStore(_keyStoreManager.getKeyStore());
         keyStoreConfig.setTrustStorePassword(new String(KeyStoreManager.KEYSTORE_PASSWORD));

         // Any client from an earlier connection is shut down before the new one is assigned.
         if(_client != null) {
           _client.shutdown();
           _client = null;
         }

         Class<version7> evdatixVer = version7.class;
         _client = Client.Factory.createClient(_serverUri, evdatixVer, _clientThreadPool, httpConfig);

         /*
          * get the service instance MO
          */
         ManagedObjectReference svcRef = new ManagedObjectReference();
         svcRef.setType("ServiceInstance");
         svcRef.setValue("ServiceInstance");
         ServiceInstance svc = _client.createStub(ServiceInstance.class, svcRef);

         /*
          * fetch object references to important objects and store them for later
          * use
          */
         _logger.debug("Retrieving service instance content.");
         // Any failure here, client errors included, becomes NoVCenterConnection and gets the
         // short retry.
         try { 
            _sic  = svc.retrieveContent();
         }
         catch(Exception ex) { 
            throw new NoVCenterConnection(ex);
         }

         _logger.debug("Logging in...");
         SessionManager sessionMgr = _client.createStub(SessionManager.class, _sic.getSessionManager());

         /*
          * log in to vCenter server
          */
         try {
            // Authenticates with the client certificate set in the HTTP configuration, under the
            // extension key given here, passing no locale.
            sessionMgr.loginExtensionByCertificate("com.vmware.vim.vsm", null);
          } catch (InvalidLogin e) {
             _logger.error("Invalid login. This indicates that the vServce " +
                           "Manager extension (com.vmware.vim.vsm" +
                           ") was not installed with the vCenter server installer");
             throw e;
          } catch (InvalidLocale e) {
             _logger.error("Invalid locale.", e);
             throw new NoVCenterConnection(e);
          } catch (NoClientCertificate e) {
             _logger.error("No client certificate.", e);
             throw new NoVCenterConnection(e);
          }
       } 
       finally { 
          // Released in finally so a failed attempt never leaves getInvoker readers blocked.
          _connectionLock.writeLock().unlock();
       }

       _logger.debug("Logged in.");
   }

   /**
    * Registers a session to close when the vCenter session with this id is removed; a second call
    * with the same id replaces the first entry, and the replaced session is not closed by the
    * listener.
    */
   public void addSession(String vcSessionId, Session vlsiSession) {
      _logger.debug("Adding VLSI session for VC logical session ID " + vcSessionId);
      _vcSessionIdToVlsiSession.put(vcSessionId, vlsiSession);
   }
}
