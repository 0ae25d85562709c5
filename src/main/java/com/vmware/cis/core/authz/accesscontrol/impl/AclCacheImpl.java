/*
 * Keeps a per-document view of ACL permissions, keyed by encoded document id, on top of a
 * key-value store cache whose entries are keyed by document and principal. Writes from resetAcl,
 * addAcl and removeAcl go into the inner KVBasedAclCache under its lock. Its update notifications
 * then rebuild that document's permission list in a GenerationalCache, which backs getMap and
 * getDelta. Listeners receive only the encoded document id of a changed entry and are expected to
 * call getDelta for the changes. Subclasses supply init and the cache id.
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
import com.vmware.vim.binding.cis.kv.Manager;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AclCacheImpl implements AclCache<String, Collection<Permission>>{

   /**
    * Evaluates to 600000 and is passed as the first GenerationalCache constructor argument.
    */
   private static final int                                              DELETE_EXPIRY = 10 * 60 * 1000;

   protected final  KVBasedAclCache                                      _cache;
   /**
    * Taken from the generational cache once in the constructor and returned as is by getMap.
    */
   private final Map<String, Collection<Permission>>                     _map;
   private final GenerationalCache<String, Collection<Permission>>       _generationalCache;

   public AclCacheImpl(String cacheDocumentSpace, Manager manager, long pollingInterval) throws StoreException {
      _generationalCache = new GenerationalCache<String, Collection<Permission>>(DELETE_EXPIRY, cacheDocumentSpace);
      _map = _generationalCache.getMap();

      // The inner cache's own map and delta are blocked, and readers use the per-document map
      // instead. Only its update notifications feed this class.
      _cache  = new KVBasedAclCache(cacheDocumentSpace, manager, pollingInterval) {

         @Override
         public Map<Key, Permission> getMap() {
            throw new UnsupportedOperationException();
         }

         @Override
         public GenerationalCache.Update<Key,Permission> getDelta(String cacheId) {
            throw new UnsupportedOperationException();
         }

         @Override
         protected UpdateNotifcations<Key, Permission> getUpdateNotifcations() {
            return new UpdateNotifcations<Key, Permission>() {
               // Replaces any permission the same principal holds on the document with value. For
               // example, [alice, admins] plus a new alice permission becomes [admins, alice'].
               @Override
               public void put(Key key, Permission value) {
                  Collection<Permission> filteredPermission =
                        getFilteredPermission(key);
                  ArrayList<Permission> newPermissionList =
                        new ArrayList<Permission>(CollectionsUtil.concat(
                              filteredPermission, value));
                  internalPut(key, newPermissionList);
               }

               @Override
               public void remove(Key key) {
                  Collection<Permission> filteredPermission =
                        getFilteredPermission(key);
                  // When the removed principal was the last one, the document entry itself is
                  // dropped instead of storing an empty list.
                  if (filteredPermission.isEmpty()) {
                     _generationalCache.removeIfLatest(key.getEncodedDocId(), 0);
                  } else {
                     // Copied because the filtered collection is a Guava view over the cached
                     // collection, not a snapshot.
                     internalPut(key, new ArrayList<Permission>(
                           new ArrayList<Permission>(filteredPermission)));
                  }
               }

               private void internalPut(
                     Key key, ArrayList<Permission> newPermissionList) {
                  // Stored as an unmodifiable collection so map readers cannot change it in place.
                  _generationalCache.putIfLatest(key.getEncodedDocId(),
                        Collections.unmodifiableCollection(newPermissionList),
                        0);
               }

               // Returns the document's cached permissions minus those of the key's principal,
               // matched through a CompositeKeyRef over name and group flag. An absent document
               // gives an empty list.
               private Collection<Permission> getFilteredPermission(Key key) {
                  final Principal principal = key.getPrincipal();
                  final CompositeKeyRef<Principal> principalRef =
                        new CompositeKeyRef<>(principal,
                              new Object[] { principal.getName(),
                                    principal.isGroup() });
                  Collection<Permission> collection =
                        _generationalCache.get(key.getEncodedDocId());
                  if (collection == null) {
                     return Collections.emptyList();
                  }
                  return Collections2.filter(collection,
                        new Predicate<Permission>() {
                           @Override
                           public boolean apply(Permission input) {
                              Principal inputPrincipal = input.getPrincipal();
                              // Permissions without a principal are filtered out too, so they drop
                              // from the list on the next put or remove for that document.
                              if (inputPrincipal == null) {
                                 return false;
                              }

                              CompositeKeyRef<Principal> inputRef =
                                    new CompositeKeyRef<Principal>(
                                          inputPrincipal, new Object[] {
                                                inputPrincipal.getName(),
                                                inputPrincipal.isGroup() });

                              return !principalRef.equals(inputRef);
                           }
                        });

               }
            };
         }
      };

   }

   /**
    * Replaces the document's ACL by removing existing entries one by one, then putting each new
    * permission. The cache lock is held across both steps, keeping them together for any code that
    * locks on it.
    */
   public void resetAcl(URI doc, AccessControlList acl) throws StoreException {
         String encoded = Helper.encode(doc);
        List<Permission> permissions = com.vmware.cis.core.util.Helper.getPermissionCollection(acl, encoded);
         synchronized(_cache.getLock()) {
           clearUriEntries(encoded);
            // add new ACES
         for (Permission p : permissions) {
           _cache.put(new KVBasedAclCache.Key(encoded, p.getPrincipal()), p);
         }
      }
   }

   /**
    * Adds permissions without clearing first; a principal that already has one on the document has
    * it replaced through the put notification.
    */
   public void addAcl(URI doc, AccessControlList acl) throws  StoreException {
      String encoded = Helper.encode(doc);
     List<Permission> permissions = com.vmware.cis.core.util.Helper.getPermissionCollection(acl, encoded);
      synchronized(_cache.getLock()) {
         for (Permission ac : permissions) {
        _cache.put(new KVBasedAclCache.Key(encoded, ac.getPrincipal()), ac);
      }
   }
   }

   public void removeAcl(URI doc,
         Set<com.vmware.vim.binding.dataservice.accesscontrol.Principal> principals) throws StoreException {
      String encoded = Helper.encode(doc);
      synchronized(_cache.getLock()) {
         for (com.vmware.vim.binding.dataservice.accesscontrol.Principal principal : principals) {
           removeUriEntry(encoded, principal.getName(), principal.isGroup());
         }
      }
   }

   /**
    * Scans the whole map for the key equal to encodedDocId and removes each of its principals
    * through the inner cache.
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
    * Dummy principals are skipped. Any other principal's key is removed from the inner cache,
    * whose remove notification updates the generational cache.
    */
   private void removeUriEntry(String encodedId, String principalName, boolean isGroup) throws StoreException {
      SimplePrincipal p = new SimplePrincipal(principalName, isGroup);
     if (KVBasedAclCache.isDummyPrincipal(p)) {
         return;
      }
      KVBasedAclCache.Key key = new KVBasedAclCache.Key(encodedId, p);
      _cache.remove(key);

   }

   @Override
   public Map<String, Collection<Permission>> getMap() {
      return _map;
    }

   /**
    * Adapts the inner cache's key-based notifications so the listener gets only the encoded
    * document id.
    */
   @Override
   public void addListener(final ChangeListener<String> listener) {
      _cache.addListener(new ChangeListener<KVBasedAclCache.Key>() {
         @Override
         public void notifyListener(KVBasedAclCache.Key key) {
           listener.notifyListener(key.getEncodedDocId());
         }
      });
   }

   @Override
   public GenerationalCache.Update<String, Collection<Permission>> getDelta(String cacheId) {
      return _generationalCache.getUpdates(cacheId);
   }

   @Override
   public void shutdown() throws Exception {
      _cache.shutdown();
   }
}
