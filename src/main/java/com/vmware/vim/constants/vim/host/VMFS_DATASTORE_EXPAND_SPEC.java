/*
 * Builds the paths for an expand spec and nests partition and extent path objects at ".partition"
 * and ".extent". Unlike the create and extend specs, extent gets no length paths here.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_EXPAND_SPEC {
    public static final String NS_TYPE_ = "vim25:VmfsDatastoreExpandSpec";
    public static final String TYPE_ = "VmfsDatastoreExpandSpec";
    public final String DYNAMIC_TYPE;
    public final String DISK_UUID;
    public final String PARTITION;
    public final DISK_PARTITION_INFO_SPECIFICATION PARTITION_;
    public final String EXTENT;
    public final SCSI_DISK_PARTITION EXTENT_;

    public VMFS_DATASTORE_EXPAND_SPEC (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        DISK_UUID = prfx + ".diskUuid";
        PARTITION = prfx + ".partition";
        PARTITION_ = new DISK_PARTITION_INFO_SPECIFICATION (prfx + ".partition");
        EXTENT = prfx + ".extent";
        // With prefix "e" the nested object starts from "e.extent".
        EXTENT_ = new SCSI_DISK_PARTITION (prfx + ".extent");
    }
}
