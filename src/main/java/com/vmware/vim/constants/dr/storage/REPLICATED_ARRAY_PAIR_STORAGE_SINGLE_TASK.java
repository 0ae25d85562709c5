/*
 * Builds property-path strings for one storage task entry by appending dynamicType, key and task
 * to the constructor's prefix. The storage task holder uses it as the element builder for both of
 * its arrays.
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_TASK
{
    public static final String TYPE_ = "DrStorageReplicatedArrayPairStorageSingleTask";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairStorageSingleTask";
    

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String TASK;

    public REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_TASK(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.KEY = path + ".key";
           this.TASK = path + ".task";
    }
}
