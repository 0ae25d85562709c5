/*
 * Keeps a per-document view of access control lists in a generational cache that also yields
 * version deltas. Each encoded document id maps to an unmodifiable collection of permissions, with
 * at most one permission per principal name and group flag. resetAcl, addAcl and removeAcl write
 * per-principal keys into the inner cache while holding its lock. The inner cache's put and remove
 * hooks rebuild a document's collection: they drop the entry for the same principal and, for put,
 * append the new one. Listeners receive only the encoded document id of a changed key.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.cis.core.util.CollectionsUtil;
import com.vmware.cis.core.util.CompositeKeyRef;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.core.util.Helper;
import com.vmware.vim.binding.cis.kvlocal.Manager;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of AclCache which stores data in a map. The inner cache's
 * getMap and getDelta throw UnsupportedOperationException, as we can not store
 * the direct mapping of uri+principal to permission
 */
public abstract class AclLocalKvCacheImpl implements AclCache<String, Collection<Permission>>  {
    /**
     * Ten minutes in milliseconds (600000), given to the generational cache as how long deleted
     * entries stay cached.
     */
    private static final int DELETE_EXPIRY = 10 * 60 * 1000; // Keep deleted
                                                             // objects cached
                                                             // for 10 minutes
    protected final LocalKVAclCache _cache;
    private final Map<String, Collection<Permission>> _map;
    private final GenerationalCache<String, Collection<Permission>> _generationalCache;
    private static final Log _log = LogFactory.getLog(AclLocalKvCacheImpl.class);

    /**
     * The generational cache is built first because the inner cache's hooks write into it. The
     * inner cache keeps no uri+principal map of its own, so its getMap and getDelta throw, and
     * callers use this class's getMap and getDelta instead.
     */
    public AclLocalKvCacheImpl(String cacheName, Manager manager, long pollingDelay) throws StoreException {
        _generationalCache = new GenerationalCache<String, Collection<Permission>>(DELETE_EXPIRY, cacheName);
        _map = _generationalCache.getMap();
        _cache = new LocalKVAclCache(cacheName, pollingDelay, manager) {

            @Override
            public Map<Key, Permission> getMap() {
                throw new UnsupportedOperationException();
            }

            @Override
            public GenerationalCache.Update<Key, Permission> getDelta(String version) {
                throw new UnsupportedOperationException();
            }

            // Both hooks start from the document's current collection minus any permission of the
            // key's principal, so a principal never appears twice for one document.
            @Override
            protected UpdateNotifcations<Key, Permission> getUpdateNotifcations() {
                return new UpdateNotifcations<Key, Permission>() {

                    // Replaces the principal's permission, e.g. doc d holds permissions for users
                    // a and b, and a put for a yields [b, new a].
                    @Override
                    public void put(Key key, Permission value) {
                        Collection<Permission> filteredPermission = getFilteredPermission(key);
                        internalPut(key, new ArrayList<Permission>(CollectionsUtil.concat(filteredPermission, value)));
                    }

                    @Override
                    public void remove(Key key) {
                        Collection<Permission> filteredPermission = getFilteredPermission(key);
                        // When the removed principal was the last one, the whole document entry is
                        // removed rather than left as an empty collection.
                        if (filteredPermission.isEmpty()) {
                            AclLocalKvCacheImpl.this._generationalCache.removeIfLatest(key.getEncodedDocId(), 0);
                        } else {
                            // The filtered collection is a live Guava view over the old stored
                            // collection, so it is copied into a list before being stored.
                            internalPut(key, new ArrayList<Permission>(new ArrayList<Permission>(filteredPermission)));
                        }
                    }

                    // The list is wrapped unmodifiable so readers of the map cannot change a
                    // document's permissions.
                    private void internalPut(Key key, ArrayList<Permission> list) {
                        AclLocalKvCacheImpl.this._generationalCache.putIfLatest(key.getEncodedDocId(),
                                Collections.<Permission> unmodifiableCollection(list), 0);
                    }

                    // Returns the document's permissions whose principal differs from the key's by
                    // name and group flag. Permissions with a null principal are left out too, and
                    // a document not in the cache gives an empty list.
                    private Collection<Permission> getFilteredPermission(Key key) {
                        Principal principal = key.getPrincipal();
                        final CompositeKeyRef<Principal> keyRef = new CompositeKeyRef<Principal>(principal, principal
                                .getName(), principal.isGroup());
                        Collection<Permission> collection = AclLocalKvCacheImpl.this._generationalCache
                                .get(key.getEncodedDocId());

                        if (collection == null) {
                            return Collections.<Permission> emptyList();
                        }
                        return Collections2.filter(collection, new Predicate<Permission>() {
                            @Override
                            public boolean apply(Permission input) {
                                Principal principal = input.getPrincipal();
                                if (principal == null) {
                                    return false;
                                }
                                CompositeKeyRef<Principal> otherKeyRef = new CompositeKeyRef<Principal>(principal,
                                        principal.getName(), principal.isGroup());

                                return !keyRef.equals(otherKeyRef);
                            }
                        });
                    }
                };
            }
        };

    }

