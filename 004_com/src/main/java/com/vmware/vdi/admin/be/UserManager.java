/*
 * Carries out the admin back end's user-related operations: admin login, membership of the
 * "Directory Administrators" group, resyncing principals with Active Directory, default-desktop
 * and machine-ownership assignment, group membership lookups and SID-keyed principal maps. Most
 * methods validate input, then delegate to ADAM manager singletons, AdminUtils or
 * DomainAuthManager. Each state-changing operation records an audit event through the shared
 * eventLogger. It picks the failure event type first and switches to the success type only after
 * the backend call returns. Directory errors caused by a WinAuthCodifiedException that names a
 * domain are rethrown unchanged; other failures are wrapped in an ADAMServerException with a
 * numeric code.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class UserManager {

    private static final Logger LOG = Logger.getLogger(UserManager.class);
    /**
     * Shared by every instance and method; each assign, unassign and resync outcome is sent
     * through it as an Event built from the caller's user context.
     */
    private static AdminEventLogger eventLogger = new AdminEventLogger();

    private UserManager() {}

    /**
     * Delegates to CommonUserManager. If that fails with code 2000, the exception is replaced by a
     * new one with the same code and a localized access-denied message naming both users. The
     * non-localized form goes to the log. Every other connection failure is rethrown unchanged.
     */
    public VDIContext login(String loggedInUsername,
                            String requestedDomain,
                            String requestedUser) {
       try {
          return CommonUserManager.login(loggedInUsername, requestedDomain, requestedUser);
       } catch (ADAMConnectionFailedException e) {
          if (e.getErrorCode() == 2000) {
             String msg = Util.getString("ErrorAdminUIAccessDenied", requestedUser, loggedInUsername);
             LOG.error(Util.getNonLocalizedString("ErrorAdminUIAccessDenied", requestedUser, loggedInUsername));
             throw new ADAMConnectionFailedException(2000, msg);
          } else {
             throw e;
          }
       }
    }

    public VDIContext login(String requestedUser) {
       return CommonUserManager.login(requestedUser);
    }


    public Set getParentGroupSIDs(VDIContext ctx) {
        return CommonUserManager.getParentGroupSIDs(ctx);
    }

    public List getVDMAdminDns(VDIContext ctx) {
        return CommonUserManager.getVDMAdminDns(ctx);
    }

    public List getVDMAdminIds(VDIContext ctx) {
        return CommonUserManager.getVDMAdminIds(ctx);
    }

    /**
     * Fixed principal whose display name is "Local Administrators" and whose name is
     * "BUILTIN\Administrators". getVDMAdmins finds it in the admin list through
     * SecurityPrincipal.equals and uses this display name as the canonical one.
     */
    private static final SecurityPrincipal LOCAL_ADMINISTRATORS =
        new SecurityPrincipal(
              "S-1-5-32-544"
            , null
            ,"Local Administrators"
            , "BUILTIN"
            , "S-1-5-32-544"
            , null
            , null
            , false
            , "BUILTIN\\Administrators"
            , null
            , true
            , null
            , null
            , null
            , true
            );
    /**
     * Loads the principals behind the admin DNs, sorts them by name and puts the local
     * administrators principal first if present. ls and vdmAdmins refer to the same list, so the
     * sort and insert shape the returned list. For example, [Bob, Local Administrators, Alice]
     * becomes [Local Administrators, Alice, Bob].
     */
    public List getVDMAdmins(VDIContext ctx) {
        List vdmAdmins;
        vdmAdmins = AdamUserManager.getInstance().getByDnList(ctx, getVDMAdminDns(ctx));
        List ls = vdmAdmins;
        VDIContext lctx = ctx;

        //KEEP "LOCAL_ADMINISTRATORS" principal at the top of the list
        SecurityPrincipal sp=null;
        //remove LOCAL_ADMINISTRATORS, in case there is one, so we don't sort
        //it in the list, but put it at top afterwards.
        int localAdminIndex = ls.indexOf(LOCAL_ADMINISTRATORS);
        // The principal is taken out before sorting so the name comparator cannot move it from the
        // top.
        if (localAdminIndex >= 0){
            sp = (SecurityPrincipal) ls.remove(localAdminIndex);
        }
        //sort the ls now, sans LOCAL_ADMINISTRATORS -> admin principal
        Collections.sort(ls, SecurityPrincipal.NAME_COMPARATOR);
        if (sp != null){ // sp == LOCAL_ADMINISTRATORS admin principal first in list
            // If the stored copy's display name differs from the constant's, the constant replaces
            // it in the result and is also written back to ADAM. The stored name is then corrected
            // for later calls.
            if (!LOCAL_ADMINISTRATORS.getDisplayName().equals(sp.getDisplayName())){
                // if display name is not fixed then fix
                sp = LOCAL_ADMINISTRATORS;
                //update principal with fixed display_name
                AdamUserManager.getInstance().update(lctx, sp);
            }
            ls.add(0, sp);
        }

        return vdmAdmins;
    }

    /**
     * Adds only the IDs that are not already admins. For example, ids [a, b] with current admins
     * [b] gives toAdd [a]. When nothing is left, only a debug line is logged.
     */
    public void addVDMAdmins(List ids, VDIContext ctx) {
        Utility.validateNotNull(ids, "ids == null");
        if (LOG.isDebugEnabled()) {
            LOG.debug((new StringBuilder()).append("addVDMAdmins: ids to add: ").append(ids.toString()).toString());
        }
        // Works on a copy so that removeAll does not change the caller's list.
        List toAdd = new ArrayList(ids);
        toAdd.removeAll(getVDMAdminIds(ctx));
        if (toAdd.size() > 0) {
            List prins = AdamUserManager.getInstance().getPrincipalsByIds(ctx, toAdd);
            List ps = Util.getPrincipalIds(prins);
            List att_list = Utility.buildMemberAttributes(ps);
            // Group membership is written before the principals are updated. Both use the
            // principals resolved from toAdd, not the raw IDs.
            AdamVDMGroupManager.getInstance().addMembers("Directory Administrators", att_list, ctx);
            AdamUserManager.getInstance().update(ctx, prins);
        } else {
            LOG.debug("addVMAdmins(): nothing to add");
        }
    }

    /**
     * Removes the given SIDs that are current admins, but refuses to remove every admin. For
     * example, current [a, b] with sids [a] removes a. With sids [a, b, c] the intersection [a, b]
     * has size 2, equal to the admin count, so it throws code 2109. With zero current admins, 0
     * equals 0 and it also throws.
     */
    public void removeVDMAdmins(List sids, VDIContext ctx) {
        Utility.validateArgument(sids != null, "ids == null");
        AdamVDMGroupManager dmgr = AdamVDMGroupManager.getInstance();
        List current = getVDMAdminIds(ctx);
        int numAdmins = current.size();
        // After retainAll, current holds only the admins that were asked for removal; these are
        // the members removed below.
        current.retainAll(sids);
        if (current.size() == numAdmins) {
            String errMsg = "Cannot remove all View Admins from the list";
            LOG.error(errMsg);
            throw new ADAMServerException(2109, errMsg);
        }
        if (current.size() > 0) {
            List att_list = Utility.buildMemberAttributes(current);
            dmgr.removeMembers("Directory Administrators", att_list, ctx);
        } else {
            LOG.debug("removeDVMAdmins(): nothing to remove");
        }
    }

    /**
     * Refreshes one principal from the directory and then updates its stored record. The finally
     * block always sends an event: updated if both steps finished, otherwise update-failed, while
     * the exception still propagates. The event names userName, or the SID when the name is null
     * or empty.
     */
    public void resyncUserInfoWithAdServer(VDIContext ctx, String userSID, String userName) {
        boolean updateFailed = true;
        AdamUserManager dmgr = AdamUserManager.getInstance();
        SecurityPrincipal prin = null;
        try {
            prin = dmgr.getUpdatedSecurityPrincipal(userSID, ctx);
            // A SID the directory no longer resolves counts as a failure, so the failed event is
            // sent and the not-found exception reaches the caller.
            if (prin == null) throw new ADAMObjectNotFoundException(SecurityPrincipal.class, userSID);
            List sids = new ArrayList();
            sids.add(userSID);
            dmgr.updateFSPs(ctx, sids);
            updateFailed = false;
        } finally {
            if (updateFailed) {
                Event e = eventLogger.create(EventType.ADMIN_USER_INFO_UPDATE_FAILED, ctx.getUserContext());
                e.put(EventAttribute.PROP_USER_NAME, !StringUtils.isEmpty(userName) ? userName : userSID);
                eventLogger.send(e);
            } else {
                Event e = eventLogger.create(EventType.ADMIN_USER_INFO_UPDATED, ctx.getUserContext());
                e.put(EventAttribute.PROP_USER_NAME, !StringUtils.isEmpty(userName) ? userName : userSID);
                eventLogger.send(e);
            }
        }
    }

    /**
     * Resyncs every stored principal in one AdminUtils call. An AdminException is wrapped as code
     * 2125. Any other exception also leaves updateFailed true, so the finally block reports
     * failure for "AllUsers" in both cases.
     */
    public void resyncAllUserInfoWithAdServer(VDIContext ctx) {
        boolean updateFailed = true;
        try {
           try {
              AdminUtils.updateAllUserFSPs(null);
              updateFailed = false;
           } catch (AdminException e) {
              LOG.debug("Failed to resync all FSPs", e);
              throw new ADAMServerException(2125, e);
           }
        } finally {
           if (updateFailed) {
              Event e = eventLogger.create(EventType.ADMIN_USER_INFO_UPDATE_FAILED, ctx.getUserContext());
              e.put(EventAttribute.PROP_USER_NAME, Util.getString("AllUsers"));
              eventLogger.send(e);
           } else {
              Event e = eventLogger.create(EventType.ADMIN_USER_INFO_UPDATED, ctx.getUserContext());
              e.put(EventAttribute.PROP_USER_NAME, Util.getString("AllUsers"));
              eventLogger.send(e);
           }
        }
    }

    /**
     * Returns null unless a setting exists, is marked for thin-client use and holds a desktop DN.
     * Only then is the desktop looked up by that DN, which can itself come back null.
     */
    public Desktop getDefaultDesktop(VDIContext ctx, String userSID) {
        AdamUserDesktopSettingManager mgr = AdamUserDesktopSettingManager.getInstance();
        UserDesktopSetting ud = mgr.getDefaultDesktop(ctx, userSID);
        Desktop desktop = null;
        if (ud != null && ud.isUserForThinClient() && ud.getDesktopDN() != null){
            desktop = (Desktop) AdamDesktopManager.getInstance().getByDN(ctx, ud.getDesktopDN());
        }

        return desktop;
    }

    /**
     * Requires all three arguments non-null; a null desktopId is reserved for
     * removeDefaultDesktop.
     */
    public void setDefaultDesktop(VDIContext ctx, String userSId, String desktopId) {
        Utility.validateArgument(ctx != null, "ctx == null");
        Utility.validateArgument(userSId != null, "sid == null");
        Utility.validateArgument(desktopId != null, "desktopId == null");
        updateDefaultDesktop(ctx, userSId, desktopId);
    }

    public void removeDefaultDesktop(VDIContext ctx, String userSId) {
        Utility.validateArgument(ctx != null, "ctx == null");
        Utility.validateArgument(userSId != null, "sid == null");
        updateDefaultDesktop(ctx, userSId, null);
    }

    /**
     * A null desktopId means unassign, so it selects the unassign event types. The principal must
     * resolve, and a given desktop ID must exist, before AdminUtils is called with the principal's
     * display name rather than its SID. The finally block always sends one event. It stays the
     * failed type unless the AdminUtils call returns, and the user name falls back to the SID if
     * the principal was never read.
     */
    private static void updateDefaultDesktop(VDIContext ctx, String userSId, String desktopId) {
        String display_name = null;
        EventType evType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_ASSIGN_FAILED;
        if (desktopId == null)
            evType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_UNASSIGN_FAILED;
        try {
            SecurityPrincipal prin = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userSId, ctx);
            if (prin == null)
                throw new ADAMObjectNotFoundException(SecurityPrincipal.class, userSId);
            display_name = prin.getDisplayName();
            Desktop desktop = null;
            if (desktopId != null) {
                desktop = (Desktop) AdamDesktopManager.getInstance().getById(ctx,
                        desktopId);
                if (desktop == null) {
                    throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
                }
            }
            try {
                AdminUtils.setDefaultDesktop(null, display_name, desktopId);
                if (desktopId == null) {
                    evType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_UNASSIGN;
                } else {
                    evType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_ASSIGN;
                }
            } catch (AdminException e) {
                LOG.debug((new StringBuilder()).append("Failed to update default desktop: ").append(userSId).append(" : ").append(desktopId).toString(), e);
                // Backend failures reach callers as code 2120, with the AdminException kept as the
                // cause.
                throw new ADAMServerException(2120, e);
            }
        } finally {
            Event e = eventLogger.create(evType, ctx.getUserContext());
            e.put(EventAttribute.PROP_USER_SID, userSId);
            if (display_name != null) {
                e.put(EventAttribute.PROP_USER_NAME, display_name);
            } else {
                e.put(EventAttribute.PROP_USER_NAME, userSId);
            }
            if (desktopId != null)
                e.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
            eventLogger.send(e);
        }
    }

    /**
     * Both setMachineOwnership and removeMachineOwnership pass false for the batch flag, so
     * unassigning an unowned VM throws code 2130 instead of being skipped.
     */
    public void setMachineOwnership(VDIContext ctx, String userSid, String machineId) {
        Utility.validateArgument(ctx != null, "ctx == null");
        Utility.validateArgument(userSid != null, "sid == null");
        Utility.validateArgument(machineId != null, "machineId == null");
        updateMachineOwnership(ctx, userSid, machineId, false);
    }

    public void removeMachineOwnership(VDIContext ctx, String machineId) {
        Utility.validateArgument(ctx != null, "ctx == null");
        Utility.validateArgument(machineId != null, "machineId == null");
        updateMachineOwnership(ctx, null, machineId, false);
    }

    /**
     * Clears ownership on each machine in turn with the batch flag set, so unowned VMs are skipped
     * without error or event. Only ADAMServerException failures are collected into the returned
     * map, keyed by machine ID; any other exception stops the loop. An empty map means no
     * collected failures.
     */
    public Map removeMachineOwnerships(VDIContext ctx, List machineIds) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(machineIds, "machineIdList == null");
        Map failures = new HashMap();
        String mid;
        for (Iterator iterator = machineIds.iterator(); iterator.hasNext(); ) {
            mid = (String) iterator.next();
            try {
                updateMachineOwnership(ctx, null, mid, true);
            } catch (ADAMServerException e) {
                failures.put(mid, e);
            }
        }

        return failures;
    }

    /**
     * A null userSId clears ownership; otherwise the machine is assigned to that SID. The machine
     * is looked up first as a VM, then as a PM, and its pool and that pool's desktop must both
     * exist. Ownership is then set through SetVMOwnership with retries. Any throwable sends a
     * failure event and is rethrown; success sends one event and then moves the VM's data disks to
     * the new owner.
     */
    private static void updateMachineOwnership(VDIContext ctx, String userSId, String machineId, boolean ignoreNotCheckedOut) {
        String displayName = null;
        String machineName = machineId;
        EventType evType = EventType.ADMIN_DESKTOP_ASSIGN_FAILED;
        if (userSId == null)
            evType = EventType.ADMIN_DESKTOP_UNASSIGN_FAILED;
        VM vm = null;
        try {
            SecurityPrincipal prin;
            if (userSId != null) {
                prin = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userSId, ctx);
                // An unresolved SID does not stop the assignment; displayName stays null and the
                // events carry the SID as the user name.
                if (prin == null) {
                    LOG.debug((new StringBuilder()).append("Failed to get user name for sid: ").append(userSId).toString());
                } else {
                    displayName = prin.getDisplayName();
                }
            }
         vm = (VM) AdamVMManager.getInstance().getById(ctx, machineId);
         Desktop desktop = null;
         DesktopPool pool = null;
            if (vm != null) {
                // The desktop-management privilege is checked only on the VM path, before the VM's
                // state is examined.
                PermissionManager.getInstance().checkForVMPrivilege(ctx, machineId, AdminPrivilege.DESKTOP_MANAGEMENT);
                machineName = vm.getDisplayName();
                if (userSId == null && StringUtils.isEmpty(vm.getSid())) {
                    // nothing to unassign: skipped silently in batch mode, without an event
                    if (ignoreNotCheckedOut) {
                        return;
                    } else {
                        throw new ADAMServerException(2130);
                    }
                }
                // A VM that is not checked in fails with code 2121 before any ownership change is
                // tried.
                if (!DesktopManager.getInstance().isVMCheckedIn(vm)) {
                    LOG.debug((new StringBuilder()).append("Failed to update ownership for checked out desktop: ").append(machineName).toString());
                    throw new ADAMServerException(2121);
                }
            } else {
                PM pm = (PM) AdamPMManager.getInstance().getById(ctx, machineId);
                if (pm == null) {
                    throw new ADAMObjectNotFoundException(VM.class, machineId);
                }
                // On the PM path, an unowned machine throws code 2130 even in batch mode, because
                // the batch flag is only read on the VM path.
                if (userSId == null && StringUtils.isEmpty(pm.getSid())) {
                    throw new ADAMServerException(2130);
                }
                machineName = pm.getDisplayName();
            }
            pool = AdamPoolManager.getInstance().getByMachineId(ctx, machineId);
            if (pool == null)
                throw new ADAMObjectNotFoundException(DesktopPool.class, null);
            desktop = AdamDesktopManager.getInstance().getByPool(ctx, pool.getId());
            if (desktop == null)
                throw new ADAMObjectNotFoundException(Desktop.class, null);
            boolean clearOwnership = false;
            if (userSId == null)
                clearOwnership = true;
            try {
                DomainAuthManager.retryAdminOperation(ctx, new SetVMOwnership(ctx, userSId, desktop.getId(), machineName, clearOwnership));
                if (clearOwnership) {
                    evType = EventType.ADMIN_DESKTOP_UNASSIGN;
                } else {
                    evType = EventType.ADMIN_DESKTOP_ASSIGN;
                }
            } catch (AdminException e) {
                LOG.debug((new StringBuilder()).append("Failed to update desktop ownership: ").append(userSId).append(" : ").append(machineId).
                        toString(), e);
                // When the cause names a NetBIOS or DNS domain, the original AdminException is
                // rethrown so that the caller keeps that domain detail. The same test appears in
                // the group lookups below. Otherwise the failure becomes code 2121.
                if (e.getCause() instanceof WinAuthCodifiedException) {
                    WinAuthCodifiedException wace = (WinAuthCodifiedException) e.getCause();
                    String domainName = wace.getNetbiosDomainName();
                    String dnsDomainName = wace.getDnsDomainName();
                    if (StringUtils.isNotBlank(domainName) || StringUtils.isNotBlank(dnsDomainName)) {
                        throw e;
                    }
                }
                throw new ADAMServerException(2121, e);
            }
        } catch (Throwable t) {
            Event e = eventLogger.create(evType, ctx.getUserContext());
            if (userSId != null)
                e.put(EventAttribute.PROP_USER_SID, userSId);
            if (displayName != null)
                e.put(EventAttribute.PROP_USER_NAME, displayName);
            else
                e.put(EventAttribute.PROP_USER_NAME, userSId);
            e.put(EventAttribute.PROP_MACHINE_ID, machineId);
            if (machineName != null)
                e.put(EventAttribute.PROP_MACHINE_NAME, machineName);
            eventLogger.send(e);
            throw t;
        }
        Event event = eventLogger.create(evType, ctx.getUserContext());
        if (userSId != null)
            event.put(EventAttribute.PROP_USER_SID, userSId);
        if (displayName != null)
            event.put(EventAttribute.PROP_USER_NAME, displayName);
        else
            event.put(EventAttribute.PROP_USER_NAME, userSId);
        event.put(EventAttribute.PROP_MACHINE_ID, machineId);
        if (machineName != null)
            event.put(EventAttribute.PROP_MACHINE_NAME, machineName);
        eventLogger.send(event);
        // Data disk owners follow the VM owner, so clearing sets their user SID to null. Each disk
        // failure is only logged; it neither undoes the ownership change nor changes the event
        // already sent.
        if (vm != null) {
            List dataDisks = DataDiskManager.getInstance().getDataDisksForVM(ctx, vm.getId());
            if (dataDisks != null) {
                for (Iterator iterator = dataDisks.iterator(); iterator.hasNext(); ) {
                    DataDisk dd = (DataDisk) iterator.next();
                    DataDisk ddtmp = dd;
                    ddtmp.setUserSID(userSId);
                    try {
                        AdamDataDiskManager.getInstance().update(ctx, ddtmp);
                    } catch (Exception e) {
                        LOG.debug((new StringBuilder()).append("Failed to update datadisk: ").append(ddtmp.getId()).append(" ownership: ").append(userSId)
                                .append(" : ").append(machineId).toString(), e);
                    }
                }

            }
        }
    }

    public SecurityPrincipal getPrincipalByDomainUserName(VDIContext ctx, String winDomain, String userName) {
        SecurityPrincipal prin = null;
        String loginDisplayName = (new StringBuilder()).append(winDomain).append("\\").append(userName).toString();
        prin = AdamUserManager.getInstance().getByDisplayName(ctx, loginDisplayName);
        if (prin == null) {
            String sid = null;
            try {
                UsernameToSid ntfq = new UsernameToSid(ctx, loginDisplayName);
                DomainAuthManager.retryWinAuthOperation(ctx, ntfq);
                sid = ntfq.getSid();
            } catch (WinAuthException e) {
                LOG.debug((new StringBuilder()).append("Failed to retrieve user SID from name: ").append(loginDisplayName).toString(), e);
                throw e;
            }
            if (sid != null) {
                prin = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid, ctx);
            }
        }
        return prin;
    }

    /**
     * Passes through to getParentGroupPrincipals and returns its list unchanged.
     */
    public List getParentGroupSids(VDIContext ctx, String sid, boolean all) {
        return getParentGroupPrincipals(ctx, sid, all);
    }

    /**
     * Returns the groups the SID belongs to; the all flag is passed straight to the directory
     * query. Query failures are rethrown as they are when the cause names a domain, and otherwise
     * wrapped as code 2124.
     */
    public List getParentGroupPrincipals(VDIContext ctx, String sid, boolean all) {
        List pgroups = new ArrayList();
        try {
            pgroups = DirectoryQueryManager.Factory.getInstance().getBelongsToList(sid, all, ctx);
        } catch (DirectoryQueryException e) {
            LOG.debug((new StringBuilder()).append("Failed to retrieve parent groups for sid: ").append(sid).toString(), e);
            if (e.getCause() instanceof WinAuthCodifiedException) {
                WinAuthCodifiedException wace = (WinAuthCodifiedException) e.getCause();
                String domainName = wace.getNetbiosDomainName();
                String dnsDomainName = wace.getDnsDomainName();
                if (StringUtils.isNotBlank(domainName) || StringUtils.isNotBlank(dnsDomainName)) {
                    throw e;
                }
            }
            throw new ADAMServerException(2124, e);
        }
        return pgroups;
    }

    /**
     * Returns the members of the group SID, with user details when getUserDetails is set. Failures
     * follow the same domain rule and are otherwise wrapped as code 2127.
     */
    public List getChildUserPrincipals(VDIContext ctx, String gsid, boolean getUserDetails) {
        List children = new ArrayList();
        try {
            children = DirectoryQueryManager.Factory.getInstance().getMemberList(gsid, getUserDetails, ctx);
        } catch (DirectoryQueryException e) {
            LOG.debug((new StringBuilder()).append("Failed to retrieve child users for sid: ").append(gsid).toString(), e);
            if (e.getCause() instanceof WinAuthCodifiedException) {
                WinAuthCodifiedException wace = (WinAuthCodifiedException) e.getCause();
                String domainName = wace.getNetbiosDomainName();
                String dnsDomainName = wace.getDnsDomainName();
                if (StringUtils.isNotBlank(domainName) || StringUtils.isNotBlank(dnsDomainName)) {
                    throw e;
                }
            }
            throw new ADAMServerException(2127, e);
        }
        return children;
    }

    /**
     * Keys are the lowercased object SIDs, so lookups must lowercase the SID first. Null
     * principals and principals without a SID are skipped. If two SIDs differ only in case, the
     * one iterated later replaces the earlier one.
     */
    public Map getAllSidToSecurityPrincipal(VDIContext ctx) {
        Map sidToFsp = new HashMap();
        for (Iterator iterator = AdamUserManager.getInstance().getAll(ctx).iterator(); iterator.hasNext(); ) {
            SecurityPrincipal prin = (SecurityPrincipal) iterator.next();
            if (prin != null && prin.getObjectSid() != null) {
                sidToFsp.put(prin.getObjectSid().toLowerCase(), prin);
            }
        }

        return sidToFsp;
    }

    /**
     * Same mapping and rules as getAllSidToSecurityPrincipal, but the principals come from
     * AdamUserManagerLimited.
     */
    public Map getAllSidToSecurityPrincipalLimited(VDIContext ctx) {
        Map sidToFsp = new HashMap();
        for (Iterator iterator = AdamUserManagerLimited.getInstance().getAll(ctx).iterator(); iterator.hasNext(); ) {
            SecurityPrincipal prin = (SecurityPrincipal) iterator.next();
            if (prin != null && prin.getObjectSid() != null)
                sidToFsp.put(prin.getObjectSid().toLowerCase(), prin);
        }

        return sidToFsp;
    }

}
