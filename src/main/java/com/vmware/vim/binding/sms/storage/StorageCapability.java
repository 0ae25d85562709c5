/*
 * Describes a storage capability as a data interface with three String properties, uuid, name and
 * description, each with a getter and setter tagged version2.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * StorageCapability data object describes a storage capability.
 */
@versionClass(version2.class)
@wsdlName("StorageCapability")
@data
@propertyOrder( { "uuid", "name", "description" } )
public interface StorageCapability extends DynamicData {

    /**
     * Storage capability uuid.
     */
    @versionClass(version2.class)
    public String getUuid();
    // Setters in this file carry the same version tag as their getters and should stay in step
    // with them.
    @versionClass(version2.class)
    public void setUuid(String uuid);

    /**
     * Storage capability display name
     */
    @versionClass(version2.class)
    public String getName();
    @versionClass(version2.class)
    public void setName(String name);

    /**
     * Storage capability description
     */
    @versionClass(version2.class)
    @localizable
    public String getDescription();
    // description is the one property tagged @localizable, and the tag appears on both the getter
    // and the setter.
    @versionClass(version2.class)
    @localizable
    public void setDescription(String description);
}
