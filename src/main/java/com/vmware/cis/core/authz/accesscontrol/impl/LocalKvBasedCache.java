package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.CollectionsUtil;
import com.vmware.cis.core.util.SetOnceBoolean;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.Value;
import com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault;
import com.vmware.vim.binding.impl.cis.kvlocal.DeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.PrivilegeFlagsImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.PutSpecImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * A cache backed by a local kv store provider. Puts and removes are written
 * to the local kv store, applied to the cache and sent to the registered
 * listeners.
 * 
 */
public abstract class LocalKvBasedCache<K, V> implements AclCache<K, V> {

    private static final Log _log           = LogFactory.getLog(LocalKvBasedCache.class);

    /** Set once the cache has been shut down */
    private final SetOnceBoolean           _shutdown      = new SetOnceBoolean();

    /** Name of the local kv provider, also used as cache id */
    private final String                   _name;

    /**
     * Converts keys and values to and from the strings kept in the store.
     */
    private final Functions<K, V>          _functions;

    /** Guards all the critical sections */
    protected final Object                        _lock          = new Object();

    private final Manager _localKvManager;
    private final ScheduledExecutorService _executor      = Executors
                                                                       .newSingleThreadScheduledExecutor();

    /**
     * A concurrent queue lets addListener run while notifyListener is iterating; iteration is
     * weakly consistent.
     */
    private final Queue<ChangeListener<K>> _listeners;

    public LocalKvBasedCache(Manager manager, String name, Functions<K, V> functions, long pollingDelay) {
        _name = name;
        _functions = functions;
        _localKvManager = manager;

        _listeners = new ConcurrentLinkedQueue<ChangeListener<K>>();
    }

    @Override
    public String getCacheId() {
        return _name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.cis.core.authz.accesscontrol.impl.AclCache#addListener(com.vmware
     * .cis.core.authz.accesscontrol.impl.AclCache.ChangeListener)
     */
    @Override
    public void addListener(ChangeListener<K> listener) {
        _listeners.add(listener);
    }

    /**
     * Notify all listeners.
     * 
     * @param key
     *            Corresponding key that changed
     */
    private void notifyListener(K key) {
        for (ChangeListener<K> listener : _listeners) {

            if (_log.isDebugEnabled()) {
                _log.debug("Notifying change to listener for key " + _functions.keyToString(key));
            }
            // Listeners run synchronously under _lock. An exception from one propagates out of
            // put/remove after the store and cache have already changed.
            listener.notifyListener(key);
        }
    }

    @Override
    public void shutdown() {
        // Check and flip are not atomic, so two callers may both reach _executor.shutdown(); a
        // repeated ExecutorService.shutdown() has no further effect.
        if (_shutdown.get()) {
            return;
        }
        _executor.shutdown();
        _shutdown.flip();
    }

