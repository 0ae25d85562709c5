package com.vmware.vdi.admin.be;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.adam.AdamHypervisorHostManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.HypervisorHost;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.ConnectionPoolManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.IVMControlProvider;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vcsupport25.VCUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * This class manages VC (registration) information
 *
 */
public class VCManager {

    static final Logger logger = Logger.getLogger(VCManager.class);
    private static final Logger profilingLogger = ProfilingLog
            .getLogger(VCManager.class);
    private static final String className =
            VCManager.class.getSimpleName();
    private static AdminEventLogger eventLogger = new AdminEventLogger();

    /**
     * connection pool manager
     */
    private final ConnectionPoolManager connectionPoolManager =
            ConnectionPoolManager.getInstance();
    private Properties properties = null;
    private Set hostNames = new HashSet();

    // checks if VC params are valid.
    private void validateVCParams(VDIContext ctx, String vcId,
            String serverName, String userName, String uid, boolean cbrcEnabled, boolean vmcEnabled) {

        // precondition check
        if (serverName == null) {
            // you did not provide a server name
            String errorMsg = Util.getString("ErrorVCServerNameNotSpecified");
            logger.error(Util
                    .getNonLocalizedString("ErrorVCServerNameNotSpecified"));
            throw new IllegalArgumentException(errorMsg);
        }
        if (userName == null) {
            // you did not provide a user name
            String errorMsg = Util.getString("ErrorVCUserNameNotSpecified");
            logger.error(Util
                    .getNonLocalizedString("ErrorVCUserNameNotSpecified"));
            throw new IllegalArgumentException(errorMsg);
        }

        //CBRC and VMC are mutually exclusive
        if(cbrcEnabled && vmcEnabled) {
            String errorMsg = Util.getString("ErrorCBRCEnabledVMC");
            logger.error(Util
                    .getNonLocalizedString("ErrorCBRCEnabledVMC"));
            throw new IllegalArgumentException(errorMsg);
        }

        // check if server name is unique
        List vcList = getVCs(ctx);
        // Server names are compared after canonical host name resolution and without regard to
        // case, so two spellings of the same host count as one server.
        String newVCName = Util.getCanonicalHostName(serverName);
        for (Iterator it = vcList.iterator(); it.hasNext();) {
            VC vcInstance = (VC) it.next();
            // When a VC is being updated, its own entry is skipped so it does not clash with
            // itself. A null vcId means a new registration, and every entry is checked.
            if (vcId != null && vcInstance.getId().equalsIgnoreCase(vcId)) {
                continue;
            }

            String vcName = Util.getCanonicalHostName(vcInstance
                    .getServerName());
            if (Utility.compare(vcName, newVCName, true) == 0) {
                // The same server with the same user, ignoring case, is a duplicate. The same
                // server with a different user is allowed.
                if (Utility.compare(userName, vcInstance.getUserName(), true) == 0) {
                    logger.error(Util.getNonLocalizedString(
                            "ErrorVCAlreadyExists", serverName));
                    throw new ADAMObjectAlreadyExistsException(VC.class,
                            serverName);
                } else {
                    continue; // different credentials for same Virtual Center
                }
            } else if (Utility.compare(vcInstance.getUniqueId(), uid, true) == 0) {
                throw new VCServerException(1104);
            }
        }
    }

