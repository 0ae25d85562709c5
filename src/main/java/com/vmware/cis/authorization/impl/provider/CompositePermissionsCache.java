/*
 * Builds the permissions map, keyed by document id, from two ACL caches: the global ACL cache,
 * extended with the SSO administrator's global permission, and the local key-value permissions
 * cache. get assembles the whole map. getDelta returns either only the changed entries or the
 * whole map, under a combined version string that holds one version per source cache. Every result
 * goes through the merged-roles transform, which reads the roles cache on each lookup. No
 * invalidation state is kept here: a change in either source cache is forwarded to the callback as
 * a full invalidation.
 */
package com.vmware.cis.authorization.impl.provider;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.vmware.cis.authorization.impl.InvalidationCallback;
import com.vmware.cis.authorization.impl.StoreCache;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.authz.accesscontrol.impl.AclCache;
import com.vmware.cis.core.authz.accesscontrol.impl.AclCaches;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.CollectionsUtil;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.core.util.ImmutableUtils;
import com.vmware.cis.core.util.TransformerHelper;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.cis.server.authentication.AuthenticationHelper;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Permissions cache which combines the global ACL and the local permissions
 * from the ACL caches, adds the SSO administrator global permission, applies
 * the merged roles transformation and drops empty ACLs.
 */
