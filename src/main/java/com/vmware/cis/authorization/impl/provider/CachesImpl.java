/*
 * Bundles the permissions, roles and privileges store caches behind the Caches interface. Each
 * getter returns its cache as given, and lifecycle calls are forwarded to all three. init and
 * shutdown call the caches in a fixed order (permissions, roles, privileges), and an exception
 * from one stops the later ones. Every cache receives the same invalidation callback.
 */
package com.vmware.cis.authorization.impl.provider;

import com.vmware.cis.authorization.impl.Caches;
import com.vmware.cis.authorization.impl.InvalidationCallback;
import com.vmware.cis.authorization.impl.StoreCache;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.PrivilegeData;
import com.vmware.cis.core.RoleData;

import java.util.Collection;
import java.util.Map;

public class CachesImpl implements Caches {
   private final StoreCache<Map<String, Collection<Permission>>> _permissionsCache;
   private final StoreCache<Map<Long, RoleData>> _rolesCache;
   private final StoreCache<Map<String, PrivilegeData>> _privilegesCache;

   public CachesImpl(StoreCache<Map<String, Collection<Permission>>> permissionsCache,
         StoreCache<Map<Long, RoleData>> rolesCache,
         StoreCache<Map<String, PrivilegeData>> privilegesCache)
   {
      this._permissionsCache = permissionsCache;
      this._rolesCache = rolesCache;
      this._privilegesCache = privilegesCache;
   }

   @Override
   public StoreCache<Map<String, Collection<Permission>>> getPermissionsCache() {
      return _permissionsCache;
   }

   /**
    * Each cache decides how to wire the callback. CompositePermissionsCache, for example,
    * registers listeners on its ACL caches instead of storing the callback.
    */
   @Override
   public void setInvalidationCallback(InvalidationCallback callback) {
      _permissionsCache.setInvalidationCallback(callback);
      _rolesCache.setInvalidationCallback(callback);
      _privilegesCache.setInvalidationCallback(callback);
   }

   @Override
   public StoreCache<Map<Long, RoleData>> getRolesCache() {
      return _rolesCache;
   }

   @Override
   public StoreCache<Map<String, PrivilegeData>> getPrivilegesCache() {
      return _privilegesCache;
   }

   @Override
   public void init() throws Exception {
      _permissionsCache.init();
      _rolesCache.init();
      _privilegesCache.init();
   }

   @Override
   public void shutdown() throws Exception {
      _permissionsCache.shutdown();
      _rolesCache.shutdown();
      _privilegesCache.shutdown();
   }
}
