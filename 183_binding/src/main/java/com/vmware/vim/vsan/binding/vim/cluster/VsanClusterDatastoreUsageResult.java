/*
 * A data interface that gathers per-host datastore usage results into one cluster-level record.
 * Beside them it holds an optional usage threshold and a primitive issueFound flag, listed in the
 * order set by @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("VsanClusterDatastoreUsageResult")
@data
@propertyOrder({
    "datastoreUsageResult",
    "clusterConfiguredUsageThreshold",
    "issueFound"
})
public interface VsanClusterDatastoreUsageResult extends DynamicData {

    // Optional list of VsanHostDatastoreUsageResult elements; it may be absent.
    @list
    @optional
    @versionClass(version11.class)
    VsanHostDatastoreUsageResult[] getDatastoreUsageResult();

    @list
    @optional
    @versionClass(version11.class)
    void setDatastoreUsageResult(VsanHostDatastoreUsageResult[] datastoreUsageResult);

    // The boxed Integer lets the threshold be null, matching its optional mark. issueFound, by
    // contrast, is a primitive boolean and cannot be null.
    @optional
    @versionClass(version11.class)
    Integer getClusterConfiguredUsageThreshold();

    @optional
    @versionClass(version11.class)
    void setClusterConfiguredUsageThreshold(Integer clusterConfiguredUsageThreshold);

    @versionClass(version11.class)
    boolean isIssueFound();

    @versionClass(version11.class)
    void setIssueFound(boolean issueFound);

}
