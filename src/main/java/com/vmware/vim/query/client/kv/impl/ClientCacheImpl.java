package com.vmware.vim.query.client.kv.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.kv.client.ChangeHandler;
import com.vmware.cis.kv.client.ClientCache;
import com.vmware.cis.kv.client.ClientConflictResolution;
import com.vmware.cis.kv.client.ClientDeleteSpec;
import com.vmware.cis.kv.client.ClientEntry;
import com.vmware.cis.kv.client.ClientPutSpec;
import com.vmware.cis.kv.client.ClientValue;
import com.vmware.cis.kv.client.ValueMarshaller;
import com.vmware.cis.kv.client.exception.AlreadyExistsException;
import com.vmware.cis.kv.client.exception.InvalidPatternException;
import com.vmware.cis.kv.client.exception.KVException;
import com.vmware.cis.kv.client.exception.NotFoundException;
import com.vmware.cis.kv.client.exception.OptimisticLockingException;
import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.ChangeSet;
import com.vmware.vim.binding.cis.kv.Entry;
import com.vmware.vim.binding.cis.kv.Manager;
import com.vmware.vim.binding.cis.kv.OptionalValue;
import com.vmware.vim.binding.cis.kv.SearchClause;
import com.vmware.vim.binding.cis.kv.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.kv.fault.InvalidPatternFault;
import com.vmware.vim.binding.cis.kv.fault.NotFoundFault;
import com.vmware.vim.binding.cis.kv.fault.OptimisticLockingFault;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kv.MultiPutSpecImpl;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The client cache of one provider, made by {@link ClientManagerImpl#getClientCache}. Values read
 * or written through it are kept by key; subscriptions are registered on the server and polled
 * (every {@link #POLL_PERIOD_MS} ms) while any is open, and each change they report updates the
 * cache and reaches the subscription's handler.
 */
class ClientCacheImpl implements ClientCache {

   private static final Log _log = LogFactory.getLog(ClientCacheImpl.class);

   static final long POLL_PERIOD_MS = Long.getLong("kv.client.pollPeriodMs", 1000L);

   private final String _provider;
   private Manager _serverManager;
   private ValueMarshaller _vm;
   private final Map<String, ClientValue> _cache = new ConcurrentHashMap<String, ClientValue>();
   private final Map<String, ChangeHandler> _subscriptions =
         new ConcurrentHashMap<String, ChangeHandler>();
   private volatile boolean _autoUpdate = true;
   private ScheduledExecutorService _poller;

   ClientCacheImpl(String provider) {
      _provider = provider;
   }

   void setServerManager(Manager serverManager) {
      _serverManager = serverManager;
   }

   void setValueMarshaller(ValueMarshaller vm) {
      _vm = vm;
   }

   @Override
   public Map<String, ClientValue> getCache() {
      return Collections.unmodifiableMap(_cache);
   }

   @Override
   public ClientValue get(String key) throws KVException {
      Preconditions.checkArgument(key != null, "key is required");
      ClientValue cached = _cache.get(key);
      if (cached != null) {
         return cached;
      }
      BlockingFuture<OptionalValue[]> f = new BlockingFuture<OptionalValue[]>();
      _serverManager.get(_provider, new String[] { key }, f);
      OptionalValue[] values = await(f);
      ClientValue value = (values == null || values.length == 0) ? null
            : ConversionHelper.getClientValue(_vm, values[0].getValue());
      if (value != null) {
         _cache.put(key, value);
      }
      return value;
   }

   @Override
   public ClientValue get(String key, boolean expectKeys) throws KVException {
      ClientValue value = get(key);
      if (value == null && expectKeys) {
         throw new NotFoundException("No value for key " + key + " in provider " + _provider);
      }
      return value;
   }

   @Override
   public List<String> queryServerKeys(SearchClause searchClause) throws KVException {
      BlockingFuture<String[]> f = new BlockingFuture<String[]>();
      _serverManager.findKeys(_provider, searchClause, f);
      String[] keys = await(f);
      List<String> result = new ArrayList<String>();
      if (keys != null) {
         Collections.addAll(result, keys);
      }
      return result;
   }

   @Override
   public List<ClientEntry> queryServer(SearchClause searchClause) throws KVException {
      BlockingFuture<Entry[]> f = new BlockingFuture<Entry[]>();
      _serverManager.findKeyValues(_provider, searchClause, f);
      return ConversionHelper.getClientEntries(_vm, await(f));
   }

   @Override
   public ClientValue put(ClientPutSpec clientPutSpec) throws KVException {
      Preconditions.checkArgument(clientPutSpec != null && clientPutSpec.getKey() != null,
            "ClientPutSpec.key is required");
      Preconditions.checkArgument(clientPutSpec.getValue() != null, "ClientPutSpec.value is required");
      BlockingFuture<Change> f = new BlockingFuture<Change>();
      _serverManager.put(_provider, ConversionHelper.getPutSpec(_vm, clientPutSpec), f);
      Change change = await(f);
      applyOwn(change);
      return ConversionHelper.getClientValue(_vm, change.getValue());
   }

   @Override
   public ClientValue put(String key, Object value) throws KVException {
      ClientPutSpecImpl spec = new ClientPutSpecImpl();
      spec.setKey(key);
      spec.setValue(value);
      return put(spec);
   }

   @Override
   public void put(String key, Object value, String operationID, long expectedGeneration,
         String expectedLastWriter) throws KVException {
      ClientPutSpecImpl spec = new ClientPutSpecImpl();
      spec.setKey(key);
      spec.setValue(value);
      spec.setOpID(operationID);
      spec.setExpectedGeneration(expectedGeneration);
      spec.setExpectedLastWriter(expectedLastWriter);
      put(spec);
   }

   @Override
   public List<ClientValue> batchPut(ClientPutSpec[] clientPutSpec) throws KVException {
      Preconditions.checkArgument(clientPutSpec != null && clientPutSpec.length > 0,
            "spec is required");
      MultiPutSpecImpl spec = new MultiPutSpecImpl();
      spec.setBatchPutSpec(new MultiPutSpecImpl.BatchPutSpecImpl[] {
            ConversionHelper.createBatchPutSpec(clientPutSpec, _vm, _provider) });
      BlockingFuture<ChangeSet> f = new BlockingFuture<ChangeSet>();
      _serverManager.batchPut(spec, f);
      return applyOwn(await(f));
   }

   @Override
   public ClientValue delete(ClientDeleteSpec clientDeleteSpec) throws KVException {
      Preconditions.checkArgument(clientDeleteSpec != null && clientDeleteSpec.getKey() != null,
            "ClientDeleteSpec.key is required");
      BlockingFuture<Change> f = new BlockingFuture<Change>();
      _serverManager.delete(_provider, ConversionHelper.getDeleteSpec(clientDeleteSpec), f);
      Change change = await(f);
      applyOwn(change);
      return ConversionHelper.getClientValue(_vm, change.getValue());
   }

   @Override
   public ClientValue delete(String key) throws KVException {
      ClientDeleteSpecImpl spec = new ClientDeleteSpecImpl();
      spec.setKey(key);
      return delete(spec);
   }

   @Override
   public void delete(String key, String operationID, long expectedGeneration,
         String expectedLastWriter) throws KVException {
      ClientDeleteSpecImpl spec = new ClientDeleteSpecImpl();
      spec.setKey(key);
      spec.setOpID(operationID);
      spec.setExpectedGeneration(expectedGeneration);
      spec.setExpectedLastWriter(expectedLastWriter);
      delete(spec);
   }

   @Override
   public List<ClientValue> batchDelete(ClientDeleteSpec[] clientDeleteSpec) throws KVException {
      Preconditions.checkArgument(clientDeleteSpec != null && clientDeleteSpec.length > 0,
            "spec is required");
      MultiDeleteSpecImpl spec = new MultiDeleteSpecImpl();
      spec.setBatchDeleteSpec(new MultiDeleteSpecImpl.BatchDeleteSpecImpl[] {
            ConversionHelper.createBatchDeleteSpec(clientDeleteSpec, _provider) });
      BlockingFuture<ChangeSet> f = new BlockingFuture<ChangeSet>();
      _serverManager.batchDelete(spec, f);
      return applyOwn(await(f));
   }

   @Override
   public void subscribeByList(String id, ChangeHandler changeHandler,
         String[] clientSubscribingKeys) throws KVException {
      Preconditions.checkArgument(id != null && changeHandler != null, "id and handler are required");
      Preconditions.checkArgument(clientSubscribingKeys != null && clientSubscribingKeys.length > 0,
            "keys are required");
      BlockingFuture<ChangeSet> f = new BlockingFuture<ChangeSet>();
      _serverManager.registerSubscriptionByList(id, _provider, clientSubscribingKeys, f);
      subscribed(id, changeHandler, await(f));
   }

   @Override
   public void subscribeByPrefix(String id, ChangeHandler changeHandler, String prefix)
         throws KVException {
      Preconditions.checkArgument(id != null && changeHandler != null, "id and handler are required");
      BlockingFuture<ChangeSet> f = new BlockingFuture<ChangeSet>();
      _serverManager.registerSubscriptionByPrefix(id, _provider, prefix == null ? "" : prefix, f);
      subscribed(id, changeHandler, await(f));
   }

   @Override
   public void cancelSubscription(String id) throws KVException {
      if (_subscriptions.remove(id) == null) {
         throw new NotFoundException("No subscription " + id);
      }
      BlockingFuture<Void> f = new BlockingFuture<Void>();
      _serverManager.cancelSubscription(id, f);
      await(f);
   }

   @Override
   public void resolveConflict(ClientConflictResolution clientCRSpec) throws KVException {
      Preconditions.checkArgument(clientCRSpec != null && clientCRSpec.getKey() != null,
            "key is required");
      BlockingFuture<Change> f = new BlockingFuture<Change>();
      _serverManager.resolveConflict(_provider,
            ConversionHelper.getConflictResolution(clientCRSpec, _vm), f);
      applyOwn(await(f));
   }

   @Override
   public void resolveConflict(String key, Object value) throws KVException {
      ClientConflictResolutionImpl spec = new ClientConflictResolutionImpl();
      spec.setKey(key);
      spec.setValue(value);
      resolveConflict(spec);
   }

   @Override
   public void loadKeys(String[] keys) throws KVException {
      BlockingFuture<OptionalValue[]> f = new BlockingFuture<OptionalValue[]>();
      _serverManager.get(_provider, keys, f);
      List<ClientValue> values = ConversionHelper.getClientValues(_vm, await(f));
      for (int i = 0; i < keys.length && i < values.size(); i++) {
         if (values.get(i) != null) {
            _cache.put(keys[i], values.get(i));
         }
      }
   }

   @Override
   public void setAutoUpdateCache(boolean enabled) {
      _autoUpdate = enabled;
   }

   @Override
   public void loadKeysByPrefix(String prefix) throws KVException {
      for (ClientEntry entry : queryServer(ConversionHelper.getSearchClauseForPrefix(prefix))) {
         if (entry.getValue() != null) {
            _cache.put(entry.getKey(), entry.getValue());
         }
      }
   }

   @Override
   public List<String> queryClientKeys(String pattern) throws KVException {
      Pattern p = compile(pattern);
      List<String> keys = new ArrayList<String>();
      for (String key : _cache.keySet()) {
         if (p.matcher(key).matches()) {
            keys.add(key);
         }
      }
      return keys;
   }

   @Override
   public List<ClientEntry> queryClient(String pattern) throws KVException {
      List<ClientEntry> entries = new ArrayList<ClientEntry>();
      for (String key : queryClientKeys(pattern)) {
         ClientEntryImpl entry = new ClientEntryImpl();
         entry.setKey(key);
         entry.setValue(_cache.get(key));
         entries.add(entry);
      }
      return entries;
   }

   /**
    * Applies changes that another operation of the manager made to this provider.
    */
   void modifyCache(List<Change> changes) {
      for (Change change : changes) {
         apply(change, null);
      }
   }

   synchronized void close() {
      if (_poller != null) {
         _poller.shutdownNow();
         _poller = null;
      }
      for (String id : new ArrayList<String>(_subscriptions.keySet())) {
         try {
            cancelSubscription(id);
         } catch (KVException e) {
            _log.debug("Could not cancel subscription " + id, e);
         }
      }
      _cache.clear();
   }

   private List<ClientValue> applyOwn(ChangeSet changes) {
      List<ClientValue> values = new ArrayList<ClientValue>();
      if (changes != null && changes.getChanges() != null) {
         for (Change change : changes.getChanges()) {
            applyOwn(change);
            values.add(ConversionHelper.getClientValue(_vm, change.getValue()));
         }
      }
      return values;
   }

   private void applyOwn(Change change) {
      if (_autoUpdate && change != null) {
         apply(change, null);
      }
   }

   /**
    * Updates the cache with one change and tells the handler (if any): onDelete for a delete,
    * onPut otherwise, with the value the cache held before.
    */
   private void apply(Change change, ChangeHandler handler) {
      if (change == null || change.getKey() == null) {
         return;
      }
      String key = change.getKey();
      ClientValue old;
      if (change.getChangeType() == Change.ChangeType.DELETE) {
         old = _cache.remove(key);
         if (handler != null) {
            handler.onDelete(key, old);
         }
      } else {
         ClientValue value = ConversionHelper.getClientValue(_vm, change.getValue());
         old = value == null ? _cache.remove(key) : _cache.put(key, value);
         if (handler != null) {
            handler.onPut(key, old, value);
         }
      }
   }

   private synchronized void subscribed(String id, ChangeHandler handler, ChangeSet initial) {
      _subscriptions.put(id, handler);
      if (initial != null && initial.getChanges() != null) {
         for (Change change : initial.getChanges()) {
            apply(change, null);
         }
      }
      if (_poller == null) {
         _poller = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "kv-cache-" + _provider);
            t.setDaemon(true);
            return t;
         });
         _poller.scheduleWithFixedDelay(this::poll, POLL_PERIOD_MS, POLL_PERIOD_MS,
               TimeUnit.MILLISECONDS);
      }
   }

   private void poll() {
      for (Map.Entry<String, ChangeHandler> sub : _subscriptions.entrySet()) {
         BlockingFuture<ChangeSet> f = new BlockingFuture<ChangeSet>();
         _serverManager.checkSubscription(sub.getKey(), f);
         try {
            ChangeSet changes = await(f);
            if (changes != null && changes.getChanges() != null) {
               for (Change change : changes.getChanges()) {
                  apply(change, sub.getValue());
               }
            }
         } catch (KVException | RuntimeException e) {
            sub.getValue().onError(null, e, true);
         }
      }
   }

   private static Pattern compile(String pattern) throws InvalidPatternException {
      try {
         return Pattern.compile(pattern);
      } catch (PatternSyntaxException e) {
         throw new InvalidPatternException(e);
      }
   }

   /**
    * Waits for a server answer; faults become the matching client exception.
    */
   private static <T> T await(BlockingFuture<T> f) throws KVException {
      try {
         return f.get();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      } catch (ExecutionException e) {
         Throwable cause = e.getCause();
         if (cause instanceof NotFoundFault) {
            throw new NotFoundException(cause);
         } else if (cause instanceof OptimisticLockingFault) {
            throw new OptimisticLockingException(cause);
         } else if (cause instanceof AlreadyExistsFault) {
            throw new AlreadyExistsException(cause);
         } else if (cause instanceof InvalidPatternFault) {
            throw new InvalidPatternException(cause);
         } else if (cause instanceof SecurityError) {
            throw new java.lang.SecurityException(cause);
         }
         throw new KVException(cause);
      }
   }
}
