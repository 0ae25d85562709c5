/*
 * A StoragePort subtype with a single identifier string in place of the WWN pair that
 * FcStoragePort and FcoeStoragePort carry.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version2.class)
@wsdlName(value="IscsiStoragePort")
@data
@propertyOrder(value={"identifier"})
public interface IscsiStoragePort
extends StoragePort {
    // identifier is not @optional and is held as a plain String.
    @versionClass(value=version2.class)
    public String getIdentifier();

    @versionClass(value=version2.class)
    public void setIdentifier(String identifier);
}
