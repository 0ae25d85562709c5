/*
 * Keeps an in-memory tree of AuthInfo entries, keyed by encoded object id, inside a
 * GenerationalCache, and answers ancestry queries against it. init creates that cache, seeds it
 * with the global-permissions root and keeps the cache's map in _cacheMap for lookups. Every
 * lookup goes through getObjectAuthInfo, which hides deleted entries and swaps DUMMY_ROOT
 * placeholder parents for the root of the owning provider taken from _infos. Parent and alt-parent
 * chains walk upward with cycle detection and end at the global root, and isDescendantOf searches
 * both links breadth first. Once a global ACL lotus cache is set, documents it reports that are
 * not yet cached are added as children of the global root, and the invalidation callback is told
 * about them.
 */
package com.vmware.cis.authorization.impl.provider;

import com.vmware.cis.authorization.impl.AuthCache;
import com.vmware.cis.authorization.impl.AuthInfo;
import com.vmware.cis.authorization.impl.AuthInfoDetailsProvider;
import com.vmware.cis.authorization.impl.InvalidationCallback;
import com.vmware.cis.authorization.impl.ProviderInfo;
import com.vmware.cis.core.AuthFilterInfo;
import com.vmware.cis.core.authz.accesscontrol.impl.AclCache;
import com.vmware.cis.core.exception.AuthorizationException;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.GenerationalCache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An in memory cache of object authorization info. Provides services to
 * verify authorization for a given object.
 */
public class InMemoryAuthCache implements AuthCache, AuthInfoDetailsProvider {
   /**
    * Placeholder parents are detected with ==, so only this exact constant instance marks a parent
    * to be replaced by the provider root.
    */
   private static final String DUMMY_ROOT = "DUMMY_ROOT";
   private static final int BUNDLE_SIZE = 200;
   /**
    * Id of the global permissions document. It is seeded at init with no parent and is appended to
    * every chain that lacks it.
    */
   private static final String GLOBAL_ROOT = AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED;
   private int _maxUnresolvedEntitiesHandled = 10000;
   private int _unResolvedEntitiesMaxRetries = 10;
   
   private static final Log _log = LogFactory.getLog(InMemoryAuthCache.class);
   private static final String VAR_GEN = "generation";
   static final String UPDATE_TYPE_DELETED = "deleted";
   static final String UPDATE_TYPE_EDITED = "edited";
   static final String UPDATE_TYPE_CREATED = "created";
   private static final String UPDATE_PARENT = "parent";
   private static final String UPDATE_ALTPARENT = "altparent";
   private static final String UPDATE_RESOLVED = "resolved";
   private static final String UPDATE_ROOT_ELEM_NS = "rootElemNamespace";
   private static final String UPDATE_ROOT_ELEM_LOCAL = "rootElemLocalName";

   private final ScheduledExecutorService _executor = Executors
         .newScheduledThreadPool(2);

   /**
    * A typed update of an {@link AuthInfo}.
    */
   static class Update {
      AuthInfo _info;

      /**
       * The type of this update.
       * <ul>
       * <li>{@link #UPDATE_TYPE_DELETED} indicates that the object has been
       * removed.
       * <li>{@link #UPDATE_TYPE_CREATED} indicates that the object is new.
       * <li>{@link #UPDATE_TYPE_EDITED} indicates that the object has been
       * modified.
       * </ul>
       */
      String _type;

      @Override
      public String toString() {
         return "Type: " + _type + " " + _info;
      }
   }

   /**
    * Caches of global ACL documents; only the lotus one gets the listener that adds unknown
    * documents.
    */
   private AclCache<String, ?> _globalAclCache;
   private AclCache<String, ?> _globalAclLotusCache;
   /**
    * Versioned store behind the tree; getAuthInfos reads updates from it and the global-doc
    * listener writes into it.
    */
   private GenerationalCache<String, AuthInfo> _generationalCache;


   /**
    * Cached collection of {@link AuthInfo} objects by their encoded moref.
    */
   private Map<String, AuthInfo> _cacheMap;

   /**
    * Cache limit.
    */
   private int _size = 5000;

   private static final String ENTITIES_AUTH_CACHE_QUERY_FOR_SINGLE_DOCUMENT_NAME = "EntitiesAuthCacheQueryForSingleDocument";
   private static final String ROOT_FOLDER_QUERY_NAME = "RootFolderQuery";

   private AuthorizationConfig _authConfig; 
   
   /**
    * Provider uuid to ProviderInfo, used to resolve DUMMY_ROOT parents and provider roots;
    * concurrent because lookups and updates may run on different threads.
    */
   private final Map<String, ProviderInfo> _infos = new ConcurrentHashMap<String, ProviderInfo>();

   /**
    * Volatile because the global-doc listener may fire on another thread; it is null-checked
    * before use.
    */
   private volatile InvalidationCallback _callback;

   private volatile boolean _initialized = false;

   public void setCacheSize(int size) {
      _size = size;
   }

