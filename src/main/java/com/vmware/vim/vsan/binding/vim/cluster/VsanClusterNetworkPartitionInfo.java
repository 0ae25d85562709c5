package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

// Struct
@data
@versionClass(version9.class)
@wsdlName("VsanClusterNetworkPartitionInfo")
@propertyOrder({
    "hosts",
    "partitionUnknown"
})
public interface VsanClusterNetworkPartitionInfo extends DynamicData {

    // Property: [Get]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public String[] getHosts();

    // Property: [Set]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public void setHosts(final String[] hosts);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version7.class)
    public Boolean getPartitionUnknown();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version7.class)
    public Boolean isPartitionUnknown();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version7.class)
    public void setPartitionUnknown(final Boolean partitionUnknown);

}
