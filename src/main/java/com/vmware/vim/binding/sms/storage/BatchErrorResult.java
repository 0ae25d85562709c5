/*
 * Holds an array of Exception objects; BatchReturnStatus nests it as its returnStatus.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version5.class)
@wsdlName(value="BatchErrorResult")
@data
@propertyOrder(value={"error"})
public interface BatchErrorResult
extends DynamicData {
    // The element type is Exception, so any exception subclass can be stored; the property is not
    // @optional.
    @list
    @versionClass(value=version5.class)
    public Exception[] getError();

    @list
    @versionClass(value=version5.class)
    public void setError(Exception[] error);
}
