package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Result of request to sync protected entities.
 *
 */
@internal
@versionClass(version16.class)
@wsdlName("DpSyncOpResult")
@data
@propertyOrder({ "transportProviderResults" })
public interface SyncOpResult extends DynamicData {

    /**
     * Returns a list of transport provider results.
     * @return a list of transport provider results
     */
    @versionClass(version16.class)
    @map
    @optional
    public KeyValue[] getTransportProviderResults();

    /**
     * Sets a list of transport provider results.
     * @param transportProviderResults a list of transport provider results
     */
    @versionClass(version16.class)
    @map
    @optional
    public void setTransportProviderResults(final KeyValue[] transportProviderResults);
}