    /**
     * Clears the document's per-principal entries, then puts every permission built from the new
     * list. The other writers here take the same lock, so none of them can interleave between the
     * clear and the refill.
     */
    public void resetAcl(URI doc, AccessControlList acl) throws StoreException {
        String encoded = Helper.encode(doc);
        List<Permission> permissions = Helper.getPermissionCollection(acl, encoded);
        synchronized (_cache.getLock()) {
            clearUriEntries(encoded);
            for (Permission p : permissions) {
                _cache.put(new LocalKVAclCache.Key(encoded, p.getPrincipal()), p);
            }
        }

    }

    public void addAcl(URI doc, AccessControlList acl) throws StoreException {
        String encoded = Helper.encode(doc);
        List<Permission> permissions = Helper.getPermissionCollection(acl, encoded);
        synchronized (_cache.getLock()) {
            for (Permission ac : permissions) {
                _cache.put(new LocalKVAclCache.Key(encoded, ac.getPrincipal()), ac);
            }
        }

    }

    /**
     * Principals are matched by name and group flag only, one removal per given principal.
     */
    public void removeAcl(URI doc, Set<com.vmware.vim.binding.dataservice.accesscontrol.Principal> principals)
            throws StoreException {
        String encoded = Helper.encode(doc);
        synchronized (_cache.getLock()) {
            for (com.vmware.vim.binding.dataservice.accesscontrol.Principal principal : principals) {
                removeUriEntry(encoded, principal.getName(), principal.isGroup());
            }
        }

    }

    /**
     * Scans the whole map but acts only on the entry for this document, removing one key per
     * stored permission; a document with no entry does nothing.
     */
    private void clearUriEntries(String encodedDocId) throws StoreException {
        for (Map.Entry<String, Collection<Permission>> entry : getMap().entrySet()) {
            if (!entry.getKey().equals(encodedDocId)) {
                continue;
            }
            for (Permission permission : entry.getValue()) {
                removeUriEntry(entry.getKey(), permission.getPrincipal().getName(), permission.getPrincipal().isGroup());
            }
        }

    }

    /**
     * The key is rebuilt from name and group flag. The dummy principal's entry is never removed
     * here, so resetAcl and removeAcl leave it in place.
     */
    private void removeUriEntry(String encodedId, String principalName, boolean isGroup) throws StoreException {
        SimplePrincipal p = new SimplePrincipal(principalName, isGroup);
        if (LocalKVAclCache.isDummyPrincipal(p)) {
            return;
        }
        LocalKVAclCache.Key key = new LocalKVAclCache.Key(encodedId, p);
        _cache.remove(key);
    }

    @Override
    public Map<String, Collection<Permission>> getMap() {
        return _map;
    }

    @Override
    public void addListener(final ChangeListener<String> listener) {
        if (_log.isDebugEnabled()) {
            _log.debug("Adding listener to acllocalkvcache " + listener);
        }
        _cache.addListener(new ChangeListener<LocalKVAclCache.Key>() {
            @Override
            public void notifyListener(LocalKVAclCache.Key key) {
                // Outer listeners see only the document id, so changes for several principals on
                // one document each produce a notification with the same id.
                listener.notifyListener(key.getEncodedDocId());

            }
        });
    }

    /**
     * Deltas come from the generational cache holding the per-document collections, not from the
     * inner cache, whose getDelta throws.
     */
    @Override
    public GenerationalCache.Update<String, Collection<Permission>> getDelta(String version) {
        if (_log.isDebugEnabled()) {
            _log.debug("Get Delta - version is " + version);
        }
        return _generationalCache.getUpdates(version);
    }

    @Override
    public void shutdown() throws Exception {
        _cache.shutdown();
    }

}
