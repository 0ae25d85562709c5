/*
 * Lists the root-level property paths of DrReplicationStorageProvider as static constants with no
 * base prefix, so they name properties directly on the provider object. Each array property comes
 * with its plain name, two length paths and a nested path builder rooted at that same name, so the
 * fields of its elements resolve under the array. The String constants share names with the
 * imported builder classes; Java resolves each one by context, as a type in declarations and as a
 * field elsewhere.
 */
package com.vmware.vim.constants.dr.replication;

import com.vmware.vim.constants.dr.storageProvider.DATASTORE_GROUP;
import com.vmware.vim.constants.dr.storageProvider.PROTECTED_DATASTORE;
import com.vmware.vim.constants.dr.storageProvider.PROTECTED_RDM;

public final class STORAGE_PROVIDER {
    public static final String STORAGE_MANAGER = "storageManager";
    public static final String PROTECTED_DATASTORE = "protectedDatastore";
    public static final String PROTECTED_DATASTORE_LENGTH_ = "protectedDatastore._length";
    public static final String PROTECTED_DATASTORE_LENGTH_PC = "protectedDatastore.length";
    /**
     * This builder is built once, at class initialization, with the root "protectedDatastore", so
     * every path it produces starts with that name.
     */
    public static final PROTECTED_DATASTORE PROTECTED_DATASTORE_ = new PROTECTED_DATASTORE("protectedDatastore");
    public static final String DATASTORE_GROUP = "datastoreGroup";
    public static final String DATASTORE_GROUP_LENGTH_ = "datastoreGroup._length";
    public static final String DATASTORE_GROUP_LENGTH_PC = "datastoreGroup.length";
    public static final DATASTORE_GROUP DATASTORE_GROUP_ = new DATASTORE_GROUP("datastoreGroup");
    public static final String PROTECTED_RDM = "protectedRdm";
    public static final String PROTECTED_RDM_LENGTH_ = "protectedRdm._length";
    public static final String PROTECTED_RDM_LENGTH_PC = "protectedRdm.length";
    public static final PROTECTED_RDM PROTECTED_RDM_ = new PROTECTED_RDM("protectedRdm");
    public static final String UNASSIGNED_DATASTORE_GROUP = "unassignedDatastoreGroup";
    public static final String UNASSIGNED_DATASTORE_GROUP_LENGTH_ = "unassignedDatastoreGroup._length";
    public static final String UNASSIGNED_DATASTORE_GROUP_LENGTH_PC = "unassignedDatastoreGroup.length";
    /**
     * Reuses the DATASTORE_GROUP builder type with a different root, so the same element fields
     * resolve under unassignedDatastoreGroup instead of datastoreGroup.
     */
    public static final DATASTORE_GROUP UNASSIGNED_DATASTORE_GROUP_ = new DATASTORE_GROUP("unassignedDatastoreGroup");
    public static final String NS_TYPE_ = "dr0:DrReplicationStorageProvider";
    public static final String TYPE_ = "DrReplicationStorageProvider";
        
    public STORAGE_PROVIDER() {
    }
}   // class
