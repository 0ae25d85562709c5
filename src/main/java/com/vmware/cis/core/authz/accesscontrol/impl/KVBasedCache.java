/*
 * Keeps a local copy of one KV store provider, named by the cache name, in step with the store
 * through a subscription polled on a single background thread. init makes sure the provider
 * exists, registers a subscription over every key, applies the change set it returns, and then
 * schedules polling. put and remove throw unless init has completed and shutdown has not been
 * called. Every change, whether it comes from a poll or from the result of a put or remove,
 * reaches the subclass through getUpdateNotifcations, and Functions converts keys and values to
 * and from strings. Listeners hear only about changes applied by updateCache, and _lock serializes
 * writes, deletes and each poll.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.CollectionsUtil;
import com.vmware.cis.core.util.SetOnceBoolean;
import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.ChangeSet;
import com.vmware.vim.binding.cis.kv.DeleteSpec;
import com.vmware.vim.binding.cis.kv.Manager;
import com.vmware.vim.binding.cis.kv.PutSpec;
import com.vmware.vim.binding.cis.kv.ReplicationRange;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.cis.kv.fault.NotFoundFault;
import com.vmware.vim.binding.impl.cis.kv.CreateFlagsImpl;
import com.vmware.vim.binding.impl.cis.kv.DeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kv.PutSpecImpl;
import com.vmware.vim.binding.impl.cis.kv.ReplicationRangeImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class KVBasedCache<K, V> implements AclCache<K, V>{

    private static final Log _log = LogFactory.getLog(KVBasedCache.class);

    /**
     * Flipped at the end of a successful init; isInValidState checks it together with _shutdown.
     */
    private final SetOnceBoolean _initialized = new SetOnceBoolean();
    private final SetOnceBoolean _shutdown = new SetOnceBoolean();
    private final Manager _manager;
    private final String _name;
    /**
     * A random id per instance, so each cache instance polls its own subscription.
     */
    private final String _subId;
    private final Functions<K, V> _functions;
    private final long _pollingDelay;

    protected final Object _lock = new Object();

    @SuppressWarnings("unused")
    private final Object _finalizer = new Object() {
        @Override
        protected void finalize() throws Throwable {
            synchronized (_lock) {
                _executor.shutdown();
            }
        }
    };

    /**
     * Created with one thread, so polls run one at a time.
     */
    private final ScheduledExecutorService _executor;
    /**
     * A concurrent queue lets listeners be added while updateCache iterates over it.
     */
    private final Queue<ChangeListener<K>> _listeners;

    /**
     * Receives each change the cache applies; remove covers both deletes and values that
     * deserialize to null.
     */
    public interface UpdateNotifcations<K, V> {
        void put(K key, V value);

        void remove(K key);
    }

    /**
     * deserializeValue may return null to mean that the key should be removed; getKey is applied
     * to store keys that keyToString produced.
     */
    public interface Functions<K, V> {

        String serializeValue(V v);

        V deserializeValue(K k, Value value);

        K getKey(String str);

        String keyToString(K k);
    }

    public KVBasedCache(String name, Manager manager,
                        Functions<K, V> functions, long pollingDelay) {
        // Rejects a null name, manager or functions at construction.
        CollectionsUtil.checkForContentsNotNull(Arrays.asList(name, manager, functions));
        this._manager = manager;
        this._name = name;
        this._subId = UUID.randomUUID().toString();
        this._functions = functions;
        this._pollingDelay = pollingDelay;
        this._listeners = new ConcurrentLinkedQueue<>();
        this._executor = Executors.newScheduledThreadPool(1);
    }

    @Override
    public String getCacheId() {
        return _name;
    }

    @Override
    public void addListener(ChangeListener<K> listener) {
        _listeners.add(listener);
    }

    protected abstract UpdateNotifcations<K, V> getUpdateNotifcations();

    @Override
    public synchronized void init() throws Exception {
        if (_initialized.get()) {
            return;
        }

        Future<String[]> f = new BlockingFuture<>();
        _manager.getAllProviders(f);
        String[] kvProviders = getFuture(f);
        boolean foundProvider = false;
        // A null provider list is treated like an empty one, so the provider is then created.
        if (kvProviders != null) {
            for (String id : kvProviders) {
                if (_name.equals(id)) {
                    foundProvider = true;
                    break;
                }
            }
        }
        if (!foundProvider) {
            Future<Void> future = new BlockingFuture<>();
            CreateFlagsImpl flags = new CreateFlagsImpl();
            // New providers are created as non-transient, with a global replication range.
            flags.setIsTransient(false);
            ReplicationRangeImpl range = new ReplicationRangeImpl();
            range.setScope(ReplicationRange.Scope.GLOBAL);
            flags.setRange(range);
            _manager.addProvider(_name, flags, future);
            getFuture(future);
        }
        Future<ChangeSet> future = new BlockingFuture<>();
        // The empty prefix subscribes this instance's subscription id to every key in the
        // provider.
        _manager.registerSubscriptionByPrefix(_subId, _name, "", future);
        // Get the map after registrating subscription.
        updateCache(getFuture(future));

        // Uses a fixed delay rather than a fixed rate, so each poll is timed from the end of the
        // previous one; the first poll comes one delay after init.
        _executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (_shutdown.get()) {
                    return;
                }

                try {
                    synchronized (_lock) {
                        Future<ChangeSet> future = new BlockingFuture<>();
                        _manager.checkSubscription(_subId, future);
                        updateCache(getFuture(future));
                    }
                } catch (Throwable t) {
                    if (_shutdown.get()) {
                        _log.info("Cache has been shutdown.");
                    } else {
                        _log.warn("Could not update cache with KV updates", t);
                    }
                }
            }
        }, _pollingDelay, _pollingDelay, TimeUnit.MILLISECONDS);

        // Flipped last, so any failure above leaves the cache uninitialized and init can be
        // retried.
        _initialized.flip();
    }

    @Override
    public void shutdown() {
        if (_shutdown.get()) {
            return;
        }
        // Stops further polls; once the flag is set, put and remove fail in isInValidState.
        _executor.shutdown();
        _shutdown.flip();
    }

    public void put(K key, V value) throws StoreException {
        isInValidState();
        CollectionsUtil.checkForContentsNotNull(Arrays.asList(key, value));

        synchronized (_lock) {
            PutSpec putSpec = new PutSpecImpl();
            putSpec.setKey(_functions.keyToString(key));
            putSpec.setValue(_functions.serializeValue(value));

            Future<Change> f = new BlockingFuture<>();
            _manager.put(_name, putSpec, f);
            Change change;
            try {
                // Blocks until the store answers; an interrupt or a store fault becomes a
                // StoreException, and the local copy is left unchanged.
                change = f.get();
            } catch (InterruptedException e) {
                throw new StoreException(
                        "Thread interrupted. Could not put key " + key + " in provider " + _name,
                        e);
            } catch (ExecutionException e) {
                throw new StoreException(
                        "KV Store exception, Could not put key " + key + " in provider " + _name,
                        e.getCause());
            }
            // Uses the value returned in the change rather than the argument, so the local copy
            // matches what the store holds; if it deserializes to null, the key is removed
            // locally.
            V newValue = _functions.deserializeValue(key, change.getValue());
            if (newValue == null) {
                getUpdateNotifcations().remove(key);
            } else {
                getUpdateNotifcations().put(key, newValue);
            }
            // Do not notify listener for put, because the change will be picked
            // up in the subsequent cycle.
        }
    }

    private void notifyListener(K key) {
        for (ChangeListener<K> listener : _listeners) {
            listener.notifyListener(key);
        }
    }

    public boolean remove(K key) throws StoreException {

        isInValidState();
        Preconditions.checkNotNull(key);

        synchronized (_lock) {
            DeleteSpec deleteSpec = new DeleteSpecImpl();
            deleteSpec.setKey(_functions.keyToString(key));

            Future<Change> f = new BlockingFuture<>();
            _manager.delete(_name, deleteSpec, f);
            boolean result = true;
            try {
                f.get();
            } catch (InterruptedException e) {
                throw new StoreException(
                        "Thread interrupted. Could not delete key " + key + " in provider " + _name,
                        e);
            } catch (ExecutionException e) {
                // A missing key is not an error: remove returns false and still drops the key from
                // the local copy.
                if (e.getCause() instanceof NotFoundFault) {
                    result = false;
                } else {
                    throw new StoreException("KV Store exception, Could not delete key " + key
                            + " in provider " + _name, e.getCause());
                }

            }
            // Reached after success or NotFoundFault; an interrupt or any other fault throws
            // before this line.
            getUpdateNotifcations().remove(key);
            // Do not notify listener for delete, because the change will be picked
            // up in the subsequent cycle.

            return result;
        }
    }

    /**
     * Throws IllegalStateException before init completes or after shutdown, and returns normally
     * otherwise.
     */
    protected void isInValidState() {
        if (!_initialized.get()) {
            throw new IllegalStateException("Not initialized");
        }
        if (_shutdown.get()) {
            throw new IllegalStateException("Shutdown");
        }
    }

    public boolean isInitialized() {
        return _initialized.get();
    }

    private void updateCache(ChangeSet changeSet) {
        List<K> keysModified = new ArrayList<>();
        for (Change change : changeSet.getChanges()) {
            // Each change is handled in its own try block, so a bad key or value is logged and
            // skipped without stopping the rest.
            try {
                K key = _functions.getKey(change.getKey());

                V value;
                // Deletes and values that deserialize to null both remove the key.
                if (Change.ChangeType.DELETE == change.getChangeType()) {
                    value = null;
                } else {
                    value = _functions.deserializeValue(key, change.getValue());
                }

                if (value == null) {
                    getUpdateNotifcations().remove(key);
                } else {
                    getUpdateNotifcations().put(key, value);
                }
                // Only changes applied without error are collected for notification.
                keysModified.add(key);
            } catch (Throwable t) {
                String msg =
                        "Could not update cache with KV change with key=" + change.getKey() +
                        " and content=" +
                        (change.getValue() == null ? null : change.getValue().getContent());
                _log.warn(msg, t);
            }
        }
        // Listeners run after the whole change set is applied, once per applied change and in
        // change-set order, so a key changed twice is notified twice.
        for (K k : keysModified) {
            notifyListener(k);
        }
    }

    /**
     * Turns an interrupt or an execution failure into an IllegalStateException; during a poll it
     * is caught and logged, and during init it aborts init.
     */
    private <E> E getFuture(Future<E> f) {
        try {
            return f.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException("Cache data fetch cache thread interrupted.", e);
        } catch (ExecutionException e) {
            throw new IllegalStateException("Could not fetch data from for cache " + _name, e);
        }
    }

}
