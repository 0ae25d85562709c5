/*
 * Builds vSphere role events for an added, removed or updated role and posts a finished event
 * through a pooled vpxd client. The three compose methods copy the role's id and name into a role
 * argument, set the acting user when one is given, and stamp a creation time. The update event
 * also carries sorted lists of granted and revoked privileges. PostEvent wraps one event in a
 * Callable so it can run on an executor: it borrows a client from the ConnectionManager, posts to
 * the "Authz" EventManager and hands the client back.
 */
package com.vmware.cis.server.util;

import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.impl.vim.event.RoleEventArgumentImpl;
import com.vmware.vim.binding.impl.vim.event.RoleRemovedEventImpl;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.event.RoleAddedEvent;
import com.vmware.vim.binding.vim.event.RoleEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.RoleRemovedEvent;
import com.vmware.vim.binding.vim.event.RoleUpdatedEvent;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class RoleEventHelper {

   private static final Log _log = LogFactory.getLog(RoleEventHelper.class);

   /**
    * The event carries the role's full privilege list as it stands. The creation time is a
    * calendar in the UTC zone.
    */
   public static RoleAddedEvent composeRoleAddedEvent(Role newRole, String user) {
      RoleAddedEvent addEvt = new RoleAddedEvent();
      RoleEventArgument evtArg = new RoleEventArgumentImpl();
      evtArg.setRoleId((int) newRole.getId());
      evtArg.setName(newRole.getName());
      addEvt.setRole(evtArg);
      addEvt.setPrivilegeList(newRole.getPrivilegeId());
      if (user != null) {
         addEvt.setUserName(user);
      }
      addEvt.setCreatedTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      return addEvt;
   }

   /**
    * Like the add event, but no privilege list is set, and the creation time comes from a
    * default-zone calendar.
    */
   public static RoleRemovedEvent composeRoleRemovedEvent(Role removedRole, String user) {
      RoleRemovedEvent removeEvt = new RoleRemovedEventImpl();
      RoleEventArgument evtArg = new RoleEventArgumentImpl();
      evtArg.setRoleId((int) removedRole.getId());
      evtArg.setName(removedRole.getName());
      removeEvt.setRole(evtArg);
      if (user != null) {
         removeEvt.setUserName(user);
      }
      removeEvt.setCreatedTime(Calendar.getInstance());
      return removeEvt;
   }

   /**
    * The role id and name are taken from the updated role, and the previous name from the existing
    * one. The full new privilege list is sent along with two difference lists.
    */
   public static RoleUpdatedEvent composeRoleUpdatedEvent(Role existingRole, Role updatedRole,
      String user) {
      RoleUpdatedEvent updateEvt = new RoleUpdatedEvent();
      RoleEventArgument evtArg = new RoleEventArgumentImpl();
      evtArg.setRoleId((int) updatedRole.getId());
      evtArg.setName(updatedRole.getName());
      updateEvt.setRole(evtArg);
      updateEvt.setPrevRoleName(existingRole.getName());

      // set the privilege list
      String[] newPrivileges = updatedRole.getPrivilegeId();
      String[] existingPrivileges = existingRole.getPrivilegeId();
      updateEvt.setPrivilegeList(newPrivileges);

      // set the privilege removed list
      Set<String> removedPrivileges = new TreeSet<String>();
      if (existingPrivileges != null) {
         removedPrivileges.addAll(Arrays.asList(existingPrivileges));
      }
      if (newPrivileges != null) {
         removedPrivileges.removeAll(Arrays.asList(newPrivileges));
      }
      // remove the privileges System.Read, System.Anonymous,
      // System.View
      // update role events will not show these 3 offending privileges.
      // if any of these privileges are added/removed, they should not
      // appear in events
      removedPrivileges.remove("System.Read");
      removedPrivileges.remove("System.Anonymous");
      removedPrivileges.remove("System.View");

      // set the privilege added list
      Set<String> addedPrivileges = new TreeSet<String>();
      if (newPrivileges != null) {
         addedPrivileges.addAll(Arrays.asList(newPrivileges));
      }
      if (existingPrivileges != null) {
         addedPrivileges.removeAll(Arrays.asList(existingPrivileges));
      }
      // remove the privileges System.Read, System.Anonymous,
      // System.View
      // update role events will not show these 3 offending
      // privileges
      addedPrivileges.remove("System.Read");
      addedPrivileges.remove("System.Anonymous");
      addedPrivileges.remove("System.View");


      // Arrays sized from the sets, so an empty difference is posted as a zero-length array, not
      // null.
      updateEvt.setPrivilegesAdded(addedPrivileges.toArray(new String[addedPrivileges.size()]));
      updateEvt.setPrivilegesRemoved(removedPrivileges.toArray(new String[removedPrivileges.size()]));


      // set the user
      if (user != null) {
         updateEvt.setUserName(user);
      }
      updateEvt.setCreatedTime(Calendar.getInstance());
      return updateEvt;
   }


   public static class PostEvent implements Callable<Void> {

      RoleEvent _event;
      ConnectionManager _connMgr;

      public PostEvent(RoleEvent evt, ConnectionManager connMgr) {
         _event = evt;
         _connMgr = connMgr;
      }

      /**
       * Always returns null and never rethrows, so a future for this task does not fail when
       * posting fails. Errors are only logged. The finally hands the client back whenever one was
       * borrowed, including after a failed post, but not when getClient itself threw.
       */
      @Override
      public Void call() throws Exception {
         VpxdClient vpxdClient = null;
         try {
            if (_connMgr == null) {
               _log.warn("ConnectionManager is null! RoleEvent is not posted");
               return null;
            }
            vpxdClient = _connMgr.getClient();
            EventManager evtMgr = vpxdClient.getEventManager("Authz");
            evtMgr.postEvent(_event, null);
         } catch (Exception e) {
            _log.error("Error posting to vpxd:", e);
            return null;
         } finally {
            if (vpxdClient != null) {
               _connMgr.returnClient(vpxdClient);
            }
         }
         return null;
      }

   }

}
