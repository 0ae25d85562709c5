/*
 * Carries what retrieveFile returns: a required url string and an optional thumbprint string.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrRetrieveFileResult")
@data
@propertyOrder({"url", "thumbprint"})
public interface VsanFlrRetrieveFileResult extends DynamicData {
   @versionClass(version12.class)
   public String getUrl();

   @versionClass(version12.class)
   public void setUrl(String url);

   // thumbprint is optional, so a result may hold only the url.
   @optional
   @versionClass(version12.class)
   public String getThumbprint();

   @optional
   @versionClass(version12.class)
   public void setThumbprint(String thumbprint);
}
