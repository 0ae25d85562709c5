/*
 * A data interface pairing a host name with a string value, tagged with the WSDL name
 * VsanClusterDataProtectionCfgSyncHostResult and the property order hostname then value.
 * VsanClusterDataProtectionCfgSyncResult holds an array of these as its hostValues, one element
 * per host entry.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("VsanClusterDataProtectionCfgSyncHostResult")
@data
@propertyOrder({
    "hostname",
    "value"
})
public interface VsanClusterDataProtectionCfgSyncHostResult extends DynamicData {

    @versionClass(version11.class)
    String getHostname();

    @versionClass(version11.class)
    void setHostname(String hostname);

    @versionClass(version11.class)
    String getValue();

    @versionClass(version11.class)
    void setValue(String value);

}
