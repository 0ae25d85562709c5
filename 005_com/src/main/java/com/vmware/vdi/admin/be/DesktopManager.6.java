package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.MVDIStateException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.admindatacache.AdminObjectCreator;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DesktopManager {

    private static Logger logger = Logger.getLogger(DesktopManager.class);
    private static AdminEventLogger eventLogger = new AdminEventLogger();
    /**
     * A single shared instance, created when the class loads.
     */
    private static DesktopManager instance = new DesktopManager();

    private final AdminInventoryManager inventoryManager;

    /**
     * The folder must exist and the caller needs pool management on it before anything is created.
     * The pool type is always Manual and Unmanaged, with the given persistence.
     */
    public Desktop addManualUnmanagedDesktop(final VDIContext ctx, final String name,
            final String displayName, final String description, final boolean enabled, final int maxSessionPerDesktop,
            final boolean enableAutoconnect, final Persistence persistence, final List poolPmNodes,
            final RemoteUeSetting remoteUeSetting, final String folderId, final List assignedUsers,
            final boolean allowResetOperation, final boolean enablePoolRoaming, final String clientPath,
            final String customizedLabel, final List poolTagIds) {

        Util.info(logger, ctx, "InfoDesktopCreating", name);

        assertFolderExists(ctx, folderId);

        PermissionManager.getInstance().checkForFolderPrivilege(ctx, folderId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop createdDesktop = createDesktopAndPool(ctx, name, displayName, description, enabled,
                maxSessionPerDesktop, enableAutoconnect,
                DesktopPool.buildType(DeliveryModel.Manual,
                        DesktopSource.Unmanaged, persistence), poolPmNodes, remoteUeSetting,
                assignedUsers, allowResetOperation, enablePoolRoaming, clientPath, customizedLabel, poolTagIds);

        // Runs after creation because the folder is keyed by the new desktop's id.
        inventoryManager.updateDesktopFolder(ctx, createdDesktop.getId(), folderId);

        // The added event is sent only after the desktop, pool and folder are all in place.
        Event event = eventLogger.create(EventType.ADMIN_DESKTOP_ADDED, ctx.getUserContext());
        eventLogger.addDesktopInfo(event, createdDesktop);
        eventLogger.send(event);

        return createdDesktop;
    }

    /**
     * Creates the pool first and then the desktop that points at it by DN. If storing the desktop
     * throws ADAMServerException, the stored pool is removed and the same exception is rethrown.
     * pmNodes must be non-null and non-empty, and remoteUeSetting is dereferenced, so it must be
     * non-null too.
     */
    private Desktop createDesktopAndPool(final VDIContext ctx, final String desktopName,
            final String displayName, final String description, final boolean enabled,
            final int maxSessions, final boolean enableAutoconnect, final DesktopPool.Type type,
            final List pmNodes, final RemoteUeSetting remoteUeSetting, final List assignedUsers,
            final boolean allowResetOperation, final boolean enablePoolRoaming, final String clientPath,
            final String customizedLabel, final List poolTagIds) {

        Utility.validateNotNull(pmNodes, "PmNodes == null");
        Utility.validateArgument(pmNodes.size() > 0, "pmNodes is empty");

        Util.info(logger, ctx, "InfoDesktopCreating", desktopName);

        validateDesktopName(ctx, desktopName);

        List vmDNs = new ArrayList();

        for (PMWrapper pmNode : (List<PMWrapper>) pmNodes) {
            vmDNs.add(inventoryManager.getPmDN(ctx, pmNode.getPM().getId()));
        }

        DesktopPool desktopPool = new DesktopPool(desktopName, displayName, description, enabled, vmDNs,
                enableAutoconnect, maxSessions, type, allowResetOperation, enablePoolRoaming, clientPath, 
                remoteUeSetting.isAppblastAccess(), remoteUeSetting.isCollaborationEnabled(), remoteUeSetting.getDefaultProtocol(), 
                remoteUeSetting.isAllowProtocolOverride());

        // The pool id is available from the constructed object before it is stored, so the desktop
        // can be built with the pool's DN ahead of either write.
        String poolDn = inventoryManager.getPoolDN(ctx, desktopPool.getId());

        Desktop desktop = new Desktop(desktopName, displayName, description, enabled, poolDn, null, 0,
                remoteUeSetting.getDefaultProtocol(), remoteUeSetting.isAllowProtocolOverride(),
                remoteUeSetting.getFlashQualityLevel(), remoteUeSetting.getFlashThrottlingLevel(),
                null, assignedUsers, customizedLabel, false, poolTagIds, false);

        DesktopPool createdDesktopPool = null;

        try {
            inventoryManager.createPool(ctx, desktopPool);
            // Set only after createPool returns, so the catch below removes the pool only when it
            // was actually stored; if createPool itself throws, there is nothing to undo.
            createdDesktopPool = desktopPool; // Pool created;
            inventoryManager.createDestkop(ctx, desktop);
        } catch (ADAMServerException e) {
            //
            // If were't able to create the desktop, kill the created pool
            //
            if (createdDesktopPool != null) {
                inventoryManager.removePool(ctx, createdDesktopPool.getId());
            }

            throw e;
        }

        logger.debug("Created desktop: " + desktop.getId());

        return desktop;
    }

    public List getAllPm(final VDIContext ctx) {
        return (inventoryManager.getAllPms(ctx));
    }

    public List getAllServerPms(final VDIContext ctx, final boolean excludeDisabled) {
        return inventoryManager.getPmsForServerUsage(ctx, excludeDisabled);
    }

    public List getAllVmsInAutoFarms(final VDIContext ctx) {
        List resultSet = new ArrayList();

        // The raw Set cast is needed because the tracker returns an untyped set.
        Set<PoolInformation> pools = (Set<PoolInformation>) (Set) DesktopTracker.getInstance().getAllPools();

        // Only automated farm pools are considered
        for (PoolInformation pool : pools) {

            // Only the two automated farm pool types contribute VMs. Every other pool type is
            // ignored.
            if ((pool.getPoolType() == PoolType.AUTO_WTS_LC_TYPE)
                    || (pool.getPoolType() == PoolType.AUTO_INSTANT_WTS_LC_TYPE)) {
                try {
                    // The read lock covers the whole VM iteration and is released in the finally
                    // block, even when a conversion fails.
                    pool.lockForRead();

                    for (VmInformation vmInfo : (Set<VmInformation>) (Set) pool.getVms()) {
                        // A VM that fails to convert is logged at debug and skipped, so one bad
                        // entry does not drop the rest of the pool.
                        try {
                            VM vm = AdminObjectCreator.createVm(vmInfo);
                            resultSet.add(vm);
                        } catch (Exception ignored) {
                            logger.debug(
                                    "Failed to convert VmInformation object to VM", ignored);
                        }
                    }
                } finally {
                    pool.releaseReadLock();
                }
            }
        }
        return resultSet;
    }

    public List getAllServerPmsUnfiltered(final VDIContext ctx, final boolean excludeDisabled) {
        return inventoryManager.getPmsForServerUsageUnfiltered(ctx, excludeDisabled);
    }

    public List getAllDesktopPms(final VDIContext ctx, final boolean excludeDisabled) {
        return inventoryManager.getPmsForDesktopUsage(ctx, excludeDisabled);
    }

    public List getAllDesktopPmsUnfiltered(final VDIContext ctx, final boolean excludeDisabled) {
        return inventoryManager.getPmsForDesktopUsageUnfiltered(ctx, excludeDisabled);
    }

    /**
     * Returns the pool's current PMs followed by the enabled PMs available for that kind of pool.
     * TerminalService pools draw from server PMs; all other types draw from desktop PMs.
     */
    public List getAllPmsForEdit(final VDIContext ctx, final DesktopPool desktopPool) {
        List pms = getPMsByPool(ctx, desktopPool.getId());

        if (desktopPool.getType() == DesktopPool.Type.TerminalService) {
            pms.addAll(inventoryManager.getPmsForServerUsage(ctx, true));
        } else {
            pms.addAll(inventoryManager.getPmsForDesktopUsage(ctx, true));
        }

        return pms;
    }

    /**
     * Updates a desktop and its pool together. The session type check runs before the permission
     * check. The given type must equal the stored pool type or the call fails before anything is
     * written. A null monSettings sends a null monitor map.
     */
    public void updateManualDesktop(final VDIContext ctx, final String desktopId,
            final String desktopName, final String description, final boolean enabled,
            final int maxSessions, final DesktopPool.PowerPolicy powerPolicy,
            final boolean allowReset, final boolean allowOffline, final DesktopPool.Type type,
            final RemoteUeSetting remoteUeSettings, final String folderId, final List pmNodes,
            final boolean allowLogoff, final MultiMonSetting monSettings,
            final boolean allowShadow, final boolean bypassDLPEnableAppBlast, final int idleTimeBeforeLogoffSecs,
            final List userAssignments, final List extraPmNodes, final boolean allowWriteAccess,
            final String clientPath, final DesktopPool.TransparentPageSharingScope transparentPageSharingScope,
            final String customizedLabel, final List poolTagIds, final DesktopPool.SupportedSessionType supportedType,
            final int remoteIdleTimeoutSecs, final boolean treatSuspendedAgentAsAvailable) {
        Util.info(logger, ctx, "InfoDesktopModifying", desktopId);

        assertFolderExists(ctx, folderId);
        
        validateSessionTypeChange(supportedType, desktopId);

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        // Update desktop

        Utility.validateArgument(desktopPool.getType() == type, "Unexpected Manual desktop type: "
                + desktopPool.getType());

        Map monitorSettings = null;

        if (monSettings != null) {
            monitorSettings = monSettings.getMap();
        }

        // The desktop is written before the pool. In the pool call below, the page-sharing scope
        // is passed only for VC or SVI pools and is null otherwise.
        inventoryManager.updateDesktop(ctx, desktop.getId(), desktopName, description, enabled, 
                remoteUeSettings.getDefaultProtocol(), remoteUeSettings.isAppblastAccess(), 
                remoteUeSettings.isAllowProtocolOverride(), remoteUeSettings.getFlashQualityLevel(), 
                remoteUeSettings.getFlashThrottlingLevel(), pmNodes, customizedLabel, poolTagIds);

        // Update pool

        inventoryManager.updateManualPool(ctx, desktopPool.getId(), desktopName, description,
                enabled, maxSessions, powerPolicy, allowReset, allowOffline, allowLogoff,
                monitorSettings, allowShadow, bypassDLPEnableAppBlast, idleTimeBeforeLogoffSecs,
                userAssignments, extraPmNodes, allowWriteAccess, clientPath,
                (desktopPool.isVcOrSviPool() ? transparentPageSharingScope
                        : null), 
                        remoteUeSettings.isAppblastAccess(), remoteUeSettings.isCollaborationEnabled(),
                        supportedType, remoteIdleTimeoutSecs,
                        treatSuspendedAgentAsAvailable);
        inventoryManager.updateDesktopFolder(ctx, desktopId, folderId);

        logger.debug("Desktop reconfigured: " + desktop.getId());

        // The before and after objects are both read from the store, so the change log compares
        // the state before the update with what was saved.
        logDesktopPoolChanges(ctx, desktop, desktopPool, getDesktopById(ctx, desktopId),
                getDesktopPoolByDesktop(ctx, desktopId));

    }

    /**
     * Returns true if any VM in the desktop's pool has an offline user. Throws if the desktop or
     * its pool is not found.
     */
    public boolean containsCheckedOutVms(final VDIContext ctx, final String desktopId) {
        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        for (VM vm : (List<VM>) getVMsByPool(ctx, desktopPool.getId())) {
            if (vm.getOfflineUser() != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same as the overload above, but only VMs whose path appears within vmNode's path count.
     * vmNode must be non-null.
     */
    public boolean containsCheckedOutVms(final VDIContext ctx, final String desktopId,
            final InventoryVMNode vmNode) {
        Utility.validateNotNull(vmNode, "vmNode == null");

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        for (VM vm : (List<VM>) getVMsByPool(ctx, desktopPool.getId())) {
            if (vm.getOfflineUser() != null) {
                // This is a substring test, not equality. A node path that contains the VM path
                // anywhere counts as a match, so the same VM can match more than one node.
                if (vmNode.getPath().contains(vm.getVmPath())) {
                    return true;
                }
            }
        }

        return false;
    }

    public void updateIndividualVCDesktop(final VDIContext ctx, final String desktopId,
            final String desktopName, final String description, final boolean enabled,
            final int maxSessions, final DesktopPool.PowerPolicy powerPolicy, 
            final boolean allowReboot, final RemoteUeSetting remoteUeSettings, final String folderId,
            final List pmNodes, final MultiMonSetting monitorSettings, final String customizedLabel,
            final List poolTagIds) {
        Util.info(logger, ctx, "InfoDesktopModifying", desktopId);

        assertFolderExists(ctx, folderId);

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.IndividualVC,
                "Unexpected Individual VC desktop type: " + desktopPool.getType());

        inventoryManager.updateDesktop(ctx, desktop.getId(), desktopName, description, enabled, 
                remoteUeSettings.getDefaultProtocol(), remoteUeSettings.isAppblastAccess(), 
                remoteUeSettings.isAllowProtocolOverride(), remoteUeSettings.getFlashQualityLevel(), 
                remoteUeSettings.getFlashThrottlingLevel(), pmNodes, customizedLabel, poolTagIds);

        // monitorSettings is dereferenced here, so unlike updateManualDesktop it must not be null.
        inventoryManager.updateIndiviaulPool(ctx, desktopPool.getId(), desktopName, description,
                enabled, maxSessions, powerPolicy, allowReboot, monitorSettings.getMap());
        inventoryManager.updateDesktopFolder(ctx, desktopId, folderId);

        logger.debug("Desktop reconfigured: " + desktop.getId());

        logDesktopPoolChanges(ctx, desktop, desktopPool, getDesktopById(ctx, desktopId),
                getDesktopPoolByDesktop(ctx, desktopId));
    }

    public void updateIndividualUnmanagedDesktop(final VDIContext ctx, final String desktopId,
            final String desktopName, final String description, final boolean enabled,
            final int maxSessions, final RemoteUeSetting remoteUeSettings, 
            final String folderId, final List pmNodes, final String customizedLabel,
            final List poolTagIds) {
        Util.info(logger, ctx, "InfoDesktopModifying", desktopId);

        assertFolderExists(ctx, folderId);

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.IndividualUnmanaged,
                "Unexpected Individual VC desktop type: " + desktopPool.getType());

        inventoryManager.updateDesktop(ctx, desktop.getId(), desktopName, description, enabled, 
                remoteUeSettings.getDefaultProtocol(), remoteUeSettings.isAppblastAccess(), 
                remoteUeSettings.isAllowProtocolOverride(), remoteUeSettings.getFlashQualityLevel(), 
                remoteUeSettings.getFlashThrottlingLevel(), pmNodes, customizedLabel, poolTagIds);

        // An unmanaged pool has no power policy, reboot flag or monitor settings, so null, false
        // and null are passed for them.
        inventoryManager.updateIndiviaulPool(ctx, desktopPool.getId(), desktopName, description,
                enabled, maxSessions, null, 
                false, null);
        inventoryManager.updateDesktopFolder(ctx, desktopId, folderId);

        logger.debug("Desktop reconfigured: " + desktop.getId());

        logDesktopPoolChanges(ctx, desktop, desktopPool, getDesktopById(ctx, desktopId),
                getDesktopPoolByDesktop(ctx, desktopId));

    }

    public void updateTSDesktop(final VDIContext ctx, final String desktopId,
            final String desktopName, final String description, final boolean enabled,
            final int maxSessions, final RemoteUeSetting remoteUeSettings, final String folderId,
            final List pmNodes, final String customizedLabel, final List poolTagIds) {
        Util.info(logger, ctx, "InfoDesktopModifying", desktopId);

        assertFolderExists(ctx, folderId);

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        // TerminalService is the only pool type accepted here.
        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.TerminalService,
                "Unexpected TS desktop type: " + desktopPool.getType());

        inventoryManager.updateDesktop(ctx, desktop.getId(), desktopName, description, enabled, 
                remoteUeSettings.getDefaultProtocol(), remoteUeSettings.isAppblastAccess(), 
                remoteUeSettings.isAllowProtocolOverride(), remoteUeSettings.getFlashQualityLevel(), 
                remoteUeSettings.getFlashThrottlingLevel(), pmNodes, customizedLabel, poolTagIds);

        inventoryManager.updateTerminalServicePool(ctx, desktopPool.getId(), desktopName,
                description, enabled, maxSessions);
        inventoryManager.updateDesktopFolder(ctx, desktopId, folderId);

        logger.debug("Desktop reconfigured: " + desktop.getId());

        logDesktopPoolChanges(ctx, desktop, desktopPool, getDesktopById(ctx, desktopId),
                getDesktopPoolByDesktop(ctx, desktopId));
    }

    /**
     * Makes the PM with pmId the member of an IndividualUnmanaged pool, but only when its DN is
     * not already among the pool's VM DNs. changedCount is therefore only 0 or 1. Sessions are
     * killed before membership changes, and the folder refresh runs in every case.
     */
    public void changeIndividualUnmanagedSource(final VDIContext ctx, final String desktopId,
            final String pmId, final boolean killSessions) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(desktopId, "desktopId == null");

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.IndividualUnmanaged,
                "Unexpected Individual Unmanaged desktop type: " + desktopPool.getType());

        int changedCount = 0;
        List vmIds = new ArrayList();
        String newVmDn = inventoryManager.getPmDN(ctx, pmId);

        // The pool stores member DNs, so the PM id is converted to its DN before comparing.
        if (!desktopPool.getVmDNs().contains(newVmDn)) {
            changedCount++;
            vmIds.add(pmId);
        }

        if (changedCount != 0) {

            // Sessions are killed only when the member actually changes.
            if (killSessions) {
                killSessionsForDesktop(ctx, desktop);
            }

            inventoryManager.updatePoolMembers(ctx, desktopPool.getId(), vmIds);

            // Runs after the membership update, so it clears the SID string of each PM the pool
            // now holds.
            for (PM pm : (List<PM>) inventoryManager.getPmsForPool(ctx, desktopPool.getId())) {
                inventoryManager.updatePmSidString(ctx, pm.getId(), null);
            }

        }

        refreshFolderForDesktop(ctx, desktopId);
    }

    /**
     * Points an IndividualVC desktop at the VM behind vmNode, which must be non-null. If the
     * pool's first VM already has exactly that path, nothing changes apart from the folder
     * refresh. Otherwise the old VM is removed and its machine ids are cleared, then the new VM is
     * created and made the pool member.
     */
    public void changeIndividualVcManagedSource(final VDIContext ctx, final String desktopId,
            final InventoryVMNode vmNode, final boolean killSessions) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(desktopId, "desktopId == null");

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.IndividualVC,
                "Unexpected Individual VC desktop type: " + desktopPool.getType());

        // Despite the name, this list holds the VM objects of the pool.
        List pmList = getVMsByPool(ctx, desktopPool.getId());
        VC vc = getVCByPool(ctx, desktopPool.getId());

        if (vc == null) {
            throw new ADAMObjectNotFoundException(VC.class, desktopPool.getVcDN());
        }

        // Fails before any inventory change when the VC cannot be reached, so no VM is removed
        // without a usable VC.
        VCManager.getInstance().testVcConnection(ctx, vc.getId());

        // Only the first VM is compared, and the paths must be equal. For example, a pool with no
        // VMs always takes the replace branch.
        boolean useExisting = ((pmList.size() > 0) && (vmNode.getPath().equals(((VM) pmList.get(0)).getVmPath())));

        if (!useExisting) {
            if (pmList.size() > 0) {
                // A checked out VM cannot be detached from the desktop
                if (containsCheckedOutVms(ctx, desktopId)) {
                    // A VM with an offline user blocks the swap. The MVDIStateException with code
                    // 1000 is thrown before sessions are killed or anything is removed.
                    logger
                            .error("Cannot remove association between a desktop: "
                                    + " and a checked out VM: "
                                    + ((VM) pmList.get(0)).getDisplayName());
                    Util.info(logger, ctx,
                            "ErrorModifyingDesktopWithOfflineSession", desktopId);
                    throw new MVDIStateException(
                            1000,
                            "Cannot remove association between a desktop: "
                                    + " and a checked out VM: "
                                    + ((VM) pmList.get(0)).getDisplayName());
                }

                // Runs after the checked-out check, so sessions are never killed when the swap is
                // refused.
                if (killSessions) {
                    killSessionsForDesktop(ctx, desktop);
                }

                inventoryManager.removeVm(ctx, ((VM) pmList.get(0)).getId());
                // Runs after the VM entry is removed and receives the whole list read earlier, not
                // just the first VM.
                VCManager.getInstance().clearVmMachineIds(ctx, vc, pmList);
            }

            VM vmToUse = VCManager.getInstance().getVmFromNode(vmNode);
            inventoryManager.createVm(ctx, vmToUse);

            List vmIds = new ArrayList();
            vmIds.add(vmToUse.getId());
            // Only the new VM's id is passed as the pool's member list.
            inventoryManager.updatePoolMembers(ctx, desktopPool.getId(), vmIds);
        }

        refreshFolderForDesktop(ctx, desktopId);
    }

}
