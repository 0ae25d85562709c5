package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Each replication group returned as a part of the query is represented
 * by this QueryReplicationGroupSuccessResult.
 */
@versionClass(version11.class)
@wsdlName("QueryReplicationGroupSuccessResult")
@data
@propertyOrder(value = { "rgInfo" })
public interface QueryReplicationGroupSuccessResult extends GroupOperationResult {

    /**
     * @return information for a query replication group.
     */
    @versionClass(version11.class)
    GroupInfo getRgInfo();
    /**
     * @param value.
     */
    @versionClass(version11.class)
    void setRgInfo(GroupInfo value);


}
