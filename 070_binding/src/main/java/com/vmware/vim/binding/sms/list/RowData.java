package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * RowData represents a single row of a query result.
 */
@versionClass(version1.class)
@wsdlName("RowData")
@Deprecated
@data
@propertyOrder({"column"})
public interface RowData extends DynamicData {

    /**
     * Column returned with the query. Each column consists of a name-value
     * pair. Each property that may be returned in the row is a normalized
     * property name and these correspond to the normalized names returned in
     * the metadata.
     */
    @map
    @versionClass(version1.class)
    public String[] getColumn();

    // The names here must match the normalized names listed in Metadata.propertyName. A row may
    // omit some of those names.
    @map
    @versionClass(version1.class)
    public void setColumn(String[] column);
}
