package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.ServerErrorMsgs;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.admin.ui.common.StatusData;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.config.VCWrapper;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient.DesktopInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.xml.rpc.ServiceException;
import org.apache.log4j.Logger;

/**
 * Java adaptor class for DesktopBean.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

    /**
     * Logger.
     */
    private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);

    /**
     * Column names of application info, used to query applications by name.
     */
    private static final ApplicationCName.ApplicationInfoCName d = new ApplicationCName.ApplicationInfoCName();

    /**
     * Column names of farm info, used to query farms by name.
     */
    private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();

    /**
     * Maps ADAM power policy values to their UI strings.
     */
    private final Converter i = new Converter(DesktopPool.PowerPolicy.values(), new String[] { "alwaysOn",
            "suspend", "powerOff", "noChange" });

    /**
     * Enable or disable a desktop pool.
     *
     * @param selectedPoolIds
     * @param disableFlag
     * @param enableFlag
     * @param disableProvisioningFlag
     * @param enableProvisioningFlag

     * @return list of error messages for the pools that failed
     */
    @Override
    public List enableDisable(final List selectedPoolIds, final boolean disableFlag, final boolean enableFlag, final boolean disableProvisioningFlag, final boolean enableProvisioningFlag) {
        Connection conn = ConnectionUtil.getConnection();
        Desktop ViewDesktopApi = (Desktop) conn.get(Desktop.class);
        List<ServerErrorMsgs> errMsgs = new ArrayList<ServerErrorMsgs>();
        DesktopDetailBeanFlexAdapter desktopDetailBeanFlexAdapter = new DesktopDetailBeanFlexAdapter();

        for (String desktopId : (List<String>) selectedPoolIds) {
            try {
                // The desktop is fetched by the id from its summary view, not by the id passed in.
                DesktopInfo desktopInfo = ViewDesktopApi.get(desktopDetailBeanFlexAdapter.getDesktopSummaryView(desktopId).getId());
                DesktopInfoClient desktopInfoClient = new DesktopInfoClient(desktopInfo);
                // Enable wins over disable when both flags are set. With neither set, the enabled
                // state is left unchanged.
                if (enableFlag) {
                    desktopInfoClient.getDesktopSettings().setEnabled(true);
                } else if (disableFlag) {
                    desktopInfoClient.getDesktopSettings().setEnabled(false);
                }

                // Only automated pools have provisioning settings. For other pools the
                // provisioning flags are ignored, but the pool is still updated.
                if (desktopInfoClient.getAutomatedDesktopData() != null) {
                    if (enableProvisioningFlag) {
                        desktopInfoClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().setEnableProvisioning(true);
                    } else if (disableProvisioningFlag) {
                        desktopInfoClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().setEnableProvisioning(false);
                    } 
                }

                // If this call or any earlier step throws, this pool gets one error entry and the
                // loop goes on with the next id.
                desktopInfoClient.update(ViewDesktopApi);
            } catch (Exception exce) {
                ServerErrorMsgs errMsg = new ServerErrorMsgs();
                errMsg.setObjectId(desktopId);
                if (enableFlag) {
                    a.error(Util.getNonLocalizedString("EnablePoolFailed", desktopId), exce);
                    errMsg.setErrorMessage(Util.getString("EnablePoolFailed", desktopId));
                } else if (disableFlag) {
                    a.error(Util.getNonLocalizedString("DisablePoolFailed", desktopId), exce);
                    errMsg.setErrorMessage(Util.getString("DisablePoolFailed", desktopId));
                }
        
                // When a provisioning flag is set as well as an enable or disable flag, the
                // provisioning message replaces the earlier one, so each failed pool gets exactly
                // one entry.
                if (enableProvisioningFlag) {
                    a.error(Util.getNonLocalizedString("EnableProvisioningFailed", desktopId), exce);
                    errMsg.setErrorMessage(Util.getString("EnableProvisioningFailed", desktopId));
                } else if (disableProvisioningFlag) {
                    a.error(Util.getNonLocalizedString("DisableProvisioningFailed", desktopId), exce);
                    errMsg.setErrorMessage(Util.getString("DisableProvisioningFailed", desktopId));
                }
                
                errMsgs.add(errMsg);
            }
        }

        // An empty list means every selected pool was updated.
        return errMsgs;
    }

    /**
     * Returns the entries under parentId. After a Windows authentication failure the fault is
     * reported and an empty list is returned.
     */
    @Override
    public ArrayList getListFromEntries(String parentId) {
        ArrayList entries = new ArrayList();
        DesktopBean desktopBean = new DesktopBean(FlexFaultHandler.instance());
        try {
            entries = desktopBean.getListFromEntries(parentId);
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system", Util.getString("OperationFail"));
        }
        return entries;
    }

    /**
     * Adds virtual machines from the import tree to the existing pool.
     *
     * @param parentId       id of the parent
     * @param desktopId      desktopId
     * @param importflag     importflag
     */
    @Override
    public void addVmToDesktop(String parentId, String desktopId, Boolean importflag) {
        try {
            DesktopManager instance = DesktopManager.getInstance();
            // A null importflag throws here. The Throwable catch below turns that into the generic
            // OperationFail error.
            List entries = getListImportBeEntries(parentId, desktopId, importflag.booleanValue());
            instance.addOnRequestVms(Util.getVDIContext(), desktopId, entries);
        } catch (ADAMServerException exce) {
            a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", exce.getErrorCode()),exce);
            String message = Util.getADAMServerExceptionMessage(exce);
            a.error(message);
            FlexFaultHandler.instance().userError(message);
        } catch (DirectoryQueryException dexe) {
            FlexFaultHandler.instance().handleDirectoryQueryException(dexe, "system", Util.getString("OperationFail"));
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system", Util.getString("OperationFail"));
        } catch (Throwable th) {
            a.error(th);
            FlexFaultHandler.instance().userError(Util.getString("OperationFail"));
        }
    }
    /**
     * Returns a list of Virtual Centers.
     *
     * @return          list of VC wrappers of all the VCs
     */
    @Override
    public List getVcList() {
        try {
            VCManager vcManager = VCManager.getInstance();
            List vcList = vcManager.getVCs(Util.getVDIContext());
            List vcWrappers = new ArrayList();
            for (Iterator iter = vcList.iterator(); iter.hasNext();) {
                VC vc = (VC) iter.next();
                vcWrappers.add(new VCWrapper(vc));
            }
            return vcWrappers;
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "system");
            // Unlike the list methods below, this returns null rather than an empty list after an
            // ADAM error.
            return null;
        }
    }

    /**
     * Recompose Linked clones.
     *
     * @param wizData    Wizard data
     * @param moIds      list of managed objects ids
     */
    @Override
    public void recomposeLinkedClones(SVIWizardData wizData, List moIds) {
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();
        //By default use nextLogoff... then it will be changed iff enabled.
        SVIConstants.SviOperationPolicy sviOperationPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
        if (wizData.isForceLogoff())
            sviOperationPolicy = SVIConstants.SviOperationPolicy.immediate;

        VC vc = null;
        String vcId = null;
        try {
            DesktopManager desktopManager = DesktopManager.getInstance();
            vc = desktopManager.getVCByPool(Util.getVDIContext(), wizData.getDesktopPoolId());
            vcId = vc.getId();
            SVIManager sviManager = SVIManager.getInstance();
            sviManager.resyncVMs(Util.getVDIContext(), vcId, wizData.getDesktopPoolId(), wizData
                    .getSelectedParentVMPath(), wizData.getSelectedParentSnapshotPath(), moIds, wizData
                    .getSelectedParentSnapshotMOID(), wizData.getSchedule(), sviOperationPolicy, wizData
                    .isUpdatePool(), wizData.isStopAtFirstError());
        } catch (ADAMServerException exce) {
            faultHandler.handleADAMError(exce, "user");
        } catch (ServiceException exce) {
            faultHandler.handleSVIServiceException(exce, "user");
        } catch (VCServerException exce) {
            // vc is still null if the failure happened before getVCByPool returned, and the
            // message is then built without a VC name.
            Object[] params = null;
            if (vc != null) {
                params = new Object[] {getVcName(vc.getId())};
            }
            faultHandler.handleVCError(exce, "user", params);
        } catch (MalformedURLException exce) {
            faultHandler.handleSVIBadURLException(exce, "user");
        } catch (RemoteException exce) {
            faultHandler.handleSVIRemoteException(exce, "user");
        }
    }

    /**
     * Schedules a rebalance of the given VMs in the wizard's pool. The VMs are logged off at next
     * logoff unless forced logoff is chosen. Only ADAM errors are reported here.
     */
    @Override
    public void rebalanceLinkedClones(SVIWizardData wizData, List moIds) {
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();
        //By default use nextLogoff... then it will be changed iff enabled.
        SVIConstants.SviOperationPolicy sviOperationPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
        if (wizData.isForceLogoff())
            sviOperationPolicy = SVIConstants.SviOperationPolicy.immediate;

        try {
            SVIManager sviManager = SVIManager.getInstance();
            sviManager.rebalanceVMs(Util.getVDIContext(), wizData.getDesktopPoolId(), moIds, wizData.getSchedule(), sviOperationPolicy, wizData.isStopAtFirstError());
        } catch (ADAMServerException exce) {
            faultHandler.handleADAMError(exce, "user");
        }
    }

    /**
     * Schedules a refresh of the given VMs in the wizard's pool, with the same logoff policy rule
     * as rebalance. Only ADAM errors are reported here.
     */
    @Override
    public void refreshLinkedClones(SVIWizardData wizData, List moIds) {
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();
        //By default use nextLogoff... then it will be changed iff enabled.
        SVIConstants.SviOperationPolicy sviOperationPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
        if (wizData.isForceLogoff())
            sviOperationPolicy = SVIConstants.SviOperationPolicy.immediate;

        try {
            SVIManager sviManager = SVIManager.getInstance();
            sviManager.refreshVMs(Util.getVDIContext(), wizData.getDesktopPoolId(), moIds, wizData.getSchedule(), sviOperationPolicy, wizData.isStopAtFirstError());
        } catch (ADAMServerException exce) {
            faultHandler.handleADAMError(exce, "user");
        }
    }

    /**
     * Lists the master VMs under the pool's parent VM path and flags each one by the version of
     * its ESX host. An empty list is returned after a reported failure.
     */
    @Override
    public List getSVIMasterVMListForPool(String poolId) {
        List vmWrappers = null;
        FlexFaultHandler c_faultHandler = FlexFaultHandler.instance();

        try {
            DesktopPool pool = (DesktopPool) AdamPoolManager.getInstance().getById(Util.getVDIContext(), poolId);
            String vmPath = pool.getParentVM();
            DesktopManager dManager = DesktopManager.getInstance();
            VC vc = dManager.getVCByPool(Util.getVDIContext(), poolId);
            // Passing the pool's parent VM path limits the tree to that path.
            // getSVIMasterVMListForVC passes null instead.
            vmWrappers = getSVIMasterVMListForVCAndPath(vc.getId(), vmPath, pool.getType().toString());

            boolean pureVSphere = pool.isVSphereMode();
            VCManager vcManager = VCManager.getInstance();
            // Hosts are always fetched for the SviPersistent type, whatever the type of the pool.
            List<InventoryNode> hostNodes = vcManager.getHostsFromVC(Util.getVDIContext(), vc.getId(), DesktopPool.Type.SviPersistent);
            Set<String> hostsV4OrGreater = new HashSet<String>();
            for (InventoryNode node : hostNodes) {
                String hostMoId = node.getMor().get_value();
                String version = ((InventoryHostNode)node).getHostVersion();
                try {
                    // A host whose version cannot be compared is logged at debug level and left
                    // out of the set, so its VMs are handled like VMs on a pre 4.0 host.
                    if (VCUtils.compareVersions(version, "4.0.0") >= 0) {
                        hostsV4OrGreater.add(hostMoId);
                    }
                } catch (Exception e) {
                    a.debug("Unable to check version of host " + hostMoId, e);
                }
            }

            for (VMWrapper vm : (List<VMWrapper>)vmWrappers) {
                // This cast relies on getSVIMasterVMListForVCAndPath building the list from
                // InventoryVMNode entries only.
                InventoryVMNode vmNode = (InventoryVMNode)vm.getVm();
                // A VM on a 4.0 or later host keeps its existing compatibility status.
                if (hostsV4OrGreater.contains(vmNode.getESXHostMoid())) {
                    vm.setOn40Host(true);
                    // Nothing else to do for this vm
                    continue;
                }
                // In vSphere mode a VM on a pre 4.0 host, or on a host of unknown version, is
                // marked incompatible. The warning text is appended directly to any existing
                // status message, with no separator added.
                if (pureVSphere) {
                    vm.setCompatibleFlag(false);
                    StatusData compatible = vm.getCompatible();
                    String statusMessage = compatible.getStatusMessage();
                    if (statusMessage == null) {
                        statusMessage = Util.getString("CannotUseVmOn35HostWithVSphere");
                    } else {
                        statusMessage += Util.getString("CannotUseVmOn35HostWithVSphere");
                    }
                    compatible.setStatusMessage(statusMessage);
                    compatible.setStatusType(StatusData.Type.warning);
                    compatible.setStatusTitle(vm.getName());
                }
            }
            return vmWrappers;
        } catch (ADAMServerException exce) {
            c_faultHandler.handleADAMError(exce, "user");
        } catch (VCServerException exce) {
            c_faultHandler.handleVCError(exce, "user", null);
        }

        return new ArrayList();
    }

    @Override
    public List getSVIMasterVMListForVC(String vcId, String poolType) {
        // call the other version of this method, passing in null value for parent path
        return getSVIMasterVMListForVCAndPath(vcId, null, poolType);
    }

    /**
     * Builds VM wrappers from the snapshot VM tree of the VC, keeping only VM nodes. An empty list
     * is returned after a reported failure.
     */
    @Override
    public List getSVIMasterVMListForVCAndPath(String vcId, String parentPath, String poolType) {
        List vmWrappers = null;
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();

        try {
            VCManager vcManager = VCManager.getInstance();

            // valueOf throws an unchecked exception for a null or unknown pool type. That
            // exception is not caught here and reaches the caller.
            DesktopPool.Type type = DesktopPool.Type.valueOf(poolType);
            InventoryNode treeRoot = vcManager.getSnapshotVMTree(Util.getVDIContext(), vcId, parentPath, type);
            ArrayList<Class> filterList = new ArrayList<Class>();
            filterList.add(InventoryVMNode.class);
            vmWrappers = Util.buildVmListFromTree(treeRoot, filterList);
            return vmWrappers;
        } catch (ADAMServerException exce) {
            faultHandler.handleADAMError(exce, "user");
        } catch (VCServerException exce) {
            faultHandler.handleVCError(exce, "user", new Object[] {getVcName(vcId)});
        }

        return new ArrayList();
    }


    /**
     * Returns the pool, or null after a reported ADAM error.
     */
    @Override
    public DesktopPool getDesktopPoolById(String id) {
        try {
            AdminInventoryManager adminInventoryManager = AdminInventoryManager.getInstance();
            DesktopPool desktopPool = adminInventoryManager.getPool(Util.getVDIContext(), id);
            return desktopPool;
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
            return null;
        }
    }

    /**
     * Resolves the pool's VC and its vSphere mode, then lists the snapshots of the VM.
     */
    @Override
    public List getSnapshotListForPoolAndVM(String poolId, String vmMOID, boolean flag) {

        try {
            AdminInventoryManager adminInventoryManager = AdminInventoryManager.getInstance();
            DesktopPool desktopPool = adminInventoryManager.getPool(Util.getVDIContext(), poolId);
            DesktopManager desktopManager = DesktopManager.getInstance();
            VC vc = desktopManager.getVCByPool(Util.getVDIContext(), desktopPool.getId());
            // The snapshot tree root is included only for pools that are not in vSphere mode.
            return getSnapshotList(vc.getId(), vmMOID, !desktopPool.isVSphereMode(), flag);
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
            return new ArrayList();
        }

    }

    /**
     * Keeps only snapshot nodes. On any failure the fault is reported and whatever was collected
     * before the failure is returned.
     */
    @Override
    public List getSnapshotList(String vcId, String vmMOID, boolean includeRoot, boolean flag) {

        List snapBeanList = new ArrayList();
        VCManager vcManager = VCManager.getInstance();
        try {
           List vmNodesList = vcManager.getSnapshotListForVM(Util.getVDIContext(), vcId, vmMOID, includeRoot, flag);
           for (int i = 0; i < vmNodesList.size(); i++) {
               InventoryNode vmNode = (InventoryNode)vmNodesList.get(i);
               if (vmNode instanceof InventorySnapshotNode) {
                  SnapshotWrapper wrapper = new SnapshotWrapper((InventorySnapshotNode)vmNode);
                  snapBeanList.add(wrapper);
               }
           }

        } catch (VCServerException exce) {
            FlexFaultHandler.instance().handleVCError(exce, "user", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
        } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "user", Util.getString("ErrorGettingSnapshotInfo", vmMOID));
        }
        return snapBeanList;

    }

    /**
     * Tells whether the given snapshot of the VM has hardware version 7 or later.
     */
    @Override
    public boolean isSnapshotHardwareVersion7(String vcId, String vmMOID, String snapshotMOID) {
        boolean isHW7Snapshot = false;

        VCManager vcManager = VCManager.getInstance();
        try {
           List vmNodesList = vcManager.getSnapshotListForVM(Util.getVDIContext(), vcId, vmMOID, false, null);
           for (int i = 0; i < vmNodesList.size(); i++) {
               InventoryNode vmNode = (InventoryNode)vmNodesList.get(i);
               // Only the first snapshot whose id matches is checked, and the loop stops there.
               if(vmNode instanceof InventorySnapshotNode && vmNode.getId().equals(snapshotMOID)) {
                  InventorySnapshotNode snapshotNode = (InventorySnapshotNode)vmNode;
                  String version = snapshotNode.getConfig().getVersion();
                  int hardwareVersion = VCUtils.getVmVersionInt(version);
                  // Any hardware version from 7 up counts, so version 8 also gives true.
                  if (hardwareVersion>=7) {
                      isHW7Snapshot = true;
                  }
                  break;
               }
           }

        } catch (VCServerException exce) {
            FlexFaultHandler.instance().handleVCError(exce, "user", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
        } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "user", Util.getString("ErrorGettingSnapshotInfo", vmMOID));
        }
        // False is returned when the snapshot is not found, when its version is below 7, and after
        // any reported failure.
        return isHW7Snapshot;
    }

    /**
     * Checks whether the specified VM runs on a pre 4.0 host.
     *
     * @param   vcUuid the VC ID
     * @param   vmPath the path to the VM to be analyzed
     * @return  true if the VM runs on a pre 4.0 host
     */
    @Override
    public boolean isVMOnPre40Host(String vcUuid, String vmPath) {
        try {
            final VCManager vcManager = VCManager.getInstance();
            return vcManager.isVMOnPre40Host(Util.getVDIContext(), vcUuid, vmPath);
        } catch (VCServerException exce) {
            FlexFaultHandler.instance().handleVCError(exce, "user", new Object[] {getVcName(vcUuid)});
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
        } catch (RemoteException exce) {
            FlexFaultHandler.instance().handleGenericError(exce, "user", null);
        }
        // A failure is reported and then returns false, the same value as a VM that is not on a
        // pre 4.0 host.
        return false;
    }


    /**
     * Checks if pool Id is in use by Desktop or a farm.
     *
     * @param id    id
     * @return      string
     */
    @Override
    public String checkPoolId(String id) {
        try {
            FlexFaultHandler faultHandler = FlexFaultHandler.instance();

            try {
                DesktopManager manager = DesktopManager.getInstance();
                com.vmware.vdi.adamwrapper.objects.Desktop ADAMDesktop = manager.getDesktopById(Util.getVDIContext(), id);
                if (ADAMDesktop != null) {
                    // Any positive marked-for-delete value counts as being deleted.
                    if (ADAMDesktop.getMarkedForDelete() > 0) {
                        return Util.getString("DesktopBeingDeleted");
                    } else {
                        return Util.getString("DesktopIdInUse");
                    }
                } else {
                    Connection connection = ConnectionUtil.getConnection();

                    QueryFilter filt = QueryFilter.equals(d.data.name, id);
                    // Only whether any match exists matters, and try-with-resources closes the
                    // query on every path, including the early return.
                    try (Query firstQuery = new Query(connection, Application.ApplicationInfo.class, filt, Util.getQueryControls())) {
                        if (firstQuery.iterator().hasNext()) {
                            return Util.getString("DesktopIdInUse");
                        }
                    }

                    QueryFilter filt2 = QueryFilter.equals(e.data.name, id);
                    try (Query secondQuery = new Query(connection, Farm.FarmSummaryView.class, filt2, Util.getQueryControls())) {
                        if (secondQuery.iterator().hasNext()) {
                            return Util.getString("DesktopIdInUse");
                        }
                    }

                    return "";
                }
            } catch (ADAMServerException exce) {
                faultHandler.handleADAMError(exce, "system");
            } catch (Exception exce) {
                faultHandler.handleGenericError(exce, "system", Util.getString("OperationFail"));
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a list of the available server or desktop PMs.
     *
     * @param server true for server PMs, false for desktop PMs
     * @return the list of PMs
     */
    @Override
    public ArrayList getPms(boolean server) {

        FlexFaultHandler ffh = FlexFaultHandler.instance();
        ArrayList pmWrappers = new ArrayList();

        DesktopManager dm = DesktopManager.getInstance();

        try {
            // Get all server or desktop PMs
            List pms;
            if (server) {
                pms = dm.getAllServerPmsUnfiltered(Util.getVDIContext(), true);
            } else {
                pms = dm.getAllDesktopPmsUnfiltered(Util.getVDIContext(), true);
            }

            // On failure the fault is reported and the wrappers built so far are returned.
            for (int i = 0; i < pms.size(); i++) {
                PM pm = (PM) pms.get(i);
                PMWrapper pmWrapper = new PMWrapper(pm);
                pmWrappers.add(pmWrapper);
            }
        } catch (ADAMServerException exce) {
            ffh.handleADAMError(exce, "system");
        } catch (Exception exce) {
            ffh.handleGenericError(exce, "system", Util.getString("GettingPMError"));
        }

        return pmWrappers;
    }

}
