/*
 * Identifies one performance metric through seven properties, and only the label is not tagged
 * @optional. VsanPerfGraph lists these in its metrics array, and VsanPerfMetricSeriesCSV pairs one
 * with its values. The two nested enums name summary and stats kinds, while the matching
 * properties rollupType and statsType are typed as String.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Performance metric information
 */
@wsdlName("VsanPerfMetricId")
@versionClass(version9.class)
@data
@propertyOrder({"label", "group", "rollupType", "statsType", "name", "description", "metricsCollectInterval"})
public interface VsanPerfMetricId extends DynamicData {

    /**
     * The label of the metric
     */
    @versionClass(version9.class)
    String getLabel();

    /**
     * Label of the metric
     */
    @versionClass(version9.class)
    void setLabel(String label);

    /**
     * group name
     */
    @optional
    @versionClass(version9.class)
    String getGroup();

    /**
     * The group of the metric this metric belongs to.
     */
    @optional
    @versionClass(version9.class)
    void setGroup(String group);

    // Returns a String rather than VsanPerfSummaryType, and valueOf is case-sensitive: "Average"
    // throws IllegalArgumentException, while "average" gives the constant.
    @optional
    @versionClass(version9.class)
    String getRollupType();

    /**
     * The summary rollup type of the metric.
     */
    @optional
    @versionClass(version9.class)
    void setRollupType(String rollupType);

    @optional
    @versionClass(version9.class)
    String getStatsType();

    /**
     * The stats value type of the metric.
     */
    @optional
    @versionClass(version9.class)
    void setStatsType(String statsType);

    @optional
    @versionClass(version9.class)
    String getName();

    /**
     * The metric name
     */
    @optional
    @versionClass(version9.class)
    void setName(String name);

    @optional
    @versionClass(version9.class)
    String getDescription();

    /**
     * A longer description of the metric.
     */
    @optional
    @versionClass(version9.class)
    void setDescription(String description);

    // A boxed Integer can be null, unlike a primitive int, which fits the @optional tag; unboxing
    // a null result into an int throws NullPointerException.
    @optional
    @versionClass(version9.class)
    Integer getMetricsCollectInterval();

    @optional
    @versionClass(version9.class)
    void setMetricsCollectInterval(Integer metricsCollectInterval);


    // Declaration order fixes ordinal(): the _Unknown constant sits at 3, between maximum and
    // minimum, so reordering shifts every later value.
    @versionClass(version9.class)
    @wsdlName("VsanPerfMetricIdVsanPerfSummaryType")
    public enum VsanPerfSummaryType {
        none,
        average,
        maximum,
        VsanPerfSummaryType_Unknown,
        minimum,
        summation,
        latest,
    }


    // Here the _Unknown constant comes first, with ordinal 0.
    @versionClass(version9.class)
    @wsdlName("VsanPerfMetricIdVsanPerfStatsType")
    public enum VsanPerfStatsType {
        VsanPerfStatsType_Unknown,
        rate,
        delta,
        absolute,
    }

}