    /**
     * Making sure the knowledge of hypervisor hosts in ADAM is up-to-date.
     *
     * @param ctx
     * @param vc
     * @param hypervisorHosts
     */
    private static void syncHypervisorHosts(VDIContext ctx,
            VC vc, List hypervisorHosts) {
        // A null list leaves the stored hosts untouched. An empty list instead reaches the final
        // loop and deletes every stored host for this VC.
        if (null == hypervisorHosts) {
            return;
        }

        AdamHypervisorHostManager hypervisorHostManager =
                AdamHypervisorHostManager.getInstance();

        // This list is used as the set of hosts to delete: entries matched below are taken out of
        // it, and whatever remains at the end is removed from ADAM.
        List existingHypervisorHosts =
                AdamHypervisorHostManager.getInstance().getByVcId(ctx, vc.getId());

        // The DN is looked up once, because every new host created below is parented under this
        // same VC.
        String vcDn =
                AdamVCManager.getInstance().getDN(ctx, vc.getId());

        search: for (Iterator itr = hypervisorHosts.iterator();
                itr.hasNext(); ) {

            HypervisorHost h = (HypervisorHost) itr.next();


            for (int i = 0; i < existingHypervisorHosts.size(); i++) {
                HypervisorHost existingHost =
                        (HypervisorHost) existingHypervisorHosts.get(i);
                // Hosts are matched by host path alone, with a case-sensitive comparison.
                if (h.getHostPath().equals(existingHost.getHostPath())) {
                    // A match with a zero CBRC cache size is neither updated nor taken off the
                    // to-delete list, so its stored entry is deleted by the final loop. Example:
                    // stored hosts A and B, incoming A with size 0 and B with size 4096: B is
                    // updated and kept, A is deleted.
                    if (0 != h.getCBRCRequiredCacheSize()) {
                        // Copying the stored id and VC DN makes the update target the existing
                        // entry rather than a new one.
                        h.setId(existingHost.getId());
                        h.setVcDN(existingHost.getVcDN());
                        hypervisorHostManager.update(ctx, h);
                        // Removing at index i is sound only because the inner loop is left
                        // straight away by continue search.
                        existingHypervisorHosts.remove(i);
                    }
                    continue search;
                }
            }

            // A new host is created only if it has no VC DN yet and a nonzero cache size. Any
            // other unmatched host is skipped, not stored.
            if (StringUtils.isEmpty(h.getVcDN())) {
                if (0 != h.getCBRCRequiredCacheSize()) {
                    h.setVcDN(vcDn);
                    hypervisorHostManager.create(ctx, h);
                }
            }
        }

        // What remains was either not matched or was matched with a zero cache size.
        for (Iterator itr = existingHypervisorHosts.iterator(); itr.hasNext(); ) {
            hypervisorHostManager.delete(ctx, (HypervisorHost) itr.next());
        }
    }

    /**
     * Removes a virtual center from the view database:
     *
     * @param ctx
     * @param vcId
     * @return True - if operation succeeded, False - otherwise
     */
    public boolean removeVC(VDIContext ctx, String vcId) {
        boolean vcRemoved = false;
        VC vc = null;
        // The labeled block lets the not-found case jump past the success path to the failure
        // event at the end.
        remove: {
            try {
                // The privilege check runs before the lookup. If it fails, the remove-failed event
                // is sent while vc is still null.
                PermissionManager.getInstance().checkForGlobalPrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

                vc = (VC) AdamVCManager.getInstance().getById(ctx, vcId);
                if (null == vc) {
                    break remove;
                }

                // check to make sure no pools are still associated to the
                // the virtual center:
                List assets =
                        AdminInventoryManager_internal.getInstance().getPoolsByVc_internal(ctx, vcId);

                // Any pool that still uses this VC aborts with error 2112 before anything is
                // removed.
                if (assets.size() > 0) {
                    String message =
                            String.format("VC %s is still used by %d pools",
                                    vc.getServerName(),
                                    assets.size());

                    logger.debug(message);

                    throw new ADAMServerException(2112, message);
                }

                Util.info(logger, ctx, "InfoVCDeleting", vc.getServerName());

                // SVI cleanup errors are only logged at debug level, so they never stop the VC
                // from being removed.
                String vcConfigId = vc.getSviVcConfigId();
                if (vcConfigId != null) {
                    try {
                        SVIConnection conn = new SVIConnection(vc);
                        SviServiceAdmin sviAdmin = conn.getSviServiceAdmin();
                        sviAdmin.removeVcConfig(vcConfigId);
                    } catch (Exception ex) {
                        logger.debug("Error on removing SVI configuration", ex);
                    }
                }

                try {
                    // Host cleanup errors are likewise only logged and do not stop the removal.
                    deleteHypervisorHostsForVC(ctx, vcId);
                } catch (Exception ex) {
                    logger.debug("Error on removing HypervisorHosts", ex);
                }

                // remove vc from adam
                AdamVCManager.getInstance().delete(ctx, vcId);
                // This is set right after the ADAM delete, so a failure while tearing down the
                // connection pools still sends a removed event rather than a failed one.
                vcRemoved = true;

                // Cached connections are dropped under both the VC id and the server name.
                connectionPoolManager.destroyPool(vcId);
                connectionPoolManager.destroyPool(vc.getServerName());

                logger.debug("VC deleted: " + vc.getServerName());
            } catch (Throwable ex) {
                // send event
                Event event;
                if (vcRemoved) {
                    event = eventLogger.create(EventType.ADMIN_VC_REMOVED,
                            ctx.getUserContext());
                } else {
                    event = eventLogger.create(EventType.ADMIN_VC_REMOVE_FAILED,
                            ctx.getUserContext());
                }
                eventLogger.addVCInfo(event, vc);
                eventLogger.send(event);

                // The event is sent before the exception is rethrown, so callers still see the
                // original error.
                throw ex;
            }
            // send event
            Event event = eventLogger.create(EventType.ADMIN_VC_REMOVED, ctx
                    .getUserContext());
            eventLogger.addVCInfo(event, vc);
            eventLogger.send(event);
            return true;
        }
        // VC not found: send failure event
        Event event = eventLogger.create(EventType.ADMIN_VC_REMOVE_FAILED, ctx
                .getUserContext());
        eventLogger.addVCInfo(event, vc);
        eventLogger.send(event);
        // The not-found path also returns true, after sending a remove-failed event while vc is
        // null.
        return true;
    }
    
