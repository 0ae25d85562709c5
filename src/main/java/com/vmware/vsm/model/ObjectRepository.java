package com.vmware.vsm.model;

import com.vmware.vim.binding.impl.vim.KeyValueImpl;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.VServiceManager;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.vc.NoVCenterConnection;
import com.vmware.vsm.vc.VCenterFunctionInvoker;
import com.vmware.vsm.vc.VcConnection;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Repository for the VSM object model
 * - Encapsulates registered consumers and providers binding information,
 *   and keeps the relationships between these objects up-to-date
 * - Provides a lookup for consumers and providers that will be used every time
 *   in order to access the relevant entities
 * - Serves as a wrapper around vCenter object's extension data, so that the model
 *   entities are automatically persisted in (and retrieved from) 'extensionData',
 *   allowing it to survive vSphere Service Manager restarts
 *
 * Note that not every change the model entities will be persisted automatically.
 * An explicit call to 'commit()' or a call to 'releaseLock()' must be performed
 * after the repository is modified.
 *
 */
public class ObjectRepository {

   private static Log _logger = LogFactory.getLog(ObjectRepository.class);

   /////////////////////////////////////////////////////////////////////////////////////////////////
   // Associated vCenter connector
   /////////////////////////////////////////////////////////////////////////////////////////////////
   private VcConnection _vc;

   /////////////////////////////////////////////////////////////////////////////////////////////////
   // ProviderStub connector
   /////////////////////////////////////////////////////////////////////////////////////////////////
   private ProviderStubFactory _providerStubFactory;

   /////////////////////////////////////////////////////////////////////////////////////////////////
   // In-memory representation of the persistent state in the vCenter extension data
   /////////////////////////////////////////////////////////////////////////////////////////////////

   private Map<String, Consumer>           _consumers;
   private Map<String, Provider>           _externalProviders;
   private Map<String, InternalProvider>   _internalProviders;
   private Map<String, Setting>            _settings;
   /**
    * Persistence keys waiting to be removed from the extension data. Adding an object again under
    * the same key takes its key out of this set.
    */
   private Set<String>                     _toDelete; // temporary container for object deletions

   /////////////////////////////////////////////////////////////////////////////////////////////////
   // Private storage
   /////////////////////////////////////////////////////////////////////////////////////////////////

   private ReentrantLock    _lock         = new ReentrantLock   ();
   /**
    * Read and written only under _lock.
    */
   private boolean                     _initialized  = false;

   /**
    *
    * Loads the state of the vCenter extension data in the in-memory model
    *
    */
   private void initialize() {
      // Retries once a second for as long as vCenter is unreachable, unless the thread is
      // interrupted, so this never returns without a loaded model, and the caller keeps holding
      // the repository lock all the while.
      while (true) {
         try {
            // A failure anywhere in loading, including the vCenter checks at its end, restarts the
            // whole load from a fresh read of the extension data.
            loadFromDb();
            return;
         } catch (NoVCenterConnection ex) {
            try {
               Thread.sleep(1000);
            } catch (java.lang.InterruptedException iex) {
               Thread.currentThread().interrupt();
               throw new IllegalStateException("Interrupted while loading the VSM object repository", iex);
            }
         }
      }
   }

   /**
    * Forces the object repository to synchronize its state with vCenter again
    */
   public void forceReload() {
      _logger.debug("Forcing repository reload");
      _lock.lock();
      // Only clears the flag; the reload happens on the next obtainLock(). That reload replaces
      // all maps, so changes and deletions not yet persisted are dropped.
      _initialized = false;
      _lock.unlock();
   }

   /**
    *
    * Convenience method that acquires a lock on the repository and, in case internal structures are
    * not initialized, loads persisted state from the vCenter extension data
    *
    */
   public void obtainLock() {
      // The lock stays held when this returns; callers must finish with releaseLock(). Reentrant,
      // so a thread already holding it passes straight through.
      _lock.lock();
      boolean loaded = false;
      try {
         if (!_initialized) {
            // Set only after initialize() returns, so a load that never completes leaves the
            // repository marked uninitialized.
            initialize();
            _initialized = true;
         }
         loaded = true;
      } finally {
         if (!loaded) {
            _lock.unlock();
         }
      }
   }

   /**
    *
    * Persists pending changes in the repository to the vCenter extension data
    *
    */
   public void commit() {
      lockCheck();
      if (isDirty()) {
         persist();
      }
   }

