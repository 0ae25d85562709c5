/*
 * A data interface that collects per-host DPD liveness results for a cluster into an optional
 * array, beside a primitive issueFound flag.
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

/**
 * Data structure to save DPD Liveness for a vSAN cluster
 *
 */
@versionClass(version11.class)
@wsdlName("VsanClusterDpdLivenessResult")
@data
@propertyOrder({
    "dpdLivenessResult",
    "issueFound"
})
public interface VsanClusterDpdLivenessResult extends DynamicData {

    // Elements are VsanHostDpdLivenessResult objects; the list is optional, so the array may be
    // null.
    @list
    @optional
    @versionClass(version11.class)
    VsanHostDpdLivenessResult[] getDpdLivenessResult();

    @list
    @optional
    @versionClass(version11.class)
    void setDpdLivenessResult(VsanHostDpdLivenessResult[] dpdLivenessResult);

    // issueFound is a primitive boolean, so it cannot be null, unlike the result array above.
    @versionClass(version11.class)
    boolean isIssueFound();

    @versionClass(version11.class)
    void setIssueFound(boolean issueFound);

}
