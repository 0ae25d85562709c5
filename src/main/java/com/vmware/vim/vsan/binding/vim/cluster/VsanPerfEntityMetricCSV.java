/*
 * Holds the performance data returned for one entity: a required entityRefId, optional sample
 * information, and an optional array of VsanPerfMetricSeriesCSV with one element for each metric
 * series.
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

/**
 * Response for vsan performance manager query api
 */
@wsdlName("VsanPerfEntityMetricCSV")
@versionClass(version9.class)
@data
@propertyOrder({"entityRefId", "sampleInfo", "value"})
public interface VsanPerfEntityMetricCSV extends DynamicData {

    @versionClass(version9.class)
    String getEntityRefId();

    @versionClass(version9.class)
    void setEntityRefId(String entityRefId);

    @optional
    @versionClass(version9.class)
    String getSampleInfo();

    @optional
    @versionClass(version9.class)
    void setSampleInfo(String sampleInfo);

    // The only property here tagged both @list and @optional; an array reference can be null, so
    // check it before iterating.
    @list
    @optional
    @versionClass(version9.class)
    VsanPerfMetricSeriesCSV[] getValue();

    @list
    @optional
    @versionClass(version9.class)
    void setValue(VsanPerfMetricSeriesCSV[] value);

}
