package com.vmware.vsphere.client.folder.impl;

import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Adapter for calculated "root folder name" properties.
 */
public class SystemFoldersNameProvider implements PropertyProviderBean {

   private static final String RESOURCE_BUNDLE_NAME = "SystemFoldersNameProvider";

   /**
    * Name calculation method for vCenter folderName property.
    *
    * @param rootFolderRef the vCenter folder MOR
    *
    * @return the service name of the vCenter server, or its service URL if
    *         no name is available; an empty string if the folder is not the
    *         vCenter root folder*/
   @type("Folder")
   public String getName(ManagedObjectReference rootFolderRef) throws Exception {
      // A null reference or a missing server GUID makes getVCenterName throw MethodFault, which
      // propagates to the caller.
      String vcName = getVCenterName(rootFolderRef);

      // if vcName is null the folder is not a root folder of the vCenter
      // represented by rootFolderRef serviceContent
      if (vcName == null) {
         // Non-root folders, and servers without a session service, get an empty name.
         return "";
      }

      return vcName;
   }

   private String getVCenterName(ManagedObjectReference rootFolderRef) throws Exception {

      // The server GUID selects both the session service and the registered service name.
      if ((rootFolderRef != null) && !StringUtil.isNullOrEmpty(rootFolderRef.getServerGuid())) {
         VcService service = VimSessionUtil.getService(rootFolderRef.getServerGuid());
         if (service == null) {
            return null;
         }

         ServiceInstanceContent content = service.getServiceContent();
         // Only that server's root folder is named; every other folder on the same vCenter yields
         // null.
         if (! isApplicableRootFolder(rootFolderRef, content)) {
            return null;
         }

         String vcName = VcServiceUtil.getServiceName(rootFolderRef.getServerGuid());
         // Falls back to the service URL when no service name is registered.
         if (StringUtil.isNullOrEmpty(vcName)) {
            vcName = service.getServiceUrl();
         }
         return vcName;
      } else {
         throw new MethodFault(getLocalizedString("error.nullObject"));
      }
   }

   private boolean isApplicableRootFolder(ManagedObjectReference object, ServiceInstanceContent content) {
      // Missing service content is treated as "not the root folder".
      if (content == null) {
         return false;
      }
      ManagedObjectReference contentRF = content.getRootFolder();
      return ManagedObjectUtil.areEqual(object, contentRF);
   }

   private String getLocalizedString(String key) {
      return ResourceUtil.getString(
         RESOURCE_BUNDLE_NAME,
         key,
         this.getClass().getClassLoader());
   }
}
