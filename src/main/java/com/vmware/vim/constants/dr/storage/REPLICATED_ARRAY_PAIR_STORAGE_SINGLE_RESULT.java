/*
 * Builds property-path strings for one storage-operation outcome by appending key, fault and a
 * warning array to the given prefix. The warning array carries both length spellings. It also has
 * a DR_WARNING builder rooted at "<path>.warning", which is the same string as WARNING.
 */
package com.vmware.vim.constants.dr.storage;

import com.vmware.vim.constants.dr.fault.DR_WARNING;

public final class REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT
{
    public static final String TYPE_ = "DrStorageReplicatedArrayPairStorageSingleResult";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairStorageSingleResult";
    

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String FAULT;
    public final String WARNING;
    public final String WARNING_LENGTH_;
    public final String WARNING_LENGTH_PC;
    public final DR_WARNING WARNING_;

    public REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.KEY = path + ".key";
           this.FAULT = path + ".fault";
           this.WARNING = path + ".warning";
           this.WARNING_LENGTH_ = path + ".warning._length";
           this.WARNING_LENGTH_PC = path + ".warning.length";
           // The nested builder takes the unindexed array path, so with the prefix "x" all of its
           // members begin "x.warning.".
           this.WARNING_ = new DR_WARNING(path + ".warning");
    }
}
