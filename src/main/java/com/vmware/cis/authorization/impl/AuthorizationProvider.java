/*
 * Serves authorization data from two injected stores. An AuthCache supplies parent chains, auth
 * objects and provider records, and a Caches bundle supplies permissions, roles and privileges.
 * Both setters must run before any query, because each method dereferences one of the two fields.
 * Root ids are found by scanning the provider records by product name or provider UUID. Permission
 * lookups read the current snapshot map from the permissions store.
 */
package com.vmware.cis.authorization.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.vmware.cis.core.AuthFilterInfo;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.PrivilegeData;
import com.vmware.cis.core.RoleData;
import com.vmware.cis.core.exception.AuthorizationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AuthorizationProvider implements DataProvider {

   /**
    * Source of permissions, roles and privileges; each is read through get() on every call.
    */
   private Caches _caches;
   /**
    * Source of provider records, parent chains, auth objects and descendant checks.
    */
   private AuthCache _cache;
   
   public void setParentChainCache(AuthCache cache) {
      _cache = cache;
   }

   public void setCaches(Caches caches) {
      _caches = caches;
   }

   @Override
   public Map<String, Collection<Permission>> getPermissions() {
      return _caches.getPermissionsCache().get();
   }

   /**
    * Keeps only providers whose product equals VPX or SRM, ignoring case. The result always starts
    * with NON_VPX_ROOT, followed by each kept provider's root. For example, one vpx provider and
    * one SRM provider yield three ids.
    */
   @Override
   public synchronized Collection<String> getAllRootObjectIds() {
      Collection<ProviderInfo> col = Collections2.filter(_cache
            .getAllProviderInfo(), new Predicate<ProviderInfo>() {
         public boolean apply(ProviderInfo info) {
            if (Products.VPX.equalsIgnoreCase(info.getProvider().getProduct())) {
               return true;
            } else if (Products.SRM.equalsIgnoreCase(info
                  .getProvider().getProduct())) {
               return true;
            } 
            return false;
         }
      });
      List<String> result = new ArrayList<String>();
      result.add(Products.NON_VPX_ROOT);
      for (ProviderInfo info : col) {
         result.add(info.getRoot());
      }
      return result;
   }

   @Override
   public String getVcRootObjectId() throws AuthorizationException {
      // Returns the root of the first non-null record whose product is VPX, in the order the cache
      // yields them.
      for (ProviderInfo info : _cache.getAllProviderInfo()) {
         if ((info != null)
               && Products.VPX.equalsIgnoreCase(info.getProvider().getProduct())) {
            return info.getRoot();
         }
      }
      // Null when no provider reports the VPX product.
      return null;
   }

   @Override
   public void setInvalidationCallback(InvalidationCallback cb) {
      // Registers the same callback with both stores, so an invalidation from either one reaches
      // the caller.
      _cache.setInvalidationCallback(cb);
      _caches.setInvalidationCallback(cb);
   }

   @Override
   public String getAuthObject(String objectId) {
      return _cache.getAuthObject(objectId);
   }

   @Override
   public ParentChainMap getParentChains(Collection<String> entities,
         boolean includeAlternates) {
      ParentChainMap map = new ParentChainMap();
      for (String entity : entities) {
         List<String> pc = _cache.getParentChain(entity);
         List<String> apc = _cache.getAltParentChain(entity);
         // The primary chain is stored even when the cache returns null. The alternate chain is
         // stored only if requested and non-null, so getParentList(entity, false) otherwise gives
         // null.
         map.setParentList(entity, pc, true);
         if (includeAlternates && apc != null) {
            map.setParentList(entity, apc, false);
         }
      }
      return map;
   }

   @Override
   public ParentChainMap getParentChains(String entity, boolean includeAlternates) {
      return getParentChains(Collections.singletonList(entity),
            includeAlternates);
   }

   @Override
   public boolean isDescendantOf(String objectId, Set<String> parentIds) {
      return _cache.isDescendantOf(objectId, parentIds);
   }

   @Override
   public AuthFilterInfo getAuthInfo(String objectId) {
      return _cache.getAuthFilterInfo(objectId);
   }     

   @Override
   public Collection<Permission> getPermissions(String objectId)
         throws AuthorizationException {
      // A missing object yields an empty immutable list rather than null.
      Collection<Permission> result =  _caches.getPermissionsCache().get().get(objectId);
      if (result == null) {
         return Collections.emptyList();
      } else {
         return result;
      }
   }

   @Override
   public String getProviderRootObjectId(String providerUuid)
         throws AuthorizationException {
      // Compares UUIDs ignoring case; a null providerUuid throws NullPointerException on the first
      // non-null record.
      for (ProviderInfo info : _cache.getAllProviderInfo()) {
         if ((info != null)
               && providerUuid.equalsIgnoreCase(info.getProvider().getProviderUuid())) {
            return info.getRoot();
         }
      }
      return null;
   }

   @Override
   public Map<Long, RoleData> getRoles() {
      return _caches.getRolesCache().get();      
   }

   @Override
   public Map<String, PrivilegeData> getPrivileges() {
      return _caches.getPrivilegesCache().get();
   }

   @Override
   public boolean hasImpliedSysViewPrivilege(String objectId, Principal principal) {
      // Answers false for every object and principal.
      return false;
   }
}
