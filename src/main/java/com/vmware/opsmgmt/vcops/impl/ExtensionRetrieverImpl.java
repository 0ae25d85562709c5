/*
 * Looks up an extension by key on one vCenter server. It resolves the session's service for the
 * server GUID, turns the extension manager reference in that service's content into a managed
 * object, and asks it to find the key. The lookup result is returned unchanged, and a failure to
 * obtain the extension manager is logged with the GUID.
 */
package com.vmware.opsmgmt.vcops.impl;

import com.vmware.opsmgmt.vcops.ExtensionRetriever;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExtensionRetrieverImpl implements ExtensionRetriever {

   private final static Log _logger = LogFactory.getLog(ExtensionRetrieverImpl.class);

   @Override
   public Extension getExtension(String serverGuid, String key) throws Exception {
      VcService vcService = VimSessionUtil.getService(serverGuid);

      ServiceInstanceContent serviceInstanceContent = vcService.getServiceContent();
      ExtensionManager extensionManager = null;
      try {
         extensionManager = (ExtensionManager) ManagedObjectUtil.getManagedObject(serviceInstanceContent.getExtensionManager());
      } catch (Exception ex) {
         _logger.error("Could not retrieve ExtensionManager object for VC server with GUID = "
               + serverGuid, ex);
         // Rethrowing the same exception after logging keeps the failure visible to callers such
         // as the vCOps extension retriever.
         throw ex;
      }

      return extensionManager.findExtension(key);
   }

}
