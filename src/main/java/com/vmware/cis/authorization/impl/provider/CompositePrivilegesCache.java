/*
 * Supplies the privileges map keyed by privilege id by joining a fixed set of built-in privileges
 * with the privileges stored in the ACL privileges cache, converted to PrivilegeData. get returns
 * both parts together. getDelta returns only the converted changes when the source cache can give
 * a delta, and otherwise falls back to get. Any change in the source cache becomes a full
 * invalidation through the registered callback.
 */
package com.vmware.cis.authorization.impl.provider;

import com.vmware.cis.authorization.impl.InvalidationCallback;
import com.vmware.cis.authorization.impl.StoreCache;
import com.vmware.cis.core.PrivilegeData;
import com.vmware.cis.core.authz.accesscontrol.impl.AclCache;
import com.vmware.cis.core.authz.accesscontrol.impl.AclCaches;
import com.vmware.cis.core.authz.accesscontrol.impl.RoleManagerService;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.core.util.ImmutableUtils;
import com.vmware.cis.core.util.TransformerHelper;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Privileges cache which combines the built-in privileges with the privileges
 * from the ACL caches.
 */
public class CompositePrivilegesCache implements
      StoreCache<Map<String, PrivilegeData>> {

   /**
    * Creates a new composite privileges cache which adds the built-in
    * privileges to all privileges retrieved from the ACL caches.
    *
    * @param aclCaches
    *           the caches providing the stored privileges
    * @param roleManagerService
    *           used to check whether the VPX privileges are migrated
    * @param backEndStore
    *           the back end store
    */
   public CompositePrivilegesCache( AclCaches aclCaches,
         RoleManagerService roleManagerService, BackEndStore backEndStore) {
      _aclCaches = aclCaches;
      _roleManagerService = roleManagerService;
      // Built once at construction and wrapped as unmodifiable, so every call to get shares the
      // same built-in entries.
      _builtInPrivileges = Collections.unmodifiableMap(getBuiltInPrivileges());
      _backEndStore = backEndStore;
   }

   @Override
   public Map<String, PrivilegeData> get() {
      Map<String, PrivilegeData> aclRolesSet = getAclPrivileges();
      // Built-ins come first in the concatenation and the stored ACL privileges second.
      return ImmutableUtils.concatMap(_builtInPrivileges, aclRolesSet);
   }

   private Map<String, PrivilegeData> getAclPrivileges() {
      Map<String, PrivilegeData> privileges = null;
      privileges =
            getAclPrivileges(_aclCaches.getLotusPrivilegesCache().getMap());

      return privileges;
   }

   /**
    * Converts each stored Privilege value with the shared transformer and keeps the keys
    * unchanged.
    */
   private Map<String, PrivilegeData>
   getAclPrivileges(Map<String, Privilege> map) {
      return ImmutableUtils
            .transformValueMap(map, TransformerHelper.PRIVILEGE_TO_PRIVILEGEDATA_TRANSFORMER);
   }

   @Override
   public void setInvalidationCallback(final InvalidationCallback callback) {
      // The changed key is ignored, and any privilege change asks the callback to drop all cached
      // data.
      _aclCaches.getLotusPrivilegesCache().addListener(
            new AclCache.ChangeListener<String>() {
               @Override
               public void notifyListener(String key) {
                  callback.invalidateAll();
               }
            });
   }

   @Override
   public Delta<Map<String, PrivilegeData>> getDelta(String version) {
      GenerationalCache.Update<String, Privilege> aclDelta = null;
      // Unlike the composite permissions cache, this passes the version string unchanged to its
      // single source cache and returns that cache's new version as is.
      aclDelta = _aclCaches.getLotusPrivilegesCache().getDelta(version);

      final boolean isDelta = aclDelta.isDelta();
      final String newVersion = aclDelta.getVersion();

      final Map<String, PrivilegeData> allRoles;
      // A delta holds only the converted changed privileges, without the built-ins, which are
      // fixed at construction. A full result comes from get() and includes them.
      if (isDelta) {
         allRoles = getAclPrivileges(aclDelta.getMap());
      } else {
         allRoles = get();
      }

      return new Delta<Map<String, PrivilegeData>>() {
         @Override
         public String getVersion() {
            return newVersion;
         }

         @Override
         public Map<String, PrivilegeData> get() {
            return allRoles;
         }

         @Override
         public boolean isDelta() {
            return isDelta;
         }
      };
   }

   @Override
   public void init() throws Exception {
      // The ACL caches are initialized before the role manager is asked about migration. If
      // migration is already done, init returns immediately.
      _aclCaches.init();
      if (_roleManagerService.isVpxPrivilgesMigrated()) {
         return;
      } else {
         if (_log.isErrorEnabled()) {
            _log.info("Porting VPX privileges into global privileges repository.");
         }
      }
   }

   @Override
   public void shutdown() throws Exception {
      _aclCaches.shutdown();
   }

   /**
    * Helper method to generate the set of built-in privileges which are added
    * to the privileges from the ACL caches.
    *
    * @return map of built-in privileges keyed by privilege id
    */
   private Map<String, PrivilegeData> getBuiltInPrivileges() {
      // Each map key repeats the id given as the first PrivilegeData constructor argument, and all
      // three entries use the group System.
      Map<String, PrivilegeData> map = new HashMap<String, PrivilegeData>();

      map.put("System.View",
            new PrivilegeData("System.View",
                  "System.View",
                  "System", false, 0L));
      map.put("System.Read",
            new PrivilegeData("System.Read",
                  "System.Read",
                  "System", false, 0L));
      // AuthorizerImpl skips the isAllowed check for any entry requesting this privilege.
      map.put("System.Anonymous",
            new PrivilegeData("System.Anonymous",
                  "System.Anonymous",
                  "System", false, 0L));

      return map;
   }

   private final Map<String, PrivilegeData> _builtInPrivileges;

   private static final Log _log = LogFactory
         .getLog(CompositePrivilegesCache.class);

   private final AclCaches _aclCaches;

   private final RoleManagerService _roleManagerService;

   private final BackEndStore _backEndStore;
}
