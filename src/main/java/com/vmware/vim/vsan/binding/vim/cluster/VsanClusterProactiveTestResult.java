package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

// Struct
@data
@versionClass(version9.class)
@wsdlName("VsanClusterProactiveTestResult")
@propertyOrder({
    "overallStatus",
    "overallStatusDescription",
    "timestamp",
    "healthTest"
})
public interface VsanClusterProactiveTestResult extends DynamicData {

    // Property: [Get]
    // Type: String
    @versionClass(version9.class)
    public String getOverallStatus();

    // Property: [Set]
    // Type: String
    @versionClass(version9.class)
    public void setOverallStatus(final String overallStatus);

    // Property: [Get]
    // Type: String
    @versionClass(version9.class)
    public String getOverallStatusDescription();

    // Property: [Set]
    // Type: String
    @versionClass(version9.class)
    public void setOverallStatusDescription(final String overallStatusDescription);

    // Property: [Get]
    @versionClass(version9.class)
    public Calendar getTimestamp();

    // Property: [Set]
    @versionClass(version9.class)
    public void setTimestamp(final Calendar timestamp);

    // Property: [Get]
    // Type: VsanClusterHealthTest
    @optional
    @versionClass(version9.class)
    public VsanClusterHealthTest getHealthTest();

    // Property: [Set]
    // Type: VsanClusterHealthTest
    @optional
    @versionClass(version9.class)
    public void setHealthTest(final VsanClusterHealthTest healthTest);

}
