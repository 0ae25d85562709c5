/*
 * Describes a storage processor as a data interface with a uuid and an @optional String array of
 * alternate identifiers, both tagged version2.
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
 * StorageProcessor data object contains the processor information within an
 * array
 */
@versionClass(version2.class)
@wsdlName("StorageProcessor")
@data
@propertyOrder( { 
    "uuid", 
    "alternateIdentifer" 
} )
public interface StorageProcessor extends DynamicData {

    @versionClass(version2.class)
    public String getUuid();

    @versionClass(version2.class)
    public void setUuid(String uuid);

    // The spelling alternateIdentifer appears identically in @propertyOrder and in both accessors,
    // so any rename must change all three together.
    @versionClass(version2.class)
    @optional
    @map
    public String[] getAlternateIdentifer();

    @versionClass(version2.class)
    @optional
    @map
    public void setAlternateIdentifer(String[] alternateIdentifer);
}
