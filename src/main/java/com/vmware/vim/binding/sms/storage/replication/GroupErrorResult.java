package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Datatype that represents an per group result which has
 * errors. This includes the exception.
 */
@versionClass(version11.class)
@wsdlName("GroupErrorResult")
@data
@propertyOrder(value = { "error" })
public interface GroupErrorResult extends GroupOperationResult {
    /**
     * @return array of exceptions and warnings that might have occurred during
     *         an operation.
     */
    @list
    @versionClass(version11.class)
    Exception[] getError();
    /**
     * @param value.
     */
    @list
    @versionClass(version11.class)
    void setError(Exception[] value);


}
