/*
 * Describes one snapshot of a storage object as a data interface with four getter/setter pairs:
 * backing object ID, description, snapshot ID and disk path. The type and backingObjectId are
 * tagged with version15, while the other three properties carry the v7_0_2_0 version class and are
 * marked @optional.
 */
package com.vmware.vim.binding.vslm.vso;

import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.v7_0_2_0;
import com.vmware.vim.binding.vslm.version.version15;

@versionClass(version15.class)
@wsdlName("VslmVsoVStorageObjectSnapshotResult")
@data
@propertyOrder({"backingObjectId", "description", "snapshotId", "diskPath"})
public interface VStorageObjectSnapshotResult extends DynamicData {

    /**
     * Identifier for the Backing object of the snapshot.
     */
    @versionClass(version15.class)
    public ID getBackingObjectId();
    // backingObjectId is the only property in this type without @optional.
    @versionClass(version15.class)
    public void setBackingObjectId(ID backingObjectId);

    /**
     * Description of the volume snapshot.
     */
    @optional
    @versionClass(v7_0_2_0.class)
    public String getDescription();
    @optional
    @versionClass(v7_0_2_0.class)
    public void setDescription(String description);

    /**
     * Identifier of the Snapshot.
     */
    @optional
    @versionClass(v7_0_2_0.class)
    public ID getSnapshotId();
    // The snapshot ID and the backing object ID share the ID type, so passing one where the other
    // is meant still compiles.
    @optional
    @versionClass(v7_0_2_0.class)
    public void setSnapshotId(ID snapshotId);

    /**
     * The disk path to the VStorageObject snapshot.
     */
    @optional
    @versionClass(v7_0_2_0.class)
    public String getDiskPath();
    @optional
    @versionClass(v7_0_2_0.class)
    public void setDiskPath(String diskPath);

}
