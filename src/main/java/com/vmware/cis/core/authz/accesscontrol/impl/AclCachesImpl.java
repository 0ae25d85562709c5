/*
 * Holds the four caches passed to the constructor and returns them through getters with narrower
 * return types. init links the privileges and roles caches to this holder so each can reach the
 * other. shutdown releases nothing.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole;

public class AclCachesImpl implements AclCaches {

   private final LotusBasedCache<String, Privilege> _privilegesLotusCache;
   private final LotusBasedCache<Long, PersistedRole> _rolesLotusCache;
   private final GlobalAclLotusCache _globalAclLotusCache;
   private final PermissionsLocalKvCache _permissionsLocalKVCache;

   public AclCachesImpl(LotusBasedCache<String, Privilege> privilegesLotusCache,
         LotusBasedCache<Long, PersistedRole> rolesLotusCache,
         GlobalAclLotusCache globalAclLotusCache, PermissionsLocalKvCache localKVPermissionsCache) {
      _privilegesLotusCache = privilegesLotusCache;
      _rolesLotusCache = rolesLotusCache;
      _globalAclLotusCache = globalAclLotusCache;
      _permissionsLocalKVCache = localKVPermissionsCache;

   }

   @Override
   public LotusBasedCache<String, Privilege> getLotusPrivilegesCache() {
      return _privilegesLotusCache;
   }

   /**
    * Casts assume the privileges and roles caches are a PrivilegesLotusCache and a
    * RolesLotusCache; any other LotusBasedCache fails here with a ClassCastException.
    */
   @Override
   public void init() throws Exception {
      ((PrivilegesLotusCache) _privilegesLotusCache).setRolesCache(this);
      ((RolesLotusCache) _rolesLotusCache).setPrivilegesCache(this);
   }

   /**
    * The held caches are not shut down through this holder.
    */
   @Override
   public void shutdown() throws Exception {
   }

   @Override
   public LotusBasedCache<Long, PersistedRole> getLotusRolesCache() {
      return _rolesLotusCache;
   }

   @Override
   public GlobalAclLotusCache getLotusGlobalAclCache() {
      return _globalAclLotusCache;
   }

   @Override
   public PermissionsLocalKvCache getLocalKvPermissionsCache() {
      return _permissionsLocalKVCache;
   }
}
