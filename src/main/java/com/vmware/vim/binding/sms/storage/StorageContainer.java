/*
 * Describes a storage container as a data interface whose five properties, listed in
 * @propertyOrder, each have a getter and setter tagged version5. No property here is marked
 * @optional.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("StorageContainer")
@data
@propertyOrder( { 
    "uuid", 
    "name", 
    "maxVvolSizeInMB", 
    "providerId", 
    "arrayId" 
} )
public interface StorageContainer extends DynamicData {

    @versionClass(version5.class)
    public String getUuid();
    @versionClass(version5.class)
    public void setUuid(String uuid);

    @versionClass(version5.class)
    public String getName();
    @versionClass(version5.class)
    public void setName(String name);

    // Uses primitive long, so the getter cannot return null and an unset value reads as 0.
    @versionClass(version5.class)
    public long getMaxVvolSizeInMB();
    @versionClass(version5.class)
    public void setMaxVvolSizeInMB(long maxVvolSizeInMB);

    // providerId and arrayId are String arrays tagged @map and, unlike
    // StorageContainerSpec.containerId, are not marked @optional.
    @versionClass(version5.class)
    @map
    public String[] getProviderId();
    @versionClass(version5.class)
    @map
    public void setProviderId(String[] providerId);

    @versionClass(version5.class)
    @map
    public String[] getArrayId();
    @versionClass(version5.class)
    @map
    public void setArrayId(String[] arrayId);
}
