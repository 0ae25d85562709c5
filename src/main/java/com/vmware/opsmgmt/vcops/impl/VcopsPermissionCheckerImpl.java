package com.vmware.opsmgmt.vcops.impl;

import com.vmware.opsmgmt.vcops.VcopsPermissionChecker;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Checks the Extension.Register privilege for the current user session. A failure inside the try
 * block yields false rather than an exception.
 */
public class VcopsPermissionCheckerImpl implements VcopsPermissionChecker{
   
   private final static Log _logger = LogFactory.getLog(VcopsPermissionCheckerImpl.class);
   private final static String EXTENSION_PERMISSION = "Extension.Register";
   /**
    * One privilege, so hasPrivilegeOnEntity returns a single result. Privileges added here would
    * be ignored by the index-0 read below.
    */
   private static final String[] VCOPS_PRIVILEGES = {EXTENSION_PERMISSION};

   @Override
   public boolean getHasVcOpsInstallPermissions(ManagedObjectReference dataCenterRef) {
      boolean hasVcOpsInstallPermissions = false;
      
      // The reference's GUID selects the VC that is asked. Failures in the lookups before the try
      // block propagate instead of yielding false.
      String serverGuid = dataCenterRef.getServerGuid();
      VcService vcService = VimSessionUtil.getService(serverGuid);
      ServiceInstanceContent serviceInstanceContent = vcService.getServiceContent();

      // authorizationManager is type of ManagedObjectReference, which has as fields type and serverGuid 
      // that are enough to get the ManagedObject
      
      try {
         AuthorizationManager authorizationManager = (AuthorizationManager)
               ManagedObjectUtil.getManagedObject(serviceInstanceContent.getAuthorizationManager());

         String userSessionKey = vcService.getConnectionInfo().getUserSession().getKey();

         /*
          * The hasPrivilegeOnEntity method call returns an array of booleans, one for each
          * privilege in privilegeIds. Only the Extension privilege is requested here, so the
          * result array should contain one boolean value.
          */
         boolean[] hasRegisterExtensionPermission = authorizationManager.hasPrivilegeOnEntity(
               dataCenterRef, userSessionKey, VCOPS_PRIVILEGES);

         assert(hasRegisterExtensionPermission.length == 1);
         hasVcOpsInstallPermissions = hasRegisterExtensionPermission[0];
      
      } catch (Exception ex) {
         _logger.error("Could not check vCOps security permissions for the object in the VC server" +
               " with GUID = " + serverGuid, ex);
         hasVcOpsInstallPermissions = false;
      }
      
      return hasVcOpsInstallPermissions;
   }
}
