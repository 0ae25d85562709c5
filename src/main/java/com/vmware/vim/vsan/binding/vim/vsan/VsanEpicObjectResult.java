/*
 * Data object that holds, for one object identifier, a result value and a fault, with all three
 * marked @optional and listed by @propertyOrder as objectId, result, fault.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@internal
@versionClass(version15.class)
@wsdlName("VsanEpicObjectResult")
@data
@propertyOrder({ "objectId", "result", "fault" })
public interface VsanEpicObjectResult extends DynamicData {
    @optional
    @versionClass(version15.class)
    String getObjectId();

    @optional
    @versionClass(version15.class)
    void setObjectId(String objectId);

    // The result is typed Object, so callers must cast it to the type they expect, and a wrong
    // cast throws ClassCastException.
    @optional
    @versionClass(version15.class)
    Object getResult();

    @optional
    @versionClass(version15.class)
    void setResult(Object result);

    // The fault is held as an Exception value rather than thrown, so reading it never raises the
    // error.
    @optional
    @versionClass(version15.class)
    Exception getFault();

    @optional
    @versionClass(version15.class)
    void setFault(Exception fault);
}
