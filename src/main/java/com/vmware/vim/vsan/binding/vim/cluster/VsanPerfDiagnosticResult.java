/*
 * Holds the outcome of diagnosing one exception: a required exceptionId, an optional
 * recommendation and aggregation function name, and metric data in VsanPerfEntityMetricCSV form. A
 * single aggregationData record sits beside an exceptionData array of the same type, so callers
 * read both the single value and the array.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * A diagnostic result for an exception
 */
@wsdlName("VsanPerfDiagnosticResult")
@versionClass(version3.class)
@data
@propertyOrder({"exceptionId", "recommendation", "aggregationFunction", "aggregationData", "exceptionData"})
public interface VsanPerfDiagnosticResult extends DynamicData {

    @versionClass(version3.class)
    String getExceptionId();

    @versionClass(version3.class)
    void setExceptionId(String exceptionId);

    @optional
    @versionClass(version3.class)
    String getRecommendation();

    @optional
    @versionClass(version3.class)
    void setRecommendation(String recommendation);

    @optional
    @versionClass(version3.class)
    String getAggregationFunction();

    @optional
    @versionClass(version3.class)
    void setAggregationFunction(String aggregationFunction);

    // A single VsanPerfEntityMetricCSV, whereas exceptionData below holds an array of the same
    // type.
    @optional
    @versionClass(version3.class)
    VsanPerfEntityMetricCSV getAggregationData();

    @optional
    @versionClass(version3.class)
    void setAggregationData(VsanPerfEntityMetricCSV aggregationData);

    // Tagged @list without @optional, unlike every property here except exceptionId.
    @list
    @versionClass(version3.class)
    VsanPerfEntityMetricCSV[] getExceptionData();

    @list
    @versionClass(version3.class)
    void setExceptionData(VsanPerfEntityMetricCSV[] exceptionData);

}
