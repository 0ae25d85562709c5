/*
 * Serves the admin UI's virtual machine pages by gathering one VM's data from several back-end
 * managers into UI wrappers. The detail view merges the VM record with its pool's
 * VirtualCenterVmInfo entry, data disks and active session into a keyed map. The vCenter view
 * combines the VM record, the pool's vCenter, the vCenter cache and the desktop tracker. Directory
 * and session failures go to this adapter's FaultHandler, while the basic-info call turns failures
 * into FlexRemoteException. findVmInfo opens and releases its own default context; the public
 * methods take theirs from Util.getVDIContext.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DataDiskManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.VirtualCenterVmInfo;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.ui.common.ActiveSessionWrapper;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWithSessionInfoWrapperVO;
import com.vmware.vdi.admin.ui.datadisk.DataDiskWrapper;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.VmInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class VMFlexAdapter implements IVMFlexAdapter {

    static Logger logger = Logger.getLogger(VMFlexAdapter.class);

    /**
     * One handler per adapter instance, used by the detail and vCenter views; systemError receives
     * the message and the cause.
     */
    private FaultHandler faultHandler = new FlexFaultHandler();

    /**
     * Finds a VM's VirtualCenterVmInfo by loading every entry for the VM's pool and matching VM
     * ids; returns null when the VM has no pool, the pool list is null or no entry matches.
     * Entries with no VM give a null id and never match.
     */
    private VirtualCenterVmInfo findVmInfo(String vmId) throws ADAMServerException, SessionReportingException {
        VDIContext ctx = null;
        try {
            ctx = VDIContext.getDefaultContext();
            DesktopPool pool = DesktopManager.getInstance().getDesktopPoolByVM(ctx, vmId);
            if (pool == null) {
                return null;
            }
            List<VirtualCenterVmInfo> vmInfoList =
                DesktopManager.getInstance().getVirtualCenterVmInfo(ctx, pool.getId());
            if (vmInfoList == null) {
                return null;
            }
            for (VirtualCenterVmInfo vmInfo : vmInfoList) {
                VM vm = vmInfo.getVm();
                String vmId2 = (vm == null) ? null : vm.getId();
                if (vmId.equals(vmId2)) {
                    return vmInfo;
                }
            }
            return null;
        } finally {
            if (ctx != null) {
                // Released in finally so the context is returned on every exit, including the
                // early nulls and thrown faults.
                ctx.releaseVDIContext();
            }
        }
    }

    /**
     * Get a list of data disks for a particular VM. VDIContext has to be supplied externally and
     * should be relased in the caller method.
     * 
     * @param ctx VDIContext.
     * @param vmId ID of the VM.
     * @return List data disk wrappers.
     */
    private static List getDataDisks(VDIContext ctx, String vmId) throws ADAMServerException {
        List ddlist = DataDiskManager.getInstance().getDataDisksForVM(ctx, vmId);
        // An empty list is also turned into null, so getDesktopVM leaves dataDiskList out of its
        // map.
        if (ddlist == null || ddlist.isEmpty()) {
            return null;
        } else {
            List ddwrapper = new ArrayList(ddlist.size());
            for (Iterator it = ddlist.iterator(); it.hasNext();) {
                // Each DataDisk is wrapped in list order.
                ddwrapper.add(new DataDiskWrapper((DataDisk) it.next()));
            }
            return ddwrapper;
        }
    }

    /**
     * get details of a virtual machine.
     * 
     * @param vmId vm's ID.
     * @return A map with the VM details, data disks and remote session.
     */
    public Map getDesktopVM(String vmId) {
        // Keys filled on success: vmWrapper, sviWrapper for SVI clones that have pool info,
        // dataDiskList when disks exist, and remoteSession when a session is active.
        Map vmDetailsMap = new HashMap();
        try {
            long t1 = System.currentTimeMillis();
            VMWithSessionInfoWrapperVO vmaux = new VMWithSessionInfoWrapperVO();
            VirtualCenterVmInfo vmInfo = null;

            VDIContext ctx = Util.getVDIContext();

            VCManager vcManager = VCManager.getInstance();
            logger.debug("Time to get VM object (ms):" + (System.currentTimeMillis() - t1));

            t1 = System.currentTimeMillis();
            VM vm = vcManager.getVMById(ctx, vmId);
            // When the pool entry is found, its VM object replaces the one read directly; since
            // findVmInfo only returns entries whose VM id equals vmId, the replacement is not
            // null.
            vmInfo = findVmInfo(vmId);
            if (vmInfo != null) {
                vm = vmInfo.getVm();
                // Pool fields are only set when the entry has a pool; otherwise they keep the
                // wrapper's defaults.
                if (vmInfo.getPool() != null) {
                    vmaux.setPoolName(vmInfo.getPool().getId());
                    vmaux.setPoolType(new DesktopPoolType(vmInfo.getPool().getType()));
                    vmaux.setState(Util.getLocalizedVmState(vm, vmInfo.getPool(),
                        vmInfo.getSession(), vmInfo.isAgentAvailable()));
                    vmaux.setPersistant(vmInfo.getPool().isPersistentPool());
                    // SVI persistent needs both an SVI pool and a persistent pool; an SVI pool
                    // that is not persistent gives false here.
                    vmaux.setSviPersistent(vmInfo.getPool().isSviPool()
                        && vmInfo.getPool().isPersistentPool());
                    vmaux.setInstantClone(vmInfo.getPool().isInstantPool());
                    // withError is true whenever the pool reports any provision error object.
                    vmaux.setWithError(vmInfo.getPool().getProvisionError() != null);

                    /*
                     * TODO - Use poolType wrapper in all the above properties and expose only one
                     * property to flex side.
                     */
                    vmaux.setProvisionedType(vmInfo.getPool().isProvisionedPool());
                    vmaux.setListType(vmInfo.getPool().isListBasedPool());
                    vmaux.setPersistentType(vmInfo.getPool().isPersistentPool());
                    // nonPersistentType is always the negation of persistentType.
                    vmaux.setNonPersistentType(!vmInfo.getPool().isPersistentPool());
                    vmaux.setTerminalServicesType(vmInfo.getPool().isTsPool());
                    vmaux.setManualType(vmInfo.getPool().isManualPool());
                    vmaux.setVcManaged(vmInfo.getPool().isVcOrSviPool());
                    vmaux.setUnmanaged(vmInfo.getPool().isPmPool());
                }

                if (vmInfo.getEndpoint() != null) {
                    vmaux.setEndpointId(vmInfo.getEndpoint().getCn());
                    vmaux.setEndpointDisplayName(vmInfo.getEndpoint().getEndpointName());
                }
                vmaux.setAgentVersion(vmInfo.getAgentVersion());

                // The SVI wrapper is built only when pool info was found, and it carries the
                // entry's OS disk datastores.
                if (vm.isSviClone()) {
                    SVIInfoWrapper svicloneWrapper = new SVIInfoWrapper(vm);
                    svicloneWrapper.setAllDatastores(vmInfo.getOsDiskDatastores());
                    vmDetailsMap.put("sviWrapper", svicloneWrapper);
                }
            }

            vmaux.setId(vm.getId());
            vmaux.setIp(vm.getIpHostNumber());
            // Session data wins over the VM record: with an active session the user and SID come
            // from it, otherwise from the VM's stored user and SID.
            vmaux.setCurrentUser((vmInfo != null && vmInfo.getSession() != null) ? vmInfo
                .getSession().getUsername() : vm.getUser());
            vmaux.setSid((vmInfo != null && vmInfo.getSession() != null) ? vmInfo.getSession()
                .getUserSid() : vm.getSid());
            vmaux.setName(vm.getDisplayName());

            // A folder DN that does not parse raises a NamingException, reported as a folder parse
            // failure; if the handler returns, the map comes back without vmWrapper.
            String folderId = Util.getFolderIdFromDN(vm.getAdminFolderDN());
            vmaux.setFolderId(folderId);
            // The folder id also serves as the display name.
            vmaux.setFolderDisplayName(folderId);

            vmaux.setOfflineUser(vm.getOfflineUser());
            vmaux.setOfflineState(vm.getOfflineState());
            vmaux.setHasSviOperation(vm.getHasSviOperation());
            vmaux.setSviParentVMPath(vm.getSviParentVMPath());
            vmaux.setSviSnapshotPath(vm.getSviSnapshotPath());
            vmaux.setSviSnapshotMoId(vm.getMoid());

            // parametrize VM stats with SE sparse related information
            vmaux.setSeSparseEpoch(vm.getLastSpaceReclamationDuration());
            vmaux.setSeSparseSpaceReclaimed(vm.getLastSpaceReclamationAmount());

            vmDetailsMap.put("vmWrapper", vmaux);
            logger.debug("Time to get VirtualCenterVmInfo object (ms):"
                + (System.currentTimeMillis() - t1));

            t1 = System.currentTimeMillis();

            logger.debug("Time to get SviClone object (ms):" + (System.currentTimeMillis() - t1));

            t1 = System.currentTimeMillis();

            List datadisk = getDataDisks(ctx, vmId);
            if (datadisk != null) {
                vmDetailsMap.put("dataDiskList", datadisk);
            }

            logger.debug("Time to get Data Disk object (ms):" + (System.currentTimeMillis() - t1));

            t1 = System.currentTimeMillis();

            SessionManager sessionMgr = SessionManager.getInstance();
            // The session lookup uses the same context; a null session just leaves remoteSession
            // out.
            Session session = sessionMgr.getActiveSessionForVMWithSSDetails(vmId, ctx);

            if (session != null) {
                vmDetailsMap.put("remoteSession", new ActiveSessionWrapper(session, null, null));
            }

            logger
                .debug("Time to get remote session (ms):" + (System.currentTimeMillis() - t1));

            t1 = System.currentTimeMillis();

        } catch (NamingException e) {
            String msg = "Failed to parse folder dn";
            logger.error(msg, e);
            faultHandler.systemError(msg, e);
        } catch (SessionReportingException e) {
            String msg = "Failed to get session";
            logger.error(msg, e);
            faultHandler.systemError(msg, e);
        } catch (ADAMServerException e) {
            String msg = "Failed to get vminfo:" + vmId;
            logger.error(msg, e);
            faultHandler.systemError(msg, e);
        }
        // If the handler returns instead of throwing, the caller gets the partly filled map, never
        // null.
        return vmDetailsMap;
    }

    /**
     * get vcenter settings of vm.
     * 
     * @param vmId vm's ID.
     * @return A VCenterSettings object contains vcenter settings's details.
     */
    public VCenterSettings getVCenterSettings(String vmId) {
        try {
            VCenterSettings vcSettings = new VCenterSettings();
            VDIContext ctx = Util.getVDIContext();

            VCManager vcManager = VCManager.getInstance();
            VM vm = vcManager.getVMById(ctx, vmId);
            // Populated in two passes: first from the VM record, then from the cached machine when
            // the vCenter cache has it.
            vcSettings.populate(vm);
            DesktopManager desktopManager = DesktopManager.getInstance();
            DesktopPool pool = desktopManager.getDesktopPoolByVM(ctx, vmId);
            AdamVCManager adamVCManager = AdamVCManager.getInstance();
            // The pool's vCenter DN is reduced to its CN, which names the cache where the VM's
            // moid is looked up.
            String vCenterDN = adamVCManager.getCN(ctx, pool.getVcDN());
            // The server name comes from the vCenter found for the pool id.
            vcSettings.setVCenterServer(desktopManager.getVCByPool(ctx, pool.getId()).getServerName());

            VcCachingManager vcManagerCache = new VcCachingManager(vCenterDN);
            CachedVirtualMachine cachedVm = vcManagerCache.getVirtualMachine(vm.getMoid());
            if (cachedVm != null) {
                vcSettings.populate(cachedVm);
                List vlist = cachedVm.getVirtualDiskIds();
                if (vlist != null) {
                    Iterator it = vlist.iterator();
                    while (it.hasNext()) {
                        // Disk ids missing from the cache are skipped, so only disks the cache
                        // holds are added.
                        CachedVirtualDisk vd = vcManagerCache.getVirtualDisk((String) it.next());
                        if (vd != null) {
                            vcSettings.addVirtualDisk(vd);
                        }
                    }
                }
                // The ESX host name is set only when the cached runtime host id resolves to a
                // cached host.
                String hostId = cachedVm.getSummaryRuntimeHost();
                if (hostId != null) {
                    CachedHostSystem host = vcManagerCache.getHostSystem(hostId);
                    if (host != null) {
                        vcSettings.setEsxHost(host.getName());
                    }
                }
            }

            AdminInventoryManager adminInventoryManager = AdminInventoryManager.getInstance();
            // The value is the VM's DN from the inventory manager, used as the key for the tracker
            // lookup below.
            String downloadDtmaUrl = adminInventoryManager.getVmDN(ctx, vm.getId());

            DesktopTracker dtInstance = DesktopTracker.getInstance();
            // The tracker is consulted only once it is initialized; otherwise the CBRC and SE
            // sparse data stay unset.
            if (dtInstance.isInitialized()) {
                VmInformation vmInfo = dtInstance.getVmInfoByDn(downloadDtmaUrl);
                if (vmInfo != null) {
                    vcSettings.setCbrcStatus(vmInfo.getCbrcStatus());
                    vcSettings.populateSeSparse(vmInfo);
                }
            }
            return vcSettings;
        } catch (ADAMServerException e) {
            String msg = "Failed to get vminfo:" + vmId;
            logger.error(msg, e);
            faultHandler.systemError(msg, e);
        }
        // Reached only after an ADAMServerException that the handler did not rethrow.
        return null;
    }

    /**
     * get some VM basic information.
     * 
     * @param vmId vm's ID.
     * @return some VM basic information.
     */
    public Map getBasicVMInfo(String vmId) {
        // On success the map holds exactly id, folderId and name.
        Map ret = new HashMap();
        VDIContext ctx = Util.getVDIContext();
        AdminInventoryManager adminManager = AdminInventoryManager.getInstance();
        try {
            VM vm = adminManager.getVm(ctx, vmId);
            if (vm == null) {
                // A missing VM is reported with the same localized error500 text and system
                // category as the lookup and folder DN failures below.
                throw new FlexRemoteException(Util.getString("error500"), "system");
            }
            ret.put("id", vmId);
            ret.put("folderId", Util.getFolderIdFromDN(vm.getAdminFolderDN()));
            ret.put("name", vm.getDisplayName());
        } catch (ADAMServerException | javax.naming.InvalidNameException e) {
            throw new FlexRemoteException(Util.getString("error500"), "system");
        }

        return ret;
    }
}
