/*
 * Handles administrator accounts, default desktops and machine ownership, all through the single
 * instance held by the nested Factory. Read methods mostly pass through to CommonUserManager, the
 * directory manager singletons or DirectoryQueryManager. Write methods validate their arguments
 * first, then change directory data or call AdminUtils and DomainAuthManager. Ownership,
 * default-desktop and resync changes send an admin event through the shared EVENT_LOGGER: a
 * failure type when an error is thrown, a success type otherwise. In the ownership and
 * group-lookup paths, failures are wrapped in ADAMServerException with a numeric code, unless the
 * cause is a WinAuthCodifiedException that carries a domain name.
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

import org.apache.commons.lang.StringUtils;

public class UserManager {

    private static final Logger LOG = Logger.getLogger(UserManager.class);

    /**
     * Shared by every method to create and send admin events; all events share this one logger
     * instance.
     */
    private static AdminEventLogger EVENT_LOGGER = new AdminEventLogger();

    /**
     * Private, so Factory.INSTANCE is the only UserManager.
     */
    private UserManager() {
    }

    /**
     * Single shared instance, reached by callers as UserManager.Factory.getInstance().
     */
    public static class Factory {
        /**
         * Built when Factory is first initialized, which the JVM does on the first getInstance
         * call, so every caller gets this same object.
         */
        private static final UserManager INSTANCE = new UserManager();

        public static UserManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to CommonUserManager.login and rewrites only a connection failure with code 2000.
     * The log gets the non-localized text, and the caller gets a new exception with the same code
     * and the localized message naming the user and domain. An exception with any other code is
     * rethrown as it was.
     */
    public VDIContext login(String userDomain, String userPassword, String expectedUsername) {
        try {
            return CommonUserManager.login(userDomain, userPassword, expectedUsername);
        } catch (ADAMConnectionFailedException e) {
            if (e.getErrorCode() == 2000) {
                final String message = Util.getString("ErrorAdminUIAccessDenied", expectedUsername, userDomain);
                LOG.error(Util.getNonLocalizedString("ErrorAdminUIAccessDenied", expectedUsername, userDomain));
                throw new ADAMConnectionFailedException(2000, message);
            }
            throw e;
        }
    }

    /**
     * Delegates with only the UPN; unlike the password overload, errors pass through untranslated.
     */
    public VDIContext login(String userUPN) {
        return CommonUserManager.login(userUPN);
    }

    public Set getParentGroupSIDs(VDIContext ctx) {
        return CommonUserManager.getParentGroupSIDs(ctx);
    }

    /**
     * These DNs are what getVDMAdmins loads principals from.
     */
    public List getVDMAdminDns(VDIContext ctx) {
        return CommonUserManager.getVDMAdminDns(ctx);
    }

    /**
     * These ids are the set that addVDMAdmins subtracts and removeVDMAdmins intersects.
     */
    public List getVDMAdminIds(VDIContext ctx) {
        return CommonUserManager.getVDMAdminIds(ctx);
    }

    /**
     * Loads a principal for every admin DN, sorts them by name, and puts the entry equal to
     * LOCAL_ADMINISTRATORS, if present, at index 0. Example: [Zed, BUILTIN\Administrators, Amy]
     * becomes [BUILTIN\Administrators, Amy, Zed].
     */
    public List getVDMAdmins(VDIContext ctx) {
        List list = AdamUserManager.getInstance().getByDnList(ctx, getVDMAdminDns(ctx));

        // keep the local builtin administrators entry at the top of the sorted list
        SecurityPrincipal localAdminPrincipal = null;
        int idx;
        // Removed before sorting so NAME_COMPARATOR cannot move it; indexOf relies on
        // SecurityPrincipal.equals to match the constant.
        if ((idx = list.indexOf(LOCAL_ADMINISTRATORS)) >= 0) {
            localAdminPrincipal = (SecurityPrincipal) list.remove(idx);
        }
        Collections.sort(list, SecurityPrincipal.NAME_COMPARATOR);

        if (localAdminPrincipal != null) {
            // When the display name still equals the SID, the entry is updated, then re-read
            // through the admin-group DN containing the builtin Administrators SID, so the
            // refreshed entry is what goes first.
            if (localAdminPrincipal.getDisplayName().equals(localAdminPrincipal.getObjectSid())) {
                AdamUserManager.getInstance().update(ctx, localAdminPrincipal);

                // reload the entry through its DN in the admin group
                String localAdminDn = null;
                for (Iterator i = CommonUserManager.getVDMAdminDns(ctx).iterator(); i.hasNext();) {
                    String dn = (String) i.next();
                    if (dn.contains("S-1-5-32-544")) {
                        localAdminDn = dn;
                        break;
                    }
                }
                // If no admin DN contains that SID, the value inserted at index 0 is null.
                localAdminPrincipal = localAdminDn != null
                        ? (SecurityPrincipal) AdamUserManager.getInstance().getByDN(ctx, localAdminDn)
                        : null;
                list.add(0, localAdminPrincipal);
            } else {
                list.add(0, localAdminPrincipal);
            }
        }

        return list;
    }

    /**
     * Adds only ids not already in the group. The ids list is copied, so the caller's list is
     * unchanged, and the current admin ids are removed from the copy. Example: ids [a, b] with
     * admins [b] leaves [a]; with admins [a, b], nothing is written.
     */
    public void addVDMAdmins(List ids, VDIContext ctx) {
        // A null list fails validation before anything is logged or read.
        Utility.validateNotNull(ids, "ids == null");
        if (LOG.isDebugEnabled()) {
            LOG.debug("addVDMAdmins: ids to add: " + ids.toString());
        }

        // skip ids that are already attached to the admin group
        ids = new ArrayList(ids);
        ids.removeAll(getVDMAdminIds(ctx));

        if (ids.size() > 0) {
            // Member attributes are built from the ids of the resolved principals, not from the
            // requested ids directly.
            List adminPrincipals = AdamUserManager.getInstance().getPrincipalsByIds(ctx, ids);
            List adminIDs = Util.getPrincipalIds(adminPrincipals);
            List memberAttributes = Utility.buildMemberAttributes(adminIDs);

            AdamVDMGroupManager.getInstance().addMembers(
                    "Directory Administrators",
                    memberAttributes,
                    ctx
            );

            // The same principal list is updated only after the group membership has been written.
            AdamUserManager.getInstance().update(ctx, adminPrincipals);
        } else {
            LOG.debug("addVMAdmins(): nothing to add");
        }
    }

    /**
     * Removes those given ids that are current admins, but refuses when the request covers every
     * current admin.
     */
    public void removeVDMAdmins(List ids, VDIContext ctx) {
        Utility.validateArgument(ids != null, "ids == null");
        AdamVDMGroupManager adamManager = AdamVDMGroupManager.getInstance();

        // keep only the ids that are currently admins
        List existingIds = getVDMAdminIds(ctx);
        int cntExisting = existingIds.size();
        // Reduces the list of current admin ids to those that were also requested; cntExisting
        // holds the size before this step.
        existingIds.retainAll(ids);

        // don't allow user to remove all the admins
        if (existingIds.size() == cntExisting) {
            String msg = "Cannot remove all View Admins from the list";
            LOG.error(msg);
            throw new ADAMServerException(2109, msg);
        }

        // Requested ids that are not admins are ignored; if none remain, nothing is written.
        if (existingIds.size() > 0) {
            adamManager.removeMembers(
                    "Directory Administrators",
                    Utility.buildMemberAttributes(existingIds),
                    ctx
            );
        } else {
            LOG.debug("removeDVMAdmins(): nothing to remove");
        }
    }

    /**
     * Reads the principal for sid with refreshed data and fails if there is none, then calls
     * updateFSPs with a one-element list holding sid. displayName is used only as the event's user
     * name, with sid used instead when displayName is null or empty.
     */
    public void resyncUserInfoWithAdServer(VDIContext ctx, String sid, String displayName) {
        try {
            SecurityPrincipal userPrincipal = null;
            userPrincipal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid, ctx);
            if (userPrincipal == null) {
                throw new ADAMObjectNotFoundException(SecurityPrincipal.class, sid);
            }

            List sidList = new ArrayList();
            sidList.add(sid);

            AdamUserManager.getInstance().updateFSPs(ctx, sidList);
        } catch (Throwable t) {
            Event failedEvent = EVENT_LOGGER.create(EventType.ADMIN_USER_INFO_UPDATE_FAILED, ctx.getUserContext());
            failedEvent.put(EventAttribute.PROP_USER_NAME, !StringUtils.isEmpty(displayName) ? displayName : sid);
            EVENT_LOGGER.send(failedEvent);
            throw t;
        }

        Event updatedEvent = EVENT_LOGGER.create(EventType.ADMIN_USER_INFO_UPDATED, ctx.getUserContext());
        updatedEvent.put(EventAttribute.PROP_USER_NAME, !StringUtils.isEmpty(displayName) ? displayName : sid);
        EVENT_LOGGER.send(updatedEvent);
    }

    /**
     * Resyncs every user through AdminUtils.updateAllUserFSPs and records a single event whose
     * user name is the localized AllUsers string.
     */
    public void resyncAllUserInfoWithAdServer(VDIContext ctx) {
        try {
            try {
                AdminUtils.updateAllUserFSPs(null);
            } catch (AdminException e) {
                LOG.debug("Failed to resync all FSPs", e);
                throw new ADAMServerException(2125, e);
            }
        } catch (Throwable t) {
            Event failedEvent = EVENT_LOGGER.create(EventType.ADMIN_USER_INFO_UPDATE_FAILED, ctx.getUserContext());
            failedEvent.put(EventAttribute.PROP_USER_NAME, Util.getString("AllUsers"));
            EVENT_LOGGER.send(failedEvent);

            throw t;
        }

        Event updatedEvent = EVENT_LOGGER.create(EventType.ADMIN_USER_INFO_UPDATED, ctx.getUserContext());
        updatedEvent.put(EventAttribute.PROP_USER_NAME, Util.getString("AllUsers"));
        EVENT_LOGGER.send(updatedEvent);
    }

    /**
     * Returns null unless a setting exists for sid, is marked for thin clients and names a desktop
     * DN; only then is the desktop read by that DN.
     */
    public Desktop getDefaultDesktop(VDIContext ctx, String sid) {
        Desktop defaultDesktop = null;

        UserDesktopSetting setting = AdamUserDesktopSettingManager.getInstance().getDefaultDesktop(ctx, sid);
        if ((setting != null) && (setting.isUserForThinClient()) && (setting.getDesktopDN() != null)) {
            defaultDesktop = (Desktop) AdamDesktopManager.getInstance().getByDN(ctx, setting.getDesktopDN());
        }
        return defaultDesktop;
    }

    /**
     * The two public entry points differ only in desktopId: a value assigns that default, and null
     * removes it.
     */
    public void setDefaultDesktop(VDIContext ctx, String sid, String desktopId) {
        Utility.validateArgument(ctx != null, "ctx == null");
        Utility.validateArgument(sid != null, "sid == null");
        Utility.validateArgument(desktopId != null, "desktopId == null");
        applyDefaultDesktop(ctx, sid, desktopId);
    }

    public void removeDefaultDesktop(VDIContext ctx, String sid) {
        Utility.validateArgument(ctx != null, "ctx == null");
        Utility.validateArgument(sid != null, "sid == null");
        applyDefaultDesktop(ctx, sid, null);
    }

    /**
     * eventType starts as the failure type and switches to a success type only after
     * AdminUtils.setDefaultDesktop returns, so the finally block reports failure for any earlier
     * throw. The user must exist, and when assigning, the desktop id must resolve, before anything
     * is changed.
     */
    private static void applyDefaultDesktop(VDIContext ctx, String sid, String desktopId) {
        EventType eventType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_ASSIGN_FAILED;
        if (desktopId == null) {
            eventType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_UNASSIGN_FAILED;
        }
        String userName = null;
        try {

            SecurityPrincipal userPrincipal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid, ctx);
            if (userPrincipal == null) {
                throw new ADAMObjectNotFoundException(SecurityPrincipal.class, sid);
            }
            // AdminUtils.setDefaultDesktop receives this display name, not the SID; the name is
            // also used in the event.
            userName = userPrincipal.getDisplayName();

            if (desktopId != null) {
                Desktop desktop = (Desktop) AdamDesktopManager.getInstance().getById(ctx, desktopId);
                if (desktop == null) {
                    throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
                }
            }

            if (desktopId == null) {
                try {
                    AdminUtils.setDefaultDesktop(null, userName, null);
                    eventType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_UNASSIGN;
                } catch (AdminException e) {
                    eventType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_UNASSIGN_FAILED;
                    LOG.debug("Failed to update default desktop: " + sid + " : " + desktopId, e);
                    throw new ADAMServerException(2120, e);
                }
            } else {
                try {
                    AdminUtils.setDefaultDesktop(null, userName, desktopId);
                    eventType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_ASSIGN;
                } catch (AdminException e) {
                    eventType = EventType.ADMIN_DEFAULT_DESKTOPPOOL_ASSIGN_FAILED;
                    LOG.debug("Failed to update default desktop: " + sid + " : " + desktopId, e);
                    throw new ADAMServerException(2120, e);
                }
            }
        } finally {
            // Runs on success and failure alike. Without a resolved user name, the SID is recorded
            // as the name, and the desktop id is added only when assigning.
            Event event = EVENT_LOGGER.create(eventType, ctx.getUserContext());
            event.put(EventAttribute.PROP_USER_SID, sid);

            if (userName != null) {
                event.put(EventAttribute.PROP_USER_NAME, userName);
            } else {
                event.put(EventAttribute.PROP_USER_NAME, sid);
            }

            if (desktopId != null) {
                event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
            }

            EVENT_LOGGER.send(event);
        }
    }

    /**
     * Assigns machineId to sid; removeMachineOwnership passes a null sid to clear the owner, and
     * fails with 2130 if the machine already has no owner.
     */
    public void setMachineOwnership(VDIContext ctx, String sid, String machineId) {
        Utility.validateArgument(ctx != null, "ctx == null");
        Utility.validateArgument(sid != null, "sid == null");
        Utility.validateArgument(machineId != null, "machineId == null");
        applyMachineOwnership(ctx, sid, machineId, false);
    }

    public void removeMachineOwnership(VDIContext ctx, String machineId) {
        Utility.validateArgument(ctx != null, "ctx == null");
        Utility.validateArgument(machineId != null, "machineId == null");
        applyMachineOwnership(ctx, null, machineId, false);
    }

    /**
     * Clears ownership on each machine in list order, mapping a machine id to its
     * ADAMServerException instead of stopping; unowned VMs are skipped without error. Exceptions
     * of other types end the loop and propagate. A repeated id keeps its last error, and an empty
     * map means no ADAMServerException was raised.
     */
    public Map removeMachineOwnerships(VDIContext ctx, List machineIdList) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(machineIdList, "machineIdList == null");
        Map errors = new HashMap();
        for (Iterator i = machineIdList.iterator(); i.hasNext();) {
            String machineId = (String) i.next();
            try {
                applyMachineOwnership(ctx, null, machineId, true);
            } catch (ADAMServerException e) {
                errors.put(machineId, e);
            }
        }
        return errors;
    }

    /**
     * A null sid means remove the owner. The id is tried first as a VM, with privilege, owner and
     * checked-in checks, and otherwise as a PM. Then the machine's pool and that pool's desktop
     * are found, and SetVMOwnership runs through DomainAuthManager.retryAdminOperation. On
     * success, the VM's data disks also take the new owner.
     */
    private static void applyMachineOwnership(VDIContext ctx, String sid, String machineId, boolean skipUnowned) {
        EventType eventType = EventType.ADMIN_DESKTOP_ASSIGN_FAILED;
        if (sid == null) {
            eventType = EventType.ADMIN_DESKTOP_UNASSIGN_FAILED;
        }
        VM machine = null;

        String userName = null;
        // Starts as the id, so events still carry a name when the machine lookup fails.
        String machineName = machineId;
        String machineMoid = null;

        try {
            // A missing principal only leaves the event without a user name; the assignment still
            // goes ahead with the SID.
            if (sid != null) {
                SecurityPrincipal userPrincipal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid, ctx);
                if (userPrincipal == null) {
                    LOG.debug("Failed to get user name for sid: " + sid);
                } else {
                    userName = userPrincipal.getDisplayName();
                }
            }

            machine = (VM) AdamVMManager.getInstance().getById(ctx, machineId);
            if (machine != null) {
                PermissionManager.getInstance().checkForVMPrivilege(
                        ctx,
                        machineId,
                        AdminPrivilege.DESKTOP_MANAGEMENT
                );

                machineName = machine.getDisplayName();
                machineMoid = machine.getMoid();

                // With skipUnowned, this returns from inside the try, so neither event is sent and
                // no data disk is touched.
                if ((sid == null) && (StringUtils.isEmpty(machine.getSid()))) {
                    // the machine has no owner to remove
                    if (skipUnowned) {
                        return;
                    } else {
                        throw new ADAMServerException(2130);
                    }
                }
                // Only a checked-in VM may change owner; otherwise the call fails with code 2121.
                if (!DesktopManager.getInstance().isVMCheckedIn(machine)) {
                    LOG.debug("Failed to update ownership for checked out desktop: " + machineName);
                    throw new ADAMServerException(2121);
                }
            } else {
                // With no VM for the id, a PM must exist, or the call fails as a not-found VM.
                PM pm = (PM) AdamPMManager.getInstance().getById(ctx, machineId);
                if (pm == null) {
                    throw new ADAMObjectNotFoundException(VM.class, machineId);
                }

                // Unlike the VM branch, an unowned PM fails with 2130 even when skipUnowned is
                // set.
                if ((sid == null) && (StringUtils.isEmpty(pm.getSid()))) {
                    throw new ADAMServerException(2130);
                }
                machineName = pm.getDisplayName();
            }

            // Pool and desktop lookups fail with a not-found error carrying a null id.
            DesktopPool pool = AdamPoolManager.getInstance().getByMachineId(ctx, machineId);
            if (pool == null) {
                throw new ADAMObjectNotFoundException(DesktopPool.class, (String) null);
            }

            Desktop desktop = AdamDesktopManager.getInstance().getByPool(ctx, pool.getId());
            if (desktop == null) {
                throw new ADAMObjectNotFoundException(Desktop.class, (String) null);
            }

            boolean removeOwnership = sid == null;
            try {
                // machineMoid is still null when the id resolved to a PM.
                DomainAuthManager.retryAdminOperation(
                        ctx,
                        new SetVMOwnership(ctx, sid, desktop.getId(), machineName, removeOwnership, machineMoid)
                );
                // Success types are set only after the call returns, so the outer catch still sees
                // a failure type for any error above.
                if (removeOwnership) {
                    eventType = EventType.ADMIN_DESKTOP_UNASSIGN;
                } else {
                    eventType = EventType.ADMIN_DESKTOP_ASSIGN;
                }
            } catch (AdminException e) {
                LOG.debug("Failed to update desktop ownership: " + sid + " : " + machineId, e);
                // will throw the original exception if WinAuth throws a codified exception with domain info
                if ((e.getCause() instanceof WinAuthCodifiedException)) {
                    WinAuthCodifiedException wace = (WinAuthCodifiedException) e.getCause();
                    String netBiosName = wace.getNetbiosDomainName();
                    String dnsName = wace.getDnsDomainName();
                    if ((StringUtils.isNotBlank(netBiosName)) || (StringUtils.isNotBlank(dnsName))) {
                        throw e;
                    }
                }
                throw new ADAMServerException(2121, e);
            }
        } catch (Throwable t) {
            // Every throwable from the try, including the wrapped and rethrown ones above, sends
            // an event of the current type, which is still a failure type, before the throwable is
            // rethrown.
            Event failedEvent = EVENT_LOGGER.create(eventType, ctx.getUserContext());
            if (sid != null) {
                failedEvent.put(EventAttribute.PROP_USER_SID, sid);
            }

            if (userName != null) {
                failedEvent.put(EventAttribute.PROP_USER_NAME, userName);
            } else {
                // For removals, userName is never set, so the name attribute receives the null
                // sid.
                failedEvent.put(EventAttribute.PROP_USER_NAME, sid);
            }

            failedEvent.put(EventAttribute.PROP_MACHINE_ID, machineId);
            if (machineName != null) {
                failedEvent.put(EventAttribute.PROP_MACHINE_NAME, machineName);
            }

            EVENT_LOGGER.send(failedEvent);
            throw t;
        }

        // Reached only when the try finishes without returning early.
        Event event = EVENT_LOGGER.create(eventType, ctx.getUserContext());
        if (sid != null) {
            event.put(EventAttribute.PROP_USER_SID, sid);
        }

        if (userName != null) {
            event.put(EventAttribute.PROP_USER_NAME, userName);
        } else {
            event.put(EventAttribute.PROP_USER_NAME, sid);
        }

        event.put(EventAttribute.PROP_MACHINE_ID, machineId);
        if (machineName != null) {
            event.put(EventAttribute.PROP_MACHINE_NAME, machineName);
        }

        EVENT_LOGGER.send(event);

        // Only a VM's ownership is carried to its data disks. Each disk gets the new SID (null on
        // removal), and a failed disk update is logged and skipped after the success event has
        // already been sent.
        if (machine != null) {
            List datadiskList = DataDiskManager.getInstance().getDataDisksForVM(ctx, machine.getId());
            if (datadiskList != null) {
                for (Iterator i = datadiskList.iterator(); i.hasNext();) {
                    DataDisk datadisk = (DataDisk) i.next();
                    datadisk.setUserSID(sid);
                    try {
                        AdamDataDiskManager.getInstance().update(ctx, datadisk);
                    } catch (Exception e) {
                        LOG.debug("Failed to update datadisk: " + datadisk.getId() + " ownership: " + sid + " : " + machineId, e);
                    }
                }
            }
        }
    }

    public SecurityPrincipal getPrincipalByDomainUserName(VDIContext ctx, String domain, String name) {
        String domainUserName = domain + "\\" + name;
        // Look the user up by display name first.
        SecurityPrincipal userPrincipal = AdamUserManager.getInstance().getByDisplayName(ctx, domainUserName);
        if (userPrincipal == null) {
            // Otherwise resolve the SID via Windows auth and look the user up by SID.
            String sid = null;
            try {
                UsernameToSid usernameToSid = new UsernameToSid(ctx, domainUserName);
                DomainAuthManager.retryWinAuthOperation(ctx, usernameToSid);
                sid = usernameToSid.getSid();
            } catch (WinAuthException e) {
                LOG.debug("Failed to retrieve user SID from name: " + domainUserName, e);
                throw e;
            }
            // A null SID from the lookup leaves the result null instead of failing.
            if (sid != null) {
                userPrincipal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sid, ctx);
            }
        }
        return userPrincipal;
    }

    /**
     * Returns exactly the list that getParentGroupPrincipals returns.
     */
    public List getParentGroupSids(VDIContext ctx, String sid, boolean recursive) {
        return getParentGroupPrincipals(ctx, sid, recursive);
    }

    /**
     * Asks DirectoryQueryManager for the groups containing sid, following nested groups when
     * recursive is true. A failure becomes code 2124 unless the WinAuth cause carries a domain
     * name.
     */
    public List getParentGroupPrincipals(VDIContext ctx, String sid, boolean recursive) {
        try {
            return DirectoryQueryManager.Factory.getInstance().getBelongsToList(sid, recursive, ctx);
        } catch (DirectoryQueryException e) {
            LOG.debug("Failed to retrieve parent groups for sid: " + sid, e);
            // will throw the original exception if WinAuth throws a codified exception with domain info
            if ((e.getCause() instanceof WinAuthCodifiedException)) {
                WinAuthCodifiedException wace = (WinAuthCodifiedException) e.getCause();
                String netBiosName = wace.getNetbiosDomainName();
                String dnsName = wace.getDnsDomainName();
                if ((StringUtils.isNotBlank(netBiosName)) || (StringUtils.isNotBlank(dnsName))) {
                    throw e;
                }
            }
            throw new ADAMServerException(2124, e);
        }
    }

    /**
     * Asks DirectoryQueryManager for the members under sid, following nested groups when recursive
     * is true. A failure becomes code 2127 unless the WinAuth cause carries a domain name, in
     * which case the original exception is rethrown.
     */
    public List getChildUserPrincipals(VDIContext ctx, String sid, boolean recursive) {
        try {
            return DirectoryQueryManager.Factory.getInstance().getMemberList(sid, recursive, ctx);
        } catch (DirectoryQueryException e) {
            LOG.debug("Failed to retrieve child users for sid: " + sid, e);
            if ((e.getCause() instanceof WinAuthCodifiedException)) {
                WinAuthCodifiedException wace = (WinAuthCodifiedException) e.getCause();
                String netBiosName = wace.getNetbiosDomainName();
                String dnsName = wace.getDnsDomainName();
                if ((StringUtils.isNotBlank(netBiosName)) || (StringUtils.isNotBlank(dnsName))) {
                    throw e;
                }
            }
            throw new ADAMServerException(2127, e);
        }
    }

    /**
     * Returns all the security principals keyed by lower-cased SID.
     */
    public Map getAllSidToSecurityPrincipal(VDIContext ctx) {
        Map result = new HashMap();
        List usersList = AdamUserManager.getInstance().getAll(ctx);
        for (Iterator iter = usersList.iterator(); iter.hasNext();) {
            SecurityPrincipal principal = (SecurityPrincipal) iter.next();
            // Entries that are null or lack a SID are skipped; two SIDs that differ only in case
            // share a key, and the later one in the list wins.
            if (principal != null && principal.getObjectSid() != null) {
                // keys are always lower-case
                result.put(principal.getObjectSid().toLowerCase(), principal);
            }
        }
        return result;
    }

    /**
     * Builds the same lower-cased SID map, but from AdamUserManagerLimited.getAll instead of
     * AdamUserManager.getAll.
     */
    public Map getAllSidToSecurityPrincipalLimited(VDIContext ctx) {
        Map result = new HashMap();
        List usersList = AdamUserManagerLimited.getInstance().getAll(ctx);
        for (Iterator iter = usersList.iterator(); iter.hasNext();) {
            SecurityPrincipal principal = (SecurityPrincipal) iter.next();
            if (principal != null && principal.getObjectSid() != null) {
                // keys are always lower-case
                result.put(principal.getObjectSid().toLowerCase(), principal);
            }
        }
        return result;
    }

    /**
     * getVDMAdmins matches loaded admin entries against this constant to find the builtin
     * Administrators group; its SID is the one searched for in the admin DNs.
     */
    private final static SecurityPrincipal LOCAL_ADMINISTRATORS = new SecurityPrincipal(
            "S-1-5-32-544", null, "Local Administrators", "BUILTIN", "S-1-5-32-544", null, null, false,
            "BUILTIN\\Administrators", null, true, null, null, null,
            null, null, true
    );

}
