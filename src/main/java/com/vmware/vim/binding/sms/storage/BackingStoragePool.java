/*
 * Data shape for one backing storage pool: its uuid, a type string, and its capacity and used
 * space in megabytes. None of its properties is @optional, and the two size figures are primitive
 * long, so they can never be null.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version5.class)
@wsdlName(value="BackingStoragePool")
@data
@propertyOrder(value={"uuid", "type", "capacityInMB", "usedSpaceInMB"})
public interface BackingStoragePool
extends DynamicData {
    @versionClass(value=version5.class)
    public String getUuid();

    @versionClass(value=version5.class)
    public void setUuid(String uuid);

    // type is a plain String; the nested enum lists pool kinds, but nothing in this type limits
    // the string to those names.
    @versionClass(value=version5.class)
    public String getType();

    @versionClass(value=version5.class)
    public void setType(String type);

    @versionClass(value=version5.class)
    public long getCapacityInMB();

    @versionClass(value=version5.class)
    public void setCapacityInMB(long capacityInMB);

    @versionClass(value=version5.class)
    public long getUsedSpaceInMB();

    @versionClass(value=version5.class)
    public void setUsedSpaceInMB(long usedSpaceInMB);

    // The enum is tagged version1, while the enclosing interface and its properties are tagged
    // version5.
    @wsdlName(value="BackingStoragePoolType")
    @versionClass(value=version1.class)
    public static enum BackingStoragePoolType {
        thinProvisioningPool,
        deduplicationPool,
        thinAndDeduplicationCombinedPool;
        
    }

}
