package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * The set of attributes to sort the results by.
 */
@versionClass(future.class)
@wsdlName("VsanDpSeriesQuerySortType")
public enum SeriesQuerySortType {
    /**
     * Series name
     */
    name,
    /**
     * Time of creation
     */
    creationTime,
    /**
     * Time of decommissioning
     */
    decommissionTime,
}
