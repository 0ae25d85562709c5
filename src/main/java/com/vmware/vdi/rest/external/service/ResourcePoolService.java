package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.external.model.ResourcePoolEnums.ResourcePoolType;
import com.vmware.vdi.rest.external.model.ResourcePoolInfo;
import com.vmware.vdi.vcwrapper.IVirtualCenter;
import com.vmware.vdi.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.vcwrapper.InventoryNode;
import com.vmware.vdi.vcwrapper.InventoryResourcePoolNode;
import com.vmware.vdi.vcwrapper.VirtualCenter;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The resource pools of a host or cluster, as the management-server wrapper finds them.
 */
@Service
public class ResourcePoolService {

   private final PermissionHelper permissionHelper;
   private final VDIContext vdiContext;

   @Autowired
   public ResourcePoolService(PermissionHelper permissionHelper, VDIContext vdiContext) {
      this.permissionHelper = permissionHelper;
      this.vdiContext = vdiContext;
   }

   /** The host or cluster as the root of its resource pools. */
   public List<ResourcePoolInfo> listResourcePools(String vcenterId, String hostOrClusterId) {
      permissionHelper.enforceAtLeastOnePrivilege("external.resource-pool.read.permission.error", null, null,
            List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.VC_CONFIG_VIEW));
      VC vc = VirtualCenterInventory.getVc(vdiContext, vcenterId);
      IVirtualCenter virtualCenter = new VirtualCenter();
      try {
         String clusterPath = VirtualCenterInventory.getPath(vc, "ComputeResource", hostOrClusterId,
               "external.host-or-cluster.find.error");
         InventoryNode root = virtualCenter.getResourcePoolTree(vdiContext, vc.getId(), vc, clusterPath, null, true);
         return List.of(toInfo(root));
      } catch (ADAMServerException | VCServerException | VCUnexpectedFault e) {
         throw new UnexpectedServerException("external.resource-pool.read.unexpected.error", null, e);
      }
   }

   private static ResourcePoolInfo toInfo(InventoryNode node) {
      ResourcePoolInfo info = new ResourcePoolInfo();
      info.setId(node.getId());
      info.setName(node.getName());
      info.setPath(node.getDisplayPath());
      if (node instanceof InventoryClusterNode) {
         info.setType(((InventoryClusterNode) node).isClusterNode() ? ResourcePoolType.CLUSTER : ResourcePoolType.HOST);
      } else if (node instanceof InventoryResourcePoolNode) {
         info.setType(ResourcePoolType.RESOURCE_POOL);
      } else {
         info.setType(ResourcePoolType.OTHER);
      }
      List<ResourcePoolInfo> children = new ArrayList<>();
      for (InventoryNode child : node.getChildNodes()) {
         children.add(toInfo(child));
      }
      info.setChildren(children);
      return info;
   }
}
