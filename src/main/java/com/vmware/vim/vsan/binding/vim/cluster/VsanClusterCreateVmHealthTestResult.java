/*
 * Result of a create-VM health test, holding one required cluster-level
 * VsanClusterProactiveTestResult and an optional array of per-host
 * VsanHostCreateVmHealthTestResult entries.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanClusterCreateVmHealthTestResult")
@data
@propertyOrder({"clusterResult", "hostResults"})
public interface VsanClusterCreateVmHealthTestResult extends DynamicData {
    /** @since version9 */
    @versionClass(version9.class)
    VsanClusterProactiveTestResult getClusterResult();

    /** @since version9 */
    @versionClass(version9.class)
    void setClusterResult(VsanClusterProactiveTestResult clusterResult);

    /** @since version9 */
    @list
    @optional
    @versionClass(version9.class)
    VsanHostCreateVmHealthTestResult[] getHostResults();

    /** @since version9 */
    @list
    @optional
    @versionClass(version9.class)
    void setHostResults(VsanHostCreateVmHealthTestResult[] hostResults);


}
