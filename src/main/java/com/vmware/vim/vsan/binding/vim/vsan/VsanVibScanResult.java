/*
 * Reports one scan result for one HostSystem. It holds a VIB name and version, an optional
 * existingVersion string and four primitive boolean flags, serialized in propertyOrder sequence.
 * existingVersion is the only optional property, so every other field is present on each result.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanVibScanResult")
@data
@propertyOrder({
    "host",
    "vibName",
    "vibVersion",
    "existingVersion",
    "maintenanceModeRequired",
    "rebootRequired",
    "meetsSystemReq",
    "pkgDepsMetByHost"
})
public interface VsanVibScanResult
    extends DynamicData
{
    // host is a required HostSystem reference identifying which host the result belongs to.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    ManagedObjectReference getHost();

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setHost(ManagedObjectReference host);

    // vibName is required.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String getVibName();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVibName(String vibName);

    // vibVersion is a required string, while existingVersion below may be omitted.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String getVibVersion();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVibVersion(String vibVersion);

    // existingVersion is the only @optional property in this type, so it is the one value that may
    // be null.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String getExistingVersion();

    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setExistingVersion(String existingVersion);

    // maintenanceModeRequired is a primitive boolean and always present.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    boolean isMaintenanceModeRequired();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setMaintenanceModeRequired(boolean maintenanceModeRequired);

    // rebootRequired is a primitive boolean and always present.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    boolean isRebootRequired();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setRebootRequired(boolean rebootRequired);

    // meetsSystemReq keeps its name as is, with an is-prefixed reader like the other primitive
    // flags.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    boolean isMeetsSystemReq();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setMeetsSystemReq(boolean meetsSystemReq);

    // pkgDepsMetByHost is a primitive boolean and always present.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    boolean isPkgDepsMetByHost();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setPkgDepsMetByHost(boolean pkgDepsMetByHost);
}
