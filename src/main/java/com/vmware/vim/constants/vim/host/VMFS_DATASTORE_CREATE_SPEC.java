/*
 * Builds the paths for a datastore create spec from one prefix, nesting partition, vmfs and extent
 * path objects under the same segments as their string fields. The extent array also gets an
 * element path and two length paths.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_CREATE_SPEC {
    public static final String NS_TYPE_ = "vim25:VmfsDatastoreCreateSpec";
    public static final String TYPE_ = "VmfsDatastoreCreateSpec";
    public final String DYNAMIC_TYPE;
    public final String DISK_UUID;
    public final String PARTITION;
    public final DISK_PARTITION_INFO_SPECIFICATION PARTITION_;
    public final String VMFS;
    public final VMFS_VOLUME_SPECIFICATION VMFS_;
    public final String EXTENT;
    public final String EXTENT_LENGTH_;
    public final String EXTENT_LENGTH_PC;
    public final SCSI_DISK_PARTITION EXTENT_;

    public VMFS_DATASTORE_CREATE_SPEC (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        DISK_UUID = prfx + ".diskUuid";
        PARTITION = prfx + ".partition";
        PARTITION_ = new DISK_PARTITION_INFO_SPECIFICATION (prfx + ".partition");
        VMFS = prfx + ".vmfs";
        VMFS_ = new VMFS_VOLUME_SPECIFICATION (prfx + ".vmfs");
        EXTENT = prfx + ".extent";
        EXTENT_LENGTH_ = prfx + ".extent._length";
        EXTENT_LENGTH_PC = prfx + ".extent.length";
        // EXTENT_ is created last with prfx + ".extent", the same base that EXTENT holds; the
        // order of assignments has no effect, since each one reads only prfx.
        EXTENT_ = new SCSI_DISK_PARTITION (prfx + ".extent");
    }
}
