package com.vmware.vise.vim.security;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Checks privileges with the server's AuthorizationManager (HasPrivilegeOnEntity for the
 * session's own key), on the connection of each object's server (by its server GUID). An object
 * whose server is not connected fails the check.
 */
public class LegacyAuthorizationServiceImpl implements LegacyAuthorizationService {

   @Override
   public boolean checkPrivileges(ManagedObjectReference[] objects, String[] privileges) {
      if (objects == null || privileges == null || privileges.length == 0) {
         return true;
      }
      for (ManagedObjectReference object : objects) {
         VcService service = VimSessionUtil.getService(object.getServerGuid());
         if (service == null) {
            return false;
         }
         ServiceInstanceContent content = service.getServiceContent();
         SessionManager sessionManager =
               (SessionManager) service.getManagedObject(content.getSessionManager());
         AuthorizationManager authorizationManager =
               (AuthorizationManager) service.getManagedObject(content.getAuthorizationManager());
         boolean[] held = authorizationManager.hasPrivilegeOnEntity(object,
               sessionManager.getCurrentSession().getKey(), privileges);
         if (held == null || held.length < privileges.length) {
            return false;
         }
         for (boolean h : held) {
            if (!h) {
               return false;
            }
         }
      }
      return true;
   }

   /** The privileges held on each object, as the grantedPrivileges property reads them. */
   @Override
   public com.vmware.vise.data.query.PropertyValue[] getPrivileges(
         ManagedObjectReference[] objects) throws Exception {
      if (objects == null) {
         return new com.vmware.vise.data.query.PropertyValue[0];
      }
      GrantedPrivilegesPropertyProvider provider = new GrantedPrivilegesPropertyProvider();
      com.vmware.vise.data.query.PropertyValue[] result =
            new com.vmware.vise.data.query.PropertyValue[objects.length];
      for (int i = 0; i < objects.length; i++) {
         result[i] = new com.vmware.vise.data.query.PropertyValue();
         result[i].resourceObject = objects[i];
         result[i].propertyName = "grantedPrivileges";
         result[i].value = provider.getGrantedPrivileges(objects[i]);
      }
      return result;
   }
}
