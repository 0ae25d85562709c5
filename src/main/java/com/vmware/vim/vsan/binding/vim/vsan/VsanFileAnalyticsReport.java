/*
 * Data object that holds a grouping label, an array of category names and an array of
 * VsanFileAnalyticsReportData rows, all marked @optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsReport")
@data
@propertyOrder(value = { "reportGroupedBy", "categories", "reportData" })
public interface VsanFileAnalyticsReport extends DynamicData {
    // reportGroupedBy is a plain String, so nothing in this type ties it to the constants of
    // VsanFileAnalyticsReportType or VsanFileAnalyticsFileAgeGroups.
    @optional
    @versionClass(version19.class)
    String getReportGroupedBy();

    @optional
    @versionClass(version19.class)
    void setReportGroupedBy(String reportGroupedBy);

    @map
    @optional
    @versionClass(version19.class)
    String[] getCategories();

    @map
    @optional
    @versionClass(version19.class)
    void setCategories(String[] categories);

    // reportData uses @list while the categories String array uses @map, and the getter and setter
    // of each repeat the same annotations.
    @list
    @optional
    @versionClass(version19.class)
    VsanFileAnalyticsReportData[] getReportData();

    @list
    @optional
    @versionClass(version19.class)
    void setReportData(VsanFileAnalyticsReportData[] reportData);
}
