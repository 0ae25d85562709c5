/*
 * Manages provider registrations: each request is checked, written to the backing store, has a
 * provider object built for its kind and is kept in memory by provider UUID, with its product
 * added to the federation configuration. Spring-wired setters must supply the store, federation
 * instance and application context before init(), which reloads saved configurations; start() then
 * launches the background tasks. Atom-based providers each get a FeedPump that polls its feed on a
 * shared scheduler and re-schedules itself, and a GarbageCollector task periodically asks every
 * provider to collect garbage. Public operations are synchronized on the manager and report
 * results or faults through the caller's Future rather than by throwing.
 */
package com.vmware.vim.query.server.provider.impl;

import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.InternalErrorFault;
import com.vmware.vim.binding.dataservice.fault.InvalidConfigurationFault;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.query.server.federation.Config;
import com.vmware.vim.query.server.federation.Instance;
import com.vmware.vim.query.server.provider.AtomProvider;
import com.vmware.vim.query.server.provider.Provider;
import com.vmware.vim.query.server.provider.ProviderConfigUtil;
import com.vmware.vim.query.server.provider.ProviderManagerService;
import com.vmware.vim.query.server.provider.exception.SyncProviderTimeoutException;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.exception.AlreadyExistsException;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.AtomFeedParserException;
import com.vmware.vim.query.server.store.exception.InvalidConfigurationException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.ResourceRetrievalException;
import com.vmware.vim.query.server.store.exception.StoreClosedException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.core.io.Resource;

/**
 * Implements the ProviderManager which is responsible for managing the life
 * cycle of provider definitions and provider instances.
 */
