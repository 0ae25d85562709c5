/*
 * Cluster-wide balance report combining one required varianceThreshold with an optional list of
 * per-disk VsanClusterBalancePerDiskInfo records.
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
@wsdlName("VsanClusterBalanceSummary")
@data
@propertyOrder({"varianceThreshold", "disks"})
public interface VsanClusterBalanceSummary extends DynamicData {
    /** @since version9 */
    @versionClass(version9.class)
    long getVarianceThreshold();

    /** @since version9 */
    @versionClass(version9.class)
    void setVarianceThreshold(long varianceThreshold);

    /** @since version9 */
    @list
    @optional
    @versionClass(version9.class)
    VsanClusterBalancePerDiskInfo[] getDisks();

    /** @since version9 */
    @list
    @optional
    @versionClass(version9.class)
    void setDisks(VsanClusterBalancePerDiskInfo[] disks);


}
