package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.SetOnceBoolean;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.ConnectErrorLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.ServerDownLdapException;

import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class imports the data of entities from Lotus (Lotus import task) and
 * sync it to the cache.
 * 
 * The cache syncing is done by schedulded task. Its handled as follows:
 * 
 * 1) Scheduling a task, first run after 10 minutes and then after every
 * polling delay, which refreshes the cache from lotus.
 * 
 */
public abstract class LotusBasedCache<K, V> implements AclCache<K, V> {

    private static final Log _log           = LogFactory.getLog(LotusBasedCache.class);

    /** Set once the cache has been shut down */
    private final SetOnceBoolean           _shutdown      = new SetOnceBoolean();

    /** Name of the cache, also used as cache id */
    private final String                   _name;

    private final Functions<K, V>          _functions;

    /** Guards all the critical sections */
    protected final Object                        _lock          = new Object();

    /**
     * A single thread means refreshes never overlap each other.
     */
    private final ScheduledExecutorService _executor      = Executors
                                                                       .newSingleThreadScheduledExecutor();

    private final Queue<ChangeListener<K>> _listeners;

    // change polling delay
    private final long                     _pollingDelay;

    // initial delay before executing the task
    private final static long               _initialDelay = 600;

    /**
     * pollingDelay is in seconds, the same unit as the fixed 600-second initial delay.
     */
    public LotusBasedCache(String name, Functions<K, V> functions, long pollingDelay) {
        _name = name;
        _functions = functions;

        _listeners = new ConcurrentLinkedQueue<ChangeListener<K>>();
        _pollingDelay = pollingDelay;
    }

    /**
     * Schedules the periodic cache refresh.
     */
    @Override
    public void init() {
        if (_log.isDebugEnabled()) {
            _log.debug("Scheduling task for updating cache: " + _name);
        }

        // The fixed delay counts from the end of the previous run. For example, with pollingDelay
        // 60 and a 5-second refresh, runs start at 600, 665 and 730 seconds after init.
        _executor.scheduleWithFixedDelay(new Runnable() {

            @Override
            public void run() {
                // Skips a run that fires after shutdown was requested.
                if (_shutdown.get()) {
                    return;
                }
                try {
                    // Holding _lock keeps a refresh from interleaving with put, remove or search.
                    synchronized (_lock) {
                        refreshCache();
                    }
                } catch (Throwable t) {
                    if (_shutdown.get()) {
                        _log.info("Cache has been shutdown.");
                    } else {
                        _log.error("Could not refresh cache", t);
                    }
                }
            }
        }, _initialDelay, _pollingDelay, TimeUnit.SECONDS);
    }