   /**
    *
    * Persists pending changes in the repository to vCenter, then unlocks the
    * repository
    *
    */
   public void releaseLock() {
      lockCheck();
      try {
         if (isDirty()) {
            persist();
         }
      }
      finally {
         // In finally so the lock is released even if persisting throws.
         _lock.unlock();
      }
   }

   /**
    *
    * Verifies that the lock has been acquired by calling {@link #obtainLock()}
    *
    * @throws IllegalStateException if transaction is not locked
    */
   void lockCheck() {
      // Only the calling thread's ownership counts; the lock being held by another thread still
      // fails this check.
      if (!_lock.isHeldByCurrentThread())  {
         _logger.warn("VSM object repository is not locked");
         throw new IllegalStateException("VSM object repository is not locked");
      }
   }

   /**
    *
    * Associate a vCenter connector with this object repository
    *
    * @param vcConnection
    *         vCenter connector that communicates with the host vCenter server
    */
   public void setVcConnection(VcConnection vcConnection) {
      _vc = vcConnection;
   }

   /**
    *
    * Associate a provider stub factory with this object repository
    *
    * @param providerStubFactory
    *         Provider stub factory
    */
   public void setProviderStubFactory(ProviderStubFactory providerStubFactory) {
      _providerStubFactory = providerStubFactory;
   }

   /**
    *
    * Registers a set of internal Providers with the Object Repository. Internal
    * providers are not persisted; their state is kept in memory only
    *
    * @param providers
    *        Set of internal provider
    */
   public void setInternalProviders(Set<InternalProvider> providers) {
      try {
         _lock.lock();
         for (InternalProvider p : providers) {
            p._repo = this;
            // Internal providers are keyed by unique key and survive reloads and clearDb(); they
            // are only merged into the loaded model.
            _internalProviders.put(p.getUniqueKey(), p);
         }
      } finally {
         _lock.unlock();
      }
   }

   /**
    *
    * Loads the persisted model state from vCenter extension data
    *
    * @throws NoVCenterConnection if vCenter is currently not reachable
    */
   private void loadFromDb() throws NoVCenterConnection {
      VCenterFunctionInvoker invoker = _vc.getInvoker();

      // Maintain correct persistence relationship ordering
      // between providers, consumers and settings
      Map<String, Provider>         providers  = new HashMap<String, Provider>();
      Map<String, Consumer>         consumers  = new HashMap<String, Consumer>();
      Map<String, Setting>          settings   = new HashMap<String, Setting>();

      // Read all keys from the database
      Map<String, String> dbKeyValues = readDbKeys(invoker);
      // Deserialize objects one at a time
      Set<String> loadedKeys = new HashSet<String>();

      // Deserialize providers
      for (String key : dbKeyValues.keySet()) {
         // Providers must be parsed first: consumers are rebuilt against this map when they are
         // deserialized.
         if (key.startsWith("p:")) {
            String value = dbKeyValues.get(key);
            try {
               Provider p = Provider.fromPersistentString(this, value);
               providers.put(p.getUniqueKey(), p);
               loadedKeys.add(key);
            } catch (PersistenceException e) {
               _logger.error(
                  "Unable to parse provider with key '" + key + "' and serialization: " + value);
            }
         }
      }
      // Merge with internal providers, clearing up any previous bindings
      Map<String, Provider> allProviders = new HashMap<String, Provider>(providers);
      for (String key : _internalProviders.keySet()) {
         InternalProvider p = _internalProviders.get(key);
         // Bindings are cleared because consumer deserialization below recreates them; stale ones
         // from a previous load would otherwise remain.
         p.clearBindings();
         // Internal providers go into a lookup map with the external ones so consumers bound to
         // them can be resolved. Only the external ones become _externalProviders.
         allProviders.put(key, p);
      }

      // Deserialize consumers
      for (String key : dbKeyValues.keySet()) {
         if (key.startsWith("c:")) {
            String value = dbKeyValues.get(key);
            try {
               Consumer c = Consumer.fromPersistentString(this, value, allProviders);
               consumers.put(c.getEntityKey(), c);
               loadedKeys.add(key);
            } catch (PersistenceException e) {
               _logger.error(
                  "Unable to parse consumer with key '" + key + "' and serialization: " + value);
            }
         }
      }

      // Deserialize settings
      for (String key : dbKeyValues.keySet()) {
         if (key.startsWith("s:")) {
            String value = dbKeyValues.get(key);
            // Unlike providers and consumers, a setting that fails to parse is not caught here and
            // aborts the load.
            Setting s = Setting.fromPersistentString(this, key, value);
            settings.put(s.getKey(), s);
            loadedKeys.add(key);
         }
      }

      // Just a sanity check: we should not have any unloaded keys
      for (String key : dbKeyValues.keySet())  {
         // Keys with an unknown prefix or a failed parse are only logged; they are neither loaded
         // nor scheduled for deletion, so they stay in the extension data.
         if (!loadedKeys.contains(key)) {
            String value = dbKeyValues.get(key);
            _logger.error(
               "The key '" + key + "' with value '" + value + "' was not loaded from the database");
         }
      }
      // Fields are replaced only after every key has been parsed, so a failure above leaves the
      // previous model in place.
      _consumers         = consumers;
      _externalProviders = providers;
      _settings          = settings;
      _toDelete          = new HashSet<String>();

      // Runs after the fields are assigned because unregistering works on this repository's maps.
      synchronizeWithVCenterState();
   }

