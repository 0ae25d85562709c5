/*
 * Tracks, for each parent object, which principals hold direct permissions on objects below it, so
 * those principals can be treated as implicitly having System.View on that parent.
 * Permission-change notifications from the active back end store's AclCache go to
 * updateCacheWithPermissionChanges. That method reads the object's permissions, drops entries
 * whose only role id is -5, and looks up both parent chains in the InMemoryAuthCache. It then
 * adjusts the UserPrivilegeData of each parent and writes the result to the GenerationalCache
 * under a fresh generation number. Inventory moves and deletions shift counts between old and new
 * parents in the same way, and registered ChangeListeners are then told the object id. Consumers
 * pull accumulated changes through getImpliedSystemViewPrivilege(fromVersion).
 */
package com.vmware.cis.authorization.impl.provider;

import com.google.common.collect.Sets;
import com.vmware.cis.authorization.impl.InvalidationCallback;
import com.vmware.cis.authorization.impl.RuntimePrivilegeCache;
import com.vmware.cis.authorization.impl.SysViewPrivilegeDetailsProvider;
import com.vmware.cis.authorization.impl.UserPrivilegeData;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.authz.accesscontrol.impl.AclCache;
import com.vmware.cis.core.exception.AuthorizationException;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.lotus.BackEndStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implied privilege calculation: based on the users who have direct,
 * optionally reduced, rights on a specific object, tracks the users who
 * implicitly have System.View on the object's parents.
 */
public class SystemViewPrivilegeCache implements RuntimePrivilegeCache, SysViewPrivilegeDetailsProvider {

   private static final Log _log = LogFactory.getLog(SystemViewPrivilegeCache.class);

   /**
    * Update types compared in updateCacheWithInventoryChanges; "created" makes that method return
    * at once without touching any counts.
    */
   static final String UPDATE_TYPE_DELETED = "deleted";
   static final String UPDATE_TYPE_EDITED = "edited";
   static final String UPDATE_TYPE_CREATED = "created";
   /**
    * Substituted for a null old or new parent list so the parent loops run zero times; it is
    * shared and static, so it must only be iterated, never filled.
    */
   static final List<String> DUMMY_LIST = new ArrayList<String>();
   /**
    * Written only through putIfLatest with a generation taken from _generation, and read only by
    * getImpliedSystemViewPrivilege.
    */
   private final GenerationalCache<String, UserPrivilegeData> _generationalCache =
         new GenerationalCache<String, UserPrivilegeData>("SysViewPrivilegeCache");
   /**
    * Per-parent user data read before every update; a missing entry is created fresh on increment
    * paths and skipped on decrement paths.
    */
   private Map<String, UserPrivilegeData> _cacheMap;
   private AclCache<String, Collection<Permission>> _permissionsCache;

   /*
    * The permissions map of the permissions cache for the active back end store
    */
   private Map<String, Collection<Permission>> _permissionsMap;

   /*
    * Provides the parent chain and the alternate parent chain of an object
    */
   private InMemoryAuthCache _parentChainCache;
   /**
    * getAndIncrement hands each putIfLatest call a distinct, increasing generation starting at 0,
    * shared by all update paths.
    */
   private AtomicLong _generation = new AtomicLong(0);


   // invalidation callback; stored only
   private volatile InvalidationCallback _callback;

   /**
    * Notified in insertion order, on the thread that performed the update, after each permission
    * or inventory change.
    */
   private List<ChangeListener> _listeners;

   private final BackEndStore _backEndStore;

   private AclCache<String, Collection<Permission>> _permissionsLocalKVCache;

