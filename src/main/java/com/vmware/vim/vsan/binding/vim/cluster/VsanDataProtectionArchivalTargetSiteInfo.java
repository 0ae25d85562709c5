package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Derived subtype of VsanDataProtectionTargetSiteInfo, containing the
 * datastore URL for the archival target enclosure.
 */
@versionClass(version20.class)
@wsdlName("VsanDataProtectionArchivalTargetSiteInfo")
@data
@propertyOrder({ "datastoreUrl" })
public interface VsanDataProtectionArchivalTargetSiteInfo extends VsanDataProtectionTargetSiteInfo {
   /**
    * Datastore URL associated with the archival target enclosures.
    */
   @versionClass(version20.class)
   public String getDatastoreUrl();
   // This is not marked optional, so an archival target info should carry a URL. The inherited
   // targetType is a separate field and is set independently.
   @versionClass(version20.class)
   public void setDatastoreUrl(String datastoreUrl);
}