   /**
    *
    * Unregisters consumers and providers whose underlying vCenter entities
    * no longer exist
    *
    * @throws NoVCenterConnection
    */
   private void synchronizeWithVCenterState() throws NoVCenterConnection {
      synchronizeConsumersWithVCenter();
      synchronizeProvidersWithVCenter();
   }

   /**
    *
    * Checks that all consumers registered in the Object Repository exist in vCenter
    * Unregisters the ones that no longer exist
    *
    * @throws NoVCenterConnection
    */
   private void synchronizeConsumersWithVCenter() throws NoVCenterConnection {
      VCenterFunctionInvoker invoker = _vc.getInvoker();

      // Find all consumers whose entity no longer exists
      List<Consumer> toRemove = new LinkedList<Consumer>();
      for (Consumer consumer : _consumers.values()) {
         ManagedObjectReference moRef = MoRefUtils.idToMoRef(consumer.getEntityKey());

         try {
            // Used only as an existence check; any failure other than ManagedObjectNotFound
            // propagates and aborts the load.
            invoker.getEntityName(moRef);
         } catch (ManagedObjectNotFound e) {
            _logger.warn("Consumer '" + consumer.toString() + "' no longer exists." +
                  " It must have been destroyed while the VSM was not running." +
                  " Unregistering consumer");
            toRemove.add(consumer);
          }
      }

      // Unregistering happens after the scan so the map being iterated is not changed during
      // iteration.
      for (Consumer consumer : toRemove) {
         VServiceManager.unregisterConsumer(consumer, this, _providerStubFactory);
      }
   }

   /**
    *
    * Checks that all providers registered in the Object Repository still have available
    * underlying VimExtension entries
    *
    * @throws NoVCenterConnection
    */
   private void synchronizeProvidersWithVCenter() throws NoVCenterConnection {
      Extension[] extensionArray = _vc.getInvoker().getExtensions();
      Set<String> extensions = new HashSet<String>();
      for (Extension extension : extensionArray) {
         extensions.add(extension.getKey());
      }

      List<Provider> toRemove = new LinkedList<Provider>();
      for (Provider provider : _externalProviders.values()) {
         String extensionKey = provider.getEntityKey();

         // A provider is kept only if its entity key matches an extension key currently registered
         // in vCenter.
         if (!extensions.contains(extensionKey)) {
            _logger.warn("Extension '" + extensionKey + "' no longer exists." +
                  " It must have been unregistered while the VSM was not running." +
                  " Unregistering provider: " + provider.getId());
            toRemove.add(provider);
         }
      }

      for (Provider provider : toRemove) {
         VServiceManager.unregisterProvider(provider, this);
      }
   }

   /**
    * Clears up the underlying extension data of the host vCenter
    *
    * @throws NoVCenterConnection
    */
   public void clearDb() throws NoVCenterConnection {
      lockCheck();
      _vc.getInvoker().clearExtensionData(null);

      // Pending deletions are dropped since the extension data was just cleared; internal
      // providers are kept.
      _externalProviders    = new HashMap<String, Provider>();
      _consumers            = new HashMap<String, Consumer>();
      _settings             = new HashMap<String, Setting>();
      _toDelete             = new HashSet<String>();
   }

   /**
    *
    * Constructs an empty Object Repository
    *
    */
   private ObjectRepository() {
       // Set persisted object collections
       _vc                = null;
       _externalProviders = new HashMap<String, Provider>();
       _consumers         = new HashMap<String, Consumer>();
       _settings          = new HashMap<String, Setting>();
       _toDelete          = new HashSet<String>();

       // _vc stays null until setVcConnection() is called, and any load or persist before then
       // fails.
       _internalProviders = new HashMap<String, InternalProvider>();
    }