   public SystemViewPrivilegeCache(AclCache<String, Collection<Permission>> permissionsCache
         , InMemoryAuthCache pcCache, AclCache<String, Collection<Permission>> permissionsLocalKVCache, BackEndStore backEndStore) {
      _permissionsCache = permissionsCache;
      _parentChainCache = pcCache;
      _listeners = new ArrayList<ChangeListener>();
      _backEndStore = backEndStore;
      _permissionsLocalKVCache = permissionsLocalKVCache;
      // Whichever cache matches the back end store must be non-null here, because getMap is called
      // on it directly; KV selects _permissionsCache and every other value selects the local KV
      // cache.
      if (BackEndStore.KV.equals(_backEndStore)) {
          _permissionsMap = _permissionsCache.getMap();
      } else {
          _permissionsMap = _permissionsLocalKVCache.getMap();
      }
   }

   private void init() throws AuthorizationException {
   }

   /*
    * Read the data from the existing permissions cache and build user count map
    */
   private void initCache() {

      if(_log.isInfoEnabled()) {
         _log.info("Starting to initialize SystemViewPrivilegeCache");
      }

      // Walks every document in the active permissions map and increments each permitted principal
      // on every parent in both chains; incUserCount runs once per permission rather than once per
      // distinct principal, unlike the update paths, which deduplicate through
      // getUsersFromPermissionList.
      Set<String> docIds = _permissionsMap.keySet();

      for(String docId : docIds) {

         Collection<Permission> permissions = _permissionsMap.get(docId);
         permissions = filteredPermission(permissions);

         if( (permissions != null) && (permissions.size() > 0)) {
            for(Permission p : permissions) {
               Principal principal = p.getPrincipal();

               // Example: a document with permissions for alice and bob and parent chain [p1, p2]
               // triggers four increments and four putIfLatest calls, advancing _generation by 4.
               List<String> parentChain = _parentChainCache.getParentChain(docId);
               List<String> altParentChain = _parentChainCache.getAltParentChain(docId);

               if(parentChain != null) {
                  for(String parent : parentChain) {
                     UserPrivilegeData userData = _cacheMap.get(parent);
                     if(userData == null) {
                        userData = new UserPrivilegeData();
                     }

                     userData.incUserCount(principal);
                     _generationalCache.putIfLatest(parent,userData,_generation.getAndIncrement());
                  }
               }

               if( altParentChain != null ) {
                  for(String parent : altParentChain) {
                     UserPrivilegeData userData = _cacheMap.get(parent);
                     if(userData == null) {
                        userData = new UserPrivilegeData();
                     }

                     userData.incUserCount(principal);
                     if(_log.isDebugEnabled()){
                        _log.debug("Calling generationalCache putIfLatest for generation " + _generation.get());
                     }
                     _generationalCache.putIfLatest(parent,userData,_generation.getAndIncrement());
                  }
               }
            }
         }
      }
   }

   /**
    * Registers a change listener on the permissions cache of the active back end store
    */
   private void setListenerForPermissionsCache() {
       // Registers on only the cache selected by the back end store and returns early, leaving
       // _permissionsMap as the constructor set it, if that cache is null.
       if (BackEndStore.KV.equals(_backEndStore)) {
           if (_permissionsCache == null) {
              return;
           }

           _permissionsCache.addListener(new AclCache.ChangeListener<String>() {

              @Override
              public synchronized void notifyListener(String encodedDocId) {

                 if(_log.isDebugEnabled()){
                    _log.debug("permissions cache change occured with id " + encodedDocId);
                 }
                 long time = System.currentTimeMillis();

                 updateCacheWithPermissionChanges(encodedDocId);

                 time = System.currentTimeMillis() - time;
                 // Slow updates are logged only when debug is enabled and the update took more
                 // than 50 ms.
                 if(_log.isDebugEnabled() && (time > 50)) {
                    _log.debug("Updating System.View cache with permission change took (ms): " + time);
                 }
              }
           });
           _permissionsMap = _permissionsCache.getMap();
       } else {
           if (_permissionsLocalKVCache == null) {
              return;
           }

           _permissionsLocalKVCache.addListener(new AclCache.ChangeListener<String>() {

              @Override
              public synchronized void notifyListener(String encodedDocId) {

                 if(_log.isDebugEnabled()){
                    _log.debug("permissions cache change occured with id " + encodedDocId);
                 }
                 long time = System.currentTimeMillis();

                 updateCacheWithPermissionChanges(encodedDocId);

                 time = System.currentTimeMillis() - time;
                 if(_log.isDebugEnabled() && (time > 50)) {
                    _log.debug("Updating System.View cache with permission change took (ms): " + time);
                 }
              }
           });
           _permissionsMap = _permissionsLocalKVCache.getMap();
       }
   }

