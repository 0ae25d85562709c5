/*
 * Describes one performance graph as an interface of paired getters and setters over six
 * properties, and @propertyOrder lists them in the same order the pairs are declared. The graph's
 * metrics come as an array of VsanPerfMetricId and its threshold as a VsanPerfThreshold, and
 * VsanPerfEntityType groups such graphs in its graphs array. The nested VsanPerfStatsUnitType enum
 * stands beside the unit property, which is typed as a String.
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
 * vsan performance monitoring metric group
 */
@wsdlName("VsanPerfGraph")
@versionClass(version9.class)
@data
@propertyOrder({"id", "metrics", "unit", "threshold", "name", "description"})
public interface VsanPerfGraph extends DynamicData {

    @versionClass(version9.class)
    String getId();

    @versionClass(version9.class)
    void setId(String id);

    @list
    @versionClass(version9.class)
    VsanPerfMetricId[] getMetrics();

    @list
    @versionClass(version9.class)
    void setMetrics(VsanPerfMetricId[] metrics);

    // The unit is a plain String, so converting it with VsanPerfStatsUnitType.valueOf throws
    // IllegalArgumentException for any text that is not exactly one constant name, and
    // NullPointerException on null.
    @versionClass(version9.class)
    String getUnit();

    @versionClass(version9.class)
    void setUnit(String unit);

    @optional
    @versionClass(version9.class)
    VsanPerfThreshold getThreshold();

    @optional
    @versionClass(version9.class)
    void setThreshold(VsanPerfThreshold threshold);

    @optional
    @versionClass(version9.class)
    String getName();

    @optional
    @versionClass(version9.class)
    void setName(String name);

    @optional
    @versionClass(version9.class)
    String getDescription();

    @optional
    @versionClass(version9.class)
    void setDescription(String description);


    @versionClass(version9.class)
    @wsdlName("VsanPerfGraphVsanPerfStatsUnitType")
    public enum VsanPerfStatsUnitType {
        size_bytes,
        permille,
        time_ms,
        percentage,
        time_s,
        rate_bytes,
        number,
        VsanPerfStatsUnitType_Unknown,
    }

}