   ///////////////////////////////////////////////////////////////////////////////////////////////
   // Object repository accessors
   ///////////////////////////////////////////////////////////////////////////////////////////////

   /**
    *
    * Adds a new provider in the object repository
    *
    * @param entityKey
    *       The provider's entity key
    * @param id
    *       The provider ID
    * @param vServiceType
    *       The vService type
    * @param name
    *       The vService name
    * @param description
    *       The provider description
    * @param singleton
    *       True if the provider is singleton
    * @param autoBind
    *       True if the provider binds automatically to compatible consumer
    *       dependencies
    * @param privId
    *       The ID for any required privileges
    *
    * @return
    *       The newly added provider object
    *
    * @throws IllegalStateException
    *       if a provider with the same ID and entity key already exists
    */
   public Provider addProvider(
      String entityKey,
      String id,
      String vServiceType,
      String name,
      String description,
      boolean singleton,
      boolean autoBind,
      String privId)
   {
      lockCheck();

      String providerKey = Provider.getUniqueProviderKey(entityKey, id);
      // Both maps are checked so an external provider cannot shadow an internal one with the same
      // unique key.
      if (_externalProviders.containsKey(providerKey) || _internalProviders.containsKey(providerKey))     {
         throw new IllegalStateException(
            "Repository cannot add provider with unique key '" +
            Provider.getUniqueProviderKey(entityKey, id) + "' as it exists already"
         );
      }
      Provider p = new Provider(this, entityKey, id, vServiceType, name, description, singleton, autoBind, privId);
      // Without this, a remove followed by a re-add under the same key would be written and then
      // deleted in the same persist, since deletions run after updates.
      _toDelete.remove(p.getPersistenceKey());
      _externalProviders.put(p.getUniqueKey(), p);
      return p;
   }

   /**
    *
    * Removes a provider from the object repository
    *
    * @param provider
    *       The provider to remove
    *
    * @throws IllegalStateException
    *       if the provider still has active dependency bindings
    */
   public void removeProvider(Provider provider) {
      lockCheck();
      if (!provider.getBindings().isEmpty()) {
         _logger.warn("Trying to remove provider '" + provider.toString() +
            "' with existing bindings");

         throw new IllegalStateException(
            "Repository cannot remove provider with unique key '" + provider.getUniqueKey()
            + "' as it has existing bindings"
         );
      }
      // Only the external map is touched; an internal provider with this key is left registered.
      _externalProviders.remove(provider.getUniqueKey());
      _toDelete.add(provider.getPersistenceKey());
   }

   /**
    *
    * Removes a consumer from the object repository
    *
    * @param consumer
    *       The consumer to remove
    *
    * @throws IllegalStateException
    *       if the consumer still has any active dependency bindings
    */
   public void removeConsumer(Consumer consumer) {
      lockCheck();
      // Any dependency still holding a binding blocks removal; the consumer is left registered.
      for (Dependency d : consumer.getDependencies()) {
         if (d.getBinding() != null) {
            _logger.warn("Trying to remove consumer '" + consumer.toString() +
               "' with existing binding on dependency '" + d.toString() + "'");

            throw new IllegalStateException(
               "Repository cannot remove consumer with entity key '" + consumer.getEntityKey()
               + "' as it has existing bindings"
            );
         }
      }
      _consumers.remove(consumer.getEntityKey());
      _toDelete.add(consumer.getPersistenceKey());
   }

   /**
    *
    * Returns the provider with the given entity key and id
    *
    * @param entityKey
    *       The Provider's entity key
    * @param id
    *       Provider ID. See {@link #addProvider} for details
    *
    * @return
    *       The Provider with the given entity key and ID, if it exists, null otherwise
    */
   public Provider getProvider(String entityKey, String id) {
      lockCheck();
      // External providers take precedence over internal ones with the same unique key.
      Provider result = _externalProviders.get(Provider.getUniqueProviderKey(entityKey, id));
      if (result == null) {
         result = _internalProviders.get(Provider.getUniqueProviderKey(entityKey, id));
      }
      return result;
   }

   /**
    *
    * Returns the collection of all providers registered in the object repository
    *
    * @return
    *       A collection of all providers registered in the object repository
    */
   public Collection<Provider> getAllProviders() {
      lockCheck();
      // Copied into a set so the result is a snapshot, and a provider present in both maps is
      // returned once.
      Set<Provider> allProviders = new HashSet<Provider>();
      allProviders.addAll(_externalProviders.values());
      allProviders.addAll(_internalProviders.values());
      return Collections.unmodifiableCollection(allProviders);
   }

