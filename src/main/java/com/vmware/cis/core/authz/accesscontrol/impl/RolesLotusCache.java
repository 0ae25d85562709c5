/*
 * Keeps an in-memory cache of authorization roles loaded from an LDAP store, keyed by numeric role
 * ID. A load searches the role entries, turns each into a role, and stores an immutable copy
 * through the update notifications into a generational cache, which records changes for delta
 * queries. init performs a full load, but only when the back-end store is LOTUS. refreshCache
 * reloads the roles and then removes roles that are no longer in the store. A refresh stores a
 * role only if all its privileges are known and it is new or has a higher version than the cached
 * copy.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.collect.Sets;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.core.util.ImmutablePersistedRole;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.PersistedRoleImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RolesLotusCache extends LotusBasedCache<Long, PersistedRole> {

   /**
    * Converts between the string form of a key and its Long value, and chooses what is stored for
    * each role.
    */
   private enum FunctionsImpl implements LotusBasedCache.Functions<Long, PersistedRole> {
      INSTANCE;

      @Override
      public Long getKey(String e) {
         // Non-numeric text throws NumberFormatException.
         return Long.parseLong(e);
      }

      @Override
      public String keyToString(Long key) {
         return key.toString();
      }

      @Override
      public PersistedRole getPersistValue(PersistedRole v) {
         // Every stored role is wrapped in ImmutablePersistedRole, so the cache holds a wrapper
         // rather than the PersistedRoleImpl built during a load.
         return new ImmutablePersistedRole(v);
      }
   }

   /**
    * 10 * 60 * 1000 = 600,000, passed to the generational cache as its delete expiry.
    */
   private static final int DELETE_EXPIRY = 10 * 60 * 1000;

   private static final String ACL_ROLES = "ACL_LOTUS_ROLES";

   /** Underlying map of this cache; its generations are used to compute deltas
    * (additions, deletions, modifications) since a given version. */
   private final GenerationalCache<Long, PersistedRole> _generationalCache =
         new GenerationalCache<Long, PersistedRole>(DELETE_EXPIRY, ACL_ROLES);

   private final LdapConnectionFactory _connectionFactory;

   /**
    * Caches used to look up the known privileges
    */
   private AclCaches _privilegesCache;

   /** <tt>Log</tt> object used for logging. */
   private static final Log _log = LogFactory.getLog(RolesLotusCache.class);

   private final BackEndStore _backEndStore;

   /**
    * Sends the base class's put and remove calls to the generational cache, so the deltas from
    * getDelta include every load and deletion.
    */
   private final LotusBasedCache.UpdateNotifcations<Long, PersistedRole> _updateNotifications =
      new LotusBasedCache.UpdateNotifcations<Long, PersistedRole>() {
         @Override
         public void put(Long key, PersistedRole value) {
            _generationalCache.putIfLatest(key, value, 0);
         }

         @Override
         public void remove(Long key) {
            _generationalCache.removeIfLatest(key, 0);
         }
      };

   public RolesLotusCache(long pollingDelay, LdapConnectionFactory connectionFactory,
      BackEndStore backEndStore) {
      super(ACL_ROLES, FunctionsImpl.INSTANCE, pollingDelay);
      _connectionFactory = connectionFactory;
      _backEndStore = backEndStore;
   }

   private String getSearchFilter(String key, String value) {
      return String.format("%s=%s", key, value);
   }

   /**
    * Opens one connection per load and closes it in the finally block, even when getRolesInt
    * throws.
    */
   private void getRoles(boolean isRefresh) {
      ILdapConnection conn = null;
      try {
         conn = _connectionFactory.getConnection();
         getRolesInt(conn, isRefresh);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   void setPrivilegesCache(AclCaches cache) {
      this._privilegesCache = cache;
   }

   /**
    * Returns true if any of the privileges are not in the privilege cache
    *
    * @param privileges the privileges to check
    * @return true if a privilege is unknown or no privileges cache is set
    */
   private boolean containsUnknownPrivileges(Set<String> privileges) {
      // With no privileges cache set, every role counts as unknown. A refresh then updates no
      // roles, but it still runs the deletion step.
      if (this._privilegesCache == null) {
         return true;
      }

      // Built-in privileges are not present in the privileges cache
      Set<String> cachedPrivileges =
            Sets.union(AclConstants.BUILT_IN_PRIVILEGES_SET, this._privilegesCache
                  .getLotusPrivilegesCache().getMap().keySet());
      if (!cachedPrivileges.containsAll(privileges)) {
         if (_log.isDebugEnabled()) {
            _log.debug("Some of the privileges in " + privileges
                  + " are not in the privileges cache.");
         }
         return true;
      }

      return false;
   }

   private void getRolesInt(ILdapConnection conn, boolean isRefresh) {
      ILdapMessage msg = null;
      Set<Long> storeKeys = new HashSet<Long>();

      try {
         String searchFilter = getSearchFilter("objectClass", "vmwAuthzRole");
         msg =
               LdapUtils.search(conn, searchFilter, LdapUtils.getAuthzRoleBaseDn(), (String[]) null,
                     LdapScope.SCOPE_ONE_LEVEL, true);

         // An empty search result returns before the deletion step, so a refresh that finds no
         // entries leaves every cached role in place.
         if (msg.getEntries() == null || msg.getEntries().length == 0) {
            return;
         }

         /* Repopulate cache */
         for (ILdapEntry entry : msg.getEntries()) {
            Set<String> rolePrivileges = LdapUtils.ldapToStringSet(entry, "vmwAuthzRolePrivilegeId");

            PersistedRole role = new PersistedRoleImpl();
            role.setDescription(LdapUtils.ldapToString(entry, "vmwAuthzRoleDescription"));
            // The cn and version attributes must parse as longs. A failure jumps to the outer
            // catch, which ends the load and skips the remaining entries.
            role.setId(Long.parseLong(LdapUtils.ldapToString(entry, "cn")));
            role.setName(LdapUtils.ldapToString(entry, "vmwAuthzRoleName"));
            role.setPrivilegeId(rolePrivileges.toArray(new String[0]));
            role.setVersion(Long.parseLong(LdapUtils.ldapToString(entry, "vmwAuthzRoleVersion")));
            String tenant = LdapUtils.ldapToString(entry, "vmwAuthzTenantUri");
            // A malformed tenant URI is only logged, and the role is still stored without a
            // tenant.
            if (tenant != null) {
               try {
                  role.setTenant(new URI(LdapUtils.ldapToString(entry, "vmwAuthzTenantUri")));
               } catch (URISyntaxException e) {
                  if (_log.isDebugEnabled()) {
                     _log.debug("Unable to create tenant URI");
                  }
               }
            }

            /* Keep a track of loaded cache entries */
            storeKeys.add(role.getId());

            boolean updateCache = true;
            // The initial load stores every entry. A refresh stores a role only if it is absent
            // from the cache or its version is higher: cached version 3 against store version 4
            // updates, but 4 against 4 does not.
            if (isRefresh) {
               if (containsUnknownPrivileges(rolePrivileges)) {
                  if (_log.isDebugEnabled()) {
                     _log.debug("Not syncing cache because unknown privileges detected");
                  }
                  updateCache = false;
               } else {
                  /*
                   * Update only roles that are new or have a newer version than the cached one.
                   */
                  PersistedRole cachedRole = getMap().get(role.getId());

                  if (cachedRole == null) {
                     _log
                           .debug("Role added to another lotus instance, updating local cache "
                                 + role.getName());
                  } else if (cachedRole != null && cachedRole.getVersion() < role.getVersion()) {
                     if (_log.isDebugEnabled()) {
                        _log.debug("Role modified, updating cache " + role.getId());
                     }
                  } else {
                     updateCache = false;
                  }
               }
            }

            if (updateCache) {
               getUpdateNotifcations()
                     .put(role.getId(), FunctionsImpl.INSTANCE.getPersistValue(role));
               notifyListener(role.getId());
            }
         }

         /* Clean up deleted items from Cache */
         try {
            // Only a refresh removes roles. For example, cache keys {1, 2, 3} and store keys {1,
            // 3} remove role 2 and notify listeners for role 2.
            if (isRefresh) {
               Set<Long> cacheKeys = getMap().keySet();
               Set<Long> intersection = Sets.intersection(cacheKeys, storeKeys);

               for (Long cacheKey : cacheKeys) {
                  if (!intersection.contains(cacheKey)) {
                     _log.debug("Role in cache " + cacheKey + " has been deleted in Lotus store");
                     getUpdateNotifcations().remove(cacheKey);
                     notifyListener(cacheKey);
                  }
               }
            }
         } catch (Exception e) {
            // Failures in the deletion step are logged on their own, and the roles already updated
            // in this refresh stay.
            _log.error("Refresh cache failed to delete items from cache ", e);
         }
      } catch (Exception e) {
         // Any other failure is logged and swallowed, so callers never see an exception from a
         // load.
         if (_log.isFatalEnabled()) {
            _log.fatal("Get Roles from Lotus Store failed - Roles Cache not initialised correctly.. "
                  + e);
         }
         return;
      } finally {
         if (msg != null) {
            msg.close();
         }
      }
   }

   @Override
   public synchronized void init() {
      // Roles load only for the LOTUS back end. For any other back end, both the base
      // initialisation and the load are skipped, and the cache stays empty.
      if (BackEndStore.LOTUS.equals(_backEndStore)) {
         super.init();
         getRoles(false);
      }
   }

   @Override
   /** Returns a view of the mappings of all the roles stored by this cache */
   public Map<Long, PersistedRole> getMap() {
      return _generationalCache.getMap();
   }

   @Override
   /** Returns a delta (additions, deletions, modifications) since the version specified */
   public GenerationalCache.Update<Long, PersistedRole> getDelta(String version) {
      if (_log.isDebugEnabled()) {
         _log.debug("Get Delta - version is " + version);
      }
      // Delegates to the generational cache, which computes additions, deletions and modifications
      // from the given version.
      return _generationalCache.getUpdates(version);
   }

   @Override
   protected LotusBasedCache.UpdateNotifcations<Long, PersistedRole> getUpdateNotifcations() {
      return _updateNotifications;
   }

   /** Refresh Roles Cache */
   @Override
   protected void refreshCache() {
      if (_log.isDebugEnabled()) {
         _log.debug("Refreshing Roles cache..");
      }
      // A refresh load, which applies the privilege and version checks and the deletion step.
      getRoles(true);
   }
}
