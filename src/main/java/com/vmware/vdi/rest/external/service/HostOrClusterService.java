package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.external.model.HostOrClusterEnums.HostOrClusterType;
import com.vmware.vdi.rest.external.model.HostOrClusterInfo;
import com.vmware.vdi.vcwrapper.IVirtualCenter;
import com.vmware.vdi.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.vcwrapper.InventoryHostNode;
import com.vmware.vdi.vcwrapper.InventoryNode;
import com.vmware.vdi.vcwrapper.VirtualCenter;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The hosts and clusters of a datacenter that a desktop pool or farm can use, as the
 * management-server wrapper finds them (unsupported hosts and clusters left out).
 */
@Service
public class HostOrClusterService {

   private final PermissionHelper permissionHelper;
   private final VDIContext vdiContext;

   @Autowired
   public HostOrClusterService(PermissionHelper permissionHelper, VDIContext vdiContext) {
      this.permissionHelper = permissionHelper;
      this.vdiContext = vdiContext;
   }

   /** The datacenter as the root of its folders, clusters and hosts. */
   public List<HostOrClusterInfo> listHostsOrClusters(String vcenterId, String datacenterId) {
      permissionHelper.enforceAtLeastOnePrivilege("external.host-or-cluster.read.permission.error", null, null,
            List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.VC_CONFIG_VIEW));
      VC vc = VirtualCenterInventory.getVc(vdiContext, vcenterId);
      IVirtualCenter virtualCenter = new VirtualCenter();
      try {
         String datacenterPath = VirtualCenterInventory.getPath(vc, "Datacenter", datacenterId,
               "external.datacenter.find.error");
         InventoryNode root = virtualCenter.getHostOrClusterRoot(vdiContext, vc.getId(), vc, datacenterPath);
         return List.of(toInfo(root, vcenterId, datacenterId));
      } catch (ADAMServerException | VCServerException | VCUnexpectedFault e) {
         throw new UnexpectedServerException("external.host-or-cluster.read.unexpected.error", null, e);
      }
   }

   private static HostOrClusterInfo toInfo(InventoryNode node, String vcenterId, String datacenterId) {
      HostOrClusterInfo info = new HostOrClusterInfo();
      info.setId(node.getId());
      info.setName(node.getName());
      info.setPath(node.getDisplayPath());
      info.setVcenterId(vcenterId);
      info.setDatacenterId(datacenterId);
      info.setType(typeOf(node));
      List<HostOrClusterInfo> children = new ArrayList<>();
      for (InventoryNode child : node.getChildNodes()) {
         children.add(toInfo(child, vcenterId, datacenterId));
      }
      info.setChildren(children);
      return info;
   }

   private static HostOrClusterType typeOf(InventoryNode node) {
      if (node instanceof InventoryDatacenterNode) {
         return HostOrClusterType.DATACENTER;
      }
      if (node instanceof InventoryFolderNode) {
         return HostOrClusterType.FOLDER;
      }
      if (node instanceof InventoryClusterNode) {
         return ((InventoryClusterNode) node).isClusterNode() ? HostOrClusterType.CLUSTER : HostOrClusterType.HOST;
      }
      if (node instanceof InventoryHostNode) {
         return HostOrClusterType.HOST;
      }
      return HostOrClusterType.OTHER;
   }
}
