package com.vmware.vim.vasa.data;

/**
 * Represents a storage file system entity.
 *
 */
public class StorageFileSystem extends BaseStorageEntity {
    //storage entity of the file system
    FileSystemInfo[] fileSystemInfo;
    /**
     * Unlike fileSystemInfo above, which is package-private, these fields are private. This flag
     * is false until set.
     */
    private boolean nativeSnapshotSupported;
    private String thinProvisioningStatus;
    private String fileSystem;
    /**
     * These are kept as free text; nothing here checks this one against FileSystemVersionEnum.
     * Each is null until set.
     */
    private String fileSystemVersion;

    /**
     * @return the fileSystemInfo
     */
    public FileSystemInfo[] getFileSystemInfo() {
        // Returns the stored array itself, so callers' edits change this object. Same-package code
        // can also reach the field directly.
        return fileSystemInfo;
    }

    /**
     * @param fileSystemInfo the fileSystemInfo to set
     */
    public void setFileSystemInfo(FileSystemInfo[] fileSystemInfo) {
        // Keeps the caller's array by reference, with no copy; null is accepted and stored.
        this.fileSystemInfo = fileSystemInfo;
    }

    /**
     * @return the nativeSnapshotSupported
     */
    public boolean getNativeSnapshotSupported() {
        return nativeSnapshotSupported;
    }

    /**
     * @param nativeSnapshotSupported the nativeSnapshotSupported to set
     */
    public void setNativeSnapshotSupported(boolean nativeSnapshotSupported) {
        this.nativeSnapshotSupported = nativeSnapshotSupported;
    }

    /**
     * @return the thinProvisioningStatus
     */
    public String getThinProvisioningStatus() {
        return thinProvisioningStatus;
    }

    /**
     * @param thinProvisioningStatus the thinProvisioningStatus to set
     */
    public void setThinProvisioningStatus(String thinProvisioningStatus) {
        this.thinProvisioningStatus = thinProvisioningStatus;
    }

    /**
     * @return the fileSystem
     */
    public String getFileSystem() {
        return fileSystem;
    }

    /**
     * @param fileSystem the fileSystem to set
     */
    public void setFileSystem(String fileSystem) {
        this.fileSystem = fileSystem;
    }

    /**
     * @return the fileSystemVersion
     */
    public String getFileSystemVersion() {
        return fileSystemVersion;
    }

    /**
     * @param fileSystemVersion the fileSystemVersion to set
     */
    public void setFileSystemVersion(String fileSystemVersion) {
        this.fileSystemVersion = fileSystemVersion;
    }

}
