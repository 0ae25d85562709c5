/*
 * Describes one storage array as a data interface with ten properties, whose order for the type is
 * fixed by propertyOrder. Identity and vendor strings are required, while firmware, the alternate
 * names, the interface lists, the profiles and the priority are marked optional. Per-member
 * versionClass tags rise from version2 to version3 and version4 for later additions. Three nested
 * enums, tagged version1 and version3, name block interfaces, file-system interfaces and profiles.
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
 * The type-level tag is version2, so members tagged version3 or version4 are later additions than
 * the type itself and must keep their own tags when edited.
 */
@versionClass(version2.class)
@wsdlName("StorageArray")
@data
@propertyOrder({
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
})
public interface StorageArray
    extends DynamicData
{
    @versionClass(version2.class)
    String getName();

    @versionClass(version2.class)
    void setName(String name);

    @versionClass(version2.class)
    String getUuid();

    @versionClass(version2.class)
    void setUuid(String uuid);

    @versionClass(version2.class)
    String getVendorId();

    @versionClass(version2.class)
    void setVendorId(String vendorId);

    @versionClass(version2.class)
    String getModelId();

    @versionClass(version2.class)
    void setModelId(String modelId);

    @optional
    @versionClass(version2.class)
    String getFirmware();

    @optional
    @versionClass(version2.class)
    void setFirmware(String firmware);

    // Marked both optional and map yet typed as a plain String array; any pairing of entries is
    // not visible in this interface, so keep the annotation on getter and setter alike.
    @optional
    @map
    @versionClass(version2.class)
    String[] getAlternateName();

    @optional
    @map
    @versionClass(version2.class)
    void setAlternateName(String[] alternateName);

    // These string arrays are not typed as the nested enums, so nothing here forces an element to
    // match a constant such as fc or nfs.
    @optional
    @map
    @versionClass(version2.class)
    String[] getSupportedBlockInterface();

    @optional
    @map
    @versionClass(version2.class)
    void setSupportedBlockInterface(String[] supportedBlockInterface);

    @optional
    @map
    @versionClass(version2.class)
    String[] getSupportedFileSystemInterface();

    @optional
    @map
    @versionClass(version2.class)
    void setSupportedFileSystemInterface(String[] supportedFileSystemInterface);

    // Tagged version3, one step above the type, matching the tag of the VasaProfile enum below.
    @optional
    @map
    @versionClass(version3.class)
    String[] getSupportedProfile();

    @optional
    @map
    @versionClass(version3.class)
    void setSupportedProfile(String[] supportedProfile);

    // Boxed Integer rather than int, so an absent priority can be null instead of defaulting to
    // zero; unboxing a null here would throw NullPointerException.
    @optional
    @versionClass(version4.class)
    Integer getPriority();

    @optional
    @versionClass(version4.class)
    void setPriority(Integer priority);

    // The nested enums carry version1, lower than the enclosing type, and each has its own
    // wsdlName, separate from the Java name.
    @versionClass(version1.class)
    @wsdlName("BlockDeviceInterface")
    public static enum BlockDeviceInterface {
        fc,
        iscsi,
        fcoe,
        otherBlock
    }

    @versionClass(version1.class)
    @wsdlName("FileSystemInterface")
    public static enum FileSystemInterface {
        nfs,
        otherFileSystem
    }

    // The constant names are lowercase and used as written; renaming one changes the name() string
    // of that enum value.
    @versionClass(version3.class)
    @wsdlName("VasaProfile")
    public static enum VasaProfile {
        blockDevice,
        fileSystem,
        capability,
        policy,
        object
    }
}
