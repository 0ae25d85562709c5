package com.vmware.vise.vim.security;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@code grantedPrivileges} property of an inventory object: the ids of the server's
 * privileges that the session's user holds on it (asked of the server's AuthorizationManager).
 */
public class GrantedPrivilegesPropertyProvider implements PropertyProviderBean {

   @type("Folder,Datacenter,ClusterComputeResource,ComputeResource,HostSystem,ResourcePool,"
         + "VirtualApp,VirtualMachine,Datastore,StoragePod,Network,DistributedVirtualPortgroup,"
         + "VmwareDistributedVirtualSwitch")
   public String[] getGrantedPrivileges(ManagedObjectReference entity) throws Exception {
      VcService service = VimSessionUtil.getService(entity.getServerGuid());
      if (service == null) {
         return new String[0];
      }
      ServiceInstanceContent content = service.getServiceContent();
      AuthorizationManager authorizationManager =
            (AuthorizationManager) service.getManagedObject(content.getAuthorizationManager());
      AuthorizationManager.Privilege[] privileges = authorizationManager.getPrivilegeList();
      if (privileges == null || privileges.length == 0) {
         return new String[0];
      }
      String[] ids = new String[privileges.length];
      for (int i = 0; i < ids.length; i++) {
         ids[i] = privileges[i].privId;
      }
      SessionManager sessionManager =
            (SessionManager) service.getManagedObject(content.getSessionManager());
      boolean[] held = authorizationManager.hasPrivilegeOnEntity(entity,
            sessionManager.getCurrentSession().getKey(), ids);
      List<String> granted = new ArrayList<String>();
      for (int i = 0; i < ids.length && held != null && i < held.length; i++) {
         if (held[i]) {
            granted.add(ids[i]);
         }
      }
      return granted.toArray(new String[granted.size()]);
   }
}
