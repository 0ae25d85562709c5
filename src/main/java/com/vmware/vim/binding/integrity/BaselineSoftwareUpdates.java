package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describe the target updates for a software patch baseline
 */
@versionClass(version1.class)
@wsdlName("BaselineSoftwareUpdates")
@data
@propertyOrder({"query", "updateId", "excludedUpdateId"})
public interface BaselineSoftwareUpdates extends DynamicData {

    /**
     * Define a query for patch selection.
     */
    @optional
    @versionClass(version1.class)
    UpdateManager.SearchSpec getQuery();

    /**
     * Define a query for patch selection.
     */
    @optional
    @versionClass(version1.class)
    void setQuery(UpdateManager.SearchSpec query);


    /**
     * Explicit list of patches
     */
    @map
    @optional
    @versionClass(version1.class)
    int[] getUpdateId();

    /**
     * Explicit list of patches
     */
    @map
    @optional
    @versionClass(version1.class)
    void setUpdateId(int[] updateId);

    /**
     * A list of patches to be excluded from the query
     */
    @map
    @optional
    @versionClass(version1.class)
    int[] getExcludedUpdateId();

    /**
     * A list of patches to be excluded from the query
     */
    @map
    @optional
    @versionClass(version1.class)
    void setExcludedUpdateId(int[] excludedUpdateId);

}
