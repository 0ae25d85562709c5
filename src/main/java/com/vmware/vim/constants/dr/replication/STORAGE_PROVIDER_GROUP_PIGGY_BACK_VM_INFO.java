/*
 * Derives the property paths of a DrReplicationStorageProviderGroupPiggyBackVmInfo value from a
 * caller-supplied prefix. It hands the datastorePiggyBackVm prefix to a
 * DATASTORE_PIGGY_BACK_VM_INFO builder, so the element paths continue beneath it.
 */
package com.vmware.vim.constants.dr.replication;

import com.vmware.vim.constants.dr.storageProvider.DATASTORE_PIGGY_BACK_VM_INFO;

public final class STORAGE_PROVIDER_GROUP_PIGGY_BACK_VM_INFO {
    public final String DYNAMIC_TYPE;
    public final String GROUP;
    public final String DATASTORE_PIGGY_BACK_VM;
    public final String DATASTORE_PIGGY_BACK_VM_LENGTH_;
    public final String DATASTORE_PIGGY_BACK_VM_LENGTH_PC;
    public final DATASTORE_PIGGY_BACK_VM_INFO DATASTORE_PIGGY_BACK_VM_;
    public static final String NS_TYPE_ = "dr0:DrReplicationStorageProviderGroupPiggyBackVmInfo";
    public static final String TYPE_ = "DrReplicationStorageProviderGroupPiggyBackVmInfo";
    public STORAGE_PROVIDER_GROUP_PIGGY_BACK_VM_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.GROUP = basePath + ".group";
        this.DATASTORE_PIGGY_BACK_VM = basePath + ".datastorePiggyBackVm";
        this.DATASTORE_PIGGY_BACK_VM_LENGTH_ = basePath + ".datastorePiggyBackVm._length";
        this.DATASTORE_PIGGY_BACK_VM_LENGTH_PC = basePath + ".datastorePiggyBackVm.length";
        // For example, basePath "info" gives the nested builder the prefix
        // "info.datastorePiggyBackVm", which is the same string held in DATASTORE_PIGGY_BACK_VM.
        this.DATASTORE_PIGGY_BACK_VM_ = new DATASTORE_PIGGY_BACK_VM_INFO(basePath + ".datastorePiggyBackVm");
    }
}   // class
