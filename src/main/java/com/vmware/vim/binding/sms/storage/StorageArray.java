/*
 * Describes a storage array as a data interface with paired getter and setter accessors for each
 * property listed in @propertyOrder, plus three nested enums for the interface and profile kinds
 * an array can report. Each accessor carries a version tag: most are version2, supportedProfile is
 * version3 and priority is version4. The nested enums carry their own tags, version1 and version3,
 * independent of the version2 tag on the enclosing interface.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version3;
import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * StorageArray data object contains the basic array information
 */
@versionClass(version2.class)
@wsdlName("StorageArray")
@data
@propertyOrder( { 
    "name", 
    "uuid", 
    "vendorId", 
    "modelId", 
    "firmware", 
    "alternateName", 
    "supportedBlockInterface", 
    "supportedFileSystemInterface", 
    "supportedProfile", 
    "priority" 
} )
public interface StorageArray extends DynamicData {

    // name, uuid, vendorId and modelId are the four properties in this type without @optional,
    // unlike every later property in the list.
    @versionClass(version2.class)
    public String getName();

    @versionClass(version2.class)
    public void setName(String name);

    @versionClass(version2.class)
    public String getUuid();

    @versionClass(version2.class)
    public void setUuid(String uuid);

    @versionClass(version2.class)
    public String getVendorId();

    @versionClass(version2.class)
    public void setVendorId(String vendorId);

    @versionClass(version2.class)
    public String getModelId();

    @versionClass(version2.class)
    public void setModelId(String modelId);

    // firmware is the first @optional property; the getter and setter both carry the same
    // annotations, and any change to one should be mirrored on the other.
    @versionClass(version2.class)
    @optional
    public String getFirmware();

    @versionClass(version2.class)
    @optional
    public void setFirmware(String firmware);

    // Multi-valued properties here are plain String arrays tagged @map, not arrays of the nested
    // enum types, so nothing in the type limits entries to enum constant names.
    @versionClass(version2.class)
    @optional
    @map
    public String[] getAlternateName();

    @versionClass(version2.class)
    @optional
    @map
    public void setAlternateName(String[] alternateName);

    @versionClass(version2.class)
    @optional
    @map
    public String[] getSupportedBlockInterface();

    @versionClass(version2.class)
    @optional
    @map
    public void setSupportedBlockInterface(String[] supportedBlockInterface);

    @versionClass(version2.class)
    @optional
    @map
    public String[] getSupportedFileSystemInterface();

    @versionClass(version2.class)
    @optional
    @map
    public void setSupportedFileSystemInterface(String[] supportedFileSystemInterface);

    // supportedProfile is tagged version3, a later version than the version2 properties before it.
    @versionClass(version3.class)
    @optional
    @map
    public String[] getSupportedProfile();

    @versionClass(version3.class)
    @optional
    @map
    public void setSupportedProfile(String[] supportedProfile);

    // priority uses boxed Integer rather than int, so the getter can return null. It is tagged
    // version4 and marked deprecated on both accessors.
    @versionClass(version4.class)
    @optional
    @Deprecated
    public Integer getPriority();

    @versionClass(version4.class)
    @optional
    @Deprecated
    public void setPriority(Integer priority);

    /**
     * VASA profiles an array can support.
     */
    @versionClass(version3.class)
    @wsdlName("VasaProfile")
    public enum VasaProfile {
        /**
         * VasaProfile is tagged version3, the same version as the supportedProfile accessors.
         */
        blockDevice,
        fileSystem,
        capability,
        policy,
        object,
        statistics,
        storageDrsBlockDevice,
        storageDrsFileSystem
    }

    /**
     * File system interfaces an array can support.
     */
    @versionClass(version1.class)
    @wsdlName("FileSystemInterface")
    public enum FileSystemInterface {
        /**
         * FileSystemInterface is tagged version1, earlier than the version2 tag on the enclosing
         * interface.
         */
        nfs, 
        otherFileSystem
    }

    /**
     * Block device interfaces an array can support.
     */
    @wsdlName("BlockDeviceInterface")
    @versionClass(version1.class)
    public enum BlockDeviceInterface {
        fc,
        iscsi,
        fcoe,
        otherBlock
    }    
}
