package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.external.model.NetworkInterfaceCardInfo;
import com.vmware.vdi.rest.external.model.NetworkInterfaceCardInfoV2;
import com.vmware.vdi.vcwrapper.IVirtualCenter;
import com.vmware.vdi.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.vcwrapper.VirtualCenter;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardNetworkBackingInfo;
import com.vmware.vim25.VirtualEthernetCardOpaqueNetworkBackingInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The network interface cards (NICs) of a base VM, of one of its snapshots, or of a template, as
 * their virtual hardware lists them.
 */
@Service
public class NetworkInterfaceCardService {

   private final PermissionHelper permissionHelper;
   private final VDIContext vdiContext;

   @Autowired
   public NetworkInterfaceCardService(PermissionHelper permissionHelper, VDIContext vdiContext) {
      this.permissionHelper = permissionHelper;
      this.vdiContext = vdiContext;
   }

   public List<NetworkInterfaceCardInfo> listNetworkInterfaceCardsByBaseVM(String vcenterId, String baseVmId) {
      return toInfos(getNICsOfVM(vcenterId, baseVmId, "external.base-vm.find.error"), NetworkInterfaceCardInfo::new);
   }

   public List<NetworkInterfaceCardInfo> listNetworkInterfaceCardsBySnapshot(String vcenterId, String baseVmId,
         String baseSnapshotId) {
      return toInfos(getNICsOfSnapshot(vcenterId, baseVmId, baseSnapshotId), NetworkInterfaceCardInfo::new);
   }

   public List<NetworkInterfaceCardInfo> listNetworkInterfaceCardsByTemplate(String vcenterId, String vmTemplateId) {
      return toInfos(getNICsOfVM(vcenterId, vmTemplateId, "external.vm-template.find.error"), NetworkInterfaceCardInfo::new);
   }

   public List<NetworkInterfaceCardInfoV2> listNetworkInterfaceCardsByBaseVMV2(String vcenterId, String baseVmId) {
      return toInfosV2(getNICsOfVM(vcenterId, baseVmId, "external.base-vm.find.error"));
   }

   public List<NetworkInterfaceCardInfoV2> listNetworkInterfaceCardsBySnapshotV2(String vcenterId, String baseVmId,
         String baseSnapshotId) {
      return toInfosV2(getNICsOfSnapshot(vcenterId, baseVmId, baseSnapshotId));
   }

   public List<NetworkInterfaceCardInfoV2> listNetworkInterfaceCardsByTemplateV2(String vcenterId, String vmTemplateId) {
      return toInfosV2(getNICsOfVM(vcenterId, vmTemplateId, "external.vm-template.find.error"));
   }

   private void enforceReadPrivilege() {
      permissionHelper.enforceAtLeastOnePrivilege("external.network-interface-card.read.permission.error", null, null,
            List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.VC_CONFIG_VIEW));
   }

   private List<VirtualEthernetCard> getNICsOfVM(String vcenterId, String vmId, String notFoundKey) {
      enforceReadPrivilege();
      VC vc = VirtualCenterInventory.getVc(vdiContext, vcenterId);
      IVirtualCenter virtualCenter = new VirtualCenter();
      try {
         return virtualCenter.getNICsFromVM(vc, VirtualCenterInventory.getPath(vc, "VirtualMachine", vmId, notFoundKey));
      } catch (VCServerException | VCUnexpectedFault e) {
         throw new UnexpectedServerException("external.network-interface-card.read.unexpected.error", null, e);
      }
   }

   private List<VirtualEthernetCard> getNICsOfSnapshot(String vcenterId, String baseVmId, String snapshotId) {
      enforceReadPrivilege();
      VC vc = VirtualCenterInventory.getVc(vdiContext, vcenterId);
      IVirtualCenter virtualCenter = new VirtualCenter();
      try {
         String vmPath = VirtualCenterInventory.getPath(vc, "VirtualMachine", baseVmId, "external.base-vm.find.error");
         List<InventorySnapshotNode> snapshots = virtualCenter.getSnapshotListForVM(vc, baseVmId);
         if (snapshots != null) {
            for (InventorySnapshotNode snapshot : snapshots) {
               if (snapshot.getId().equals(snapshotId)) {
                  return virtualCenter.getNICsFromSnapshot(vc, baseVmId, vmPath, snapshot.getPath());
               }
            }
         }
         throw new EntityNotFoundException("external.base-snapshot.find.error", null, snapshotId);
      } catch (VCServerException | VCUnexpectedFault e) {
         throw new UnexpectedServerException("external.network-interface-card.read.unexpected.error", null, e);
      }
   }

   private static <T extends NetworkInterfaceCardInfo> List<T> toInfos(List<VirtualEthernetCard> nics,
         Supplier<T> model) {
      List<T> infos = new ArrayList<>();
      for (VirtualEthernetCard nic : nics) {
         T info = model.get();
         info.setId(String.valueOf(nic.getKey()));
         info.setName(nic.getDeviceInfo() == null ? null : nic.getDeviceInfo().getLabel());
         info.setNetworkLabelName(networkLabelName(nic.getBacking()));
         infos.add(info);
      }
      return infos;
   }

   private static List<NetworkInterfaceCardInfoV2> toInfosV2(List<VirtualEthernetCard> nics) {
      List<NetworkInterfaceCardInfoV2> infos = toInfos(nics, NetworkInterfaceCardInfoV2::new);
      for (int i = 0; i < nics.size(); i++) {
         infos.get(i).setMacAddress(nics.get(i).getMacAddress());
         infos.get(i).setType(nics.get(i).getClass().getSimpleName());
      }
      return infos;
   }

   /** The network's name, or for a distributed port group its key, or for an opaque network its id. */
   private static String networkLabelName(VirtualDeviceBackingInfo backing) {
      if (backing instanceof VirtualEthernetCardNetworkBackingInfo) {
         return ((VirtualEthernetCardNetworkBackingInfo) backing).getDeviceName();
      }
      if (backing instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo
            && ((VirtualEthernetCardDistributedVirtualPortBackingInfo) backing).getPort() != null) {
         return ((VirtualEthernetCardDistributedVirtualPortBackingInfo) backing).getPort().getPortgroupKey();
      }
      if (backing instanceof VirtualEthernetCardOpaqueNetworkBackingInfo) {
         return ((VirtualEthernetCardOpaqueNetworkBackingInfo) backing).getOpaqueNetworkId();
      }
      return null;
   }
}
