package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * File system volume information.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrVolume")
@data
@propertyOrder( { "id", "nativeId", "label", "fileSystemType", "mountPoint",
                 "capacity", "freeSpace" })
public interface VsanFlrVolume extends DynamicData {

    /**
     * File system volume ID on FLR VM.
     *
     */
    @versionClass(version20.class)
    public String getId();

    /**
     * File system volume ID on FLR VM.
     *
     */
    @versionClass(version20.class)
    public void setId(String id);

    /**
     * File system volume ID on protected VM. May differ from the "id"
     * parameter.
     *
     */
    @versionClass(version20.class)
    public String getNativeId();

    /**
     * File system volume ID on protected VM. May differ from the "id"
     * parameter.
     *
     */
    @versionClass(version20.class)
    public void setNativeId(String nativeId);

    /**
     * File system label,  if available.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getLabel();

    /**
     * File system label,  if available.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setLabel(String label);

    /**
     * File system type,  if available.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getFileSystemType();

    /**
     * File system type,  if available.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setFileSystemType(String fileSystemType);

    /**
     * File system mount point. For Windows mounts this is likely to be a drive
     * letter. For Unix-based systems it is likely to be a directory path.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getMountPoint();

    /**
     * File system mount point. For Windows mounts this is likely to be a drive
     * letter. For Unix-based systems it is likely to be a directory path.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setMountPoint(String mountPoint);

    /**
     * File system capacity, bytes, when available.
     *
     */
    @optional
    @versionClass(version20.class)
    public Long getCapacity();

    /**
     * File system capacity, bytes, when available.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setCapacity(Long capacity);

    /**
     * File system free space, bytes, when available.
     *
     */
    @optional
    @versionClass(version20.class)
    public Long getFreeSpace();

    /**
     * File system free space, bytes, when available.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setFreeSpace(Long freeSpace);

}