   public void setInvalidationCallback(InvalidationCallback callback) {
      _callback = callback;
      setListenerForGlobalDocs();
   }

   public void init() throws AuthorizationException {
      try {
         _generationalCache = new GenerationalCache<String, AuthInfo>(600000L, "InMemoryAuthCache");
         AuthInfo globalAuthInfo = new AuthInfo();
         globalAuthInfo._id = GLOBAL_ROOT;
         globalAuthInfo._resolvedId = GLOBAL_ROOT;
         // The global root has neither parent nor alt parent, so every upward walk ends at it. It
         // is stored with generation 0.
         _generationalCache.putIfLatest(GLOBAL_ROOT, globalAuthInfo,
               0L);
         _cacheMap = _generationalCache.getMap();
         if (_log.isInfoEnabled()) {
            _log.info("Inventory Service is removed, stopped loading queries to store");
         }
         _initialized = true;
      } catch (Exception e) {
         throw new AuthorizationException(e);
      }
   }

   private void setListenerForGlobalDocs() {
      AclCache.ChangeListener<String> changeListener = new AclCache.ChangeListener<String>() {
         @Override
         public synchronized void notifyListener(String encodedDocId) {
            // The global document is already the seeded root and needs no entry.
            if (AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED.equals(encodedDocId)) {
               return;
            }
            // Entries that already exist keep their own parents and are not moved under the global
            // root.
            if (_generationalCache.get(encodedDocId) != null) {
               return;
            }

            AuthInfo authInfo = new AuthInfo();
            authInfo._id = encodedDocId;
            authInfo._resolvedId = encodedDocId;
            // Both links point at the global root, so the parent chain of such a document is just
            // [GLOBAL_ROOT].
            authInfo._parent = GLOBAL_ROOT;
            authInfo._altParent = GLOBAL_ROOT;

            _generationalCache.putIfLatest(encodedDocId, authInfo,
                  0L);
            if(_callback != null) {
               _callback.invalidate(encodedDocId);
            }
         }
      };

      // Without a lotus cache there is nothing to listen to; each setter calls this again, so the
      // listener is attached once the cache is set.
      if (_globalAclLotusCache == null) {
         return;
      }

      // unknown global ACL documents are added as children of the global root
      _globalAclLotusCache.addListener(changeListener);
   }
      
   public void shutdown() {
      _executor.shutdown();
   }
   
   public String getAuthObject(String id) {
      AuthInfo ai = getObjectAuthInfo(id);

      // Null covers unknown ids, deleted entries and entries whose provider has not been reported.
      if (ai == null) {
         return null;
      }

      return ai._resolvedId;
   }

   public AuthInfo getObjectAuthInfo(String id) {
      AuthInfo ai = _cacheMap.get(id);
      if (ai == null || ai._isDeleted) {
         if (_log.isTraceEnabled()) {
            _log.trace("Object not found or deleted: " + id);
         }
         return null;
      }

      // The replacement writes into the cached AuthInfo itself, so it happens only once per entry.
      if (ai._parent == DUMMY_ROOT || ai._altParent == DUMMY_ROOT) {
         // replace the placeholder parents with the provider's root

         ProviderInfo providerInfo = _infos.get(ai._providerUuid);
         // Until the provider is reported, the entry stays hidden, because its real root is still
         // unknown.
         if (providerInfo == null) {
            return null;
         }
         String root = providerInfo.getRoot();

         // The provider root itself loses both parents and becomes the top of its provider's tree;
         // getParentChain then links it to the global root.
         if (ai._id.equals(root)) {
            ai._parent = null;
            ai._altParent = null;
         } else {
            if (ai._parent == DUMMY_ROOT) {
               ai._parent = root;
            }

            if (ai._altParent == DUMMY_ROOT) {
               ai._altParent = root;
            }
         }
      }
      return ai;
   }

   public List<String> getParentChain(String id) {
      // A null chain means a cycle, and it is passed on unchanged. For example, if "vm-1" has
      // parent "folder-1" and "folder-1" has none, the chain is [folder-1], which then becomes
      // [folder-1, GLOBAL_ROOT].
      List<String> parents = internalGetParentChain(id, false);
      if (parents == null) {
         return null;
      }
      if (!id.equals(GLOBAL_ROOT) && !parents.contains(GLOBAL_ROOT)) {
         parents.add(GLOBAL_ROOT);
      }
      return parents;
   }

   /**
    * Returns parent or altParent chain [parent, ..., root] for the given
    * id.
    *
    * @param id
    *           Entity Id.
    * @param altParent
    *           If set to true, does a chain for altParent
    * @return List of elements, null if cyclic dependency is found
    */
   private List<String> internalGetParentChain(String id,
         boolean altParent) {
      List<String> chain = new LinkedList<String>();

      String idToCheck = id;

      // The walk stops at a missing or hidden entry or at a null link. The starting id itself is
      // never in the chain.
      for (;;) {
         AuthInfo authInfo = getObjectAuthInfo(idToCheck);

         if (authInfo == null) {
            break;
         }

         idToCheck = altParent ? authInfo._altParent : authInfo._parent;

         if (idToCheck == null) {
            break;
         }

         // Only ids already in the chain are checked. With a→b→a, the chain grows to [b, a], and
         // then b is found again, so null is returned.
         if (hasCycle(id, chain, idToCheck)) {
            return null;
         }

         chain.add(idToCheck);
      }

      return chain;
   }

