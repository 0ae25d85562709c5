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
 * maxCount and offset are ints, so both always have a value. For example, offset 20 with maxCount
 * 10 asks for the 21st through 30th rows.
 */
@versionClass(version1.class)
@wsdlName("QuerySpec")
@Deprecated
@data
@propertyOrder({"maxCount", "offset", "filterSpec", "sortSpec"})
public interface QuerySpec extends DynamicData {

    /**
     * Number of rows returned by the query request.
     */
    @versionClass(version1.class)
    public int getMaxCount();

    @versionClass(version1.class)
    public void setMaxCount(int maxCount);

    /**
     * Offset (number of rows from the start of the list) for which data rows
     * must be returned.
     */
    @versionClass(version1.class)
    public int getOffset();

    @versionClass(version1.class)
    public void setOffset(int offset);

    /**
     * Filtering parameters to select the requested data rows that are to be
     * part of the response. If filter is not specified, then all rows are
     * returned.
     */
    @optional
    @versionClass(version1.class)
    public FilterSpec getFilterSpec();

    @optional
    @versionClass(version1.class)
    public void setFilterSpec(FilterSpec filterSpec);

    /**
     * Array of SortSpec that are to be used to sort the data rows requested.
     * The array specifies the order for sorting the data rows (most significant
     * sort spec first).
     */
    @list
    @optional
    @versionClass(version1.class)
    public SortSpec[] getSortSpec();

    // Order matters: the first entry is the most significant key, and each later entry only breaks
    // ties left by the ones before it.
    @list
    @optional
    @versionClass(version1.class)
    public void setSortSpec(SortSpec[] sortSpec);
}
