package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.external.model.NetworkLabelEnums.NetworkLabelIncompatibleReason;
import com.vmware.vdi.rest.external.model.NetworkLabelEnums.NetworkType;
import com.vmware.vdi.rest.external.model.NetworkLabelInfo;
import com.vmware.vdi.vcwrapper.IVirtualCenter;
import com.vmware.vdi.vcwrapper.InventoryNetworkNode;
import com.vmware.vdi.vcwrapper.MoConstants;
import com.vmware.vdi.vcwrapper.VirtualCenter;
import com.vmware.vdi.vcwrapper.exception.VCInvalidRequest;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The networks of a host or cluster, by name, each with the reasons that keep a desktop pool or
 * farm from using it (not on all the hosts, an uplink port group, ...).
 */
@Service
public class NetworkLabelService {

   private final PermissionHelper permissionHelper;
   private final VDIContext vdiContext;

   @Autowired
   public NetworkLabelService(PermissionHelper permissionHelper, VDIContext vdiContext) {
      this.permissionHelper = permissionHelper;
      this.vdiContext = vdiContext;
   }

   /** The networks of the host or cluster; of the type only, when one is given. */
   public List<NetworkLabelInfo> listNetworkLabels(String vcenterId, String hostOrClusterId, NetworkType networkType) {
      permissionHelper.enforceAtLeastOnePrivilege("external.network-label.read.permission.error", null, null,
            List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.VC_CONFIG_VIEW));
      VC vc = VirtualCenterInventory.getVc(vdiContext, vcenterId);
      IVirtualCenter virtualCenter = new VirtualCenter();
      List<InventoryNetworkNode> networks;
      try {
         String clusterPath = VirtualCenterInventory.getPath(vc, "ComputeResource", hostOrClusterId,
               "external.host-or-cluster.find.error");
         networks = virtualCenter.getNetworkFromVC(vc, clusterPath);
      } catch (VCServerException | VCInvalidRequest | VCUnexpectedFault e) {
         throw new UnexpectedServerException("external.network-label.read.unexpected.error", null, e);
      }
      List<NetworkLabelInfo> infos = new ArrayList<>();
      for (InventoryNetworkNode network : networks) {
         NetworkType type = typeOf(network.getMor().getType());
         if (networkType != null && networkType != type) {
            continue;
         }
         NetworkLabelInfo info = new NetworkLabelInfo();
         info.setId(network.getId());
         info.setName(network.getName());
         info.setNetworkType(type);
         List<NetworkLabelIncompatibleReason> reasons = new ArrayList<>();
         for (InventoryNetworkNode.IncompatibleReason reason : network.getIncompatibleReasons()) {
            reasons.add(NetworkLabelIncompatibleReason.valueOf(reason.name()));
         }
         info.setIncompatibleReasons(reasons);
         infos.add(info);
      }
      return infos;
   }

   private static NetworkType typeOf(String morType) {
      if (MoConstants.isOpaqueNetworkType(morType)) {
         return NetworkType.OPAQUE_NETWORK;
      }
      return "DistributedVirtualPortgroup".equals(morType) ? NetworkType.DISTRIBUTED_VIRTUAL_PORT_GROUP
            : NetworkType.NETWORK;
   }
}
