/*
 * Holds dotted path strings for a VMFS recovery spec, each the constructor's root prefix plus a
 * fixed field suffix, with nested helper objects built from an element's path so their paths
 * continue beneath it. Two helpers come from the storage package and three from this package, and
 * STRING_IDS is used twice under different prefixes. All fields are final and set once in the
 * constructor, so an instance never changes after creation.
 */
package com.vmware.vim.constants.dr.storageProvider;

import com.vmware.vim.constants.dr.storage.PROTECTED_DATASTORE_INFO;
import com.vmware.vim.constants.dr.storage.RESOURCE_POOL_INFO;

/*
 * VMFS_RECOVERY_SPEC
 * ================================
 */
public final class VMFS_RECOVERY_SPEC {
    // Element paths
    public final String DYNAMIC_TYPE;
    /**
     * PROTECTED_DATASTORE and DEVICE have length paths but no nested helper object.
     */
    public final String PROTECTED_DATASTORE;
    public final String PROTECTED_DATASTORE_LENGTH_;
    public final String PROTECTED_DATASTORE_LENGTH_PC;
    /**
     * The protected URL, name and mount path are single-value paths.
     */
    public final String PROTECTED_URL;
    public final String PROTECTED_NAME;
    public final String PROTECTED_MOUNT_PATH;
    public final String PROTECTED_DS_INFOS;
    public final String PROTECTED_DS_INFOS_LENGTH_;
    public final String PROTECTED_DS_INFOS_LENGTH_PC;
    public final PROTECTED_DATASTORE_INFO PROTECTED_DS_INFOS_;
    public final String ROOT_RESOURCE_POOL_INFOS;
    public final String ROOT_RESOURCE_POOL_INFOS_LENGTH_;
    public final String ROOT_RESOURCE_POOL_INFOS_LENGTH_PC;
    public final RESOURCE_POOL_INFO ROOT_RESOURCE_POOL_INFOS_;
    public final String DEVICE;
    public final String DEVICE_LENGTH_;
    public final String DEVICE_LENGTH_PC;
    /**
     * DEVICE_GROUP and DEVICE_GROUP_IDS get no length paths, unlike DEVICE and DEVICES_IDS.
     */
    public final String DEVICE_GROUP;
    public final String EXTENT;
    public final String EXTENT_LENGTH_;
    public final String EXTENT_LENGTH_PC;
    public final VMFS_RECOVERY_SPEC_VMFS_EXTENT EXTENT_;
    public final String DEVICES_IDS;
    public final String DEVICES_IDS_LENGTH_;
    public final String DEVICES_IDS_LENGTH_PC;
    public final STRING_IDS DEVICES_IDS_;
    public final String DEVICE_GROUP_IDS;
    /**
     * Has the same STRING_IDS type as DEVICES_IDS_; only the prefix it is built with tells them
     * apart.
     */
    public final STRING_IDS DEVICE_GROUP_IDS_;

    // Namespace types
    public static final String NS_TYPE_ = "dr0:DrStorageProviderVmfsRecoverySpec";
    public static final String TYPE_ = "DrStorageProviderVmfsRecoverySpec";

    // Constructor & initializer
    public VMFS_RECOVERY_SPEC(final String root) {
        DYNAMIC_TYPE = root + ".dynamicType";
        PROTECTED_DATASTORE = root + ".protectedDatastore";
        PROTECTED_DATASTORE_LENGTH_ = root + ".protectedDatastore._length";
        PROTECTED_DATASTORE_LENGTH_PC = root + ".protectedDatastore.length";
        PROTECTED_URL = root + ".protectedUrl";
        PROTECTED_NAME = root + ".protectedName";
        PROTECTED_MOUNT_PATH = root + ".protectedMountPath";
        PROTECTED_DS_INFOS = root + ".protectedDsInfos";
        PROTECTED_DS_INFOS_LENGTH_ = root + ".protectedDsInfos._length";
        PROTECTED_DS_INFOS_LENGTH_PC = root + ".protectedDsInfos.length";
        // PROTECTED_DATASTORE_INFO and RESOURCE_POOL_INFO are imported from the storage package
        // and receive the element path as their prefix.
        PROTECTED_DS_INFOS_ = new PROTECTED_DATASTORE_INFO(root + ".protectedDsInfos");
        ROOT_RESOURCE_POOL_INFOS = root + ".rootResourcePoolInfos";
        ROOT_RESOURCE_POOL_INFOS_LENGTH_ = root + ".rootResourcePoolInfos._length";
        ROOT_RESOURCE_POOL_INFOS_LENGTH_PC = root + ".rootResourcePoolInfos.length";
        ROOT_RESOURCE_POOL_INFOS_ = new RESOURCE_POOL_INFO(root + ".rootResourcePoolInfos");
        DEVICE = root + ".device";
        DEVICE_LENGTH_ = root + ".device._length";
        DEVICE_LENGTH_PC = root + ".device.length";
        DEVICE_GROUP = root + ".deviceGroup";
        EXTENT = root + ".extent";
        EXTENT_LENGTH_ = root + ".extent._length";
        EXTENT_LENGTH_PC = root + ".extent.length";
        EXTENT_ = new VMFS_RECOVERY_SPEC_VMFS_EXTENT(root + ".extent");
        DEVICES_IDS = root + ".devicesIds";
        DEVICES_IDS_LENGTH_ = root + ".devicesIds._length";
        DEVICES_IDS_LENGTH_PC = root + ".devicesIds.length";
        // With root "s", DEVICES_IDS_.PROTECTED_ID becomes "s.devicesIds.protectedId" while
        // DEVICE_GROUP_IDS_.PROTECTED_ID becomes "s.deviceGroupIds.protectedId".
        DEVICES_IDS_ = new STRING_IDS(root + ".devicesIds");
        DEVICE_GROUP_IDS = root + ".deviceGroupIds";
        DEVICE_GROUP_IDS_ = new STRING_IDS(root + ".deviceGroupIds");
    }
}
