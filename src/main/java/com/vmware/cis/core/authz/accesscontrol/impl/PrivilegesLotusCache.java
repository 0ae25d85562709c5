/*
 * Keeps an in-memory map from privilege id to an immutable privilege, loaded from LDAP entries of
 * object class vmwAuthzPrivilege one level under the privilege base DN and held in a
 * GenerationalCache. When the backend is LOTUS, init loads every entry, writes the three
 * Authorization defaults to LDAP if they are absent, and then freezes the set of ids that refresh
 * must never drop. refreshCache reloads in refresh mode: it adds unknown ids, replaces entries
 * whose stored version is higher, and removes cached ids missing from LDAP unless they are
 * protected or referenced by a role in the roles cache. Every change goes through
 * _updateNotifications into the generational cache and is followed by notifyListener for that key.
 * The removal step reads _defaultPrivileges, which only init assigns, so init must run before the
 * first refresh.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.core.util.ImmutablePrivilege;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrivilegeImpl;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrivilegesLotusCache extends LotusBasedCache<String, Privilege> {
   private final static int DELETE_EXPIRY = 600000;
   private final static String ACL_PRIVILEGES = "ACL_LOTUS_PRIVILEGES";
   /**
    * Source of both getMap (current entries) and getDelta (updates since a version string); the
    * only writer here is _updateNotifications.
    */
   private final GenerationalCache<String, Privilege> _generationalCache =
         new GenerationalCache<>(DELETE_EXPIRY, ACL_PRIVILEGES);
   private final LdapConnectionFactory _connectionFactory;
   /**
    * Null until setRolesCache is called; while it is null, isUsedByRole returns false, so refresh
    * can remove any unprotected privilege that is missing from LDAP.
    */
   private AclCaches _rolesCache;
   /**
    * Ids that refresh never removes from the cache even when LDAP no longer has them; assigned
    * once in init as an unmodifiable set.
    */
   private Set<String> _defaultPrivileges;
   private final BackEndStore _backendStore;

   private static final Log _log =
         LogFactory.getLog(PrivilegesLotusCache.class);

   public PrivilegesLotusCache(long pollingDelay,
         LdapConnectionFactory connectionFactory, BackEndStore backendStore) {
      super(ACL_PRIVILEGES, FunctionsImpl.INSTANCE, pollingDelay);
      this._connectionFactory = connectionFactory;
      _backendStore = backendStore;
   }

   /**
    * Key functions given to the superclass: the key is the privilege id string itself, and stored
    * values are wrapped in ImmutablePrivilege so callers of getMap cannot change cached entries.
    */
   private enum FunctionsImpl implements Functions<String, Privilege> {

      INSTANCE;

      @Override
      public String getKey(String e) {
         return e;
      }

      @Override
      public String keyToString(String key) {
         return key;
      }

      @Override
      public Privilege getPersistValue(Privilege v) {
         // cache an immutable copy of the privilege
         return new ImmutablePrivilege(v);
      }
   }

   private String getSearchFilter(String key, String value) {
      // For example, ("cn", "Authorization.ModifyRoles") yields "cn=Authorization.ModifyRoles".
      return String.format("%s=%s", key, value);
   }

   private void getPrivileges(boolean isRefresh) {
      // Opens one connection per load and closes it in finally, even if getPrivilegesInt throws.
      ILdapConnection conn = null;
      try {
         conn = _connectionFactory.getConnection();
         getPrivilegesInt(conn, isRefresh);
      }
      finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   /**
    * Builds a PrivilegeImpl from each LDAP entry and decides per entry whether to write it to the
    * cache; in refresh mode it then drops cached ids that LDAP no longer returns.
    */
   private void getPrivilegesInt(ILdapConnection conn, boolean isRefresh) {
      ILdapMessage msg = null;
      Set<String> storeKeys = new HashSet<>();
      try {
         if (_log.isDebugEnabled() && !isRefresh) {
            _log.debug("Updating Privileges Cache");
         }
         String searchFilter =
               getSearchFilter("objectClass", "vmwAuthzPrivilege");
         // One-level search under the privilege base DN, fetching only the six attributes read
         // below.
         msg =
               LdapUtils.search(conn, searchFilter,
                     LdapUtils.getAuthzPrivilegeBaseDn(), new String[] {
                           "cn",
                           "vmwAuthzPrivilegeId",
                           "vmwAuthzPrivilegeVersion",
                           "vmwAuthzPrivilegeIsOnParent",
                           "vmwAuthzPrivilegeGroupName",
                           "vmwAuthzPrivilegeDescription" },
                     LdapScope.SCOPE_ONE_LEVEL, true);
         if (msg.getEntries() != null && msg.getEntries().length > 0) {
            for (ILdapEntry entry : msg.getEntries()) {
               PrivilegeImpl privilege = new PrivilegeImpl();
               privilege.setId(LdapUtils.ldapToString(entry, "cn"));
               privilege.setDescription(LdapUtils.ldapToString(entry, "vmwAuthzPrivilegeDescription"));
               privilege.setGroup(LdapUtils.ldapToString(entry, "vmwAuthzPrivilegeGroupName"));
               boolean isOnParent = false;
               String isOnParentstr =
                     LdapUtils.ldapToString(entry, "vmwAuthzPrivilegeIsOnParent");
               // Only a case-insensitive "TRUE" sets the flag: "true" gives true, while "FALSE",
               // "yes" or an empty value give false.
               if (isOnParentstr.equalsIgnoreCase("TRUE")) {
                  isOnParent = true;
               }
               privilege.setIsOnParent(isOnParent);
               // The version is parsed as a decimal long; a non-numeric value throws, which the
               // outer catch logs as fatal, ending the load with only the earlier entries written.
               privilege.setVersion(Long.valueOf((LdapUtils
                     .ldapToString(entry, "vmwAuthzPrivilegeVersion"))));
               boolean updateCache = true;
               // The id is recorded before the version check, so unchanged privileges still count
               // as present in LDAP and are not treated as deleted below.
               storeKeys.add(privilege.getId());
               // On the initial load every entry is written. On refresh, for example: id not
               // cached, write it; cached version 3 and stored 4, write it; cached 3 and stored 3
               // (or lower), skip it.
               if (isRefresh) {
                  Privilege cachedPrivilege =
                        getMap().get(privilege.getId());
                  if (cachedPrivilege == null) {
                     if (_log.isDebugEnabled()) {
                        _log
                              .debug("Privilege added to another lotus instance, updating the local cache "
                                    + privilege.getId());
                     }
                  } else if (cachedPrivilege.getVersion() < privilege
                        .getVersion()) {
                     if (_log.isDebugEnabled()) {
                        _log.debug("Privilege modified , updating cache "
                              + privilege.getId());
                     }
                  } else {
                     updateCache = false;
                  }
               }
               if (updateCache) {
                  // The value passes through getPersistValue and then put, which stores an
                  // ImmutablePrivilege in the generational cache; listeners are told about the key
                  // only after the store.
                  getUpdateNotifcations().put(
                        FunctionsImpl.INSTANCE.getKey(privilege.getId()),
                        FunctionsImpl.INSTANCE.getPersistValue(privilege));
                  notifyListener(FunctionsImpl.INSTANCE.getKey(privilege
                        .getId()));
                  if (_log.isDebugEnabled()) {
                     _log.debug("Added the privilege to cache: "
                           + privilege.getId());
                  }
               }
            }
         }
         // Separate try so a failure while removing entries is logged as an error without
         // discarding the updates already written; msg is still closed by the outer finally.
         try {
            if (isRefresh) {
               // Copies the key set so removeAll does not change the live map. Cache keys minus
               // store keys are ids deleted elsewhere: cache {A, B, C} and store {A, C} leave only
               // B to check.
               Set<String> cacheKeysCp =
                     new HashSet<>(getMap().keySet());
               cacheKeysCp.removeAll(storeKeys);
               for (String cacheKey : cacheKeysCp) {
                  if (_log.isDebugEnabled()) {
                     _log.debug("Privilege in cache " + cacheKey
                           + " not found in Lotus store");
                  }
                  /*
                   * make sure the key is not a default priv or if the
                   * privilege is not used by roles
                   */
                  if (!_defaultPrivileges.contains(cacheKey)
                        && !isUsedByRole(cacheKey)) {
                     getUpdateNotifcations().remove(cacheKey);
                     notifyListener(cacheKey);
                     if (_log.isDebugEnabled()) {
                        _log.debug("Deleted the privilege from cache: "
                              + cacheKey);
                     }
                  }
               }
            }
         } catch (Exception e) {
            _log.error("Error when removing deleted privileges from cache", e);
         }
      } catch (Exception e) {
         // Any failure in the load is logged and swallowed; the caller sees no exception, and the
         // cache keeps whatever was written before the failure.
         if (_log.isFatalEnabled()) {
            _log.fatal("Get Privileges from Lotus Cache Failed", e);
         }
         return;
      } finally {
         if (msg != null) {
            msg.close();
         }
      }
   }

   /**
    * Linear scan over every role in the roles cache; true as soon as one role's privilege id array
    * contains the given id.
    */
   private boolean isUsedByRole(String privilegeId) {
      if (_rolesCache == null) {
         return false;
      }
      Collection<PersistedRole> roles = _rolesCache.getLotusRolesCache()
            .getMap().values();

      for (PersistedRole r : roles) {
         if (Arrays.asList(r.getPrivilegeId()).contains(privilegeId)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public synchronized void init() {
      // For any other backend init does nothing, so no load runs and _defaultPrivileges is never
      // assigned.
      if (BackEndStore.LOTUS.equals(_backendStore)) {
         super.init();
         // Loading first lets addPrivilegeInt find already-stored defaults in the map and skip
         // them.
         getPrivileges(false);
         // add the default authorization privileges
         try {
            addPrivilege("Authorization.ModifyPermissions");
            addPrivilege("Authorization.ModifyRoles");
            addPrivilege("Authorization.ModifyPrivileges");

         } catch (StoreException e) {
            if (_log.isErrorEnabled()) {
               _log.error("Unable to add default privileges");
            }
         }
         // default privileges are never removed from the cache on refresh
         Set<String> defaultPriv = new HashSet<>(getMap().keySet());
         defaultPriv.addAll(AclConstants.BUILT_IN_PRIVILEGES_SET);
         _defaultPrivileges = Collections.unmodifiableSet(defaultPriv);
      }
   }

   // there is cross dependency between both the caches
   void setRolesCache(AclCaches cache) {
      // Assigned after construction because each cache needs the other; until then, role usage is
      // not checked during refresh.
      _rolesCache = cache;
   }

   private void addPrivilege(String id) throws StoreException {
      // Same connection handling as getPrivileges: one connection per call, closed in finally.
      ILdapConnection conn = null;
      try {
         conn = _connectionFactory.getConnection();
         addPrivilegeInt(conn, id);
      }
      finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   /**
    * Writes a privilege with version 0 to LDAP through the inherited put, but only if the id is
    * neither cached nor already present in LDAP as a cn entry. The new entry uses the id as its
    * description, "Authorization" as its group and false for isOnParent.
    */
   private void addPrivilegeInt(ILdapConnection conn, String id) throws StoreException {
      Privilege privilege = getMap().get(id);
      ILdapMessage msg = null;
      try {
         if (privilege != null) {
            // already cached
            return;
         }

         privilege = new PrivilegeImpl();
         privilege.setId(id);
         privilege.setDescription(id);
         privilege.setGroup("Authorization");
         privilege.setIsOnParent(false);
         String searchfilter =
               getSearchFilter("cn", privilege.getId());
         msg =
               LdapUtils.search(conn, searchfilter, LdapUtils
                     .getAuthzPrivilegeBaseDn(), new String[] { "cn" },
                     LdapScope.SCOPE_ONE_LEVEL, true);
         // The entry already exists in LDAP but is not yet cached; it is left for the next load or
         // refresh to pick up.
         if (msg.getEntries() != null && msg.getEntries().length > 0) {
            return;
         }
         privilege.setVersion(0L);
         List<LdapMod> attributes =
               LdapUtils.getLdapPrivilegeAttributes(privilege, true);
         put(conn, id, privilege, LdapUtils.getAuthzPrivilegeBaseDn(), attributes,
               true);
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Unable to add attribute entries for privilege "
                  + e.getMessage());
         }
         return;
      } finally {
         if (msg != null) {
            msg.close();
         }
      }
   }

   @Override
   public Map<String, Privilege> getMap() {
      return _generationalCache.getMap();
   }

   @Override
   public GenerationalCache.Update<String, Privilege> getDelta(String version) {
      return _generationalCache.getUpdates(version);
   }

   @Override
   protected LotusBasedCache.UpdateNotifcations<String, Privilege> getUpdateNotifcations() {
      return _updateNotifications;
   }

   @Override
   protected void refreshCache() {
      getPrivileges(true);
   }

   /**
    * The single write path into the generational cache for both loads and removals; put copies the
    * value into an ImmutablePrivilege before storing it.
    */
   private final LotusBasedCache.UpdateNotifcations<String, Privilege> _updateNotifications =
         new LotusBasedCache.UpdateNotifcations<String, Privilege>() {

            @Override
            public void put(String key, Privilege value) {
               ImmutablePrivilege newVal = new ImmutablePrivilege(value);
               _generationalCache.putIfLatest(key, newVal, 0);
            }

            @Override
            public void remove(String key) {
               _generationalCache.removeIfLatest(key, 0);
            }
         };
}
