package com.vmware.vise.vim.security;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.security.data.PermissionData;
import com.vmware.vise.vim.security.data.PermissionInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The {@code entityPermission} property of an inventory object: the permissions that apply to it
 * (its own and those its ancestors propagate), each with the name of its role, as the server's
 * AuthorizationManager keeps them.
 */
public class EntityPermissionPropertyProvider implements PropertyProviderBean {

   @type("Folder,Datacenter,ClusterComputeResource,ComputeResource,HostSystem,ResourcePool,"
         + "VirtualApp,VirtualMachine,Datastore,StoragePod,Network,DistributedVirtualPortgroup,"
         + "VmwareDistributedVirtualSwitch")
   public PermissionInfo[] getEntityPermission(ManagedObjectReference entity) throws Exception {
      VcService service = VimSessionUtil.getService(entity.getServerGuid());
      if (service == null) {
         return new PermissionInfo[0];
      }
      AuthorizationManager authorizationManager = (AuthorizationManager) service
            .getManagedObject(service.getServiceContent().getAuthorizationManager());
      AuthorizationManager.Permission[] permissions =
            authorizationManager.retrieveEntityPermissions(entity, true);
      Map<Integer, String> roleNames = new HashMap<Integer, String>();
      AuthorizationManager.Role[] roles = authorizationManager.getRoleList();
      for (AuthorizationManager.Role role : roles == null ? new AuthorizationManager.Role[0]
            : roles) {
         roleNames.put(role.roleId, role.info != null && role.info.getLabel() != null
               ? role.info.getLabel() : role.name);
      }
      PermissionInfo[] result =
            new PermissionInfo[permissions == null ? 0 : permissions.length];
      for (int i = 0; i < result.length; i++) {
         AuthorizationManager.Permission permission = permissions[i];
         PermissionData data = new PermissionData();
         data.entity = permission.entity;
         data.principal = permission.principal;
         data.group = permission.group;
         data.roleId = permission.roleId;
         data.propagate = permission.propagate;
         result[i] = new PermissionInfo();
         result[i].permission = data;
         result[i].label = roleNames.getOrDefault(permission.roleId,
               String.valueOf(permission.roleId));
      }
      return result;
   }
}
