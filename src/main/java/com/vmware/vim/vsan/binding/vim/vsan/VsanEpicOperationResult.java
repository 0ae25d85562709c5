/*
 * Data object that holds an operation name and an array of VsanEpicObjectResult entries, both
 * marked @optional and ordered as operation, objectResults.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@internal
@versionClass(version15.class)
@wsdlName("VsanEpicOperationResult")
@data
@propertyOrder({ "operation", "objectResults" })
public interface VsanEpicOperationResult extends DynamicData {
    @optional
    @versionClass(version15.class)
    String getOperation();

    @optional
    @versionClass(version15.class)
    void setOperation(String operation);

    // The getter and setter for objectResults both carry @list, while the String array properties
    // in these types use @map.
    @list
    @optional
    @versionClass(version15.class)
    VsanEpicObjectResult[] getObjectResults();

    @list
    @optional
    @versionClass(version15.class)
    void setObjectResults(VsanEpicObjectResult[] objectResults);
}