   /**
    *
    * Adds a new consumer in the object repository
    *
    * @param entityKey
    *       The consumer's entity key
    *
    * @return
    *       The newly added consumer object
    *
    * @throws IllegalStateException
    *       if a consumer with the same entity key already exists
    */
   public Consumer addConsumer(String entityKey) {
      lockCheck();
      if (_consumers.containsKey(entityKey)) {
         throw new IllegalStateException(
            "Repository cannot add consumer with entity key '" + entityKey + "' as it exists already");
      }
      Consumer c = new Consumer(this, entityKey);
      _toDelete.remove(c.getPersistenceKey());
      _consumers.put(c.getEntityKey(), c);
      return c;
   }

   /**
    *
    * Returns the consumer registered to the given entity
    *
    * @param entityKey
    *       The consumer's entity key
    *
    * @return
    *       The consumer registered in the given entity, null if there is none
    */
   public Consumer getConsumer(String entityKey) {
      lockCheck();
      return _consumers.get(entityKey);
   }

   /**
    *
    * Returns a collection of all the consumers registered in the object repository
    *
    * @return
    *       A collection of all consumers registered in the object repository
    */
   public Collection<Consumer> getAllConsumers() {
      lockCheck();
      // A read-only view of the live map, not a copy: later additions and removals show through.
      return Collections.unmodifiableCollection(_consumers.values());
   }

   /**
    *
    * Sets the value of a serialized key-value pair
    *
    * @param key
    *       Key name
    * @param value
    *       Key value
    */
   public void set(String key, String value) {
      lockCheck();
      // Replaces any existing setting with the same key.
      Setting s = new Setting(this, key, value);
      _toDelete.remove(s.getPersistenceKey());
      _settings.put(s.getKey(), s);
   }

   /**
    *
    * Returns the value of a string that has been previously stored using set()
    *
    * @param key
    *       Key name
    *
    * @return
    *       Value of the stored key-value pair, null if the key is non-existent
    */
   public String get(String key) {
      lockCheck();
      Setting setting = _settings.get(key);
      if (setting != null) {
         return setting.getValue();
      }
      return null;
   }

   /**
    *
    * Clears the entry with the given key, if it hasn't been cleared
    *
    * @param key
    *       Key name
    */
   public void clear(String key) {
      lockCheck();
      Setting s = _settings.remove(key);
      if (s != null) {
         // Only keys that existed are scheduled for deletion, so clearing an unknown key leaves
         // the repository clean.
         _toDelete.add(s.getPersistenceKey());
      }
   }

   ///////////////////////////////////////////////////////////////////////////////////////////////
   // ObjectRepository persistent state synchronization
   ///////////////////////////////////////////////////////////////////////////////////////////////

   /**
    *
    * Checks whether there are changes to the object repository, since the last
    * time it was synchronized with the underlying vCenter
    *
    * @return
    *       True if there are changes to the object repository, False otherwise
    */
   private boolean isDirty() {
      for (Consumer c : _consumers.values()) {
         if (c.isDirty()) {
            return true;
         }
      }

      for (Provider p : _externalProviders.values()) {
         if (p.isDirty()) {
            return true;
         }
      }

      for (Setting s : _settings.values()) {
         if (s.isDirty()) {
            return true;
         }
      }

      // Pending deletions alone make the repository dirty, even with no modified objects.
      return !_toDelete.isEmpty();
   }

   /**
    *
    * Persists the object repository changes in the underlying vCenter,
    * catching and logging vCenter connectivity errors, in order to avoid
    * forcing an error back to vCenter functions that have called this method.
    * Changes that could not be persisted stay pending and are retried
    * on the next persist
    */
   private void persist() {
      try {
         VCenterFunctionInvoker invoker = _vc.getInvoker();
         // Update entity descriptions first
         updateObjects(invoker);
         // Runs after updateObjects() because that step can schedule dangling consumers for
         // deletion, and only if the update succeeded.
         deleteObjects(invoker);
      } catch (NoVCenterConnection e) {
         // Failures are logged, not thrown: dirty flags and pending deletions stay set, so the
         // next commit or release retries them.
         _logger.warn("Unable to persist repository in vCenter database." +
         " There is currently no vCenter conenction. Retrying next time the vCenter server is accessible.");
      } catch (Throwable e) {
         _logger.error("Caught unexpected exception while persisting repository."
               + " Retrying next time the vCenter server is accessible.", e);
      }
   }