public class ProviderManagerServiceImpl extends ManagedObjectBase
        implements ProviderManagerService {
   /**
    * Shared by the manager and its inner runnables, which log under this class's name.
    */
   private static final Log _log = LogFactory.getLog(ProviderManagerServiceImpl.class);
   /**
    * Fixed managed-object id passed to the base class by both constructors.
    */
   private static final String MOID = "ds-provider-mgr";
   /**
    * Target length in milliseconds of one FeedPump cycle; the pump subtracts the time spent
    * checking the feed from this before scheduling its next run.
    */
   private static final long DEFAULT_SLEEP_INT = 750;
   
   /**
    * Backing store that persists configurations; it must be set before init(), which reads every
    * saved provider from it.
    */
   private Store _store;
   /**
    * Receives a product entry for each loaded or registered provider and loses it on unregister.
    */
   private Instance _federationInstance;
   /**
    * Live providers keyed by provider UUID; created in init(), so it is null until then, and a
    * ConcurrentHashMap so that pumps and the garbage collector can read it outside the manager's
    * lock.
    */
   private Map<String, Provider> _provider;
   /**
    * Pumps keyed by provider UUID, present only for providers that are AtomProvider instances;
    * also created in init().
    */
   private Map<String, FeedPump> _feed;
   /**
    * Ten worker threads shared by every FeedPump and the GarbageCollector; stop() shuts it down.
    */
   private ScheduledExecutorService _scheduler = Executors.newScheduledThreadPool(10);
   /**
    * Consulted first when building a provider, using the provider kind as the bean name.
    */
   private ApplicationContext _context;
   /**
    * Default of 1800 seconds, so garbage collection runs every 30 minutes unless the setter
    * changes it.
    */
   private int _garbageCollectionIntervalSeconds = 1800;

   // By default provider isolation is turned off and everyone has access
   // to all providers, including those owned by other users. 
   private boolean _providerIsolationEnabled = false;
   /**
    * Keystore location handed only to the pull provider constructor.
    */
   private Resource _ksPath;
   /**
    * Password for that keystore, also handed only to the pull provider constructor.
    */
   private String _ksPassword;
   
   
   /**
    * Constructor.
    */
   public ProviderManagerServiceImpl() {
      // An empty string goes to the base class in place of an adapter.
      super(MOID, "");
   }

   /**
    * Constructor.
    * 
    * @param adapter
    *           An adapter.
    */
   public ProviderManagerServiceImpl(AdapterServer adapter) {
      super(MOID, adapter);
   }
   
   /**
    * Steps run in a fixed order so that nothing reaches the store unless the UUID is free, the
    * kind resolves to a provider and the configuration passes validation. If storing or init
    * fails, the method returns a fault before the provider is put in the map, the federation
    * product is added or a pump is created. Only atom providers get a pump, scheduled with no
    * delay so their first feed check runs at once.
    */
   @Override
   public synchronized void registerProvider(ProviderConfiguration pc, Future<Void> result) {
      final String libPath = ProviderConfigUtil.getLibraryPath(pc);
      
      if (_provider.containsKey(pc.getProviderUuid())) {
         AlreadyExistsFault fault = new AlreadyExistsFault();
         fault.setMessage(String.format("Provider %1$s already registered", pc.getProviderUuid()));
         result.setException(fault);
         return;
      }

      Provider instance = getProviderImpl(pc.getProviderKind());
      if (instance == null) {
        InvalidConfigurationFault fault = new InvalidConfigurationFault();
        fault.setMessage(String.format("Invalid provider kind %1$s", pc.getProviderKind()));
        result.setException(fault);
        if (_log.isDebugEnabled()) {
           _log.debug(fault);
        }
        return;
      }
      
      // Validate provider configuration.
      InvalidConfigurationFault invalidConfig = validateProviderConfig(pc);
      if (invalidConfig != null) {
         result.setException(invalidConfig);
         return;
      }

      // May be null when the call did not come through a server session; the owner is stored as
      // given.
      String user = getUser(result);
      
      // Store configuration.
      try {
         // Store errors are translated into faults: internal error, already exists, or invalid
         // configuration carrying the store's message.
         _store.registerProvider(pc, 0, user);
      } catch (StoreException e) {
         InternalErrorFault fault = new InternalErrorFault();
         fault.setMessage(e.getMessage());
         result.setException(fault);
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         return;
      } catch (AlreadyExistsException e) {
         AlreadyExistsFault fault = new AlreadyExistsFault();
         fault.setMessage(String.format("Provider %1$s already registered", pc.getProviderUuid()));
         result.setException(fault);
         if (_log.isDebugEnabled()) {
            _log.debug(e);
         }
         return;
      } catch (InvalidConfigurationException e) {
         InvalidConfigurationFault fault = new InvalidConfigurationFault();
         fault.setMessage(String.format("Invalid configuration: %1$s", e.getMessage()));
         result.setException(fault);
         if (_log.isDebugEnabled()) {
            _log.debug(e);
         }
         return;
      }
      
      // Initialize provider.
      try {
        // The provider is initialised against the same store that now holds its configuration.
        instance.init(_store, pc);
      } catch (StoreException e) {
         InternalErrorFault fault = new InternalErrorFault();
         fault.setMessage(e.getMessage());
         result.setException(fault);
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         return;
      }
      _federationInstance.getConfig().addProduct(new Config.Product(pc.getProviderUuid(), pc.getProduct()));

      _provider.put(pc.getProviderUuid(), instance);

      if (instance instanceof AtomProvider) {
         FeedPump pump = new FeedPump(pc.getProviderUuid());
         _feed.put(pc.getProviderUuid(), pump);
         _scheduler.schedule(pump, 0, TimeUnit.SECONDS);
      }
      
      if (_log.isInfoEnabled()) {
         _log.info("registered provider: " + libPath);
      }
      
      result.set();
   }
   
   /**
    * Drops the stored content of a registered provider, as PurgeProviders does through the store.
    */
   @Override
   public synchronized void resetProviderContent(String uuid, Future<Void> result) {
      // A UUID that is not in memory is reported as not found without contacting the store; the
      // owner check then runs before any content is touched.
      Provider provider = _provider.get(uuid);
      if (provider == null) {
         NotFoundFault fault = new NotFoundFault();
         fault.setMessage(String.format("Provider %1$s not found", uuid));
         result.setException(fault);
         return;
      }
      // On denial the helper has already set a SecurityError on result, so a plain return is
      // enough here.
      if (!isAllowedOperation(result, provider)) {
         return;
      }
      try {
         _store.resetProviderContent(provider.getConfig());
      } catch (StoreException e) {
         InternalErrorFault fault = new InternalErrorFault();
         fault.setMessage(e.getMessage());
         result.setException(fault);
         return;
      } catch (ProviderNotFoundException e) {
         NotFoundFault fault = new NotFoundFault();
         fault.setMessage(String.format("Provider %1$s not found", uuid));
         result.setException(fault);
         return;
      }
      result.set();
   }

   /**
    * Checks run as existence, owner permission, unchanged immutable fields, kind-specific
    * validation and then the store update. The in-memory provider receives the new configuration
    * only after the store accepts it, so a failed store call leaves the old configuration active.
    * No federation product update is needed because product, UUID and kind are required to stay
    * the same.
    */
   public synchronized void reconfigureProvider(ProviderConfiguration pc, Future<Void> result) {
      final String libPath = ProviderConfigUtil.getLibraryPath(pc);
      
      if (!_provider.containsKey(pc.getProviderUuid())) {
         NotFoundFault fault = new NotFoundFault();
         fault.setMessage(String.format("Provider %1$s not found", pc.getProviderUuid()));
         result.setException(fault);
         return;
      }
      Provider oldProvider = _provider.get(pc.getProviderUuid());
      ProviderConfiguration oldPc = oldProvider.getConfig();
      
      if (!isAllowedOperation(result, oldProvider)) {
         return;
      }
      
      // Validate provider configuration parameters that cannot be changed
      // while reconfiguring provider.
      try {
         validateReconfigure(oldPc, pc);
      } catch (InvalidConfigurationException e) {
         InvalidConfigurationFault fault = new InvalidConfigurationFault();
         fault.setMessage(String.format("Invalid configuration: %1$s", e.getMessage()));
         result.setException(fault);
         if (_log.isDebugEnabled()) {
            _log.debug(e);
         }
         return;
      }

      // Validate new provider configuration.
      InvalidConfigurationFault invalidConfig = validateProviderConfig(pc);
      if (invalidConfig != null) {
         result.setException(invalidConfig);
         return;
      }
      
      // Store configuration.
      try {
         // Both the old and the new configuration go to the store so it can apply the difference.
         _store.reconfigureProvider(oldPc, pc);
      } catch (StoreException e) {
         InternalErrorFault fault = new InternalErrorFault();
         fault.setMessage(e.getMessage());
         result.setException(fault);
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         return;
      } catch (InvalidConfigurationException e) {
         InvalidConfigurationFault fault = new InvalidConfigurationFault();
         fault.setMessage(String.format("Invalid configuration: %1$s", e.getMessage()));
         result.setException(fault);
         if (_log.isDebugEnabled()) {
            _log.debug(e);
         }
         return;
      } catch (ProviderNotFoundException e) {
         NotFoundFault fault = new NotFoundFault();
         fault.setMessage(String.format("Provider %1$s not found", pc.getProviderUuid()));
         result.setException(fault);
         return;
      }

      // Update provider configuration.
      oldProvider.setConfig(pc);

      if (_log.isInfoEnabled()) {
         _log.info("reconfigured provider: " + libPath);
      }
      
      result.set();
   }

   /**
    * Validates configuration parameters that cannot be changed while reconfiguring
    * provider. 
    *
    * @param oldConfig
    *       Previous provider configuration.
    * @param newConfig
    *       New provider configuration.
    *
    * @throws InvalidConfigurationException
    *       Thrown when one of the configuration parameter is changed while performing
    *       reconfigure operation.
    */
   private void validateReconfigure(ProviderConfiguration oldConfig, 
         ProviderConfiguration newConfig) throws InvalidConfigurationException {
      // Each call throws on the first mismatch, so the product is checked first, then the UUID,
      // then the kind.
      validateProperty(oldConfig.getProduct(), newConfig.getProduct(), "Product");
      validateProperty(oldConfig.getProviderUuid(), newConfig.getProviderUuid(), "Provider ID");
      validateProperty(oldConfig.getProviderKind(), newConfig.getProviderKind(), "Provider Kind");
   }
   
   /**
    * Two nulls count as equal, one null against a value is a mismatch, and otherwise equals()
    * decides. For example, an old product "p1" and a new product "p2" throw with a message naming
    * Product and the old value p1.
    */
   private void validateProperty(Object oldValue, Object newValue, String propertyName) 
         throws InvalidConfigurationException {
      boolean match = true;
      if (oldValue == null && newValue != null) {
         match = false;
      }
      if (match && oldValue != null && newValue == null) {
         match = false;
      }
      if (match && oldValue != null && !oldValue.equals(newValue)) {
         match = false;
      }
      if (!match) {
         throw new InvalidConfigurationException(
               String.format("Existing provider with same ID has different %1$s value as %2$s",
                     propertyName, String.valueOf(oldValue)));
      }
   }
   
   /**
    * Returns a fault instead of throwing so callers can hand it straight to the Future; null means
    * the configuration is accepted. A pull (atom_sub) provider needs a feed URL, a push
    * (atom_post) provider must not have one, and every other kind passes unchecked.
    */
   private InvalidConfigurationFault validateProviderConfig(ProviderConfiguration pc) {
      if (pc.getProviderKind().equals(ProviderConfiguration.ProviderKind.atom_sub.name()) && pc.getProviderFeed() == null) {
         InvalidConfigurationFault fault = new InvalidConfigurationFault();
         fault.setMessage("Feed URL required for pull provider");
         if (_log.isDebugEnabled()) {
            _log.debug(fault);
         }
         return fault;
      }

      if (pc.getProviderKind().equals(ProviderConfiguration.ProviderKind.atom_post.name()) && pc.getProviderFeed() != null) {
         InvalidConfigurationFault fault = new InvalidConfigurationFault();
         fault.setMessage("Feed URL should not be set for push provider");
         if (_log.isDebugEnabled()) {
            _log.debug(fault);
         }
         return fault;
      }
   
      return null;
   }

   /**
    * Returns user Id associated with this operation.
    *
    * @param result
    * @return
    *       user Id associated with this operation. null if Id is not known.
    */
   private String getUser(Future<Void> result) {
      // Only server-side futures carry an activation and session, so any other Future yields no
      // user.
      if (!(result instanceof ServerFuture))
         return null;
      
      SessionAuthData authData = ((ServerFuture)result).getActivation().getSession().getAuthData();
      if (authData == null)
         return null;
      
      return authData.getUser();
   }
   
   /**
    * The store is updated first; only after it succeeds are the federation product, the map entry
    * and any feed pump removed. Stopping the pump makes its next run exit without re-scheduling.
    */
   public synchronized void unregisterProvider(String uuid, Future<Void> result) {
      Provider provider = _provider.get(uuid);
      if (provider == null) {
         NotFoundFault fault = new NotFoundFault();
         fault.setMessage(String.format("Provider %1$s not found", uuid));
         result.setException(fault);
         return;
      }
      ProviderConfiguration pc = provider.getConfig();
      
      if (!isAllowedOperation(result, provider)) {
         return;
      }
      
      try {
         _store.unregisterProvider(pc);
      } catch (ProviderNotFoundException e) {
         NotFoundFault fault = new NotFoundFault();
         fault.setMessage(String.format("Provider %1$s not found", uuid));
         result.setException(fault);
         return;
      } catch (StoreException e) {
         InternalErrorFault fault = new InternalErrorFault();
         fault.setMessage(e.getMessage());
         result.setException(fault);
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         return;
      }
      _federationInstance.getConfig().removeProduct(new Config.Product(pc.getProviderUuid(), pc.getProduct()));
      _provider.remove(pc.getProviderUuid());
      if (_feed.containsKey(pc.getProviderUuid())) {
         _feed.remove(pc.getProviderUuid()).stop();
      }
      
      if (_log.isInfoEnabled()) {
         _log.info(String.format("Provider %1$s unregistered", uuid));
      }
      result.set();
   }
   
   /**
    * Determines if invoking operation is allowed on specified provider.
    * Operation is allowed only if one of the following holds true.
    *    _ Provider Isolation is disabled.
    *    _ Invoking user is same as Provider owner.
    *    _ Provider owner is unknown.
    * @param result
    * @param provider
    * @return
    *       true if operation is allowed.
    */
   private boolean isAllowedOperation(Future<Void> result, Provider provider) {
      // With isolation off, every caller passes regardless of ownership.
      if (!_providerIsolationEnabled) {
         return true;
      }
      
      if (provider.getProviderOwner() == null) {
         // Provider owner is unknown. Allow operation.
         return true;
      }
      
      // Check if user is same as owner.
      String invokingUser = getUser(result);
      if (provider.getProviderOwner().equals(invokingUser)) {
         return true;
      }

      // The fault is set here, which is why a false return needs no further handling by callers.
      SecurityError fault = new SecurityError();
      fault.setMessage("User not authorized to invoke this operation");
      result.setException(fault);
      return false;
   }
   
   
   /**
    * The store receives the current configuration with the new index settings; the in-memory
    * configuration object is not replaced here.
    */
   public synchronized void reconfigureProviderIndex(String uuid, 
                                                     ProviderConfiguration.IndexConfiguration[] config,
                                                     Future<Void> result) {
      Provider provider = _provider.get(uuid);
      if (provider == null) {
         NotFoundFault fault = new NotFoundFault();
         fault.setMessage(String.format("Provider %1$s not found", uuid));
         result.setException(fault);
         return;
      }
      ProviderConfiguration pc = provider.getConfig();
    		  
      if (!isAllowedOperation(result, provider)) {
         return;
      }
      
      try {
         _store.reconfigureProvider(pc, config);
      } catch (ProviderNotFoundException e) {
         NotFoundFault fault = new NotFoundFault();
         fault.setMessage(String.format("Provider %1$s not found", uuid));
         result.setException(fault);
         return;
      } catch (StoreException e) {
         InternalErrorFault fault = new InternalErrorFault();
         fault.setMessage(e.getMessage());
         result.setException(fault);
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         return;
      } catch (InvalidConfigurationException e) {
         InvalidConfigurationFault fault = new InvalidConfigurationFault();
         fault.setMessage(String.format("Invalid configuration: %1$s", e.getMessage()));
         result.setException(fault);
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         return;
      }
      result.set();
   }
   
   /**
    * An unknown UUID yields a null result rather than a NotFoundFault.
    */
   public synchronized void retrieveProviderConfig(String uuid, Future<ProviderConfiguration> config) {
      Provider provider = _provider.get(uuid);
      if (provider == null) {
         config.set(null);
         return;
      }
      
      config.set(provider.getConfig());
   }
   
   /**
    * Providers with no configuration are skipped; the array order follows map iteration and is
    * unspecified.
    */
   public synchronized void retrieveAllProviderConfigs(Future<ProviderConfiguration[]> configs) {
      LinkedList<ProviderConfiguration> list = new LinkedList<ProviderConfiguration>();
      Set<String> providerUuids = _provider.keySet();
      for (String uuid : providerUuids) {
         Provider p = _provider.get(uuid);
         ProviderConfiguration config = p.getConfig();
         if (config == null)
            continue;

         list.add(config);
      }
      configs.set(list.toArray(new ProviderConfiguration[0]));
   }
   
   /**
    * Matching is exact and case-sensitive; providers without a product never match, and a null
    * product argument matches nothing.
    */
   public synchronized void retrieveProviderConfigsByProduct(String product, Future<ProviderConfiguration[]> configs) {
      LinkedList<ProviderConfiguration> list = new LinkedList<ProviderConfiguration>();
      Set<String> providerUuids = _provider.keySet();
      for (String uuid : providerUuids) {
         Provider p = _provider.get(uuid);
         ProviderConfiguration config = p.getConfig();
         if (config == null)
            continue;
         
         String prod = config.getProduct();
         if (prod != null && prod.equals(product))
            list.add(config);
      }
      configs.set(list.toArray(new ProviderConfiguration[0]));
   }
   
   /**
    * Returns the live provider object, or null for an unknown UUID.
    */
   @Override
   public synchronized Provider getProvider(String uuid) {
      return _provider.get(uuid);
   }
   
   /**
    * UUIDs are read from each provider's configuration rather than from the map keys.
    */
   @Override
   public synchronized List<String> getProviders() {
      List<String> uuids = new ArrayList<String>(_provider.size());
      Iterator<Provider> it =_provider.values().iterator();
      while(it.hasNext()) {
         Provider provider = it.next();
         uuids.add(provider.getConfig().getProviderUuid());
      }
      return uuids;
   }

   /**
    * Not synchronized; the value comes straight from the store.
    */
   @Override
   public String getServiceUuid() {
      return _store.getInstanceUUID();
   }

   /**
    * Must run after the store, federation instance and application context are set and before
    * start(), because it creates both maps. Unknown kinds are logged and skipped, but any
    * exception while building or initialising a provider aborts the loop and is rethrown as
    * IllegalStateException, so later configurations stay unloaded. No pumps are created here;
    * start() does that.
    */
   @Override
   public void init() throws StoreException {
      _feed = new ConcurrentHashMap<String, ProviderManagerServiceImpl.FeedPump>();
      _provider = new ConcurrentHashMap<String, Provider>();

      List<ProviderConfiguration> provider = _store.getProvider();
      Iterator<ProviderConfiguration> it = provider.iterator();
      try {
         while(it.hasNext()) {
            ProviderConfiguration pc = it.next();
            Provider instance = getProviderImpl(pc.getProviderKind());
            if (instance == null) {
               if (_log.isErrorEnabled()) {
                  _log.error(String.format("Unknown provider kind: %1$s", pc.getProviderKind()));
               }
               continue;
            }
            instance.init(_store, pc);
            _federationInstance.getConfig().addProduct(new Config.Product(pc.getProviderUuid(), pc.getProduct()));
            final String libPath = ProviderConfigUtil.getLibraryPath(pc);
            _provider.put(pc.getProviderUuid(), instance);
            if (_log.isInfoEnabled()) {
               _log.info("loaded provider: " + libPath);
            }
         }
      } catch (Exception e) {
         throw new IllegalStateException(e);
      } 
   }

   /**
    * Not synchronized, so a caller can wait up to the pump's timeout without holding the manager's
    * lock. A UUID with no pump (unknown or not atom-based) returns at once.
    */
   @Override
   public void syncProvider(String uuid) throws SyncProviderTimeoutException {
      FeedPump pump = _feed.get(uuid);
      if (pump == null)
         return;
      pump.sync();
   }

   /**
    * Creates a pump for each loaded atom provider with a one-second delay, then schedules the
    * first garbage collection one full interval later. Providers registered afterwards get their
    * pumps from registerProvider.
    */
   @Override
   public synchronized void start() {
      Iterator<String> it = _provider.keySet().iterator();
      while (it.hasNext()) {
         String providerKey = it.next();
         Provider provider = _provider.get(providerKey);
         if (provider instanceof AtomProvider) {
            if (_log.isInfoEnabled()) {
               _log.info("starting provider pump for: " + providerKey);
            }
            FeedPump pump = new FeedPump(providerKey);
            _feed.put(providerKey, pump);
            _scheduler.schedule(pump, 1, TimeUnit.SECONDS);
         }
      }
      _scheduler.schedule(new GarbageCollector(), _garbageCollectionIntervalSeconds, TimeUnit.SECONDS);
   }
   
   /**
    * Pumps are stopped before the scheduler is shut down, so a running iteration sees the cleared
    * flag and does not re-schedule.
    */
   @Override
   public synchronized void stop() {
      for (FeedPump e:_feed.values()) {
         e.stop();
      }
      if (_log.isInfoEnabled()) {
         _log.info("Shutting down ProviderManager scheduler");
      }
      _scheduler.shutdown();
   }
   
   /**
    * Stored for later bean lookups by provider kind.
    */
   public void setApplicationContext(ApplicationContext context) throws BeansException {
      _context = context;
   }
   
   @Override
   public void setStore(Store store) {
      _store = store;
   }
   
   @Override
   public void setFederationInstance(Instance federationInstance) {
      _federationInstance = federationInstance;
   }
   
   /**
    * Specifies the garbage collection interval in seconds.
    *
    * @param seconds
    *       Number of seconds between garbage collection.
    */
   public void setGarbageCollectionIntervalSeconds(int seconds) {
      // Read each time the collector re-schedules, so a change applies from the next cycle.
      _garbageCollectionIntervalSeconds = seconds;
   }

   /**
    * Sets Provider Isolation Feature. Specifically, it controls whether an
    * Update/Delete provider request is allowed when invoked by a user other
    * than provider owner.
    *    True - Provider owner must match the user issuing delete or update
    *             provider request.
    *    False (default) - User other than provider owner can issue delete or
    *       update request. 
    *
    * @param providerIsolationEnabled
    *       true or false.
    */
   public void setProviderIsolationEnabled(boolean providerIsolationEnabled) {
      // Consulted by isAllowedOperation on each reset, reconfigure, index reconfigure and
      // unregister call.
      this._providerIsolationEnabled = providerIsolationEnabled;
   }
   
   /**
    * Set the path to the keystore location.
    *
    * @param ksPath
    */
   public void setKeyStorePath(Resource ksPath) {
     _ksPath = ksPath;
   }
   
   /**
    * Set the password to the configured keystore.
    *
    * @param ksPassword
    */
   public void setKeyStorePassword(String ksPassword) {
     _ksPassword = ksPassword;
   }
   
   /**
    * Looks up for instance of specified provider.
    * @param providerKind
    * @return
    *       Provider instance. 
    */
   private Provider getProviderImpl(String providerKind) {
      // A Spring bean named after the kind wins; built-in providers are used only when no such
      // bean is defined.
      try {
         return (Provider) _context.getBean(providerKind);
      } catch (NoSuchBeanDefinitionException e) {
         // No matching bean in spring configuration file.
         // Try handle providers packaged with this jar file.
         if (providerKind.equals(ProviderConfiguration.ProviderKind.atom_post.name())) {
            return new AtomPushProviderImpl();
         }
         if (providerKind.equals(ProviderConfiguration.ProviderKind.atom_sub.name())) {
            try {
               // Keystore problems are logged as warnings and fall through to the null return,
               // which callers treat as an invalid or unknown kind.
               return new AtomPullProviderImpl(_ksPath, _ksPassword);
            } catch (GeneralSecurityException e1) {
               _log.warn(String.format("Could not create pull provider: %1$s. Invalid keystore entries.",
                     providerKind), e1);
            } catch (IOException e1) {
               _log.warn(String.format("Could not create pull provider: %1$s. Keystore password or path may not be correct.",
                     providerKind), e1);
            }
         }
         return null;
      }
   }
   
   /**
    * Checks a feed.
    */
   class FeedPump implements Runnable {
      /**
       * With the pre-decrement loop test this allows 74 waits, so sync gives up after about 74
       * seconds.
       */
      private static final int MAX_WAIT_CYCLE = 75;
      /**
       * Length in seconds of each wait inside sync.
       */
      private static final int PER_SPIN_SLEEP = 1;
      
      private String _key;
      private volatile boolean _running;
      /**
       * Counts successful feed checks; sync compares it before and after waiting to see whether a
       * full check finished.
       */
      private final AtomicLong _spinCount;
      /**
       * Held by run while it checks the feed and by sync while it waits, so a sync cannot start in
       * the middle of a check and miss its signal.
       */
      private final Lock _lock = new ReentrantLock(); 
      private final Condition _syncCondition = _lock.newCondition();
      
      
      public FeedPump(String key) {
         _key = key;
         _running = true;
         _spinCount = new AtomicLong(0L);
      }
      
      /**
       * Blocks until one more feed check completes, the pump stops, or the wait budget runs out.
       * Waiting on the condition releases the lock so run can proceed, and every run signals on
       * exit; a signal that does not change the count just loops again. The timeout is thrown only
       * when the pump is still running, the count is unchanged and the budget is spent.
       */
      public void sync() throws SyncProviderTimeoutException {
         _lock.lock();
         try {
            long currentSpinCount = _spinCount.get();
            if (_log.isDebugEnabled()) {
               _log.debug(String.format("sync provider start: %1$s at spin %2$d",
                  _key, currentSpinCount));
            }
            
            int maxSpinCount = MAX_WAIT_CYCLE;
            // The budget counter is decremented only while the first two tests hold, so an early
            // exit leaves it above zero and the check below does not throw.
            while (_running && currentSpinCount == _spinCount.get() && --maxSpinCount > 0) {
               try {
                  _syncCondition.await(PER_SPIN_SLEEP, TimeUnit.SECONDS);
               } catch (InterruptedException e) {
                  // ignore
               }
            }
            
            if (_running && currentSpinCount == _spinCount.get() && maxSpinCount <= 0) {
               throw new SyncProviderTimeoutException();
            }
            if (_log.isDebugEnabled()) {
               _log.debug(String.format("sync provider end: %1$s at spin %2$d",
                  _key, _spinCount.get()));
            }
         } finally {
            _lock.unlock();
         }
         
      }
      
      /**
       * The flag is cleared before signalling so that any sync woken by the signal sees the pump
       * as stopped and returns without a timeout.
       */
      public void stop() {
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Requesting stop of feed for %1$s", _key));
         }
         
         _running = false;
         _lock.lock();
         try {
            _syncCondition.signalAll();
         } finally {
            _lock.unlock();
         }
      }
      
      /**
       * Performs one feed check under the lock and then re-schedules itself. The spin count rises
       * only when checkFeed succeeds, so sync waits across failed attempts. Authorization failures
       * trigger a reconnect and feed errors are retried next cycle, while a missing provider, a
       * closed store or any runtime exception stops the pump.
       */
      @Override
      public void run() {
         try {
            if (_log.isTraceEnabled()) {
               _log.trace(String.format("Running next iteration of feed for %1$s", _key));
            }
            
            long now = Calendar.getInstance().getTimeInMillis();
            // Read before the lock is taken; the map is concurrent, so no manager lock is needed.
            AtomProvider provider = (AtomProvider)_provider.get(_key);
            
            _lock.lock();
            try {
               // Checked under the lock so that a stop that has already been requested prevents
               // another feed check.
               if (!_running) {
                  if (_log.isInfoEnabled()) {
                     _log.info(String.format("Stopping feed for %1$s", _key));
                  }
                  return;
               }

               provider.checkFeed();
               _spinCount.incrementAndGet();
            } catch (UnauthorizedException e) {
               try {
                  // Reconnection is attempted only; the feed itself is checked again on the next
                  // cycle.
                  provider.connect();
               } catch (UnauthorizedException e1) {
                  if (_log.isInfoEnabled()) {
                     _log.info("Cannot connect to provider: " + e);
                  }
               }
            } catch (ResourceRetrievalException e) {
               if (_log.isWarnEnabled()) {
                  _log.warn("Error fetching resources: " + e);
               }
            } catch (AtomFeedParserException e) {
               if (_log.isErrorEnabled()) {
                  _log.error("Error parsing atom feed: ", e);
               }
            } catch (ProviderNotFoundException e) {
               if (_log.isErrorEnabled()) {
                  _log.error("Provider not found: ", e);
               }
               // A missing provider cannot recover, so the pump stops instead of retrying.
               _running = false;
            } catch (StoreClosedException e) {
               if (_log.isInfoEnabled()) {
                  _log.info("Store stopped: " + e);
               }
               // A closed store ends the pump, as a missing provider does; the plain store errors
               // below are only logged and retried.
               _running = false;
            } catch (StoreException e) {
               if (_log.isErrorEnabled()) {
                  _log.error("Store eror processing atom feed: ", e);
               }
            } catch (AtomFeedException e) {
               if (_log.isWarnEnabled()) {
                  _log.warn("Error processing atom feed: ", e);
               }
            } catch (RuntimeException e) {
               if (_log.isErrorEnabled()) {
                  _log.error("Unexpected runtime exception: ", e);
               }
               _running = false;
            } finally {
               // Signalling happens whatever the outcome, so waiting sync calls wake and recheck
               // the count.
               _syncCondition.signalAll();
               _lock.unlock();
            }
           
            if (_running) {
               // Keeps cycles about 750 ms apart from start to start: a check taking 200 ms gives
               // a 550 ms delay, and one taking 900 ms gives a negative remainder clamped to 0.
               long remainder = DEFAULT_SLEEP_INT - (Calendar.getInstance().getTimeInMillis() - now);
               long sleep = remainder < 0 ? 0 : remainder;
               _scheduler.schedule(this, sleep, TimeUnit.MILLISECONDS);
               if (_log.isTraceEnabled()) {
                  _log.trace(String.format("Scheduling next iteration of feed for %1$s to happen in %2$d millis", _key, sleep));
               }
            } else {
               if (_log.isInfoEnabled()) {
                  _log.info(String.format("Stopping feed for %1$s", _key));
               }
            }
         } catch (Throwable t) {
            if (_log.isErrorEnabled()) {
               _log.error("Caught unexpected exception:", t);
            }
         }
      }
   }
   
   /**
    * Runs collectGarbage on every live provider, then schedules itself again one interval later,
    * forming an endless cycle that start() begins.
    */
   class GarbageCollector implements Runnable {

      @Override
      public void run() {
         // Iterating the concurrent map's values tolerates providers being registered or removed
         // during the pass.
         Iterator<Provider> it = _provider.values().iterator();
         while (it.hasNext()) {
            try {
               it.next().collectGarbage();
            } catch (Exception e) {
                  if (_log.isErrorEnabled()) {
                     _log.error(this, e);
                  }
            }
         }
         // Re-scheduling happens after the pass, so the interval is measured from the end of one
         // pass to the start of the next.
         _scheduler.schedule(this, _garbageCollectionIntervalSeconds, TimeUnit.SECONDS);
      }
      
   }
}
