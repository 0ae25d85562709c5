/*
 * Pairs a uniqueId string with a BatchErrorResult, giving one status entry whose returnStatus
 * holds the errors for that id.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version5.class)
@wsdlName(value="BatchReturnStatus")
@data
@propertyOrder(value={"uniqueId", "returnStatus"})
public interface BatchReturnStatus
extends DynamicData {
    @versionClass(value=version5.class)
    public String getUniqueId();

    @versionClass(value=version5.class)
    public void setUniqueId(String uniqueId);

    // returnStatus is @optional and a reference type, so it can be null; uniqueId has no such
    // marking.
    @optional
    @versionClass(value=version5.class)
    public BatchErrorResult getReturnStatus();

    @optional
    @versionClass(value=version5.class)
    public void setReturnStatus(BatchErrorResult returnStatus);
}
