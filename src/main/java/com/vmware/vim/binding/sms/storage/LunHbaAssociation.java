/*
 * Data shape associating a canonicalName string with an array of HostBusAdapter objects from the
 * host binding package; both properties are tagged version2.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version2.class)
@wsdlName(value="LunHbaAssociation")
@data
@propertyOrder(value={"canonicalName", "hba"})
public interface LunHbaAssociation
extends DynamicData {
    @versionClass(value=version2.class)
    public String getCanonicalName();

    @versionClass(value=version2.class)
    public void setCanonicalName(String canonicalName);

    // The adapters are embedded HostBusAdapter objects, not managed-object references; the array
    // is marked @map and is not @optional.
    @map
    @versionClass(value=version2.class)
    public HostBusAdapter[] getHba();

    @map
    @versionClass(value=version2.class)
    public void setHba(HostBusAdapter[] hba);
}
