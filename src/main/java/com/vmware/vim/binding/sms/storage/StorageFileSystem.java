/*
 * Describes a file system on storage as a data interface with getter and setter pairs in
 * @propertyOrder order. All properties are tagged version2 except backingConfig, which is tagged
 * version5 and is the only one marked @optional. A nested version1 enum names file system
 * interface versions.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Modified in v.5: Added property: backingConfig
 */
@versionClass(version2.class)
@wsdlName("StorageFileSystem")
@data
@propertyOrder( { 
    "uuid", 
    "info", 
    "nativeSnapshotSupported", 
    "thinProvisioningStatus", 
    "type", 
    "version", 
    "backingConfig" 
} )
public interface StorageFileSystem extends DynamicData {

    @versionClass(version2.class)
    public String getUuid();

    @versionClass(version2.class)
    public void setUuid(String uuid);

    // info holds an array of FileSystemInfo objects tagged @list and is not marked @optional.
    @versionClass(version2.class)
    @list
    public FileSystemInfo[] getInfo();

    @versionClass(version2.class)
    @list
    public void setInfo(FileSystemInfo[] info);

    // The boolean getter uses the is prefix, so the property name in @propertyOrder,
    // nativeSnapshotSupported, drops that prefix.
    @versionClass(version2.class)
    public boolean isNativeSnapshotSupported();

    @versionClass(version2.class)
    public void setNativeSnapshotSupported(boolean nativeSnapshotSupported);

    // thinProvisioningStatus is a free-form String; the type places no constraint on its value.
    @versionClass(version2.class)
    public String getThinProvisioningStatus();

    @versionClass(version2.class)
    public void setThinProvisioningStatus(String thinProvisioningStatus);

    @versionClass(version2.class)
    public String getType();

    @versionClass(version2.class)
    public void setType(String type);

    // version is returned as a String, not as the nested FileSystemInterfaceVersion enum.
    @versionClass(version2.class)
    public String getVersion();

    @versionClass(version2.class)
    public void setVersion(String version);

    // backingConfig returns a BackingConfig object, the same type StorageLun uses for its own
    // backingConfig.
    @versionClass(version5.class)
    @optional
    public BackingConfig getBackingConfig();

    @versionClass(version5.class)
    @optional
    public void setBackingConfig(BackingConfig backingConfig);

    // The enum has a single constant and is tagged version1, an earlier version than the version2
    // tag on the enclosing interface.
    @versionClass(version1.class)
    @wsdlName("FileSystemInterfaceVersion")
    public enum FileSystemInterfaceVersion {
        NFSV3_0
    }
}