   /**
    * Filter System.View permissions from the input permission list:
    * permissions whose only role id is -5 are dropped.
    *
    * @param plist Initial permission list
    * @return New permission list without System.View
    */
   private Collection<Permission> filteredPermission(Collection<Permission> plist) {
      // A null or empty input is returned as the same reference; otherwise a new list is built, so
      // callers never modify the cache's own collection.
      if( (plist == null) || (plist.size() == 0) )
         return plist;

      ArrayList<Permission> filteredList = new ArrayList<Permission>();
      Iterator<Permission> itr = plist.iterator();
      while(itr.hasNext()) {
         Permission p = itr.next();
         Set<Long> roleids = p.getRoleIds();
         // Example: a permission with role ids {-5} is dropped, while {-5, 3} and an empty set are
         // kept; getRoleIds must not return null.
         if( (roleids.size() == 1) && (roleids.contains(new Long(-5))) )
            continue;
         else
            filteredList.add(p);
      }
      return filteredList;
   }


   /**
    * Re-reads the object's current permissions from the active cache and filters them. When none
    * remain, each user on every parent in both chains is decremented once; otherwise the change is
    * handed to updateParentEntriesInCache. Listeners are notified in both cases.
    */
   private synchronized void updateCacheWithPermissionChanges(String encodedId) {

      if(_log.isDebugEnabled()){
         _log.debug(String.format("Permission change on object %s. Updating System.View cache",encodedId));
      }

      Collection<Permission> permissionList = null;
      if (BackEndStore.KV.equals(_backEndStore)) {
          permissionList = _permissionsCache.getMap().get(encodedId);
      } else {
          permissionList = _permissionsLocalKVCache.getMap().get(encodedId);
      }
      permissionList = filteredPermission(permissionList);

      if (permissionList == null || permissionList.isEmpty()) {
         if(_log.isDebugEnabled()) {
            _log.debug(String
                  .format("All permissions removed from object %s. Updating System.View cache",
                        encodedId));
         }
         List<String> parentChain = _parentChainCache.getParentChain(encodedId);
         List<String> altParentChain = _parentChainCache.getAltParentChain(encodedId);

         /*
          * All permissions are deleted from this object;
          * remove all users from its parents
          */
         if (parentChain != null) {
            for(String parent : parentChain) {
               UserPrivilegeData userData = _cacheMap.get(parent);
               if(userData != null) {
                  // Iterates over a copy, so the loop stays valid even if decUserCount changes the
                  // set that getUsers returned.
                  for( Principal user : new HashSet<Principal>(userData.getUsers()) )
                     userData.decUserCount(user);

                  _generationalCache.putIfLatest(parent,userData,_generation.getAndIncrement());
               } else {
                  if(_log.isDebugEnabled()){
                     _log.debug("User data is null for parent " + parent);
                  }
               }
            }
         }

         if( altParentChain != null ) {
            for(String parent : altParentChain) {
               UserPrivilegeData userData = _cacheMap.get(parent);
               if(userData != null) {
                  for( Principal user : new HashSet<Principal>(userData.getUsers()) )
                     userData.decUserCount(user);

                  _generationalCache.putIfLatest(parent,userData,_generation.getAndIncrement());
               }
            }
         }
         notifyListeners(encodedId);
      }
      else {
            updateParentEntriesInCache(encodedId);
            notifyListeners(encodedId);
      }
   }