    private static void deleteHypervisorHostsForVC(VDIContext ctx, String vcId) {
        AdamHypervisorHostManager hypervisorHostManager =
                AdamHypervisorHostManager.getInstance();

        List hosts = AdamHypervisorHostManager.getInstance().getByVcId(ctx, vcId);
        for (Iterator it = hosts.iterator(); it.hasNext(); ) {
            HypervisorHost host = (HypervisorHost) it.next();
            hypervisorHostManager.delete(ctx, host);
        }
    }

    /**
     * Test the registration credentials: - if they are valid, return
     * successfully - else throw ADAMServerException
     *
     * @param ctx
     * @param vcId
     *            If you are updating a virtual center then vcId is guid of
     *            virtual center whose credentials you are trying to update.
     *            Otherwise the vcId that is passed in should be null.
     * @param serverName
     * @param port
     * @param useSSL
     * @param userName
     * @param password
     *
     */
    public boolean test(VDIContext ctx, String vcId, String serverName,
            int port, boolean useSSL, String userName, String password, boolean cbrcEnabled, boolean vmcEnabled) {

        try {
            // The unique id is fetched from the server first, because validation uses it to find
            // the same VC registered under another name.
            String uid = getUniqueId(vcId, serverName, port, useSSL, userName, password);
            validateVCParams(ctx, vcId, serverName, userName, uid, cbrcEnabled, vmcEnabled);

            logger.debug("VC test passed: " + serverName);
            return true;
        } catch (VCServerException e) {
            // Only these two exception types are logged as a failed test; any other exception
            // passes through unlogged.
            logger.debug("VC test failed: " + serverName);
            throw e;
        } catch (ADAMServerException e) {
            logger.debug("VC test failed: " + serverName);
            throw e;
        }
    }

