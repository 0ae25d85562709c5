package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageFileSystem", propOrder = {"fileSystemInfo", "fileSystemVersion", "nativeSnapshotSupported", "thinProvisioningStatus", "fileSystem"})
public class StorageFileSystem extends BaseStorageEntity {

    protected List<FileSystemInfo> fileSystemInfo;
    protected String fileSystemVersion;
    protected boolean nativeSnapshotSupported;
    protected String thinProvisioningStatus;
    protected String fileSystem;

    public List<FileSystemInfo> getFileSystemInfo() {
        if (fileSystemInfo == null) {
            fileSystemInfo = new ArrayList<FileSystemInfo>();
        }
        return this.fileSystemInfo;
    }

    public String getFileSystemVersion() {
        return fileSystemVersion;
    }

    public void setFileSystemVersion(String value) {
        this.fileSystemVersion = value;
    }

    public boolean isNativeSnapshotSupported() {
        return nativeSnapshotSupported;
    }

    public void setNativeSnapshotSupported(boolean value) {
        this.nativeSnapshotSupported = value;
    }

    public String getThinProvisioningStatus() {
        return thinProvisioningStatus;
    }

    public void setThinProvisioningStatus(String value) {
        this.thinProvisioningStatus = value;
    }

    public String getFileSystem() {
        return fileSystem;
    }

    public void setFileSystem(String value) {
        this.fileSystem = value;
    }

    public static class Factory {
        public static StorageFileSystem parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageFileSystem.class);
        }
    }
}
