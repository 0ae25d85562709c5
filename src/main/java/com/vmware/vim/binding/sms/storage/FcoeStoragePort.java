/*
 * A StoragePort subtype with port and node WWN string properties that mirror FcStoragePort member
 * for member. Only the type name and @wsdlName tell the two apart.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version2.class)
@wsdlName(value="FcoeStoragePort")
@data
@propertyOrder(value={"portWwn", "nodeWwn"})
public interface FcoeStoragePort
extends StoragePort {
    // Neither WWN is @optional.
    @versionClass(value=version2.class)
    public String getPortWwn();

    @versionClass(value=version2.class)
    public void setPortWwn(String portWwn);

    @versionClass(value=version2.class)
    public String getNodeWwn();

    @versionClass(value=version2.class)
    public void setNodeWwn(String nodeWwn);
}