public class CompositePermissionsCache implements
      StoreCache<Map<String, Collection<Permission>>> {

   /**
    * Keeps an entry only when the entry is non-null and its permission collection is non-null and
    * non-empty. Used with filteredMap, so documents with an empty ACL are dropped from the result
    * of get.
    */
   private static final Predicate<Map.Entry<String, Collection<Permission>>>
   EMPTY_ACL_FILTER =
         new Predicate<Map.Entry<String, Collection<Permission>>>() {
      @Override
      public boolean apply(Map.Entry<String, Collection<Permission>> e) {
         return e != null && e.getValue() != null && !e.getValue().isEmpty();
      }
   };

   /**
    * Creates a new composite permissions cache.
    *
    * @param aclCaches
    *           the caches providing the global ACL, local permissions and
    *           roles
    * @param authenticationHelper
    *           used to find the sso-admin principal
    * @param backEndStore
    *           the back end store
    */
   public CompositePermissionsCache(final AclCaches aclCaches,
         AuthenticationHelper authenticationHelper, BackEndStore backEndStore) {
      _aclCaches = aclCaches;
      _authenticationHelper = authenticationHelper;
      _backEndStore = backEndStore;
      // The merged-with lookup reads the roles map from the ACL caches on every call instead of
      // capturing it, so role changes are seen without rebuilding the transform. An unknown role
      // id yields null.
      _transform = (ImmutableUtils.TransformEntryFunc) new TransformerHelper.MergedRolesPermissionFilter(
            new TransformerHelper.RoleMergedWithFunction() {
               @Override
               public Long getMergedWith(long roleId) {
                  Map<Long, PersistedRole> roleCache =
                        _aclCaches.getLotusRolesCache().getMap();
                  PersistedRole persistedRole = roleCache.get(roleId);
                  if (persistedRole == null) {
                     return null;
                  }

                  return persistedRole.getMergedWith();
               }
            });
   }

   @Override
   public void init() throws Exception {
      // Initialization is delegated entirely to the shared ACL caches. The SSO admin permission is
      // not built here; it is created on first use.
      _aclCaches.init();
   }

   private final AclCaches _aclCaches;

   @Override
   public Map<String, Collection<Permission>> get() {
      Map<String, Collection<Permission>> permissions = null;
      permissions = _aclCaches.getLocalKvPermissionsCache().getMap();
      // Passing false means that if the global document entry is missing, one is created holding
      // only the admin permission.
      Map<String, Collection<Permission>> globalAcl =
            addSsoAdminGlobalPermission(getGlobalAcl(), false);
      // Global entries come first and local entries second in the concatenation. Roles are then
      // merged and empty ACLs removed.
      Map<String, Collection<Permission>> concatMap =
            ImmutableUtils.concatMap(globalAcl, permissions);
      Map<String, Collection<Permission>> result =
            ImmutableUtils.transformMap(concatMap, _transform);
      return ImmutableUtils.filteredMap(result, EMPTY_ACL_FILTER);
   }

   private Map<String, Collection<Permission>> getGlobalAcl() {
      return _aclCaches.getLotusGlobalAclCache().getMap();
   }

   /**
    * The listeners ignore the changed key and always request a full invalidation, so a change to
    * one document discards everything cached.
    */
   @Override
   public void setInvalidationCallback(final InvalidationCallback callback) {
      _aclCaches.getLocalKvPermissionsCache().addListener(
            new AclCache.ChangeListener<String>() {
               @Override
               public void notifyListener(String key) {
                  callback.invalidateAll();
               }
            });
      _aclCaches.getLotusGlobalAclCache().addListener(
            new AclCache.ChangeListener<String>() {
               @Override
               public void notifyListener(String key) {
                  callback.invalidateAll();
               }
            });
   }

   @Override
   public Delta<Map<String, Collection<Permission>>> getDelta(String version) {
      // The incoming version is split on '|'. Part 0 is the global ACL cache version and part 1
      // the local permissions cache version, the same layout that newVersion is given below.
      final Versions versions = Versions.parse(version, '|');
      GenerationalCache.Update<String, Collection<Permission>> globalDelta = null;
      GenerationalCache.Update<String, Collection<Permission>> aclDelta = null;
      globalDelta =
            _aclCaches.getLotusGlobalAclCache().getDelta(versions.getVersion(0));
      aclDelta =
            _aclCaches.getLocalKvPermissionsCache().getDelta(
                  versions.getVersion(1));

      // The returned version carries each source cache's new version even when the result falls
      // back to the full map, so the next call can ask both caches for deltas from that point.
      final Versions newVersion = new Versions(3, '|');
      newVersion.setVersion(0, globalDelta.getVersion());
      newVersion.setVersion(1, aclDelta.getVersion());

      // A delta is returned only when both sources answered with one. For example, a global delta
      // paired with a full local snapshot makes isDelta false, and the whole map is rebuilt
      // through get().
      final boolean isDelta = globalDelta.isDelta() && aclDelta.isDelta();
      final Map<String, Collection<Permission>> allRoles;
      if (isDelta) {
         Map<String, Collection<Permission>> acl = aclDelta.getMap();
         // Passing true leaves the delta untouched when it has no global document entry. The admin
         // permission is therefore added only to a global entry that is part of the delta.
         Map<String, Collection<Permission>> globalAcl =
               addSsoAdminGlobalPermission(globalDelta.getMap(), true);
         // This branch applies the merged-roles transform to the concatenation. Unlike get(), the
         // empty-ACL filter is not applied.
         allRoles = ImmutableUtils.transformMap(
               ImmutableUtils.concatMap(globalAcl, acl), _transform);
      } else {
         allRoles = get();
      }

      // The data is computed before the Delta is built, so every call on it returns the same map
      // and version.
      return new Delta<Map<String, Collection<Permission>>>() {
         @Override
         public String getVersion() {
            return newVersion.toString();
         }

         @Override
         public Map<String, Collection<Permission>> get() {
            return allRoles;
         }

         @Override
         public boolean isDelta() {
            return isDelta;
         }
      };
   }

   @Override
   public void shutdown() throws Exception {
      _aclCaches.shutdown();
   }

   /**
    * Adds the SSO administrator permission to the global permissions document entry. If that entry
    * is missing, a delta map is returned as is, while a full map gets a new entry holding only the
    * admin permission, placed ahead of the rest. If the entry is present, the map is wrapped:
    * reading the global entry appends the admin permission, and the reverse mapping removes it
    * again. Other keys pass through unchanged.
    */
   private Map<String, Collection<Permission>> addSsoAdminGlobalPermission(
         Map<String, Collection<Permission>> map, boolean delta) {
      if (!map.containsKey(AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED)) {
         if (delta) {
            return map;
         } else {
            return ImmutableUtils.concatMap(
                  Collections.<String, Collection<Permission>> singletonMap(
                        AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED,
                        Collections.<Permission> singletonList(
                              getSsoAdminAccessContorl())),
                              map);
         }
      }

      return ImmutableUtils
            .<String, Collection<Permission>, Collection<Permission>> transformValueMap(
                  map,
                  new ImmutableUtils.TransformMapValueFunc<Collection<Permission>, Collection<Permission>>() {
                     @Override
                     public Collection<Permission> to(final Object key,
                           Collection<Permission> from) {
                        if (!AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED
                              .equals(key)) {
                           return from;
                        }
                        return CollectionsUtil.concat(from,
                              getSsoAdminAccessContorl());
                     }

                     @Override
                     public Collection<Permission>
                     from(final Object key, Collection<Permission> to) {
                        // Removal compares by reference. This works because
                        // getSsoAdminAccessContorl returns the same cached instance once it has
                        // been created.
                        return Collections2.filter(to,
                              new Predicate<Permission>() {

                           @Override
                           public boolean apply(Permission input) {
                              return !AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED
                                    .equals(key)
                                    || input != getSsoAdminAccessContorl();
                           }
                        });
                     }
                  });
   }

   /**
    * Builds the permission once, on the global permissions document, for the SSO admin principal
    * with a single role id of -1. Later calls return that cached object.
    */
   private Permission getSsoAdminAccessContorl() {
      Permission result = _ssoAdminAccessControl;
      if (result == null) {
         Principal ssoAdminPrincipal =
               _authenticationHelper.getSsoAdminPrincipal();
         result =
               new Permission(AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED,
                     ssoAdminPrincipal, new long[] {
                        -1 }, true, 0L);
         _ssoAdminAccessControl = result;
      }
      return result;
   }

   /**
    * Lazily created global permission of the SSO administrator.
    */
   private Permission _ssoAdminAccessControl;

   private final AuthenticationHelper _authenticationHelper;

   private final BackEndStore _backEndStore;

   private final ImmutableUtils.TransformEntryFunc<String, Collection<Permission>, String, Collection<Permission>> _transform;

   private static final Log _log = LogFactory.getLog(CompositePermissionsCache.class);
}
