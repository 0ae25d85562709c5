package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.Desktop$FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DesktopApplicationTO;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.SelectItem;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.folders.ViewFolderWrapper;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VcDisplayResolutions;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup$AccessGroupInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster$HostOrClusterInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster$HostOrClusterTreeContainer;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster$HostOrClusterTreeNode;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query$QueryFilter;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName$DesktopSummaryViewCName;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineVideoCard;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Adapter lets the FLEX UI invoke API endpoints to interact with ADAM entities
 * like desktops
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

    private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);

    /**
     * One shared instance is used to name the summary fields in query filters.
     */
    private static final DesktopCName$DesktopSummaryViewCName desktopSummaryViewCName = new DesktopCName$DesktopSummaryViewCName();

    private final Converter flashThrottlingConverter = new Converter(Desktop$FlashThrottling.values(), new String[] {
            "Disabled", "Conservative", "Moderate", "Aggressive" });

    @Override
    public void cancelScheduledPushImage(String desktopId) {
        FlexFaultHandler handler = FlexFaultHandler.instance();
        try {
            Connection cnx = ConnectionUtil.getConnection();
            Desktop ds = cnx.get(Desktop.class);
            ds.cancelScheduledPushImage(ViewAPIHelper.getDesktopId(desktopId));
        } catch (Throwable e) {
            // The non-localized string is the failure text and the localized one is the message
            // shown to the user.
            handler.handleInstantCloneException(e, Util.getNonLocalizedString("CancelSchedulePushImageFailed"),
                    Util.getString("ErrorCancelSchedulePushImage"));
        }
    }

    @Override
    public java.util.List getAvailableVGPUProfiles(String hostPath, String clusterPath) {
        FlexFaultHandler handler = FlexFaultHandler.instance();
        try {
            List<SelectItem> vgpuProfileList = new ArrayList<SelectItem>();
            Connection cnx = ConnectionUtil.getConnection();
            HostOrCluster hostOrClusterVdi = cnx.get(HostOrCluster.class);
            DatacenterId datacenterId = ViewAPIHelper.getDatacenterIdFromPath(hostPath, VCManager.getInstance()
                    .getDatacenterPath(Util.getVDIContext(), hostPath, clusterPath));
            if (datacenterId == null) {
                handler.userError(Util.getString("DatacenterNotFound"));
            }
            HostOrCluster$HostOrClusterTreeNode hostOrClusterTree = hostOrClusterVdi
                    .getHostOrClusterTree(datacenterId);
            HostOrClusterId hostOrClusterId = ViewAPIHelper.getHostOrClusterByHostAndClusterPathOnly(hostPath,
                    clusterPath);
            HostOrCluster$HostOrClusterInfo hostOrClusterInfo = findHostOrClusterInfo(hostOrClusterTree, hostOrClusterId);
            if (hostOrClusterInfo == null) {
                handler.userError(Util.getString("ClusterNotFound"));
                // When the host or cluster is not found, the caller gets an empty list instead of
                // null.
                return vgpuProfileList;
            }
            // A null VGPU type array also yields an empty list.
            if (hostOrClusterInfo.getVGPUTypes() != null) {
                for (String vgpuType : hostOrClusterInfo.getVGPUTypes()) {
                    vgpuProfileList.add(new SelectItem(vgpuType, Util.getVGPUGridProfileDisplayName(vgpuType)));
                }
            }
            return vgpuProfileList;
        } catch (VCServerException e) {
            FlexFaultHandler.handleVCException(e);
        } catch (ADAMServerException e) {
            FlexFaultHandler.handleADAMException(e);
        } catch (Exception e) {
            FlexFaultHandler.handleGenericException(e);
        }
        // Reached only if one of the handlers above returns without throwing.
        return null;
    }

    /**
     * Depth-first search of the tree. Containers search their children in order, and the first
     * leaf whose id matches is returned. Returns null for a null tree or id, an empty container,
     * or no match.
     */
    private HostOrCluster$HostOrClusterInfo findHostOrClusterInfo(HostOrCluster$HostOrClusterTreeNode hostOrClusterTree,
            HostOrClusterId hostOrClusterId) {
        if (hostOrClusterId == null || hostOrClusterTree == null) {
            return null;
        }

        HostOrCluster$HostOrClusterInfo result;
        if (hostOrClusterTree.isContainer()) {
            HostOrCluster$HostOrClusterTreeContainer cont = hostOrClusterTree.getTreeContainer();
            // ArrayUtils.isEmpty treats both a null and a zero-length children array as empty.
            if (ArrayUtils.isEmpty(cont.getChildren())) {
                return null;
            }
            for (HostOrCluster$HostOrClusterTreeNode childNode : cont.getChildren()) {
                result = findHostOrClusterInfo(childNode, hostOrClusterId);
                if (result != null) {
                    return result;
                }
            }
            return null;
        } else {
            HostOrCluster$HostOrClusterInfo currentHostOrClusterInfo = hostOrClusterTree.getInfo();
            // Matches on the inner id strings, not on the id objects, so two separately built ids
            // for the same host or cluster still match.
            if (hostOrClusterId.getId().equals(currentHostOrClusterInfo.getId().getId())) {
                return currentHostOrClusterInfo;
            } else {
                return null;
            }
        }
    }

    @Override
    public Map getSvgaSettingsForPoolAndVM(String snapshotName, String poolId, String vmPath) {
        try {
            DesktopPool pool = AdminInventoryManager.getInstance().getPool(Util.getVDIContext(), poolId);
            VC vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), pool.getId());
            return getSvgaSettingsFromSnapshot(snapshotName, vc.getId(), vmPath);
        } catch (ADAMServerException e) {
            // On an ADAM error the caller gets an empty map, with none of the settings keys
            // present.
            FlexFaultHandler.instance().handleADAMError(e, "user");
            return new HashMap();
        }
    }

    @Override
    public Map getSvgaSettingsFromSnapshot(String snapshotName, String vcId, String vmPath) {
        VCManager vcManager = VCManager.getInstance();
        List vcNodes = null;
        try {
            vcNodes = vcManager.getSnapshotListForVM(Util.getVDIContext(), vcId, vmPath, false, null);
        } catch (VCServerException e) {
            FlexFaultHandler.handleVCException(e);
        } catch (ADAMServerException e) {
            FlexFaultHandler.handleADAMException(e);
        } catch (Exception e) {
            FlexFaultHandler.handleGenericException(e);
        }

        // If the snapshot fetch failed and its handler returned, vcNodes is still null here. The
        // call then ends with the "No Snapshot" exception below.
        InventorySnapshotNode snapshotNode = null;
        if (vcNodes != null) {
            for (Object vcNodeObject : vcNodes) {
                if (vcNodeObject instanceof InventorySnapshotNode) {
                    InventorySnapshotNode vcNode = (InventorySnapshotNode) vcNodeObject;
                    // The snapshot must match the full path exactly, including case. The first
                    // match wins, and list entries of any other type are skipped.
                    if (snapshotName.equals(vcNode.getPath())) {
                        snapshotNode = vcNode;
                        break;
                    }
                }
            }
        }
        if (snapshotNode == null) {
            logger.error("No Snapshot exists with path: " + snapshotName);
            throw new FlexRemoteException("No Snapshot exists with path: " + snapshotName);
        }

        VirtualMachineConfigInfo vmConfig = snapshotNode.getConfig();
        if (vmConfig == null) {
            logger.error("Could not get config from snapshot: " + snapshotName);
            throw new FlexRemoteException("Could not get config from snapshot: " + snapshotName);
        }
        VirtualHardware vmhw = vmConfig.getHardware();
        if (vmhw == null) {
            logger.error("Could not get hardware from snapshot: " + snapshotName);
            throw new FlexRemoteException("Could not get hardware from snapshot: " + snapshotName);
        }
        List vmDevices = vmhw.getDevice();
        if (vmDevices == null) {
            logger.error("Could not get devices from snapshot: " + snapshotName);
            throw new FlexRemoteException("Could not get devices from snapshot: " + snapshotName);
        }

        VirtualMachineVideoCard vmVideoCard = null;
        // Only the first video card is read. Any further video cards are ignored.
        for (VirtualDevice device : (List<VirtualDevice>) vmDevices) {
            if (device instanceof VirtualMachineVideoCard) {
                vmVideoCard = (VirtualMachineVideoCard) device;
                break;
            }
        }
        if (vmVideoCard == null) {
            logger.error("Could not get video card from snapshot: " + snapshotName);
            throw new FlexRemoteException("Could not get video card from snapshot: " + snapshotName);
        }
        int monitors = vmVideoCard.getNumDisplays();
        double vramKB = vmVideoCard.getVideoRamSizeInKB().longValue();
        // Worked example: 12345 KB / 1024 = 12.0557 MB, times 100 gives 1205.57, rounded to 1206,
        // then divided by 100 gives 12.06. Exact multiples stay whole, so 131072 KB gives 128.0.
        double vramMB = Math.round(vramKB / 1024.0 * 100) / 100.0; // round to 2 decimal places
        String threeD;
        if (!vmVideoCard.isEnable3DSupport()) {
            threeD = "Disabled";
        } else {
            String g3d = vmVideoCard.getUse3DRenderer();
            // Only the first letter is upper-cased, so "automatic" is shown as "Automatic".
            threeD = g3d.substring(0, 1).toUpperCase() + g3d.substring(1);
        }

        Map ret = new HashMap();
        // RESOLUTION is only present when a maximum resolution is found for this monitor count and
        // VRAM. MONITORS, VRAM and THREED are always set, so callers must allow for a missing
        // RESOLUTION.
        String maxres = VcDisplayResolutions.findMaxResolution(monitors, vramMB);
        if (maxres != null) {
            ret.put("RESOLUTION", maxres);
        }
        ret.put("MONITORS", String.valueOf(monitors));
        ret.put("VRAM", String.valueOf(vramMB));
        ret.put("THREED", threeD);
        return ret;
    }

    @Override
    public java.util.List listDesktopApplications() {
        List applications = new ArrayList();
        try {
            Connection cnx = ConnectionUtil.getConnection();
            Desktop ds = cnx.get(Desktop.class);
            // Leaves out every summary whose supported session type is "DESKTOP", so only
            // application entries are listed.
            Query$QueryFilter querySessionTypeFilter = Query$QueryFilter.notEquals(
                    desktopSummaryViewCName.desktopSummaryData.supportedSessionType, "DESKTOP");
            // try-with-resources closes the query even when building an entry throws.
            try (Query query = new Query(cnx, Desktop$DesktopSummaryView.class,
                    querySessionTypeFilter, Util.getQueryControls())) {
                for (Iterator iterator = query.iterator(); iterator.hasNext();) {
                    Desktop$DesktopSummaryView summary = (Desktop$DesktopSummaryView) iterator.next();
                    // Each summary costs one more call to fetch the full desktop info.
                    Desktop$DesktopInfo info = ds.get(summary.getId());
                    DesktopApplicationTO applicationTO = new DesktopApplicationTO();
                    applicationTO.setId(info.getId().id);
                    applicationTO.setName(info.base.displayName);
                    applicationTO.setClusterId("CLUSTER_ID");
                    AccessGroup ug = cnx.get(AccessGroup.class);
                    AccessGroup$AccessGroupInfo ugInfo = ug.get(info.getBase().getAccessGroup());
                    // If there is no access group info, the view folder name stays unset on the
                    // entry.
                    if (ugInfo != null) {
                        ViewFolderWrapper viewFolderWrapper = new ViewFolderWrapper(ugInfo);
                        applicationTO.setViewFolderName(viewFolderWrapper.getName());
                    }
                    applicationTO.setEnabled(info.desktopSettings.enabled);
                    applications.add(applicationTO);
                }
            }
            return applications;
        } catch (InsufficientPermission ip) {
            logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ip);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("FetchDesktopInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchDesktopInfoFailed"));
        }
    }
}
