package com.vmware.vim.vasa._1_5.data.xsd;

public class StorageFileSystem extends com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity {

    protected com.vmware.vim.vasa._1_5.data.xsd.FileSystemInfo[] fileSystemInfo;
    protected java.lang.String fileSystemVersion;
    protected boolean nativeSnapshotSupported;
    protected java.lang.String thinProvisioningStatus;
    protected java.lang.String fileSystem;

    public com.vmware.vim.vasa._1_5.data.xsd.FileSystemInfo[] getFileSystemInfo() {
        return fileSystemInfo;
    }

    public void setFileSystemInfo(com.vmware.vim.vasa._1_5.data.xsd.FileSystemInfo[] param) {
        this.fileSystemInfo = param;
    }

    public java.lang.String getFileSystemVersion() {
        return fileSystemVersion;
    }

    public void setFileSystemVersion(java.lang.String param) {
        this.fileSystemVersion = param;
    }

    public boolean getNativeSnapshotSupported() {
        return nativeSnapshotSupported;
    }

    public void setNativeSnapshotSupported(boolean param) {
        this.nativeSnapshotSupported = param;
    }

    public java.lang.String getThinProvisioningStatus() {
        return thinProvisioningStatus;
    }

    public void setThinProvisioningStatus(java.lang.String param) {
        this.thinProvisioningStatus = param;
    }

    public java.lang.String getFileSystem() {
        return fileSystem;
    }

    public void setFileSystem(java.lang.String param) {
        this.fileSystem = param;
    }

    public static class Factory {
        public static StorageFileSystem parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageFileSystem.class);
        }
    }
}