    /**
     * Get vCenter version.
     */
    public String getVersion(VDIContext ctx, String vcId) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcId, "vcId == null");
        long start = TimeUtil.getElapsedTimeMillis();

        // The version cached by the monitor is used first. A blank value or "UNKNOWN" falls back
        // to a live query against the VC.
        String version = ViewMonitor.getViewMonitor().getVCMonitor(vcId)
                .getVersion();
        if (!Utility.isBlank(version)
                && !"UNKNOWN".equals(version)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Fetched version (" + version
                        + ") from tracker for VC: " + vcId);
            }

            if (profilingLogger.isDebugEnabled()) {
                profilingLogger
                        .debug(ProfilingLog.message(
                                ProfilingLog.operationName(className,
                                        "getVCMonitor@getVersion"), "VCId",
                                vcId,
                                TimeUtil.getElapsedTimeMillis() - start));
            }
            return version;
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug("Did not find version in tracker for VC: " + vcId);
            }
        }

        VC vc = getVCById(ctx, vcId);
        if (vc == null) {
            throw new ADAMObjectNotFoundException(VC.class, vcId);
        }

        // start is reset so the profiling entry measures only the live query.
        start = TimeUtil.getElapsedTimeMillis();
        version = getVersion(vcId, ctx, vc.getServerName(), vc.getPort(),
                vc.getUseSSL(), vc.getUserName(), vc.getPassword());
        if (profilingLogger.isDebugEnabled()) {
            profilingLogger
                    .debug(ProfilingLog.message(ProfilingLog.operationName(
                            className, "getVersion@getVersion"), "VCId", vcId,
                            TimeUtil.getElapsedTimeMillis() - start));
        }

        return version;
    }

    /**
     * Get vCenter version.
     */
    public String getVersion(String vcId, VDIContext ctx, String serverName,
            int port, boolean useSSL, String userName, String password) {
        Connection4 connection =
                connectionPoolManager.allocConnection(vcId,
                        serverName, port,
                        userName, password, useSSL);

        String version =
                connection.getServiceContent().getAbout().getVersion();
        connectionPoolManager.releaseConnection(vcId,
                connection);

        return version;
    }

    /**
     * Test SVI credentials: returns true if the connection test succeeds.
     *
     * @param sviUrl
     *            The URL for SVI service
     * @param userName
     *            The user name
     * @param password
     *            The password
     *
     */
    public boolean testSVI(String sviUrl, String userName, String password) {
        SVIConnection conn = new SVIConnection(sviUrl, userName, password);
        // Any failure surfaces as an exception from testConnection. The method never returns
        // false.
        conn.testConnection();
        return true;
    }

    /**
     * Checks if VC has compatible sviServiceVersion.
     *
     * @param ctx
     * @param	vcId ID of the VC.
     * @return	true if VC has compatible sviServiceVersion.
     */
    public boolean isSviCompatible(VDIContext ctx, String vcId) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcId, "vcId == null");

        VC vc = getVCById(ctx, vcId);
        if (vc == null) {
            throw new ADAMObjectNotFoundException(VC.class, vcId);
        }

        return isSVICompatible(vcId, ctx, vc.getServerName(), vc.getPort(),
                vc.getUseSSL(), vc.getUserName(), vc.getPassword());
    }

    public boolean isSVICompatible(String vcId, VDIContext ctx,
            String serverName, int port, boolean useSSL, String userName,
            String password) {
        Connection4 connection =
                connectionPoolManager.allocConnection(vcId,
                        serverName, port,
                        userName, password, useSSL);

        String version =
                connection.getServiceContent().getAbout().getVersion();
        String apiVersion =
                connection.getServiceContent().getAbout().getApiVersion();
        connectionPoolManager.releaseConnection(vcId,
                connection);

        return isApiVersionAtLeast(
                this.properties.getProperty("svi.MinVcVersion"),
                this.properties.getProperty("svi.MinVcApiVersion"),
                version,
                apiVersion);
    }

    /**
     * Checks if SVI version is compatible with VDI version.
     * @param sviVersion SVI version
     * @return true if SVI is compatible, otherwise false
     */
    public boolean checkSviCompatibleWithVDM(String sviVersion) {
        if (VCUtils.compareVersions(sviVersion,
                this.properties.getProperty("svi.MinServerVersion")) >= 0) {
            // An SVI version equal to the minimum counts as compatible.
            return true;
        }

        return false;
    }

    /**
     * Returns the minimum supported SVI version.
     * @return SVI version
     */
    public String getMinSviVersion() {
        return this.properties.getProperty("svi.MinServerVersion");
    }

    // Returns true if versionStr <= minVersionStr and apiVersionStr <= apiMinVersionStr;
    // any comparison failure returns false.
    private static boolean isVersionInRange(String versionStr, String apiVersionStr,
            String minVersionStr, String apiMinVersionStr) {

        int compareRet = 0;
        try {
            compareRet = VCUtils.compareVersions(versionStr, minVersionStr);
            if (compareRet > 0) { // versionStr > minVersionStr
                return false;
            }
        } catch (Exception e) {
            // any exception, we consider that it's out of range
            logger.debug("Failed to compare versions: "
                    + versionStr + " and " + minVersionStr);
            return false;
        }

        try {
            compareRet = VCUtils.compareVersions(apiVersionStr, apiMinVersionStr);
            if (compareRet > 0) { // apiVersionStr > apiMinVersionStr
                return false;
            }
        } catch (Exception e) {
            logger.debug("Failed to compare versions: "
                    + apiVersionStr + " and " + apiMinVersionStr);
            return false;
        }
        return true;
    }

    // Returns true if vcVersion is newer than minVcVersion, or if both versions
    // are equal and vcApiVersion is at least minVcApiVersion.
    // Any failure while comparing versions returns false.
    private static boolean isApiVersionAtLeast(String minVcVersion,
            String minVcApiVersion, String vcVersion, String vcApiVersion) {

        int compareRet = 0;
        try {
            compareRet = VCUtils.compareVersions(minVcVersion, vcVersion);
            // A newer VC version returns true at once, whatever its API version.
            if (compareRet > 0) { // minVcVersion > vcVersion
                return false;
            }
        } catch (Exception e) {
            // any exception, we consider that it's out of range
            logger.debug("Failed to compare versions: "
                    + minVcVersion + " and " + vcVersion);
            return false;
        }

        try {
            // The API version decides only when the product versions compare equal. Example: with
            // minimums 6.0 and 6.0.3, a vcVersion of 6.5 passes without looking at the API
            // version. A vcVersion of 6.0 passes only if vcApiVersion is at least 6.0.3.
            if (compareRet == 0) { // minVcVersion == vcVersion
                compareRet = VCUtils.compareVersions(minVcApiVersion, vcApiVersion);
                if (compareRet > 0) { //minVcApiVersion > vcApiVersion
                    return false;
                }
            }
        } catch (Exception e) {
            logger.debug("Failed to compare versions: "
                    + minVcApiVersion + " and " + vcApiVersion);
            return false;
        }
        return true;
    }

    /**
     * Delete a VM from the View/ESX/VCenter
     *
     * @param ctx
     * @param vmId
     * @param deleteFromDisk If true, delete in VirtualCenter
     *                       if false, delete in ADAM only
     * @param killSession    If true, kill the associated session
     * @param forceDelete
     * @param deleteBackingFiles
     * @param destinationFolder
     */
    public void deleteVM(VDIContext ctx, String vmId, boolean deleteFromDisk, boolean killSession,
            boolean forceDelete, boolean deleteBackingFiles, String destinationFolder) {

        PermissionManager.getInstance().checkForVMPrivilege(ctx, vmId, AdminPrivilege.POOL_MANAGEMENT);

        // Close associated session
        if (deleteFromDisk || killSession) {
            // The session is killed before the VM lookup, so this happens even if the VM turns out
            // to be missing. A failed kill is only logged.
            SessionManager sessionManager = SessionManager.getInstance();
            Session session = sessionManager.getActiveSessionForVM(vmId, ctx);
            if (session != null) {
                try {
                    sessionManager.killSession(ctx, session.getId());
                    logger.debug(Util.getNonLocalizedString("WarnFailedToKillVMSession", vmId));
                } catch (Exception e) {
                    logger.warn(Util.getNonLocalizedString("WarnFailedToKillSession", session.getId()));
                }
            }
        }

        VM vm = getVMById(ctx, vmId);
        if (vm == null) {
            logger.info(Util.getNonLocalizedString("InfoCannotFindVM", vmId));
            throw new ADAMObjectNotFoundException(VM.class, vmId);
        }

        DesktopManager desktopManager = DesktopManager.getInstance();
        DesktopPool pool = desktopManager.getDesktopPoolByVM(ctx, vmId);
        if (pool == null) {
            logger.info(Util.getNonLocalizedString("InfoCannotFindPoolForVM", vmId));
        }
        VC vc = null;
        if (pool != null) {
            vc = desktopManager.getVCByPool(ctx, pool.getId());
            if (vc == null) {
                logger.info(Util.getNonLocalizedString("InfoCannotFindVMForPool", pool.getId()));
            }
        }

        boolean removeVmCalled = false;
        // With a known VC, deleteFromDisk hands the VM to deleteVMFromDisk. Otherwise its machine
        // ids are cleared from pools before the ADAM entry is removed.
        if (vc != null) {
            List vmList = new ArrayList();
            vmList.add(vm);
            removeVmCalled = true;

            if (deleteFromDisk) {
                deleteVMFromDisk(ctx, vc, vm, forceDelete, deleteBackingFiles, destinationFolder);
            } else {
                // clear from pools
                clearVmMachineIds(ctx, vc, vmList);
                // remove from ADAM
                removeVMFromAdam(ctx, vm);
            }
        } else if (!deleteFromDisk) {
            // Without a VC, only an ADAM-only removal can proceed. With deleteFromDisk set and no
            // VC, nothing is removed and no event is sent.
            removeVmCalled = true;
            removeVMFromAdam(ctx, vm);
        }

        // The deleted event is sent only when one of the removal paths above ran.
        if (removeVmCalled) {
            Event event = eventLogger.create(EventType.BROKER_MACHINE_OPERATION_DELETED,
                    ctx.getUserContext());
            event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
            event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
            eventLogger.send(event);
        }
    }

    private static void removeVMFromAdam(VDIContext ctx, VM vm) {
        // remove any associated app
        ApplicationManager.Factory.getInstance().removeAllApplicationEntitlementsForDesktop(ctx, vm.getId());
        // Application entitlements are removed before the VM entry they refer to.
        AdamVMManager.getInstance().delete(ctx, vm.getId());
        logger.info(Util.getNonLocalizedString("InfoVMRemovedFromADAM", vm.getId()));
    }

    /**
     * Add VM to Desktop
     */
    public void appendVMs(VDIContext ctx, String desktopId, List vmNodes) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(desktopId, "desktopId == null");
        Utility.validateNotNull(vmNodes, "vmNodes == null");

        /*
         * check if desktop exists
         */
        Desktop desktop = DesktopManager.getInstance().getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }
        /*
         * check if desktop is manual.
         */
        DesktopPool pool = DesktopManager.getInstance().getDesktopPoolByDesktop(ctx, desktopId);
        if (pool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        // Only VM-sourced manual pools accept appended VMs.
        Utility.validateArgument(pool.getDesktopSource() == DesktopSource.VC,
                "Expect VC desktop source for pool: " + pool.getId());
        Utility.validateArgument(pool.getDeliveryModel() == DeliveryModel.Manual,
                "Expect manual desktop for pool: " + pool.getId());

        List vmIds = new ArrayList();
        List vmNames = new ArrayList();
        for (Iterator itr = vmNodes.iterator(); itr.hasNext();) {
            VM vm = getInstance().getVmFromNode((InventoryVMNode) itr.next());
            // Each VM takes the pool's CBRC cached disk types before it is stored.
            vm.setCBRCCachedDiskTypes(pool.getCBRCCachedDiskTypes());
            // VMs are created one at a time. If a create fails, the VMs created before it stay in
            // ADAM without being added to the pool, and no events are sent.
            AdamVMManager.getInstance().create(ctx, vm);

            vmIds.add(vm.getId());
            vmNames.add(vm.getDisplayName());
        }

        // Pool membership is added in a single call, after all VM entries exist.
        AdamPoolManager.getInstance().appendMemberMachines(ctx, pool.getId(), vmIds);
        DesktopManager.getInstance().refreshFolderForDesktop(ctx, desktopId);

        // One ADD_VM event is sent per VM, and only after the pool and folder updates have
        // succeeded.
        for (Iterator itr = vmNames.iterator(); itr.hasNext();) {
            Event event = eventLogger.create(EventType.ADMIN_ADD_VM, ctx.getUserContext());
            event.put(EventAttribute.PROP_MACHINE_NAME, (String) itr.next());
            event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
            event.put(EventAttribute.PROP_POOL_ID, pool.getId());
            eventLogger.send(event);

        }

    }

    /**
     * Reset a VM.
     */
    public void resetVM(VDIContext ctx, String vmId) {
        boolean vmReset = false;

        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vmId, "vmId == null");

        try {
            String vmDN = AdamVMManager.getInstance().getDN(ctx, vmId);

            IVMControlProvider vmControlProvider = DesktopTracker.getDefaultControlProvider();
            // A missing control provider throws nothing. The method returns normally and sends a
            // reset-failed event.
            if (vmControlProvider == null) {
                logger.debug("DesktopTracker has not been started properly");
            } else {
                // user permission check
                PermissionManager.getInstance().checkForVMPrivilege(ctx, vmId, AdminPrivilege.DESKTOP_REBOOT);
                vmControlProvider.resetVm(vmDN, true);
                vmReset = true;
            }

        } catch (Throwable ex) {
            // send event
            Event event = eventLogger.create(EventType.ADMIN_RESET_VM_FAIL, ctx.getUserContext());
            eventLogger.addMachineId(event, vmId);
            eventLogger.send(event);

            // re throw the exception
            throw ex;
        }

        // send event
        Event event;
        if (vmReset) {
            event = eventLogger.create(EventType.ADMIN_RESET_VM, ctx.getUserContext());
        } else {
            event = eventLogger.create(EventType.ADMIN_RESET_VM_FAIL, ctx.getUserContext());
        }
        eventLogger.addMachineId(event, vmId);
        eventLogger.send(event);
    }

    /**
     * Reset a list of VMs
     *
     * @return A Map containing IDs of VMs failed to be reset and the exception
     * thrown while resetting the VM.
     */
    public Map resetVMs(VDIContext ctx, List vmIdList) {
        Utility.validateNotNull(vmIdList, "vmIdList == null");

        Map failureMap = new HashMap();
        for (Iterator it = vmIdList.iterator(); it.hasNext();) {
            String vmId = (String) it.next();
            try {
                // Each VM is reset on its own. An Exception is recorded under the VM's id and the
                // loop goes on, but an Error is not caught and ends the loop.
                resetVM(ctx, vmId);
            } catch (Exception ex) {
                failureMap.put(vmId, ex);
            }
        }
        // An empty map means every reset call returned normally. That includes calls that only
        // sent a failure event because no control provider was available.
        return failureMap;
    }

    /**
     * Restart a VM.
     *
     * @param vmId The ID of the VM
     */
    public void restartVM(VDIContext ctx, String vmId) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vmId, "vmId == null");

        boolean vmRestarted = false;
        try {
            String vmDN = AdamVMManager.getInstance().getDN(ctx, vmId);

            IVMControlProvider vmControlProvider = DesktopTracker.getDefaultControlProvider();
            // A missing control provider throws nothing. The method returns normally and sends a
            // restart-failed event.
            if (vmControlProvider == null) {
                logger.debug("DesktopTracker has not been started properly");
            } else {
                // user permission check
                PermissionManager.getInstance().checkForVMPrivilege(ctx, vmId, AdminPrivilege.DESKTOP_REBOOT);
                vmControlProvider.restartVm(vmDN, true);
                vmRestarted = true;
            }

        } catch (Throwable ex) {
            // send event
            Event event = eventLogger.create(EventType.ADMIN_RESTART_VM_FAIL, ctx.getUserContext());
            eventLogger.addMachineId(event, vmId);
            eventLogger.send(event);

            // re throw the exception
            throw ex;
        }

        // send event
        Event event;
        if (vmRestarted) {
            event = eventLogger.create(EventType.ADMIN_RESTART_VM, ctx.getUserContext());
        } else {
            event = eventLogger.create(EventType.ADMIN_RESTART_VM_FAIL, ctx.getUserContext());
        }
        eventLogger.addMachineId(event, vmId);
        eventLogger.send(event);
    }

    private Connection4 allocConnectionForVC(VDIContext ctx, String vcId) {
        VC vc = getVCById(ctx, vcId);
        if (vc == null) {
            // remove cache, which may contain stale connection.
            connectionPoolManager.destroyPool(vcId);
            throw new ADAMObjectNotFoundException(VC.class, vcId);
        }

        // This allocation uses the VC URL, not the separate server, port and SSL values used by
        // getVersion and isSVICompatible.
        return connectionPoolManager.allocConnection(vcId,
                vc.getUrl(), vc.getUserName(), vc.getPassword());
    }

    private void releaseConnection(String vcId, Connection4 connection) {
        connectionPoolManager.releaseConnection(vcId, connection);
    }

}
