/*
 * Contract that gives access-control details for a caller described by groups, privileges and
 * tenant: implied system-view privileges, full auth info, and two kinds of permission delta, one
 * named for cache synchronization.
 */
package com.vmware.cis.core;

import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthInfoDetail;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PermissionsDetail;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.SysViewPrivilegeDetail;

import java.util.Set;

public interface AuthInfoProvider {

   SysViewPrivilegeDetail getImpliedSystemViewPrivilegeDetail(Set<String> groups, Set<String> privileges, String tenant);

   AuthInfoDetail getAuthInfoDetail(Set<String> groups, Set<String> privileges, String tenant);

   PermissionsDetail getPermissionsDelta(Set<String> groups, Set<String> privileges, String tenant);

   PermissionsDetail getCacheSyncPermissionsDelta(Set<String> groups, Set<String> privileges, String tenant);

}
