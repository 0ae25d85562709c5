package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.external.model.VMFolderEnums.VMFolderIncompatibleReason;
import com.vmware.vdi.rest.external.model.VMFolderEnums.VMFolderType;
import com.vmware.vdi.rest.external.model.VMFolderInfo;
import com.vmware.vdi.vcwrapper.IVirtualCenter;
import com.vmware.vdi.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.vcwrapper.InventoryNode;
import com.vmware.vdi.vcwrapper.VirtualCenter;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The VM folders of a datacenter, as the management-server wrapper finds them: folders a desktop
 * pool or farm already uses are marked IN_USE.
 */
@Service
public class VMFolderService {

   private final PermissionHelper permissionHelper;
   private final VDIContext vdiContext;

   @Autowired
   public VMFolderService(PermissionHelper permissionHelper, VDIContext vdiContext) {
      this.permissionHelper = permissionHelper;
      this.vdiContext = vdiContext;
   }

   /** The datacenter as the root of its VM folders. */
   public List<VMFolderInfo> listVMFolders(String vcenterId, String datacenterId) {
      permissionHelper.enforceAtLeastOnePrivilege("external.vm-folder.read.permission.error", null, null,
            List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.VC_CONFIG_VIEW));
      VC vc = VirtualCenterInventory.getVc(vdiContext, vcenterId);
      IVirtualCenter virtualCenter = new VirtualCenter();
      try {
         String datacenterPath = VirtualCenterInventory.getPath(vc, "Datacenter", datacenterId,
               "external.datacenter.find.error");
         InventoryNode root = virtualCenter.getVmFolderRoot(vdiContext, vc.getId(), vc, datacenterPath, null, true);
         return List.of(toInfo(root, vcenterId, datacenterId));
      } catch (ADAMServerException | VCServerException | VCUnexpectedFault e) {
         throw new UnexpectedServerException("external.vm-folder.read.unexpected.error", null, e);
      }
   }

   private static VMFolderInfo toInfo(InventoryNode node, String vcenterId, String datacenterId) {
      VMFolderInfo info = new VMFolderInfo();
      info.setId(node.getId());
      info.setName(node.getName());
      info.setPath(node.getDisplayPath());
      info.setVcenterId(vcenterId);
      info.setDatacenterId(datacenterId);
      if (node instanceof InventoryDatacenterNode) {
         info.setType(VMFolderType.DATACENTER);
      } else if (node instanceof InventoryFolderNode) {
         info.setType(VMFolderType.FOLDER);
         List<VMFolderIncompatibleReason> reasons = new ArrayList<>();
         List<InventoryFolderNode.IncompatibleReason> found = ((InventoryFolderNode) node).getIncompatibleReasons();
         if (found != null) {
            for (InventoryFolderNode.IncompatibleReason reason : found) {
               reasons.add(VMFolderIncompatibleReason.valueOf(reason.name()));
            }
         }
         info.setIncompatibleReasons(reasons);
      } else {
         info.setType(VMFolderType.OTHER);
      }
      List<VMFolderInfo> children = new ArrayList<>();
      for (InventoryNode child : node.getChildNodes()) {
         children.add(toInfo(child, vcenterId, datacenterId));
      }
      info.setChildren(children);
      return info;
   }
}
