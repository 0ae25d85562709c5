/*
 * Declares lookups that derive authorization details for one tenant from a session's role ids and
 * privilege ids. Each call returns a binding detail object rather than a plain yes or no.
 */
package com.vmware.vim.query.core;

import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthInfoDetail;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PermissionsDetail;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.SysViewPrivilegeDetail;

import java.util.Set;

public interface AuthInfoProvider {
	SysViewPrivilegeDetail getImpliedSystemViewPrivilegeDetail(Set<String> sessionRoleIds,
			Set<String> sessionPrivilegeIds, String tenant);

	AuthInfoDetail getAuthInfoDetail(Set<String> sessionRoleIds, Set<String> sessionPrivilegeIds,
            String tenant);

	/**
	 * Both delta lookups take identical arguments and return PermissionsDetail, so a caller
	 * chooses between them by method alone.
	 */
	PermissionsDetail getPermissionsDelta(Set<String> sessionRoleIds,
            Set<String> sessionPrivilegeIds, String tenant);
	
    PermissionsDetail getCacheSyncPermissionsDelta(Set<String> sessionRoleIds, Set<String> sessionPrivilegeIds,
            String tenant);
}
