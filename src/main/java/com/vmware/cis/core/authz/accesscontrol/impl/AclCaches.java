/*
 * Groups the caches authorization reads: privileges, roles keyed by a long id, the global ACL and
 * the local key-value permissions, with one init and shutdown for the set.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.Permission;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole;

import java.util.Collection;

public interface AclCaches {

   public void init() throws Exception;

   public void shutdown() throws Exception;

   public AclCache<String, Privilege> getLotusPrivilegesCache();

   public AclCache<Long, PersistedRole> getLotusRolesCache();

   public AclCache<String, Collection<Permission>> getLotusGlobalAclCache();

   public AclCache<String, Collection<Permission>> getLocalKvPermissionsCache();
}