   /**
    * type must be non-null because equals is called on it. An object with no permissions left
    * after filtering returns without notifying listeners. A type other than the three constants
    * runs neither branch, but listeners are still notified.
    */
   private synchronized void updateCacheWithInventoryChanges(
         String encodedId, String type, List<String> oldParents, List<String> newParents) {

      if(type.equals(UPDATE_TYPE_CREATED)) {
         return;
      }

      if( (oldParents == null) && (newParents == null) )
         return;
      else if(oldParents == null)
         oldParents = DUMMY_LIST;
      else if(newParents == null)
         newParents = DUMMY_LIST;

      Collection<Permission> directPermList = null;
      if (BackEndStore.KV.equals(_backEndStore)) {
          directPermList = _permissionsCache.getMap().get(encodedId);
      } else {
          directPermList = _permissionsLocalKVCache.getMap().get(encodedId);
      }
      directPermList = filteredPermission(directPermList);

      if( (directPermList == null) || (directPermList.isEmpty()) )
         return;

      // users holding direct permissions on the object
      Set currentUserSet = getUsersFromPermissionList(directPermList);

      if(type.equals(UPDATE_TYPE_DELETED)) {

         if(_log.isDebugEnabled()){
            _log.debug(String.format("Object %s is deleted. Updating System.View cache",encodedId));
         }

         // Decrement UserCount from all parents
         for(String parent : oldParents) {
            UserPrivilegeData userCountMap = _cacheMap.get(parent);
            if(userCountMap != null) {
               userCountMap.decUserCount(currentUserSet);
               _generationalCache.putIfLatest(parent,userCountMap,_generation.getAndIncrement());
            }
         }
      }

      // Example: an object whose users are {alice} moves from [A] to [B]; alice is decremented on
      // A and incremented on B, giving two new generations.
      if(type.equals(UPDATE_TYPE_EDITED)) {

         if(_log.isDebugEnabled()){
            _log.debug(String.format("Object %s is edited. Updating System.View cache",encodedId));
         }

         for(String parent : oldParents) {
            UserPrivilegeData userCountMap = _cacheMap.get(parent);
            if(userCountMap != null) {
               userCountMap.decUserCount(currentUserSet);
               _generationalCache.putIfLatest(parent,userCountMap,_generation.getAndIncrement());
            }
         }

         // A new parent without an entry gets a new one, as updateParentPrivileges does.
         for(String parent : newParents) {
            UserPrivilegeData userCountMap = _cacheMap.get(parent);
            if(userCountMap == null) {
               userCountMap = new UserPrivilegeData();
            }
            userCountMap.incUserCount(currentUserSet);
            _generationalCache.putIfLatest(parent,userCountMap,_generation.getAndIncrement());
         }
      }
      notifyListeners(encodedId);
   }


   /*
    * Update the parent's system.view privilege
    */
   private void updateParentEntriesInCache(String encodedId) {

      // This reads the map again rather than receiving the caller's list, then builds one
      // deduplicated principal set that is applied to both chains.
      Collection permissionList = null;
      if (BackEndStore.KV.equals(_backEndStore)) {
          permissionList = _permissionsCache.getMap().get(encodedId);
      } else {
          permissionList = _permissionsLocalKVCache.getMap().get(encodedId);
      }
      permissionList = filteredPermission(permissionList);

      if( (permissionList == null) || (permissionList.isEmpty()) )
         return;

      Set<Principal> currentUserSet = getUsersFromPermissionList(permissionList);

      List<String> parentChain = _parentChainCache.getParentChain(encodedId);
      List<String> altParentChain = _parentChainCache.getAltParentChain(encodedId);

      updateParentPrivileges(encodedId,parentChain,currentUserSet);
      updateParentPrivileges(encodedId,altParentChain,currentUserSet);

   }