    /**
     * 
     * <p>
     * Adds the local KV Store provider. If the provider already exists, the
     * AlreadyExistsFault is swallowed.
     * </p>
     * 
     * @throws Exception
     */
    @Override
    public synchronized void init() throws Exception {
        if(_log.isInfoEnabled()) {
            _log.info("Adding Provider to local KV ....." + _name);
        }

        PrivilegeFlags privilegeFlags = new PrivilegeFlagsImpl();
        privilegeFlags.setReadPrivilege("Dummy"); 
        privilegeFlags.setWritePrivilege("Dummy"); 

        Future<Void> f = new BlockingFuture<Void>();
        try {
            _localKvManager.addProvider(_name, privilegeFlags, f);
            f.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            // A provider left from an earlier run counts as success, so init can be repeated. Any
            // other failure is unchecked.
            if (e.getCause() instanceof AlreadyExistsFault) {
                _log.warn("Local KV Provider for given name : " + _name + " already exists");
            } else {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Puts a key value pair in the cache and local kv store . Also it
     * sends the notification. Adding a key which already exists is equivalent
     * to update.
     * 
     * @param key
     *            key which needs to be put in local kv
     * @param value
     *            value which is associated with the key
     * @throws StoreException
     *             if op fails
     */
    public void put(K key, V value) throws StoreException {
        _log.info("Adding to Local KV Store " + key.toString());
        CollectionsUtil.checkForContentsNotNull(Arrays.asList(key, value));
        // The store write, cache update and notification share one _lock section, so the cache
        // sees puts and removes in store write order.
        synchronized (_lock) {
            PutSpec putSpec = new PutSpecImpl();
            putSpec.setKey(_functions.keyToString(key));
            putSpec.setValue(_functions.serializeValue(value));

            Future<EntryResult> f = new BlockingFuture<EntryResult>();
            EntryResult result;
            try {
                _localKvManager.put(_name, putSpec, f);
                result = f.get();
            } catch (InterruptedException e) {
                throw new StoreException("Thread interrupted. Could not put key " + key
                                                 + " in provider " + _name,
                                         e);
            } catch (ExecutionException e) {
                // The ExecutionException wrapper is dropped and its cause is reported.
                throw new StoreException("KV Store exception, Could not put key " + key
                                                 + " in provider " + _name,
                                         e.getCause());
            }
            // The cached value carries the generation the store assigned, not the caller's
            // version.
            V newval = _functions.getPersistValue(value, result.getValueResult().getGeneration());
            _log.info("Adding to cache" + key.toString());
            // This is reached only after the store write succeeded; a failed write leaves the
            // cache untouched.
            getUpdateNotifcations().put(key, newval);

            notifyListener(key);
        }
    }

    /**
     * deletes an key from local kv store and the cache.
     * 
     * @param key
     *            reference for which needs to be deleted
     */
    public boolean remove(K key) throws StoreException {
        Preconditions.checkNotNull(key);
        // Always true; a failed delete throws IllegalStateException instead of returning false.
        boolean status = true;
        synchronized (_lock) {
            try {
                DeleteSpec deleteKeySpec = new DeleteSpecImpl();
                deleteKeySpec.setKey(_functions.keyToString(key));
                Future<EntryResult> f = new BlockingFuture<EntryResult>();
                _localKvManager.delete(_name, deleteKeySpec, f);
                f.get();
            }catch (InterruptedException e ) {
                _log.error(String.format("Unable to delete %s due to %s",
                                         _functions.keyToString(key),
                                         e));
                throw new IllegalStateException(e);
            } catch (ExecutionException e) {
                _log.error(String.format("Unable to delete %s due to %s",
                                         _functions.keyToString(key),
                                         e));
                throw new IllegalStateException(e);
            }
            // The cache entry is removed only after the store delete completes.
            getUpdateNotifcations().remove(key);
            notifyListener(key);
        }
        return status;
    }

    /**
     * this interface will be implemented by the subclass which will have their
     * own definitiions of updating,getting persist value and deleting cache
     * entries.
     * 
     * 
     * */
    public interface Functions<K, V> {
        /**
         * get the key type object based on the key string passed
         * 
         * @param keyString
         */
        K getKey(String keyString);

        /**
         * serialze the key object to string
         * 
         * @param key
         *            key object which needs to be serialized
         */
        String keyToString(K key);

        /**
         * serialize the value object to string
         * 
         * @param v
         *            Value object which needs to be serialized
         */
        String serializeValue(V v);

        /**
         * deserialize the key and value object received from the local kv store
         * 
         * @param key
         *            Key object
         * @param value
         *            Value object which needs to be deserialized
         */
        V deserializeValue(LocalKVAclCache.Key key, Value value);

        /**
         * returns the persisted value that needs to be kept into cache as value
         * 
         * @param value
         *            the value that was stored
         * @param generationNum
         *            generation number returned by the local kv store
         */
        V getPersistValue(V value, long generationNum);
    }

    /**
     * Called under _lock from put and remove.
     */
    protected abstract UpdateNotifcations<K, V> getUpdateNotifcations();

    /**
     * This interface where the update , delete events can be delegated to the
     * respective cache which will update them with delta data fetched from kv
     * store
     * 
     */
    public interface UpdateNotifcations<K, V> {
        void put(K key, V newval);

        void remove(K key);
    }
}
