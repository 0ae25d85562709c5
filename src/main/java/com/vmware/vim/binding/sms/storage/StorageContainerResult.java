/*
 * Groups an array of StorageContainer objects with an array of ProviderInfo objects in one data
 * interface, both tagged version5. The two arrays are separate properties, and nothing in this
 * type ties an element of one to an element of the other.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Storage containers together with the provider information.
 */
@versionClass(version5.class)
@wsdlName("StorageContainerResult")
@data
@propertyOrder( { 
    "storageContainer", 
    "providerInfo" 
} )
public interface StorageContainerResult extends DynamicData {

    // Both properties use @list and @optional, whereas StorageContainer uses @map for its String
    // arrays.
    @versionClass(version5.class)
    @list
    @optional
    public StorageContainer[] getStorageContainer();

    @versionClass(version5.class)
    @list
    @optional
    public void setStorageContainer(StorageContainer[] storageContainer);

    @versionClass(version5.class)
    @list
    @optional
    public ProviderInfo[] getProviderInfo();

    @versionClass(version5.class)
    @list
    @optional
    public void setProviderInfo(ProviderInfo[] providerInfo);
}
