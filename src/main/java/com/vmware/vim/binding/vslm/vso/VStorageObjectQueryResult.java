/*
 * Describes the outcome of a storage-object query as a data interface of getter/setter pairs: a
 * completeness flag, an array of IDs and an array of per-object VStorageObjectResult records. The
 * three properties appear in @propertyOrder in the same order they are declared below.
 */
package com.vmware.vim.binding.vslm.vso;

import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;

@versionClass(version14.class)
@wsdlName("VslmVsoVStorageObjectQueryResult")
@data
@propertyOrder({"allRecordsReturned", "id", "queryResults"})
public interface VStorageObjectQueryResult extends DynamicData {

    /**
     * true if all of the objects satisfying the query can be returned in this
     * message.
     */
    @versionClass(version14.class)
    public boolean isAllRecordsReturned();
    @versionClass(version14.class)
    public void setAllRecordsReturned(boolean allRecordsReturned);

    /**
     * IDs of the objects in the result.
     */
    @list
    @optional
    @versionClass(version14.class)
    public ID[] getId();
    // The ID array and the queryResults array are separate properties, and nothing declared here
    // ties their lengths or element order to each other.
    @list
    @optional
    @versionClass(version14.class)
    public void setId(ID[] id);

    /**
     * Result objects satisfying the query.
     */
    @list
    @optional
    @versionClass(version14.class)
    public VStorageObjectResult[] getQueryResults();
    @list
    @optional
    @versionClass(version14.class)
    public void setQueryResults(VStorageObjectResult[] queryResults);

}
