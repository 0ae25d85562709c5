package com.vmware.vim.binding.vslm.vso;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.v7_0_1_0;
import com.vmware.vim.binding.vslm.version.version14;
import com.vmware.vim.binding.vslm.version.version15;

import java.util.Calendar;

/**
 * propertyOrder lists all eleven properties in getter order; keep it in step when one is added or
 * removed.
 */
@versionClass(version14.class)
@wsdlName("VslmVsoVStorageObjectResult")
@data
@propertyOrder({"id", "name", "capacityInMB", "createTime", "datastoreUrl", "diskPath", "usedCapacityInMB", "backingObjectId", "snapshotInfo", "metadata", "error"})
public interface VStorageObjectResult extends DynamicData {

    /**
     * Identifier for the VStorageObject.
     */
    @versionClass(version14.class)
    public ID getId();
    // Unlike most properties here, id is not marked optional.
    @versionClass(version14.class)
    public void setId(ID id);

    /**
     * Name of the VStorageObject.
     */
    @optional
    @versionClass(version14.class)
    public String getName();
    @optional
    @versionClass(version14.class)
    public void setName(String name);

    /**
     * Capacity measured in MB.
     */
    @versionClass(version14.class)
    public long getCapacityInMB();
    // Primitive long: an unset capacity reads as 0, so a value of 0 cannot be told apart from one
    // never set.
    @versionClass(version14.class)
    public void setCapacityInMB(long capacityInMB);

    /**
     * Creation time of the VStorageObject.
     */
    @optional
    @versionClass(version14.class)
    public Calendar getCreateTime();
    @optional
    @versionClass(version14.class)
    public void setCreateTime(Calendar createTime);

    /**
     * URL which specifies the location of the VStorageObject.
     */
    @optional
    @versionClass(version14.class)
    public String getDatastoreUrl();
    @optional
    @versionClass(version14.class)
    public void setDatastoreUrl(String datastoreUrl);

    /**
     * The disk path to the VStorageObject.
     */
    @optional
    @versionClass(v7_0_1_0.class)
    public String getDiskPath();
    // diskPath, usedCapacityInMB, backingObjectId and snapshotInfo are tagged with version classes
    // other than the type's version14.
    @optional
    @versionClass(v7_0_1_0.class)
    public void setDiskPath(String diskPath);

    /**
     * The used-capacity in MB.
     */
    @optional
    @versionClass(v7_0_1_0.class)
    public Long getUsedCapacityInMB();
    // Boxed Long, unlike capacityInMB, so null can mean no value was given; unboxing it into a
    // long without a check throws NullPointerException.
    @optional
    @versionClass(v7_0_1_0.class)
    public void setUsedCapacityInMB(Long usedCapacityInMB);

    /**
     * Identifier for the Backing Object(eg. backing virtual disk)
     * of the VStorageObject.
     */
    @optional
    @versionClass(version15.class)
    public ID getBackingObjectId();
    @optional
    @versionClass(version15.class)
    public void setBackingObjectId(ID backingObjectId);

    /**
     * Information for snapshots of the VStorageObject.
     */
    @list
    @optional
    @versionClass(version15.class)
    public VStorageObjectSnapshotResult[] getSnapshotInfo();
    @list
    @optional
    @versionClass(version15.class)
    public void setSnapshotInfo(VStorageObjectSnapshotResult snapshotInfo[]);

    /**
     * List of metadata attached with the virtual object.
     */
    @map
    @optional
    @versionClass(version14.class)
    public KeyValue[] getMetadata();
    @map
    @optional
    @versionClass(version14.class)
    public void setMetadata(KeyValue[] metadata);

    /**
     * It may be populated if an error occurred while processing this object.
     */
    @optional
    @versionClass(version14.class)
    public Exception getError();
    // When set, the other optional fields of this result may be null, so read this before relying
    // on them.
    @optional
    @versionClass(version14.class)
    public void setError(Exception error);

}
