package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.SelectItem;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VcDisplayResolutions;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.PushImageSpec;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster.HostOrClusterInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster.HostOrClusterTreeContainer;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster.HostOrClusterTreeNode;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName.FarmInfoCName;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineVideoCard;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

// Flex-facing adapter operations for desktop pools: pushing images on a schedule,
// looking up vGPU profiles on a cluster, and reading SVGA display settings from
// VM snapshots.
@SuppressWarnings("rawtypes")
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
   private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private final static FarmInfoCName e = new FarmInfoCName();

   private final Converter i = new Converter(
         PowerPolicy.values(), new String[] {
               "alwaysOn", "suspend", "powerOff","noChange" });

   @Override
   public void reschedulePushImage(String desktopPoolId, Date startTime) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      DesktopManager desktopManager = DesktopManager.getInstance();
      try {
         final VDIContext vdiContext = Util.getVDIContext();
         final VC vc = desktopManager.getVCByPool(vdiContext, desktopPoolId);
         final DesktopPool desktopPool =
            desktopManager.getDesktopPoolById(vdiContext, desktopPoolId);
         try {
            Image pendingImage = desktopPool.getPendingImage();
            NgvcOperation ngvcOperation = desktopPool.getNgvcOperation();
            NgvcOperationType ngvcOpType = ngvcOperation.getOperationType();
            // Only a scheduled push-image operation can be rescheduled. Any other pending
            // operation is rejected before a new spec is built.
            if(ngvcOpType != NgvcOperationType.SchedulePushImage) {
               throw new FlexRemoteException(
                     Util.getString("ErrorNoSchedulePushImage"), "user", null);
            }
            final PushImageSpec pushImageSpec =
               ViewAPIHelper.recomposeDesktopPushImageSpec(
                     vc.getId(),
                     desktopPoolId,
                     pendingImage.getParentVMPath(),
                     pendingImage.getParentVMSnapshotPath(),
                     pendingImage.getParentVMSnapshotMOID(),
                     startTime,
                     ngvcOperation.getOperationPolicy() ==
                        SviOperationPolicy.immediate,
                     ngvcOperation.getOperationFlags().isStopOnError(),
                     ngvcOperation.getOperationFlags().isAddVTPM());

            Connection connection = ConnectionUtil.getConnection();
            Desktop desktop = (Desktop) connection.get(Desktop.class);

            desktop.schedulePushImage(
                  ViewAPIHelper.getDesktopId(desktopPoolId), pushImageSpec);
         } catch (Throwable instantCloneException) {
            ffh.handleInstantCloneException(instantCloneException,
                  Util.getNonLocalizedString("SchedulePushImageFailed"),
                  Util.getString("ErrorReschedulePushImage"));
            return;
         }
      } catch (ADAMServerException e) {
         ffh.handleADAMError(e, "user");
         return;
      }
   }

   @Override
   public void cancelScheduledPushImage(String desktopPoolId) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      try {
         Connection connection = ConnectionUtil.getConnection();
         Desktop desktop = (Desktop) connection.get(Desktop.class);

         desktop.cancelScheduledPushImage(ViewAPIHelper
               .getDesktopId(desktopPoolId));
      } catch (Throwable instantCloneException) {
         ffh.handleInstantCloneException(instantCloneException,
               Util.getNonLocalizedString("CancelSchedulePushImageFailed"),
               Util.getString("ErrorCancelSchedulePushImage"));
         return;
      }
   }

   @Override
   public List getAvailableVGPUProfiles(String clusterName,
                                        String vcName) {
      try {
         final List vgpuList = new ArrayList();
         Connection connection = ConnectionUtil.getConnection();
         HostOrCluster hostOrClusterService = (HostOrCluster) connection.get(HostOrCluster.class);
         DatacenterId datacenterId = ViewAPIHelper.
               getDatacenterIdFromPath(clusterName,
                     VCManager.getInstance().
                     getDatacenterPath(Util.getVDIContext(), clusterName, vcName));
         if (datacenterId == null) {
            FlexFaultHandler.instance().userError(Util.getString("DatacenterNotFound"));
         }
         // The whole host/cluster tree of the datacenter is fetched and then searched locally for
         // the requested cluster.
         HostOrClusterTreeNode node = hostOrClusterService.getHostOrClusterTree(datacenterId);
         HostOrClusterInfo hostOrClusterInfo =
            a(node, ViewAPIHelper.getHostOrClusterByHostAndClusterPathOnly(clusterName, vcName));
         if (hostOrClusterInfo == null) {
            FlexFaultHandler.instance().userError(
                     Util.getString("ClusterNotFound"));
            // An unknown cluster yields an empty list after the user error, not null.
            return vgpuList;
         }
         String[] typesArray = hostOrClusterInfo.getVGPUTypes();
         // A cluster that reports no vGPU types yields an empty list.
         if (typesArray != null) {
            for (String vgpuType :  typesArray) {
               vgpuList.add(new SelectItem(vgpuType, Util.getVGPUGridProfileDisplayName(vgpuType)));
            }
         }
         return vgpuList;
      } catch (VCServerException vce) {
         FlexFaultHandler.handleVCException(vce);
      } catch (ADAMServerException adamse) {
         FlexFaultHandler.handleADAMException(adamse);
      } catch (Exception e) {
         FlexFaultHandler.handleGenericException(e);
      }
      // Reached only when a handler above returns instead of throwing. The caller then gets null
      // rather than a list.
      return null;
   }

   // Depth-first search of the host/cluster tree for the entry with the given id.
   private HostOrClusterInfo a(HostOrClusterTreeNode node, HostOrClusterId hostOrClusterId) {
      // A null id or node matches nothing.
      if (hostOrClusterId == null || node == null) {
         return null;
      }
      if (node.isContainer()) {
         HostOrClusterTreeContainer treeContainer = node.getTreeContainer();
         // A container with no children cannot hold a match.
         if (ArrayUtils.isEmpty(treeContainer.getChildren())) {
            return null;
         }
         // Children are searched in array order, and the first match found is returned.
         for (HostOrClusterTreeNode n : treeContainer.getChildren()) {
            HostOrClusterInfo info = a(n, hostOrClusterId);
            if (info != null) {
               return info;
            }
         }
         return null;
      } else {
         HostOrClusterInfo info = node.getInfo();
         // Leaves are matched by their id string alone.
         if (hostOrClusterId.getId().equals(info.getId().getId())) {
            return info;
         }
         return null;
      }
   }

   @Override
   public Map getSvgaSettingsForPoolAndVM(String snapshotPath, String poolId,
                                          String vmId) {
      try {
         DesktopPool pool =
            AdminInventoryManager.getInstance().getPool(
                  Util.getVDIContext(), poolId);
         VC vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(),
               pool.getId());
         // The VC is taken from the pool, so the VM must belong to that pool's VC for its snapshot
         // to be found.
         return getSvgaSettingsFromSnapshot(snapshotPath, vc.getId(), vmId);
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "user");
         // An ADAM failure yields an empty map rather than null.
         return new HashMap();
      }
   }

   /**
    * Returns a map w/ monitor, resolution, vram, and 3d preferences based on a snapshot.
    *
    * @param snapshotId the snapshot path
    */
   @Override
   public Map getSvgaSettingsFromSnapshot(String snapshotId,
                                           String vcUuid, String vmId) {
      VCManager vc = VCManager.getInstance();
      // Stays null if a handler below returns normally. The search is then skipped, and the
      // missing-snapshot error follows.
      List<InventoryNode> snapshotList = null;
      try {
         snapshotList = vc.getSnapshotListForVM(
               Util.getVDIContext(), vcUuid, vmId, false, null);
      } catch (VCServerException vce) {
         FlexFaultHandler.handleVCException(vce);
      } catch (ADAMServerException adamse) {
         FlexFaultHandler.handleADAMException(adamse);
      } catch (Exception e) {
         FlexFaultHandler.handleGenericException(e);
      }
      InventorySnapshotNode fullSnapshot = null;
      if (snapshotList != null) {
         for (InventoryNode node: snapshotList) {
            if (node instanceof InventorySnapshotNode) {
               InventorySnapshotNode isnNode = (InventorySnapshotNode)node;
               // snapshotId is compared with the node's path, not an id. Non-snapshot nodes are
               // ignored, and the first path match wins.
               if (snapshotId.equals(isnNode.getPath())) {
                  fullSnapshot = isnNode;
                  break;
               }
            }
         }
      }

      // Each missing level (snapshot, config, hardware, device list, video card) is logged and
      // then thrown to the Flex client, naming the snapshot path.
      if (fullSnapshot == null) {
         a.error("No Snapshot exists with path: " + snapshotId);
         throw new FlexRemoteException("No Snapshot exists with path: " + snapshotId);
      }
      VirtualMachineConfigInfo snapshotConfig = fullSnapshot.getConfig();
      if (snapshotConfig == null) {
         a.error("Could not get config from snapshot: " + snapshotId);
         throw new FlexRemoteException("Could not get config from snapshot: " + snapshotId);
      }
      VirtualHardware hardware = snapshotConfig.getHardware();
      if (hardware == null) {
         a.error("Could not get hardware from snapshot: " + snapshotId);
         throw new FlexRemoteException("Could not get hardware from snapshot: " + snapshotId);
      }
      List<VirtualDevice> devices = hardware.getDevice();
      if (devices == null) {
         a.error("Could not get devices from snapshot: " + snapshotId);
         throw new FlexRemoteException("Could not get devices from snapshot: " + snapshotId);
      }
      VirtualMachineVideoCard videoCard = null;
      // Only the first video card in the device list is used.
      for (VirtualDevice device : devices) {
         if (device instanceof VirtualMachineVideoCard) {
            videoCard = (VirtualMachineVideoCard)device;
            break;
         }
      }
      if (videoCard == null) {
         a.error("Could not get video card from snapshot: " + snapshotId);
         throw new FlexRemoteException("Could not get video card from snapshot: " + snapshotId);
      }
      int monitors = videoCard.getNumDisplays();
      Long vramK = videoCard.getVideoRamSizeInKB();
      // Converts KB to MB rounded to two decimals: 131072 KB gives 128.0, and 100000 KB gives
      // 97.65625, which rounds to 97.66.
      double vram = Math.round(vramK.longValue() / 1024.0 * 100.0) / 100.0;
      boolean is3d = videoCard.isEnable3DSupport();
      String threed = "Disabled";
      if (is3d) {
         String use3dRenderer = videoCard.getUse3DRenderer();
         // Upper-cases only the first character of the renderer name and keeps the rest as
         // reported, so "abc" becomes "Abc".
         threed = use3dRenderer.substring(0, 1).toUpperCase() + use3dRenderer.substring(1);
      }
      Map<String, String> props = new HashMap<String, String>();
      String resolution = VcDisplayResolutions.findMaxResolution(monitors, vram);
      // RESOLUTION is left out when no resolution fits the monitor count and VRAM, so callers must
      // allow for the key being absent.
      if (resolution != null) {
         props.put("RESOLUTION", resolution);
      }
      props.put("MONITORS", String.valueOf(monitors));
      props.put("VRAM", String.valueOf(vram));
      props.put("THREED", threed);
      return props;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
