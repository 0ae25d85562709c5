/*
 * Supplies the authorization service with one map from role id to RoleData. It joins a fixed set
 * of built-in roles with negative ids, built once in init, with roles read from the lotus roles
 * cache in AclCaches. Of the cached roles it keeps only PersistedRole values whose mergedWith is
 * null. init must run before get or getDelta, because _builtInRoles stays null until then and the
 * built-in Admin roles are derived from the lotus privileges cache. getDelta returns either only
 * the changed ACL roles or the full merged map, depending on what the lotus cache can supply. Any
 * change reported by that cache triggers a full invalidation through the registered callback.
 */
package com.vmware.cis.authorization.impl.provider;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import com.vmware.cis.authorization.impl.InvalidationCallback;
import com.vmware.cis.authorization.impl.StoreCache;
import com.vmware.cis.core.RoleData;
import com.vmware.cis.core.authz.accesscontrol.impl.AclCache;
import com.vmware.cis.core.authz.accesscontrol.impl.AclCaches;
import com.vmware.cis.core.authz.accesscontrol.impl.RoleManagerService;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.core.util.ImmutableUtils;
import com.vmware.cis.core.util.KeyBasedSet;
import com.vmware.cis.core.util.TransformerHelper;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CompositeRolesCache implements StoreCache<Map<Long, RoleData>> {
   private static final Log _log = LogFactory.getLog(CompositeRolesCache.class);
   
   /**
    * Acl caches
    */
   private final AclCaches _aclCaches;
   
   /**
    * Role service.
    */
   private final RoleManagerService _roleManagerService;

   /**
    * Built-in roles
    */
   private Map<Long, RoleData> _builtInRoles;
   
   /**
    * Backend store.
    */
   private final BackEndStore _backEndStore;
   
   public CompositeRolesCache(        
       AclCaches aclCaches,
       RoleManagerService roleManagerService,
       BackEndStore backEndStore) {
      _aclCaches = aclCaches;
      _roleManagerService = roleManagerService;
      _backEndStore = backEndStore;
   }
   
   @Override
   public Map<Long, RoleData> get() {
      // ACL roles are read from the lotus cache on each call, while the built-in part is the map
      // fixed at init.
      Map<Long, RoleData> aclRolesSet = getAclRoles();
      return ImmutableUtils.concatMap(_builtInRoles, aclRolesSet);
   }
   
   /**
    * Gets roles from the lotus roles cache.
    * @return Roles by id.
    */
   private Map<Long, RoleData> getAclRoles() {
      Map<Long, ? extends Role> aclRolesMap = null;
      aclRolesMap = _aclCaches.getLotusRolesCache().getMap();
      
      return getAclRoles(aclRolesMap);
   }
   
   private Map<Long, RoleData> getAclRoles(Map<Long, ? extends Role> aclRoles) {
      // The cast only drops the wildcard so the Guava predicate and the transformer can be typed
      // on Role; no entry is changed.
      Map<Long, Role> typedAclRoles = (Map<Long, Role>)aclRoles;
      // Filter out mergedWith roles - ignore them in the Auth service.
      Map<Long, Role> filter = ImmutableUtils.<Long, Role>filteredMap(
                       typedAclRoles, new Predicate<Map.Entry<Long, Role>>() {
         @Override
         public boolean apply(Map.Entry<Long, Role> e) {
            // Only a PersistedRole exposes mergedWith, so any other Role value is dropped along
            // with the merged ones. For example, a PersistedRole whose mergedWith points at
            // another role is left out, and one with a null mergedWith is kept.
            if (!(e.getValue() instanceof PersistedRole)) {
               return false;
            }
            return ((PersistedRole) e.getValue()).getMergedWith() == null;
         }
      });
      Map<Long, RoleData> roles = ImmutableUtils.<Long, Role, RoleData>transformValueMap(filter,
            TransformerHelper.ROLE_TO_ROLEDATA_TRANSFORMER);
      return roles;
   }

   @Override
   public void setInvalidationCallback(final InvalidationCallback callback) {
      // The changed role id is ignored: any change in the lotus roles cache drops every cached
      // entry through invalidateAll.
      _aclCaches.getLotusRolesCache().addListener(
            new AclCache.ChangeListener<Long>() {
         @Override
         public void notifyListener(Long arg0) {
            callback.invalidateAll();
         }
      });
   }
   
   /**
    * Extract the key from the RoleData to be used in the set.
    */
   enum RoleKeyFunc implements KeyBasedSet.GetKey<RoleData> {
      INSTANCE;

      @Override
      public Object key(RoleData data) {
         // Two RoleData with the same id count as one element in a KeyBasedSet built with this
         // key.
         return data.getId();
      }
   }

   public Delta<Map<Long, RoleData>> getDelta(String version) {
      GenerationalCache.Update<Long,PersistedRole> aclDelta = null;
      // The version tells the lotus cache where the caller's state starts; the returned update
      // carries the version to use on the next call.
      aclDelta = _aclCaches.getLotusRolesCache().getDelta(version);
      final boolean isDelta = aclDelta.isDelta();
      final String newVersion = aclDelta.getVersion();
      final Map<Long, RoleData> allRoles;
      if (isDelta) {
         // A delta holds only the changed ACL roles, filtered and converted as in get, so built-in
         // roles are not part of it.
         allRoles = getAclRoles(aclDelta.getMap());
      } else {
         // Without a delta the caller gets the full merged map, built-in roles included, and
         // should replace its whole state.
         allRoles  = get();
      }
      
      return new Delta<Map<Long, RoleData>>() {
         public String getVersion() {
            return newVersion;
         }
         
         @Override
         public Map<Long, RoleData> get() {
            return allRoles;
         }

         public boolean isDelta() {
            return isDelta;
         }
      };
   }

   @SuppressWarnings("unchecked")
   @Override
   public void init() throws Exception {
      // ACL caches are started first because getBuiltInRoles reads the lotus privileges cache.
      _aclCaches.init();
      _builtInRoles = Collections.unmodifiableMap(getBuiltInRoles());
      
      if (_roleManagerService.isVpxRolesMigrated()) {
         return;
      }
   }

   @Override
   public void shutdown() throws Exception {
      _aclCaches.shutdown();
   }
   
   /**
    * Builds the default built-in roles.
    * @return The built-in default roles.
    */
   private Map<Long, RoleData> getBuiltInRoles() {
      Map<Long, RoleData> map = new HashMap<Long, RoleData>();
      
      // Built-in ids are Admin -1, ReadOnly -2, View -3, Anonymous -4, NoAccess -5 and
      // NoCryptoAdmin -6. The map is keyed by each role's id, and NoAccess carries no privileges
      // at all.
      RoleData noAccessRole = new RoleData("NoAccess", -5L, "NoAccess",
            Collections.<String>emptySet(), null, 0L);
      map.put(noAccessRole.getId(), noAccessRole);
      
      RoleData viewRole = new RoleData("View", -3L, "View",
            Helper.getSet(new String[] {
                  "System.View",
                  "System.Anonymous"}),
            null, 0L);
      map.put(viewRole.getId(), viewRole);

      RoleData readOnlyRole = new RoleData("ReadOnly", -2L, "ReadOnly",
            Helper.getSet(new String[] {
                  "System.View",
                  "System.Read",
                  "System.Anonymous"}),
            null, 0L);
      map.put(readOnlyRole.getId(), readOnlyRole);

      if (_log.isDebugEnabled()) {
         _log.debug("Building default roles , getting privileges from Lotus");
      }

      // Admin gets the union of the built-in privilege set and every privilege id held in the
      // lotus privileges cache. If lotus holds only "A.B", Admin gets the built-in set plus "A.B".
      final Set<String> privileges = _aclCaches.getLotusPrivilegesCache().getMap().keySet();
      Set<String> allPrivileges = Sets.union(
            AclConstants.BUILT_IN_PRIVILEGES_SET,
            privileges);
      
      RoleData adminRole = new RoleData("Admin", -1L, "Admin",
            Collections.unmodifiableSet(allPrivileges),
            null, 0L);
      map.put(adminRole.getId(), adminRole);

      RoleData anonymousRole = new RoleData("Anonymous", -4L, "Anonymous",
            Collections.<String>singleton("System.Anonymous"),
            null, 0L);
      map.put(anonymousRole.getId(), anonymousRole);
      
      // A privilege is dropped if it starts with "Cryptographer." or is in
      // CRYPTO_MISC_PRIVILEGES_SET. "Cryptographer.Encrypt" is removed, while "System.Read" is
      // kept whenever Admin has it.
      Predicate<String> p = new Predicate<String>() {

         @Override
         public boolean apply(String input) {
            return !(      
                  input.startsWith("Cryptographer.")  || 
                  AclConstants.CRYPTO_MISC_PRIVILEGES_SET.contains(input));
         }
         
      };
      
      // Guava's Sets.filter returns a filtered view of allPrivileges, so NoCryptoAdmin is Admin's
      // set minus the crypto privileges.
      Set<String> noCryptoPrivs = Sets.filter(allPrivileges,p);
      
      RoleData noCryptoAdminRole = new RoleData(
            "NoCryptoAdmin", -6L, "NoCryptoAdmin",
            Collections.unmodifiableSet(noCryptoPrivs), null, 0L);
      map.put(noCryptoAdminRole.getId(), noCryptoAdminRole);

      return map;
   }
}
