/*
 * Builds the same paths as VMFS_DATASTORE_CREATE_SPEC without vmfs: diskUuid, a nested partition
 * object, and the extent array with its length paths and nested extent object.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_EXTEND_SPEC {
    public static final String NS_TYPE_ = "vim25:VmfsDatastoreExtendSpec";
    public static final String TYPE_ = "VmfsDatastoreExtendSpec";
    public final String DYNAMIC_TYPE;
    public final String DISK_UUID;
    public final String PARTITION;
    public final DISK_PARTITION_INFO_SPECIFICATION PARTITION_;
    public final String EXTENT;
    public final String EXTENT_LENGTH_;
    public final String EXTENT_LENGTH_PC;
    public final SCSI_DISK_PARTITION EXTENT_;

    public VMFS_DATASTORE_EXTEND_SPEC (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        DISK_UUID = prfx + ".diskUuid";
        PARTITION = prfx + ".partition";
        PARTITION_ = new DISK_PARTITION_INFO_SPECIFICATION (prfx + ".partition");
        EXTENT = prfx + ".extent";
        // For prefix "x" the two length forms are "x.extent._length" and "x.extent.length".
        EXTENT_LENGTH_ = prfx + ".extent._length";
        EXTENT_LENGTH_PC = prfx + ".extent.length";
        EXTENT_ = new SCSI_DISK_PARTITION (prfx + ".extent");
    }
}