   private boolean hasCycle(String id, Collection<String> chain,
         String idToCheck) {
      if (chain.contains(idToCheck)) {
         if (_log.isWarnEnabled()) {
            _log.warn("Cyclic dependency found for " + id + " on parent "
                  + idToCheck);
         }
         return true;
      }

      return false;
   }

   public List<String> getAltParentChain(String id) {
      List<String> altParents = internalGetParentChain(id, true);
      if (altParents == null) {
         return null;
      }
      // Same rule as getParentChain, applied to the alt-parent links.
      if (!id.equals(GLOBAL_ROOT) && !altParents.contains(GLOBAL_ROOT)) {
         altParents.add(GLOBAL_ROOT);
      }
      return altParents;
   }

   public String getRootObject(String providerUuid) {
      ProviderInfo info = _infos.get(providerUuid);
      if (info == null) {
         return null;// provider has not yet been reported.
      }
      return info.getRoot();
   }

   public boolean isDescendantOf(String objectId, Set<String> parentIds) {
      AuthInfo authInfo = getObjectAuthInfo(objectId);
      if (authInfo == null) {
         return false;
      }

      // breadth-first search
      Set<String> visited = new HashSet<String>();
      Queue<String> queue = new LinkedList<String>();

      queue.add(objectId);
      // The provider root is marked visited before the search begins, so it is never matched
      // against parentIds and never expanded. objectId itself is never tested either, only its
      // ancestors.
      visited.add(getRootObject(authInfo._providerUuid));

      // One array holds both links of the current node and is reused on each pass.
      String[] ids = { null, null };
      String next;

      while ((next = queue.poll()) != null) {
         // A node can be queued twice, once through a parent and once through an alt parent; the
         // second time it is skipped.
         if (!visited.add(next)) {
            continue;
         }

         authInfo = getObjectAuthInfo(next);
         if (authInfo == null) {
            continue;
         }

         ids[0] = authInfo._parent;
         ids[1] = authInfo._altParent;

         for (String id : ids) {
            if (id != null && !visited.contains(id)) {
               if (parentIds.contains(id)) {
                  return true;
               }
               queue.add(id);
            }
         }
      }

      return false;
   }

   public boolean isInitialized() {
      return _initialized;
   }

   public void setAuthConfig(AuthorizationConfig config) {
      _authConfig = config;
   }

   public Collection<ProviderInfo> getAllProviderInfo() {
      return Collections.unmodifiableCollection(_infos.values());
   }

   public AuthFilterInfo getAuthFilterInfo(String objectId) {
      return null;
   }

   public void forceRefresh() {
      // no active queries...
   }

   public int getUnresolvedEntitiesCount() {
      throw new RuntimeException("Not implemented.");
   }

   public void setMaxUnresolvedEntitiesHandled(
         int maxUnresolvedEntitiesHandled) {
      this._maxUnresolvedEntitiesHandled = maxUnresolvedEntitiesHandled;
   }

   public void setUnResolvedEntitiesMaxRetries(int unResolvedEntitiesMaxRetries) {
      this._unResolvedEntitiesMaxRetries = unResolvedEntitiesMaxRetries;
   }
   
   /**
    * Returns the changes the generational cache holds after fromVersion, together with the version
    * to pass on the next call.
    */
   public GenerationalCache.Update<String, AuthInfo> getAuthInfos(
         String fromVersion) {
      return _generationalCache.getUpdates(fromVersion);
   }

   public void setGlobalAclCache(AclCache<String, ?> globalAclCache) {
      _globalAclCache = globalAclCache;
      setListenerForGlobalDocs();
   }

   public void setGlobalAclLotusCache(AclCache<String, ?> globalAclLotusCache) {
      _globalAclLotusCache = globalAclLotusCache;
      setListenerForGlobalDocs();
   }

   public Set<String> getCachedObjects(String providerUuid) {
      Set<String> objIds = new HashSet<String>();
      // With no provider given, the result is a copy of every cached id, the global root included.
      if (providerUuid == null) {
         objIds.addAll(_cacheMap.keySet());
      } else {
         for (String id : _cacheMap.keySet()) {
            AuthFilterInfo filterInfo = getAuthFilterInfo(id);
            if (filterInfo != null && providerUuid.equals(filterInfo.getProviderUuid())) {
               objIds.add(id);
            }
         }
      }
      return objIds;
   }

   public void addListener(AuthCacheChangeListener listener) {
      // no-op
   }
}
