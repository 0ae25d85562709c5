/*
 * Describes a storage port as a data interface with three properties tagged version2: uuid, type
 * and an @optional alternateName array.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * StoragePort data object contains the basic port information.
 */
@versionClass(version2.class)
@wsdlName("StoragePort")
@data
@propertyOrder( { 
    "uuid", 
    "type", 
    "alternateName" 
} )
public interface StoragePort extends DynamicData {

    @versionClass(version2.class)
    public String getUuid();

    @versionClass(version2.class)
    public void setUuid(String uuid);

    // type is a plain String with no enum backing it in this file.
    @versionClass(version2.class)
    public String getType();

    @versionClass(version2.class)
    public void setType(String type);

    // alternateName is the only @optional property here, tagged @map like the matching property on
    // StorageArray.
    @versionClass(version2.class)
    @optional
    @map
    public String[] getAlternateName();

    @versionClass(version2.class)
    @optional
    @map
    public void setAlternateName(String[] alternateName);
}
