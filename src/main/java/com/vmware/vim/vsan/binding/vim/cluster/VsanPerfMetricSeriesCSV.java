package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Performance values for a metric
 */
@wsdlName("VsanPerfMetricSeriesCSV")
@versionClass(version9.class)
@data
@propertyOrder({"metricId", "threshold", "numExceptions", "values"})
public interface VsanPerfMetricSeriesCSV extends DynamicData {

    // The metric id is required and everything else is optional. The exception count and the
    // values both arrive as Strings and need parsing before any arithmetic.
    @versionClass(version9.class)
    VsanPerfMetricId getMetricId();

    @versionClass(version9.class)
    void setMetricId(VsanPerfMetricId metricId);

    // The per-series threshold uses vsan version3, later than the rest of this type, and may be
    // null.
    @optional
    @versionClass(version3.class)
    VsanPerfThreshold getThreshold();

    @optional
    @versionClass(version3.class)
    void setThreshold(VsanPerfThreshold threshold);

    /**
     * The count of exceptions
     */
    @optional
    @versionClass(version7.class)
    String getNumExceptions();

    /**
     * The count of exceptions
     */
    @optional
    @versionClass(version7.class)
    void setNumExceptions(String numExceptions);

    /**
     * A array of comma separated value for performance data
     */
    @optional
    @versionClass(version9.class)
    String getValues();

    /**
     * A array of comma separated value for performance data
     */
    @optional
    @versionClass(version9.class)
    void setValues(String values);

}
