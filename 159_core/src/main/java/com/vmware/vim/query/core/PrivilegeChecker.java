/*
 * Declares the contract for checking whether a session or a named user holds given privileges for
 * a product, and for reading the permissions, access controls, roles and privileges behind those
 * decisions.
 */
package com.vmware.vim.query.core;

import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public interface PrivilegeChecker {
	/**
	 * Returns nothing, so a caller learns the outcome only from how the implementation reacts; the
	 * session form carries no product name.
	 */
	void privilegeCheck(Session session, Collection<String> privileges);
	void privilegeCheck(String productName, Session session, Collection<String> privileges);
	/**
	 * Unlike privilegeCheck, this answers yes or no for a user name and tenant set rather than a
	 * session.
	 */
	boolean isAllowed(String productName, String userName, Set<String> tenantSet,
	        Collection<String> privileges);
	boolean isAllowedSystemViewCache(String productName, String userName, Set<String> tenantSet);
    Set<String> getUserPrivileges(String product, String userName, Set<String> tenantSet); 
	LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String product);
	AccessControl getAccessControl(String product, String username, boolean group);
	Collection<? extends Role> getRoles();
	Collection<Privilege> getPrivileges();
    Map<URI, Collection<AccessControl>> getAllPermissions();
}
