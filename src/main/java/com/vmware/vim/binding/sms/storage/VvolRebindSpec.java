/*
 * Carries a storage container id and an array of VVol ids as a data interface, both tagged
 * version5 and neither marked @optional.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification for rebinding VVols of a storage container.
 */
@versionClass(version5.class)
@wsdlName("VvolRebindSpec")
@data
@propertyOrder( { 
    "storageContainerId", 
    "vvolId" 
} )
public interface VvolRebindSpec extends DynamicData {

    // storageContainerId is a single String, while vvolId holds many ids in one array.
    @versionClass(version5.class)
    public String getStorageContainerId();
    @versionClass(version5.class)
    public void setStorageContainerId(String storageContainerId);

    // vvolId is a String array tagged @map, with getter and setter carrying matching annotations.
    @versionClass(version5.class)
    @map
    public String[] getVvolId();
    @versionClass(version5.class)
    @map
    public void setVvolId(String[] vvolId);
}
