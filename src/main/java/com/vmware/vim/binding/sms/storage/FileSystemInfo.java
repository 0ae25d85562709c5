/*
 * Data shape locating a file system by file server name and path, with an optional IP address. Its
 * @wsdlName is StorageFileSystemInfo rather than the Java interface name, so the two names must
 * not be assumed equal when matching types.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version2.class)
@wsdlName(value="StorageFileSystemInfo")
@data
@propertyOrder(value={"fileServerName", "fileSystemPath", "ipAddress"})
public interface FileSystemInfo
extends DynamicData {
    @versionClass(value=version2.class)
    public String getFileServerName();

    @versionClass(value=version2.class)
    public void setFileServerName(String fileServerName);

    @versionClass(value=version2.class)
    public String getFileSystemPath();

    @versionClass(value=version2.class)
    public void setFileSystemPath(String fileSystemPath);

    // Only ipAddress is @optional; fileServerName and fileSystemPath carry no such marking.
    @optional
    @versionClass(value=version2.class)
    public String getIpAddress();

    @optional
    @versionClass(value=version2.class)
    public void setIpAddress(String ipAddress);
}
