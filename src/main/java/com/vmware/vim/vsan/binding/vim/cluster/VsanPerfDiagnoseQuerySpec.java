/*
 * Describes one performance diagnose query: a time window given by start and end Calendar values,
 * a query type string and an optional context string. The first three properties are required and
 * tagged with the vsan version3 class, while context is optional and tagged with version7.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VSAN perf diagnose query parameters.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanPerfDiagnoseQuerySpec")
@data
@propertyOrder({
    "startTime",
    "endTime",
    "queryType",
    "context",
})
public interface VsanPerfDiagnoseQuerySpec extends com.vmware.vim.binding.evdatix.DynamicData {
    /**
     * Start time of the perf diagnose analysis
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    java.util.Calendar getStartTime();
    
    // Both ends of the window are required, but nothing in this declaration checks that startTime
    // comes before endTime.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setStartTime(java.util.Calendar val);
    
    /**
     * End time of the perf diagnose analysis
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    java.util.Calendar getEndTime();
    
    // Takes a java.util.Calendar, which carries its own time zone along with the instant.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setEndTime(java.util.Calendar val);
    
    /**
     * Type of the query to retrieve the information
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String getQueryType();
    
    // queryType is a plain String, and no enum constrains it here.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setQueryType(String val);
    
    /**
     * Context for doing the analysis
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
    String getContext();
    
    // The only optional property and the only one tagged with version7, so by these declarations a
    // spec without a context is valid.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
    void setContext(String val);
    
}