    /**
     * refresh cache
     */
    protected abstract void refreshCache();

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
        if (_log.isDebugEnabled()) {
            _log.debug("Added listener " + listener);
        }
        _listeners.add(listener);
    }

    /**
     * Notify all listeners.
     * 
     * @param key
     *            Corresponding key that changed
     */
    protected void notifyListener(K key) {
        if (_log.isDebugEnabled()) {
            _log.debug("Notify Listener invoked for chagne in key " + _functions.keyToString(key));
        }
        for (ChangeListener<K> listener : _listeners) {
            listener.notifyListener(key);
        }
    }

    @Override
    public void shutdown() {
        // Same non-atomic check-then-flip as shutdown; a repeated executor shutdown has no further
        // effect.
        if (_shutdown.get()) {
            return;
        }
        _executor.shutdown();
        _shutdown.flip();
    }

    public void put(ILdapConnection ldapConn, K key, V value, String baseDn, List<LdapMod> attrs,
            boolean newEntry) throws StoreException {

        try {
            // The entry DN is "cn=<key string>,<baseDn>"; key string "k1" under "ou=x" gives
            // "cn=k1,ou=x". Any failure, including one from a listener, is wrapped in
            // StoreException.
            synchronized (_lock) {
                // put entry in Lotus
                LdapUtils.put(ldapConn, String.format("%s=%s,%s", "cn",
                                                      _functions.keyToString(key),
                                                      baseDn),
                              attrs, newEntry);

                // The cache is updated only if the LDAP write returned, and it stores the caller's
                // value as given.
                getUpdateNotifcations().put(key, value);
                notifyListener(key);
            }
        } catch (Exception e) {
            throw new StoreException(e);
        }
    }

    /**
     * @param key
     *            reference for which needs to be deleted
     * @param filter
     *            filter used to search the entry to delete
     */
    public boolean remove(ILdapConnection ldapConn, K key, final String filter, final String searchDn) throws StoreException {
        Preconditions.checkNotNull(key);
        boolean status = true;
        synchronized (_lock) {
            // Finds the entry's DN one level below searchDn. A null result means nothing matched.
            Set<String> keyDn = searchInternal(ldapConn,
                                               searchDn,
                                               filter,
                                               LdapScope.SCOPE_ONE_LEVEL,
                                               "DN");
            // A missing entry only warns; the cache entry is still removed and listeners are still
            // notified.
            if ((null == keyDn || keyDn.size() == 0) && _log.isWarnEnabled())
                _log.warn("Object Not Found in Lotus " + key.toString());
            // More than one match aborts before anything is deleted or the cache is touched.
            if (keyDn != null && keyDn.size() > 1)
                throw new IllegalStateException("Duplicate key found "+key.toString());
            if(keyDn != null && keyDn.size()==1)
                ldapConn.deleteObject(keyDn.iterator().next());
                
            getUpdateNotifcations().remove(key);
            notifyListener(key);
        }
        // Always true; failures are thrown instead.
        return status;
    }

    /**
     * search for given filter
     * 
     * @param ldapConn
     *            Ldap connection object
     * @param searchDn
     *            This is where the base DN of the tree where we want to do the
     *            search { parameters 1 }
     * @param searchFilter
     *            the actual ldap search filter { parameters 2 }
     * @param scope
     *            of the search
     * @param attr
     *            attribute on which we are interested in, if passed DN then dn
     *            of all matching object is returned, else the specified
     *            attribute's value is returned
     * @return set of matching values. If search yields no results, return empty
     *         set
     */
    public Set<String> search(ILdapConnection ldapConn, String searchDn, String searchFilter,
            LdapScope scope, String attr) {
        // searchInternal returns null when nothing matched, and callers of search get an empty set
        // instead.
        Set<String> result = null;

        synchronized (_lock) {
            result = searchInternal(ldapConn, searchDn, searchFilter, scope, attr);
        }
        // be consistent
        if (result == null)
            return new HashSet<String>();
        return result;
    }

    /**
     * This method is used for searching an entire AVM Ldap Tree.
     * 
     * @param ldapConn
     *            Ldap connection object
     * @param searchDn
     *            This is where the base DN of the tree where we want to do the
     *            search
     * @param searchFilter
     *            the actual ldap search filter is provided by the caller
     * @param scope
     *            of the search
     * @param attr
     *            attribute on which we are interested in, if passed DN then dn
     *            of all matching object is returned, else the specified
     *            attribute's value is returned
     * @return set of matching values. If search yields no results, return NULL
     */
    private static Set<String> searchInternal(ILdapConnection ldapConn, String searchDn,
            String searchFilter, LdapScope scope, String attr) {
        // Returns null when nothing matched. On other errors it returns whatever was collected;
        // server-down and connect errors are rethrown.
        ILdapMessage msg = null;
        Set<String> vals = new HashSet<String>();
        try {
            msg = ldapConn
                    .search(searchDn, scope, searchFilter, new String[] { attr }, true);
            ILdapEntry[] entries = msg.getEntries();
            if (entries == null || entries.length == 0) {
                return null;
            }
            vals = new HashSet<String>();
            for (ILdapEntry entry : entries) {
                // "DN" is matched case-sensitively and returns each entry's DN instead of an
                // attribute value.
                if ("DN".equals(attr)) {
                    vals.add(entry.getDN());
                } else {
                    String val = LdapUtils.ldapToString(entry, attr);
                    // Entries without the attribute are skipped and duplicate values collapse, so
                    // the set may be smaller than the entry count.
                    if (val != null) {
                        vals.add(val);
                    }
                }
            }
            return vals;
        } catch (ServerDownLdapException e) {
            // Rethrown so callers, including the scheduled refresh, see lost connectivity rather
            // than an empty result.
            throw e;
        } catch (ConnectErrorLdapException e) {
            throw e;
        } catch (Exception e) {
            // The exception itself is not logged, and any values gathered before the failure are
            // returned.
            if (_log.isErrorEnabled()) {
                _log.error("Failed to search " + attr);
            }
            return vals;
        } finally {
            // The message is closed on every path, including the rethrows.
            if (msg != null) {
                msg.close();
            }
        }
    }

    /**
     * this interface will be implemented by the subclass which will have their
     * own definitiions of updating,getting persist value and deleting cache
     * entries.
     * 
     * 
     * */
    public interface Functions<K, V> {
        K getKey(String keyString);

        String keyToString(K key);

        V getPersistValue(V value);

    }

    protected abstract UpdateNotifcations<K, V> getUpdateNotifcations();

    /**
     * This interface where the update , delete events can be delegated to the
     * respective cache.
     * 
     * 
     */
    public interface UpdateNotifcations<K, V> {
        void put(K key, V newval);

        void remove(K key);
    }

}
