/*
 * Groups three stores: permissions keyed by object id, roles keyed by numeric id, and privileges
 * keyed by string. They share one invalidation callback and one init/shutdown lifecycle.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.core.Permission;
import com.vmware.cis.core.PrivilegeData;
import com.vmware.cis.core.RoleData;

import java.util.Collection;
import java.util.Map;

public interface Caches {
   
   public StoreCache<Map<String, Collection<Permission>>> getPermissionsCache();
   
   public StoreCache<Map<Long, RoleData>> getRolesCache();

   public StoreCache<Map<String, PrivilegeData>> getPrivilegesCache();
   
   public void setInvalidationCallback(InvalidationCallback callback);
   
   public void init() throws Exception;
   public void shutdown() throws Exception;
}
