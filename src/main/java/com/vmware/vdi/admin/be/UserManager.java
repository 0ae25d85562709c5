/*
 * Manages the View admin group, user default desktops and machine ownership on top of the ADAM
 * wrappers, and records events for resyncs, default-desktop changes and ownership changes. Login
 * and admin-list calls delegate to CommonUserManager. getVDMAdmins puts the BUILTIN\Administrators
 * group first and refreshes its name when it was stored as a raw SID. The ownership and
 * default-desktop paths load and check the principal, machine, pool and desktop, call the
 * domain-auth layer, and then send a success or failure event whose type is chosen along the way.
 * The only state is the logger, the shared event logger, the template admin principal and the
 * singleton held by Factory.
 */
package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPMManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserDesktopSettingManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManagerLimited;
import com.vmware.vdi.adamwrapper.adam.AdamVDMGroupManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.UserDesktopSetting;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.CommonUserManager;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.adminutils.SetVMOwnership;
import com.vmware.vdi.domainauth.winauthutils.UsernameToSid;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class UserManager
{
   private static final Logger logger = Logger.getLogger(UserManager.class);
   /**
    * Shared by all instances and static helpers; every event in this class is created and sent
    * through it.
    */
   private static AdminEventLogger eventLogger = new AdminEventLogger();

   /**
    * Package-private so that callers outside this package get the shared instance from
    * UserManager.Factory.
    */
   UserManager()
   {
   }

   /**
    * Default authentication against the AD to verify the user credentials.
    * Verify whether given user is authorized to access Admin UI or not.
    *
    * @param userName
    * @param password
    * @param domainName
    * @throws ADAMConnectionFailedException if the connection fails or access to the Admin UI is denied
    * @return VDIContext Information specific for a particular domain
    */
   public VDIContext login(final String userName, final String password,
      final String domainName) throws ADAMConnectionFailedException
   {
      VDIContext context = null;
      try
      {
         context = CommonUserManager.login(userName, password, domainName);
      } catch (ADAMConnectionFailedException e)
      {
         // CommonUserManager reports a denied login with code 2000. That error is rethrown with
         // the localized access-denied text for the UI, while the log gets the non-localized form
         // of the same message. Any other error code passes through unchanged.
         if (e.getErrorCode() == 2000) {
            final String msg =
               Util.getString("ErrorAdminUIAccessDenied", domainName, userName);
            logger.error(Util.getNonLocalizedString("ErrorAdminUIAccessDenied",
               domainName, userName));
            throw new ADAMConnectionFailedException(2000, msg);
         } else {
            throw e;
         }
      } 
      return context;
   }

   /**
    * Kerberos authentication.
    *
    * @param userName
    * @return VDIContext Information specific for a particular domain
    */
   public VDIContext login(String userName) throws ADAMConnectionFailedException
   {
      VDIContext context;

      // The Kerberos path passes only the user name and does no access-denied rewrapping, so a
      // 2000 error reaches the caller with its original message.
      context = CommonUserManager.login(userName);

      return context;
   }

   public Set getParentGroupSIDs(VDIContext ctx) throws ADAMConnectionFailedException
   {
      return CommonUserManager.getParentGroupSIDs(ctx);
   }

   /**
    * Get view User Administrator DN.
    *
    * @param VDIContext session context
    * @return List of User Administrators DNs
    */
   public List getVDMAdminDns(final VDIContext ctx) throws ADAMServerException
   {
      return CommonUserManager.getVDMAdminDns(ctx);
   }

   /**
    * Get view Administrators Ids.
    *
    * @param VDIContext
    * @return List<String>
    */
   public List getVDMAdminIds(final VDIContext ctx) throws ADAMServerException
   {
      return CommonUserManager.getVDMAdminIds(ctx);
   }

   /**
    * Get view Administrator users, sorted by name. The BUILTIN\Administrators
    * group, if present, is placed first.
   
    * @param VDIContext
    * @return List of user objects
    */
   public List getVDMAdmins(final VDIContext ctx) throws ADAMServerException
   {
      // Loads the principal objects for every admin DN in one call; the returned list is then
      // reordered in place.
      List adminList =
         AdamUserManager.getInstance().getByDnList(ctx, getVDMAdminDns(ctx)); 
      // remove BUILTIN\Administrators group and add it back at the front

      SecurityPrincipal builtInAdmin = null;
      // Matching goes through SecurityPrincipal.equals against the template localAdminPrincipal.
      // This pulls the built-in group out before sorting so it can be reinserted at index 0.
      int index = adminList.indexOf(localAdminPrincipal);
      if (index >= 0)
      {
         builtInAdmin = (SecurityPrincipal) adminList.remove(index);
      }

      // Only the remaining principals are sorted by name; the built-in group never takes part in
      // the sort.
      Collections.sort(adminList, SecurityPrincipal.NAME_COMPARATOR);

      boolean unsynced;

      // If we didn't get a valid friendly name
      // Redo the sync and update the adam with new data.
      if (builtInAdmin != null)
      {
         // A display name equal to the SID means the name was never resolved, for example a stored
         // display name of S-1-5-32-544 for that group.
         unsynced = builtInAdmin.getDisplayName().equals(builtInAdmin.getObjectSid());

         if (unsynced)
         {
            String topAdminDn = null;
            try
            {
               // Pushes the principal back through AdamUserManager so its display name can be
               // refreshed before it is read again.
               AdamUserManager.getInstance().update(ctx, builtInAdmin);
            } catch (ADAMServerException e)
            {
               // The resync is best effort: the list is still shown with the stored name.
               logger.debug("Resync of the built-in administrators failed: " + e);
            }
            // The DN list is fetched again and scanned for the entry that holds the built-in
            // administrators SID, so the reloaded object reflects what update wrote.
            List<String> adminDns = CommonUserManager.getVDMAdminDns(ctx);
            for (String adminDn : adminDns)
            {
               if (adminDn.contains("S-1-5-32-544"))
               {
                  topAdminDn = adminDn;
                  break;
               }
            }
            // When no DN matches, the built-in entry is set to null instead of being reloaded.
            if (topAdminDn == null)
            {
               builtInAdmin = null;
            } else
            {
               builtInAdmin = AdamUserManager.getInstance()
                  .getByDN(ctx, topAdminDn);
            }
         }
         // The entry is reinserted at the front even when its name was already resolved and no
         // resync ran.
         adminList.add(0, builtInAdmin);
      }

      return adminList;
   }

   /**
    * Adds the given principals to the View administrators group. Ids that
    * already belong to administrators are skipped.
    * 
    * @param ids
    * @param ctx
    */

   public void addVDMAdmins(List ids, VDIContext ctx) throws ADAMObjectNotFoundException, ADAMServerException
   {
      // A null list fails here, before any directory work is done.
      Utility.validateNotNull(ids, "ids == null");
      if (logger.isDebugEnabled())
      {
         logger.debug("addVDMAdmins: ids to add: " + ids.toString());
      }
      // remove any Ids which might already be administrators
      ids = new ArrayList(ids); // we should not modify the input

      // Ids already in the admin group are subtracted from the copy. For example, input [a, b]
      // with a already an admin adds only b.
      final List curAdmins = getVDMAdminIds(ctx);
      ids.removeAll(curAdmins);

      if (ids.size() > 0)
      {
         // Looks like we have some principals to add
         AdamVDMGroupManager adamVDMGroupManager =
            AdamVDMGroupManager.getInstance();

         // The member attributes are built from the ids of the principals returned here rather
         // than from the raw input ids.
         List sps =
            AdamUserManager.getInstance().getPrincipalsByIds(ctx, ids);
         final List spids = Util.getPrincipalIds(sps);
         // Adds all members in one call to the group named Directory Administrators, the same
         // group that removeVDMAdmins edits.
         adamVDMGroupManager.addMembers("Directory Administrators", Utility
            .buildMemberAttributes(spids), ctx);

         // update the group list on all users that had its parent group list
         // changed due to the addition of new members
         AdamUserManager.getInstance().update(ctx, sps);

      } // end if
      else
      {
         logger.debug("addVMAdmins(): nothing to add");
      }
   }

   /**
    * Removes the given principals from the View administrators group.
    * 
    * @param ids
    * @param ctx
    */

   public void removeVDMAdmins(List ids, VDIContext ctx) throws ADAMServerException
   {
      Utility.validateArgument((ids != null), "ids == null");

      AdamVDMGroupManager adamVDMGroupManager =
         AdamVDMGroupManager.getInstance();
      // curAdmins is modified in place below, so it serves first as the full admin list and then
      // as the set to remove.
      final List curAdmins = getVDMAdminIds(ctx);

      // check if user is trying to remove all Admins!
      int curSize = curAdmins.size();
      // After retainAll, curAdmins holds only those current admins that were requested for
      // removal; requested ids that are not admins drop out.
      curAdmins.retainAll(ids);
      // An unchanged size means every current admin was requested, and the call is refused with
      // code 2109. For example, admins [a, b] with ids [a, b, c] keeps size 2. With no current
      // admins the sizes also match (0 == 0), so the same error is thrown.
      if (curAdmins.size() == curSize)
      {
         String fmt = "Cannot remove all View Admins from the list";
         logger.error(fmt);
         throw new ADAMServerException(2109, fmt);
      }

      // make sure we have admins to remove!
      if (curAdmins.size() > 0)
      {
         // Only the intersection is removed, so ids that were never admins are ignored without
         // error.
         adamVDMGroupManager.removeMembers("Directory Administrators",
            Utility.buildMemberAttributes(curAdmins), ctx);
      } // end if
      else
      {
         logger.debug("removeDVMAdmins(): nothing to remove");
      }
   }

   /**
    * Checks the SID against the directory, then calls updateFSPs for that one SID. Any failure
    * sends ADMIN_USER_INFO_UPDATE_FAILED and is rethrown; success sends ADMIN_USER_INFO_UPDATED.
    */
   public void resyncUserInfoWithAdServer(VDIContext ctx, String sid,
         String username) throws ADAMServerException
   {
      try
      {
         // Make sure we have a valid sid
         SecurityPrincipal sp =
            AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid, ctx);
         // A null principal becomes ADAMObjectNotFoundException, which then goes through the same
         // failure event as any other error.
         if (sp == null)
         {
            throw new ADAMObjectNotFoundException(SecurityPrincipal.class, sid);
         }
         List sids = new ArrayList();
         sids.add(sid);

         AdamUserManager.getInstance().updateFSPs(ctx, sids);
      } catch (Throwable t)
      {
         // Catching Throwable makes even runtime errors produce the failure event before they are
         // rethrown unchanged.
         Event failEvent =
            eventLogger.create(EventType.ADMIN_USER_INFO_UPDATE_FAILED, ctx
               .getUserContext());
         // An empty or null user name is replaced by the SID so the event always names the target.
         if (StringUtils.isEmpty(username))
         {
            username = sid;
         }
         failEvent.put(EventAttribute.PROP_USER_NAME, username);
         eventLogger.send(failEvent);
         throw t;
      }

      // Reached only when no exception was thrown; the success event uses the same SID fallback.
      Event event =
         eventLogger.create(EventType.ADMIN_USER_INFO_UPDATED, ctx.getUserContext());
      if (StringUtils.isEmpty(username))
      {
         username = sid;
      }
      event.put(EventAttribute.PROP_USER_NAME, username);
      eventLogger.send(event);
   }

   /**
    * Resyncs every user at once through AdminUtils.updateAllUserFSPs and reports the result with
    * one event named by the localized AllUsers string.
    */
   public void resyncAllUserInfoWithAdServer(VDIContext ctx) throws ADAMServerException
   {
      try
      {
         try
         {
            AdminUtils.updateAllUserFSPs(null);
         } catch (AdminException e)
         {
            UserManager.logger.debug("Failed to resync all FSPs", e);
            // An AdminException is wrapped as code 2125. The outer catch then sends the failure
            // event for that wrapper or for any other throwable.
            throw new ADAMServerException(2125, e);
         }
      } catch (Throwable t)
      {
         Event failEvent =
            eventLogger.create(EventType.ADMIN_USER_INFO_UPDATE_FAILED, ctx
               .getUserContext());
         failEvent.put(EventAttribute.PROP_USER_NAME, Util
            .getString("AllUsers"));
         eventLogger.send(failEvent);
         throw t;
      }

      // The success event is sent only after the update has returned normally.
      Event event =
         eventLogger.create(EventType.ADMIN_USER_INFO_UPDATED, ctx.getUserContext());
      event.put(EventAttribute.PROP_USER_NAME, Util.getString("AllUsers"));
      eventLogger.send(event);
   }

   /**
    * Returns null unless a default-desktop setting exists, is marked for thin clients and carries
    * a desktop DN; only then is the desktop loaded by that DN.
    */
   public Desktop getDefaultDesktop(VDIContext ctx, String sid) throws ADAMServerException
   {
      Desktop defaultDesktop = null;
      UserDesktopSetting userDesktopSetting =
         AdamUserDesktopSettingManager.getInstance().getDefaultDesktop(ctx,
            sid);
      if (userDesktopSetting != null && userDesktopSetting.isUserForThinClient()
         && (userDesktopSetting.getDesktopDN() != null))
      {
         defaultDesktop =
            AdamDesktopManager.getInstance().getByDN(ctx,
               userDesktopSetting.getDesktopDN());
      }
      return defaultDesktop;
   }

   /**
    * Arguments are checked here because assignDefaultDesktop does no null checks of its own, and a
    * null desktopId there would turn the call into a removal.
    */
   public void setDefaultDesktop(VDIContext ctx, String sid, String desktopId) throws ADAMObjectNotFoundException, ADAMServerException
   {
      Utility.validateArgument((ctx != null), "ctx == null");
      Utility.validateArgument((sid != null), "sid == null");
      Utility.validateArgument((desktopId != null), "desktopId == null");

      assignDefaultDesktop(ctx, sid, desktopId);
   }

   public void removeDefaultDesktop(VDIContext ctx, String sid) throws ADAMObjectNotFoundException, ADAMServerException
   {
      Utility.validateArgument((ctx != null), "ctx == null");
      Utility.validateArgument((sid != null), "sid == null");

      // A null desktop id tells assignDefaultDesktop to clear the default and to use the unassign
      // event types.
      assignDefaultDesktop(ctx, sid, null);
   }

   /**
    * Loads the principal and, for an assignment, the desktop, then calls
    * AdminUtils.setDefaultDesktop with the principal's display name. The event type starts as the
    * failure variant and switches to success only after that call returns. The finally block sends
    * whichever event is current, so one event goes out whether the call succeeds or throws.
    */
   private static void assignDefaultDesktop(VDIContext ctx, String sid,
         String desktopId) throws ADAMObjectNotFoundException, ADAMServerException
   {
      // Harvest this info for events and throw errors accordingly
      String sidUserName = null;
      EventType event = EventType.ADMIN_DEFAULT_DESKTOPPOOL_ASSIGN_FAILED;
      if (desktopId == null)
      {
         event = EventType.ADMIN_DEFAULT_DESKTOPPOOL_UNASSIGN_FAILED;
      }
      try
      {
         SecurityPrincipal sp =
            AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid, ctx);
         if (sp == null)
         {
            throw new ADAMObjectNotFoundException(SecurityPrincipal.class, sid);
         }

         // AdminUtils.setDefaultDesktop below receives this display name, not the SID.
         sidUserName = sp.getDisplayName();

         Desktop d = null;
         if (desktopId != null)
         {
            // This only checks that the desktop exists; the id itself, not the loaded object, is
            // passed on.
            d = AdamDesktopManager.getInstance().getById(ctx, desktopId);
            if (d == null)
            {
               throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
            }
         }
         try
         {
            AdminUtils.setDefaultDesktop(null, sidUserName, desktopId);
            if (desktopId == null)
            {
               event = EventType.ADMIN_DEFAULT_DESKTOPPOOL_UNASSIGN;
            } else
            {
               event = EventType.ADMIN_DEFAULT_DESKTOPPOOL_ASSIGN;
            }
         } catch (AdminException e)
         {
            UserManager.logger.debug(
               "Failed to update default desktop: " + sid + " : " + desktopId,
               e);
            // Wrapped as code 2120 with the AdminException as cause. The event stays the failure
            // type because it was never switched.
            throw new ADAMServerException(2120, e);
         }
      } finally
      {
         Event e = eventLogger.create(event, ctx.getUserContext());
         e.put(EventAttribute.PROP_USER_SID, sid);
         // If the principal lookup failed, sidUserName is still null, so the SID doubles as the
         // user name in the event.
         if (sidUserName != null)
         {
            e.put(EventAttribute.PROP_USER_NAME, sidUserName);
         } else
         {
            e.put(EventAttribute.PROP_USER_NAME, sid);
         }
         if (desktopId != null)
         {
            // The desktop id is included only for assignments.
            e.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
         }
         eventLogger.send(e);
      }
   }

   public void setMachineOwnership(VDIContext ctx, String sid, String machineId) throws ADAMServerException, AdminException
   {
      Utility.validateArgument((ctx != null), "ctx == null");
      Utility.validateArgument((sid != null), "sid == null");
      Utility.validateArgument((machineId != null), "machineId == null");

      // A non-null SID makes updateMachineOwnership assign the machine to that user.
      updateMachineOwnership(ctx, sid, machineId, false);
   }

   public void removeMachineOwnership(VDIContext ctx, String machineId) throws ADAMServerException, AdminException
   {
      Utility.validateArgument((ctx != null), "ctx == null");
      Utility.validateArgument((machineId != null), "machineId == null");

      // A null SID unassigns the machine. With ignoreIt false, unassigning an unowned machine
      // fails with code 2130.
      updateMachineOwnership(ctx, null, machineId, false);
   }

   // Returns a map from machine id to the exception raised for it,
   // e.g. ADAMServerException; empty when every machine succeeded
   public Map removeMachineOwnerships(VDIContext ctx, List machineIdList) throws AdminException
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(machineIdList, "machineIdList == null");
      Map result = new HashMap();
      for (Iterator machineIdsItr = machineIdList.iterator(); machineIdsItr
         .hasNext();)
      {
         String machineId = (String) machineIdsItr.next();
         try
         {
            // ignoreIt true lets an already unassigned VM record return quietly, so it is not
            // reported as a failure. An AdminException is not caught here; it ends the loop and
            // propagates to the caller.
            updateMachineOwnership(ctx, null, machineId, true);
         } catch (ADAMServerException e)
         {
            // collect each exception on removing ownership of each machine
            result.put(machineId, e);
         }
      }
      return result;
   }

   /**
    * Assigns the machine to sid, or unassigns it when sid is null, after finding it as a VM or PM
    * record along with its pool and the pool's desktop. Any throwable sends the failure event and
    * is rethrown. On success the success event is sent and, for a VM record, its data disks get
    * the same SID. ignoreIt only affects unassigning a VM record that has no owner.
    */
   private static void updateMachineOwnership(VDIContext ctx, String sid,
         String machineId,
         boolean ignoreIt) throws ADAMServerException, AdminException
   {
      // Harvest this info for events and throw errors accordingly
      String sidUserName = null;
      // Starting with the id lets events carry a name even when the machine is never found; it is
      // replaced by the display name once the machine is loaded.
      String machineName = machineId; // falls back to the machine id
      String machineMoid = null;
      VM vm = null;
      // The failure type is chosen up front and switched to a success type only after
      // SetVMOwnership returns.
      EventType event = EventType.ADMIN_DESKTOP_ASSIGN_FAILED;
      if (sid == null)
      {
         event = EventType.ADMIN_DESKTOP_UNASSIGN_FAILED;
      }
      try
      {
         if (sid != null)
         {
            SecurityPrincipal sp =
               AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid,
                  ctx);
            // A missing principal is only logged. The operation continues, and the event falls
            // back to the SID as the user name.
            if (sp == null)
            {
               logger.debug("Failed to get user name for sid: " + sid);
            } else
            {
               sidUserName = sp.getDisplayName();
            }
         }

         // The id is looked up first as a VM record, then as a PM record; if neither exists, the
         // error names the VM class.
         vm = AdamVMManager.getInstance().getById(ctx, machineId);
         if (vm == null)
         {
            PM pm = AdamPMManager.getInstance().getById(ctx, machineId);
            if (pm == null)
            {
               throw new ADAMObjectNotFoundException(VM.class, machineId);
            }

            // For a PM record, unassigning an unowned machine fails with 2130 regardless of
            // ignoreIt, and no privilege or checked-in check is made.
            if (sid == null && StringUtils.isEmpty(pm.getSid()))
            {
               throw new ADAMServerException(2130);
            }
            machineName = pm.getDisplayName();
         } else
         {
            // The DESKTOP_MANAGEMENT privilege is checked only for VM records, before any
            // ownership change.
            PermissionManager.getInstance().checkForVMPrivilege(ctx, machineId,
               AdminPrivilege.DESKTOP_MANAGEMENT);

            machineName = vm.getDisplayName();
            // The moid is set only for VM records and stays null for PM records when passed to
            // SetVMOwnership.
            machineMoid = vm.getMoid();

            if (sid == null && StringUtils.isEmpty(vm.getSid()))
            {
               // trying to unassign an already unassigned machine
               if (ignoreIt)
               {
                  // Returns before any event is sent, so an ignored unassign leaves no event
                  // behind.
                  return;
               } else
               {
                  throw new ADAMServerException(2130);
               }
            }

            // check if we are assigning from checkout state: refuse
            if (!DesktopManager.getInstance().isVMCheckedIn(vm))
            {
               // A VM record that is not checked in cannot change owner; code 2121 is thrown and
               // the failure event is sent.
               logger.debug("Failed to update ownership for checked out desktop: "
                  + machineName);
               throw new ADAMServerException(2121);
            }
         }

         // The pool is looked up by machine id and its desktop by pool id. If either is missing,
         // the method ends with an ADAMObjectNotFoundException that carries no id.
         DesktopPool dp =
            AdamPoolManager.getInstance().getByMachineId(ctx, machineId);
         if (dp == null)
         {
            throw new ADAMObjectNotFoundException(DesktopPool.class,
               (String) null);
         }

         Desktop desktop =
            AdamDesktopManager.getInstance().getByPool(ctx, dp.getId());
         if (desktop == null)
         {
            throw new ADAMObjectNotFoundException(Desktop.class, (String) null);
         }

         // Multi-assignment pools are refused with an AdminException carrying a message key; it is
         // not wrapped and reaches the caller as is.
         if (dp.isAllowMultipleAssignments())
         {
            logger
               .debug("Can not update machine ownership for multi-assignment pools.");
            throw new AdminException("MultiAssignmentMachineOperationFail");
         } else
         {
            // True when sid is null. SetVMOwnership receives it together with the desktop id,
            // machine name and moid, and it also selects the UNASSIGN success event.
            boolean isanAssign = sid == null;
            try
            {
               // retryAdminOperation runs the ownership change through the domain-auth layer; only
               // an AdminException from it is handled below.
               DomainAuthManager.retryAdminOperation(ctx, new SetVMOwnership(
                  ctx, sid, desktop.getId(), machineName, isanAssign, machineMoid));

               if (isanAssign)
               {
                  event = EventType.ADMIN_DESKTOP_UNASSIGN;
               } else
               {
                  event = EventType.ADMIN_DESKTOP_ASSIGN;
               }
            } catch (AdminException e)
            {
               logger.debug("Failed to update desktop ownership: " + sid
                  + " : "
                  + machineId, e);
               // Keep the original exception when it names a domain
               if (e.getCause() instanceof WinAuthCodifiedException)
               {
                  // If the WinAuthCodifiedException cause names a NetBIOS or DNS domain, the
                  // original AdminException is rethrown so the domain stays visible. Any other
                  // failure becomes code 2121.
                  WinAuthCodifiedException ex =
                     (WinAuthCodifiedException) e.getCause();
                  String netbios = ex.getNetbiosDomainName();
                  String dns = ex.getDnsDomainName();
                  if (StringUtils.isNotBlank(netbios)
                     || StringUtils.isNotBlank(dns))
                  {
                     throw e;
                  }
               }
               throw new ADAMServerException(2121, e);
            }
         }
      } catch (Throwable t)
      {
         // The SID is added only when present, but the user name is always set; it falls back to
         // the SID when no display name was loaded, which is null for an unassign.
         Event e = eventLogger.create(event, ctx.getUserContext());
         if (sid != null)
         {
            e.put(EventAttribute.PROP_USER_SID, sid);
         }
         if (sidUserName != null)
         {
            e.put(EventAttribute.PROP_USER_NAME, sidUserName);
         } else
         {
            e.put(EventAttribute.PROP_USER_NAME, sid);
         }
         e.put(EventAttribute.PROP_MACHINE_ID, machineId);
         if (machineName != null)
         {
            e.put(EventAttribute.PROP_MACHINE_NAME, machineName);
         }
         eventLogger.send(e);
         // Java's precise rethrow lets this Throwable pass under the method's declared exceptions
         // unchanged.
         throw t;
      }
      // Reached only on success, so the event type here is ADMIN_DESKTOP_ASSIGN or
      // ADMIN_DESKTOP_UNASSIGN.
      Event e = eventLogger.create(event, ctx.getUserContext());
      if (sid != null)
      {
         e.put(EventAttribute.PROP_USER_SID, sid);
      }
      if (sidUserName != null)
      {
         e.put(EventAttribute.PROP_USER_NAME, sidUserName);
      } else
      {
         e.put(EventAttribute.PROP_USER_NAME, sid);
      }
      e.put(EventAttribute.PROP_MACHINE_ID, machineId);
      if (machineName != null)
      {
         e.put(EventAttribute.PROP_MACHINE_NAME, machineName);
      }
      eventLogger.send(e);
      // Data disks are updated only for VM records and only after the success event is sent. Each
      // disk gets the new SID, or null on an unassign.
      if ((vm != null))
      {
         List dds =
            DataDiskManager.getInstance().getDataDisksForVM(ctx, vm.getId());
         if (dds != null)
         {
            for (Iterator i = dds.iterator(); i.hasNext();)
            {
               DataDisk dd = (DataDisk) i.next();
               dd.setUserSID(sid); // may be null
               try
               {
                  // A failed disk update is logged and skipped, so the remaining disks are still
                  // processed and the ownership change stands.
                  AdamDataDiskManager.getInstance().update(ctx, dd);
               } catch (Exception ex)
               {
                  UserManager.logger.debug("Failed to update datadisk: "
                     + dd.getId()
                     + " ownership: "
                     + sid + " : " + machineId, ex);
               }
            }
         }
      }
   }

   public SecurityPrincipal getPrincipalByDomainUserName(final VDIContext ctx,
         final String domain, final String user) throws ADAMServerException, WinAuthException
   {
      String username = domain + "\\" + user;
      SecurityPrincipal sp =
         AdamUserManager.getInstance().getByDisplayName(ctx, username);
      if (sp == null)
      {
         // If we don't have it in ADAM, ask the AD.
         String sid = null;
         try
         {
            UsernameToSid u2s = new UsernameToSid(ctx, username);
            // The lookup is retried through DomainAuthManager, and the SID is read from the
            // operation object afterwards.
            DomainAuthManager.retryWinAuthOperation(ctx, u2s);
            sid = u2s.getSid();
         } catch (WinAuthException e)
         {
            // Throw WinAuthException directly.
            UserManager.logger.debug("Failed to retrieve user SID from name: "
               + username, e);
            throw e;
         }

         // A null SID leaves sp null, so the method returns null rather than throwing.
         if (sid != null)
         {
            sp =
               AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid,
                  ctx);
         }
      }
      return sp;
   }

   /**
    * Retrieve parent groups for sid. Same as getParentGroupPrincipals.
    * 
    * @param sid
    */
   public List getParentGroupSids(VDIContext ctx, String sid, boolean recursive) throws ADAMServerException, DirectoryQueryException
   {
      // Takes the same arguments and gives the same result as getParentGroupPrincipals, including
      // its exception rules.
      return getParentGroupPrincipals(ctx, sid, recursive);
   }

   /**
    * Retrieve parent SecurityPrincipals for a SecurityPrincipal. If recursive
    * == true, then this method will return not only the direct parent groups
    * for that SecurityPrincipal but also the nested parent groups.
    * 
    * @param ctx
    * @param sid
    * @param recursive
    */
   public List getParentGroupPrincipals(VDIContext ctx, String sid,
         boolean recursive) throws ADAMServerException, DirectoryQueryException
   {
      List result = null;
      try
      {
         // The membership walk is delegated to the directory query manager; recursive controls
         // whether nested groups are included.
         result =
            DirectoryQueryManager.Factory.getInstance().getBelongsToList(sid,
               recursive, ctx);
      } catch (DirectoryQueryException dqe)
      {
         UserManager.logger.debug(
            "Failed to retrieve parent groups for sid: " + sid, dqe);
         // Keep the original exception when it names a domain
         if (dqe.getCause() instanceof WinAuthCodifiedException)
         {
            // As in the ownership path, a cause naming a NetBIOS or DNS domain keeps the original
            // DirectoryQueryException. Other failures become code 2124.
            WinAuthCodifiedException ex =
               (WinAuthCodifiedException) dqe.getCause();
            String netbios = ex.getNetbiosDomainName();
            String dns = ex.getDnsDomainName();
            if (StringUtils.isNotBlank(netbios) || StringUtils.isNotBlank(dns))
            {
               throw dqe;
            }
         }
         throw new ADAMServerException(2124, dqe);
      }

      return result;
   }

   /**
    * Retrieve child users for a group.
    * 
    * @param ctx
    * @param sid
    * @param recursive
    *           if recursive == true, then this method on success will return not
    *           only the direct child users for that group but also the nested
    *           child users
    * @return a list of the child users under that group
    */
   public List getChildUserPrincipals(VDIContext ctx, String sid,
         boolean recursive) throws ADAMServerException, DirectoryQueryException
   {
      List result = null;
      try
      {
         // Same pattern as getParentGroupPrincipals, but for the members of the group, with code
         // 2127 for wrapped failures.
         result =
            DirectoryQueryManager.Factory.getInstance().getMemberList(sid,
               recursive, ctx);
      } catch (DirectoryQueryException dqe)
      {
         UserManager.logger.debug(
            "Failed to retrieve child users for sid: " + sid, dqe);
         // Keep the original exception when it names a domain
         if (dqe.getCause() instanceof WinAuthCodifiedException)
         {
            WinAuthCodifiedException ex =
               (WinAuthCodifiedException) dqe.getCause();
            String netbios = ex.getNetbiosDomainName();
            String dns = ex.getDnsDomainName();
            if (StringUtils.isNotBlank(netbios) || StringUtils.isNotBlank(dns))
            {
               throw dqe;
            }
         }
         throw new ADAMServerException(2127, dqe);
      }
      return result;
   }

   /**
    * Builds a map keyed by lower-cased SID over every stored principal, skipping null entries and
    * entries without a SID. When two principals share a SID ignoring case, the later one in the
    * list wins.
    */
   public Map getAllSidToSecurityPrincipal(final VDIContext ctx) throws ADAMServerException
   {
      Map map = new HashMap();
      List result = AdamUserManager.getInstance().getAll(ctx);
      for (Iterator i = result.iterator(); i.hasNext();)
      {
         SecurityPrincipal sp = (SecurityPrincipal) i.next();
         if (sp == null)
         {
            continue;
         }
         String sid = sp.getObjectSid();
         if (sid == null)
         {
            continue;
         }
         // Lower-casing the key makes lookups ignore case, as long as callers lower-case their key
         // too.
         map.put(sid.toLowerCase(), sp);
      }
      return map;
   }

   /**
    * Builds the same map as getAllSidToSecurityPrincipal, but the principals come from
    * AdamUserManagerLimited.
    */
   public Map getAllSidToSecurityPrincipalLimited(final VDIContext ctx) throws ADAMServerException
   {
      Map map = new HashMap();
      List result = AdamUserManagerLimited.getInstance().getAll(ctx);
      for (Iterator i = result.iterator(); i.hasNext();)
      {
         SecurityPrincipal sp = (SecurityPrincipal) i.next();
         if (sp == null)
         {
            continue;
         }
         String sid = sp.getObjectSid();
         if (sid == null)
         {
            continue;
         }
         map.put(sid.toLowerCase(), sp);
      }
      return map;
   }

   /**
    * Used only as the match template for indexOf in getVDMAdmins; it is built with the
    * S-1-5-32-544 SID and the BUILTIN\Administrators name.
    */
   private static final SecurityPrincipal localAdminPrincipal =
      new SecurityPrincipal("S-1-5-32-544", null,
         "Local Administrators",
         "BUILTIN", "S-1-5-32-544", null, null, false,
         "BUILTIN\\Administrators", null, true,
         null, null, null, null, null, null,
         true);

   /**
    * Just a thread safe singleton instance of UserManager.
    */
   public static class Factory {

      /** Singleton. */
      private static UserManager mInstance = new UserManager();

      /**
       * Get instance of UserManager.
       * 
       * @return UserManager
       */
      public static UserManager getInstance() {
         // The instance is created eagerly during class initialization, which the JVM performs
         // once, so every caller gets the same object without locking.
         return mInstance;
      }
   }
}
