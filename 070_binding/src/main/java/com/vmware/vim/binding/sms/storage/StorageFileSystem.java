/*
 * Describes a file system exposed by storage, keyed by a uuid and carrying a list of
 * FileSystemInfo entries plus snapshot, thin-provisioning, type and version fields. Every property
 * is tagged version2 and none is optional. A nested enum, tagged version1, lists one file-system
 * interface version.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("StorageFileSystem")
@data
@propertyOrder({
    "uuid",
    "info",
    "nativeSnapshotSupported",
    "thinProvisioningStatus",
    "type",
    "version"
})
public interface StorageFileSystem
    extends DynamicData
{
    @versionClass(version2.class)
    String getUuid();

    @versionClass(version2.class)
    void setUuid(String uuid);

    // Marked list but not optional, unlike the optional lists elsewhere in this package.
    @list
    @versionClass(version2.class)
    FileSystemInfo[] getInfo();

    @list
    @versionClass(version2.class)
    void setInfo(FileSystemInfo[] info);

    // Primitive boolean, so an unset value reads as false rather than null.
    @versionClass(version2.class)
    boolean isNativeSnapshotSupported();

    @versionClass(version2.class)
    void setNativeSnapshotSupported(boolean nativeSnapshotSupported);

    // Kept as a String, not an enum, so any text is accepted.
    @versionClass(version2.class)
    String getThinProvisioningStatus();

    @versionClass(version2.class)
    void setThinProvisioningStatus(String thinProvisioningStatus);

    @versionClass(version2.class)
    String getType();

    @versionClass(version2.class)
    void setType(String type);

    @versionClass(version2.class)
    String getVersion();

    @versionClass(version2.class)
    void setVersion(String version);

    // The only constant is NFSV3_0, while type and version above are Strings, so this enum is not
    // tied to them by the compiler.
    @versionClass(version1.class)
    @wsdlName("FileSystemInterfaceVersion")
    public static enum FileSystemInterfaceVersion {
        NFSV3_0
    }
}
