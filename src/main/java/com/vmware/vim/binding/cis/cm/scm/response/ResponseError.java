package com.vmware.vim.binding.cis.cm.scm.response;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * One named error of an update: its localizable message and resource bundle.
 */
@versionClass(version1.class)
@wsdlName("CmScmResponseError")
@data
@propertyOrder({"name", "error", "resourceBundleId"})
public interface ResponseError extends DynamicData {
   @versionClass(version1.class)
   String getName();
   @versionClass(version1.class)
   void setName(String name);

   @versionClass(version1.class)
   LocalizableMessage getError();
   @versionClass(version1.class)
   void setError(LocalizableMessage error);

   @versionClass(version1.class)
   String getResourceBundleId();
   @versionClass(version1.class)
   void setResourceBundleId(String resourceBundleId);
}