   /*
    * Helper function of updateParentEntriesInCache()
    * Newly added User and newly deleted user will be computed for users in
    * permissionList, the user in inMemory Privilege Cache will be updated
    */
   private void updateParentPrivileges(String childId, List<String> parentChain, Set<Principal> currentUserSet) {

      // Either guard returns without writing anything, so a parent keeps its cached users when the
      // chain or the user set is empty.
      if ((parentChain == null) || (parentChain.size() == 0) )
         return;

      if(currentUserSet == null || currentUserSet.size() == 0)
         return;

      for(String parent : parentChain) {

         UserPrivilegeData userData = _cacheMap.get(parent);
         if(userData == null) {
            userData = new UserPrivilegeData();
         }

         if(_log.isDebugEnabled()){
            _log.debug("parent " + parent + ", has userData " + userData);
         }
         Set<Principal> inCacheUsers = userData.getUsers();
         if(_log.isDebugEnabled()) {
            String names = "";
            for ( Principal p : inCacheUsers) {
               names = names + " " + p.getName();
            }
            _log.debug("System.View permission users for parent " + parent + " are: " + names);
         }

         // Guava's Sets.difference returns a live view, not a copy. Example: cached {alice, bob}
         // and current {bob, carol} give deleted {alice} and added {carol}, so the parent ends up
         // holding exactly this object's users.
         Set<Principal> deletedUserPermissions = Sets.difference(inCacheUsers, currentUserSet);
         if(_log.isDebugEnabled()) {
            String names = "";
            for ( Principal p : deletedUserPermissions) {
               names = names + " " + p.getName();
            }
            _log.debug("Deleted user permissions contains principals: " + names);
         }
         userData.decUserCount(deletedUserPermissions);

         Set<Principal> addUserPermissions = Sets.difference(currentUserSet, inCacheUsers);
         if(_log.isDebugEnabled()) {
            String names = "";
            for ( Principal p : addUserPermissions) {
               names = names + " " + p.getName();
            }
            _log.debug("Added user permissions contains principals: " + names);
         }
         userData.incUserCount(addUserPermissions);
         // One putIfLatest per parent, after both the decrement and the increment, so readers see
         // the combined change under a single generation.
         _generationalCache.putIfLatest(parent,userData,_generation.getAndIncrement());

         if(_log.isDebugEnabled()){
            _log.debug("Updated implied parent privilege for parent : " + parent +
                  " with addedPermission size " + addUserPermissions.size() +
                  ", and reduced permission size " + deletedUserPermissions.size() +
                  "and current generation is: " + _generation);
         }
      }
   }


   /**
    * Extract the principal information from the permission list
    * Since it uses HashSet internally, there's no duplicate principal.
    *
    * @param permissionList permissions to read the principals from
    * @return Set of users from a collection of permission objects,
    *         or null if the list is null or empty
    */
   private Set<Principal> getUsersFromPermissionList(Collection<Permission> permissionList) {

      // Returns null rather than an empty set; every caller checks for empty input before this
      // point or guards against null afterwards.
      if( (permissionList == null) || (permissionList.isEmpty()) ) {
         return null;
      }

      Set<Principal> users = new HashSet<Principal>();
      for(Permission perm : permissionList) {
         users.add(perm.getPrincipal());
      }
      return users;
   }

   @Override
   public boolean hasPrivilege(String objectId, Principal principal, String privilege) {
      // Answers false for every object, principal and privilege; the implied data is exposed only
      // through getImpliedSystemViewPrivilege.
      return false;
   }

   @Override
   public void setInvalidationCallback(InvalidationCallback cb) {
      _callback = cb;
   }

   @Override
   public GenerationalCache.Update<String, UserPrivilegeData> getImpliedSystemViewPrivilege(
         String fromVersion) {

      // fromVersion is passed straight to the generational cache, which selects the entries
      // written since that version.
      GenerationalCache.Update<String, UserPrivilegeData> upd = _generationalCache.getUpdates(fromVersion);

      return upd;
   }

   @Override
   public void addListener(ChangeListener listener) {
      // There is no duplicate check, so a listener added twice is notified twice per change.
      _listeners.add(listener);
   }

   private void notifyListeners(String id) {
      for (ChangeListener listener : _listeners) {
         listener.notifyListener(id);
      }
   }
}
