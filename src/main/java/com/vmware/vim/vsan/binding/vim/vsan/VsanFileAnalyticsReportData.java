/*
 * Data object that holds one label and an array of String values, both marked @optional and
 * ordered as label, values.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsReportData")
@data
@propertyOrder(value = { "label", "values" })
public interface VsanFileAnalyticsReportData extends DynamicData {
    @optional
    @versionClass(version19.class)
    String getLabel();

    @optional
    @versionClass(version19.class)
    void setLabel(String label);

    // The values are a String array, so any numeric content must be parsed by the reader. Nothing
    // in this type fixes its length against the categories of the enclosing report.
    @map
    @optional
    @versionClass(version19.class)
    String[] getValues();

    @map
    @optional
    @versionClass(version19.class)
    void setValues(String[] values);
}
