/*
 * Names an archival location by a single required datastoreUrl String, exchanged as
 * VsanDataProtectionArchivalLocation and used as the archivalTarget of DataProtectionInfo.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version20.class)
@wsdlName("VsanDataProtectionArchivalLocation")
@data
@propertyOrder(
        value = {
                "datastoreUrl"
        }
)
public interface DataProtectionArchivalLocation extends DynamicData {
    // There is no @optional marker, so the URL is required whenever a location object is present.
    @versionClass(version20.class)
    java.lang.String getDatastoreUrl();

    @versionClass(version20.class)
    void setDatastoreUrl(java.lang.String datastoreUrl);
}
