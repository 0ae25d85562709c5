package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

// Struct
@data
@versionClass(version9.class)
@wsdlName("VsanClusterVMsHealthOverallResult")
@propertyOrder({
    "healthStateList",
    "overallHealthState"
})
public interface VsanClusterVMsHealthOverallResult extends DynamicData {

    // Property: [Get]
    // Type: VsanClusterVMsHealthSummaryResult
    @list
    @optional
    @versionClass(version9.class)
    public VsanClusterVMsHealthSummaryResult[] getHealthStateList();

    // Property: [Set]
    // Type: VsanClusterVMsHealthSummaryResult
    @list
    @optional
    @versionClass(version9.class)
    public void setHealthStateList(final VsanClusterVMsHealthSummaryResult[] healthStateList);

    // Property: [Get]
    // Type: String
    @optional
    @versionClass(version9.class)
    public String getOverallHealthState();

    // Property: [Set]
    // Type: String
    @optional
    @versionClass(version9.class)
    public void setOverallHealthState(final String overallHealthState);

}
