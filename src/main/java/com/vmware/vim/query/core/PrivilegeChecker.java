/*
 * Declares the privilege operations used by the query core: void checks for a session, optionally
 * scoped to one object id, boolean tests for a set of security identifiers, lookup of a user's
 * privilege ids, and reads of permissions, access controls, roles and privileges. Overloads differ
 * by adding an object id, a depVcdId or an allPrivRequired flag.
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

/**
 * An interface that facilities checking of privileges
 */
public interface PrivilegeChecker {

   void privilegeCheck(Session session, Collection<String> privIds);

   void privilegeCheck(String objId, Session session, Collection<String> privIds);

   void privilegeCheck(String objId, Session session, Collection<String> privIds,
         boolean allPrivRequired);

   boolean isAllowed(String depVcdId, String objId, Set<String> usrSid,
         Collection<String> privIds);

   boolean isAllowed(String depVcdId, String objId, Set<String> usrSid,
         Collection<String> privIds, boolean allPrivRequired);

   boolean isAllowedSystemViewCache(String objId, String usrId, Set<String> usrSid);

   Set<String> getUserPrivileges(String depVcdId, String objId, Set<String> usrSid);

   /**
    * The LinkedHashMap return type keeps the URI keys in the order the implementation inserted
    * them.
    */
   LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String objId);

   LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String objId,
         boolean includeAncestor);

   AccessControl getAccessControl(String usrSid, String objId, boolean contains);

   Collection<? extends Role> getRoles();

   Collection<Privilege> getPrivileges();

   Map<URI, Collection<AccessControl>> getAllPermissions();
}
