package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkLoadTestResult;

// Struct
@data
@versionClass(version9.class)
@wsdlName("VsanClusterNetworkLoadTestResult")
@propertyOrder({
    "clusterResult",
    "hostResults"
})
public interface VsanClusterNetworkLoadTestResult extends DynamicData {

    // Property: [Get]
    // Type: VsanClusterProactiveTestResult
    @versionClass(version9.class)
    public VsanClusterProactiveTestResult getClusterResult();

    // Property: [Set]
    // Type: VsanClusterProactiveTestResult
    @versionClass(version9.class)
    public void setClusterResult(final VsanClusterProactiveTestResult clusterResult);

    // Property: [Get]
    // Type: VsanNetworkLoadTestResult
    @list
    @optional
    @versionClass(version9.class)
    public VsanNetworkLoadTestResult[] getHostResults();

    // Property: [Set]
    // Type: VsanNetworkLoadTestResult
    @list
    @optional
    @versionClass(version9.class)
    public void setHostResults(final VsanNetworkLoadTestResult[] hostResults);

}
