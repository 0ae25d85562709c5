package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Result of request to snapshot a given PE.
 *
 */
@internal
@versionClass(version16.class)
@wsdlName("DpSnapshotOpResult")
@data
@propertyOrder({ "snapshotUuid", "associatedFiles" })
public interface SnapshotOpResult extends DynamicData {

    /**
     * Returns the uuid of the created snapshot.
     * @return snapshot id
     */
    @versionClass(version16.class)
    public String getSnapshotUuid();

    /**
     * Sets the uuid of the created snapshot.
     * @param snapshotUuid snapshot id
     */
    @versionClass(version16.class)
    public void setSnapshotUuid(final String snapshotUuid);

    /**
     * Returns the list of associated files.
     * @return associated file list
     */
    @versionClass(version16.class)
    @map
    @optional
    public String[] getAssociatedFiles();

    /**
     * Sets the list of associated files.
     * @param associatedFiles associated file list
     */
    @versionClass(version16.class)
    @map
    @optional
    public void setAssociatedFiles(final String[] associatedFiles);
}
