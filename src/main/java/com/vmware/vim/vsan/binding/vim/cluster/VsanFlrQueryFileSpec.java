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
 * Basic parameters to query, or retrieve a single file entry.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrQueryFileSpec")
@data
@propertyOrder( { "volumeId", "fileId" })
public interface VsanFlrQueryFileSpec extends DynamicData {

    /**
     * Volume ID that contains the file to be queried. Optional.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getVolumeId();

    /**
     * Volume ID that contains the file to be queried. Optional.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setVolumeId(String volumeId);

    /**
     * File native ID. Optional.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getFileId();

    /**
     * File native ID. Optional.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setFileId(String fileId);

}
