package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.vm.guest.FileManager;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * File system entry.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrFileEntry")
@data
@propertyOrder( { "volumeId", "fileId", "parentId", "directory", "name", "path",
                  "attrs" })
public interface VsanFlrFileEntry extends DynamicData {

    /**
     * File system volume ID on FLR VM
     *
     */
    @optional
    @versionClass(version20.class)
    public String getVolumeId();

    /**
     * File system volume ID on FLR VM
     *
     */
    @optional
    @versionClass(version20.class)
    public void setVolumeId(String volumeId);

    /**
     * File system specific file ID.
     *
     */
    @versionClass(version20.class)
    public String getFileId();

    /**
     * File system specific file ID.
     *
     */
    @versionClass(version20.class)
    public void setFileId(String fileId);

    /**
     * Parent file ID, when available.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getParentId();

    /**
     * Parent file ID, when available.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setParentId(String parentId);

    /**
     * Flag indicating if the file is a directory.
     *
     */
    @versionClass(version20.class)
    public boolean isDirectory();

    /**
     * Flag indicating if the file is a directory.
     *
     */
    @versionClass(version20.class)
    public void setDirectory(boolean directory);

    /**
     * File name.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getName();

    /**
     * File name.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setName(String name);

    /**
     * Full file path.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getPath();

    /**
     * Full file path.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setPath(String path);

    /**
     * Optional file attributes.
     *
     */
    @optional
    @versionClass(version20.class)
    public FileManager.FileInfo getAttrs();

    /**
     * Optional file attributes.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setAttrs(FileManager.FileInfo attrs);

}
