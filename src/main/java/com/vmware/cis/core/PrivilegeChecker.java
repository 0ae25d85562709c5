/*
 * Contract for authorization checks and queries. The privilegeCheck variants test a session's
 * required privileges globally or on one object, optionally adding system-view authorization.
 * isAllowed answers as a boolean for an explicit user and group set. The other methods list a
 * user's privileges on an object, access controls per object for one user or all, and the known
 * roles and privileges.
 */
package com.vmware.cis.core;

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

   void privilegeCheck(Session session, Collection<String> requiredPrivileges);

   void privilegeCheck(String objectId, Session session, Collection<String> requiredPrivileges);

   void privilegeCheck(String objectId, Session session, Collection<String> requiredPrivileges, boolean checkSystemViewAuthz);

   boolean isAllowed(String objectId, String user, Set<String> groupset, Collection<String> privileges);

   boolean isAllowed(String objectId, String user, Set<String> groupset, Collection<String> privileges, boolean checkSystemViewAuthz);

   boolean isAllowedSystemViewCache(String user, String tenantid, Set<String> godDetails);

   Set<String> getUserPrivileges(String objectId, String user, Set<String> groupset);

   /**
    * The LinkedHashMap return type keeps the per-object results in an iteration order.
    */
   LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String user);

   LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String user, boolean apply);

   AccessControl getAccessControl(String objectId, String principal, boolean apply);

   Collection<? extends Role> getRoles();

   Collection<Privilege> getPrivileges();

   Map<URI, Collection<AccessControl>> getAllPermissions();

}