   /**
    *
    * Persists the dirty objects of the object repository in the underlying vCenter
    *
    * @param invoker
    *       vCenter connector that's used to communicate with the vCenter
    *       server that keeps the persistent backend for this repository
    *
    * @throws Throwable
    *       in case vCenter connection failed
    */
   private void updateObjects(VCenterFunctionInvoker invoker) throws Throwable {
      // Add/Update changed objects
      Map<String, PersistedObject> toPersist = new HashMap<String, PersistedObject>();

      // We are not allowed to store dangling consumers. If object repository contains
      // a dirty consumer with no dependencies, we will remove it
      List<Consumer> toDelete = new LinkedList<Consumer>();
      for (Consumer c : _consumers.values()) {
         if (c.isDirty()) {
            // A dirty consumer with no dependencies is removed from memory and its key scheduled
            // for deletion instead of being written.
            if (c.getDependencies().size() == 0) {
               toDelete.add(c);
            } else {
               toPersist.put(c.getPersistenceKey(), c);
            }
         }
      }

      // Removal happens after the scan so _consumers is not modified while it is iterated.
      for (Consumer c : toDelete) {
         _toDelete.add(c.getPersistenceKey());
         _consumers.remove(c.getEntityKey());
      }

      for (Provider p : _externalProviders.values()) {
         if (p.isDirty()) {
            toPersist.put(p.getPersistenceKey(), p);
         }
      }

      for (Setting s : _settings.values()) {
         if (s.isDirty()) {
            toPersist.put(s.getPersistenceKey(), s);
         }
      }

      // Nothing to write; pending deletions are still handled by the caller.
      if (toPersist.size() == 0) {
         return;
      }

      KeyValue[] keyValues = new KeyValue[toPersist.size()];
      int i = 0;
      // One batched update: every dirty object is written in a single call, keyed by its
      // persistence key.
      for (String objectKey: toPersist.keySet())  {
         KeyValue kv = new KeyValueImpl();
         kv.setKey(objectKey);
         kv.setValue(toPersist.get(objectKey).toPersistentString());
         keyValues[i++] = kv;
         _logger.info("Updating key '" + objectKey + "'");
      }

      try {
         invoker.updateExtensionData(keyValues);
         for (String objectKey: toPersist.keySet()) {
            PersistedObject object =  toPersist.get(objectKey);
            // Objects are marked clean only after vCenter accepted the whole batch; on failure
            // they stay dirty and are rewritten next time.
            object.markAsClean();
         }
         return;
      } catch (Throwable t) {
         _logger.error("Unable to update in-memory model. vCenter server connection failed.");
         throw t;
      }
   }

   /**
    *
    * Removes the objects pending deletion from the underlying vCenter
    *
    * @param invoker
    *       vCenter connector that's used to communicate with the vCenter
    *       server that keeps the persistent backend for this repository
    *
    * @throws Throwable
    *       in case vCenter connection failed
    */
   private void deleteObjects(VCenterFunctionInvoker invoker) throws Throwable {
      if (_toDelete.size() == 0) {
         return;
      }
      String[] toDelete = new String[_toDelete.size()];
      int i = 0;
      for (String objectKey: _toDelete) {
         toDelete[i++] = objectKey;
         _logger.debug("Deleting key '" + objectKey + "'");
      }
      try {
         invoker.clearExtensionData(toDelete);
         // Cleared only after vCenter confirms the deletion, so failed deletions are retried on
         // the next persist.
         _toDelete.clear();
         return;
      } catch (Throwable t) {
         _logger.error("Unable to delete in-memory model. vCenter server connection failed.");
         throw t;
      }
   }

   /**
    *
    * Reads all keys in the underlying vCenter extension data
    *
    * @param invoker
    *       vCenter connector that's used to communicate with the vCenter
    *       server that keeps the persistent backend for this repository
    */
   private Map<String, String> readDbKeys(VCenterFunctionInvoker invoker) {
      KeyValue[] keyValues = invoker.queryExtensionData(null);
      // A null result from vCenter is treated as empty extension data.
      if (keyValues == null) {
         keyValues = new KeyValue[0];
      }
      Map<String, String> keyMap = new HashMap<String, String>();
      for (KeyValue kv : keyValues) {
         _logger.debug("Loading key '" + kv.getKey() + "'");
         // If a key appears twice, the later value wins.
         keyMap.put(kv.getKey(), kv.getValue());
      }
      return keyMap;
   }
}
