package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * VSAN external link
 *
 */
@versionClass(version18.class)
@wsdlName("VsanClusterHealthLink")
@data
@propertyOrder("url")
public interface VsanClusterHealthExternalLink extends VsanClusterHealthLinkBase {
   /**
    * URL of the link
    *
    */
   @versionClass(version18.class)
   String getUrl();

   /**
    * URL of the link
    *
    */
   @versionClass(version18.class)
   void setUrl(String url);
}
