package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * QueryResult is the data object returned by a query. The results will be an
 * array of RowData.
 */
@versionClass(version1.class)
@wsdlName("QueryResult")
@Deprecated
@data
@propertyOrder({"row", "metadata"})
public interface QueryResult extends DynamicData {

    /**
     * Array of RowData that match the specified query.
     */
    @list
    @optional
    @versionClass(version1.class)
    public RowData[] getRow();

    // Optional, so callers must handle a missing row array as well as an empty one.
    @list
    @optional
    @versionClass(version1.class)
    public void setRow(RowData[] row);

    /**
     * An associated set of meta data for the collection of values being
     * returned.
     */
    @versionClass(version1.class)
    public Metadata getMetadata();

    // Unlike row, metadata is not marked optional. It describes the result even when no rows come
    // back.
    @versionClass(version1.class)
    public void setMetadata(Metadata metadata);
}
