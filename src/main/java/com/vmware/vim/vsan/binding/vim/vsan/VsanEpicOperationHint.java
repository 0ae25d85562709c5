/*
 * Data object that names an operation and, optionally, the object identifiers and KeyAnyValue
 * parameters that go with it, listed by @propertyOrder as operation, objectIds, parameters.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@internal
@versionClass(version15.class)
@wsdlName("VsanEpicOperationHint")
@data
@propertyOrder({ "operation", "objectIds", "parameters" })
public interface VsanEpicOperationHint extends DynamicData {
    // This is the only property here not marked @optional. It is a free-form String rather than an
    // enum, so the compiler checks none of its values.
    @versionClass(version15.class)
    String getOperation();

    @versionClass(version15.class)
    void setOperation(String operation);

    @map
    @optional
    @versionClass(version15.class)
    String[] getObjectIds();

    @map
    @optional
    @versionClass(version15.class)
    void setObjectIds(String[] objectIds);

    // The parameters are an array of KeyAnyValue pairs, so a null array and an empty array are
    // both possible values.
    @map
    @optional
    @versionClass(version15.class)
    KeyAnyValue[] getParameters();

    @map
    @optional
    @versionClass(version15.class)
    void setParameters(KeyAnyValue[] parameters);
}
