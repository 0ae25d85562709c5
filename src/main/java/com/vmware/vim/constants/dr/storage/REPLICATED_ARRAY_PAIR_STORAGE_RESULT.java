/*
 * Builds property-path strings for a storage-operation result with two arrays, deviceResult and
 * deviceGroupResult. Each array gets a plain path, an underscore length path, a plain length path,
 * and a single-result builder constructed on the array path. That builder in turn nests a warning
 * builder, so the prefix "s" reaches "s.deviceResult.warning" and the paths beneath it.
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_ARRAY_PAIR_STORAGE_RESULT
{
    public static final String TYPE_ = "DrStorageReplicatedArrayPairStorageResult";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairStorageResult";
    

    public final String DYNAMIC_TYPE;
    public final String DEVICE_RESULT;
    public final String DEVICE_RESULT_LENGTH_;
    public final String DEVICE_RESULT_LENGTH_PC;
    public final REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT DEVICE_RESULT_;
    public final String DEVICE_GROUP_RESULT;
    public final String DEVICE_GROUP_RESULT_LENGTH_;
    public final String DEVICE_GROUP_RESULT_LENGTH_PC;
    public final REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT DEVICE_GROUP_RESULT_;

    public REPLICATED_ARRAY_PAIR_STORAGE_RESULT(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.DEVICE_RESULT = path + ".deviceResult";
           this.DEVICE_RESULT_LENGTH_ = path + ".deviceResult._length";
           this.DEVICE_RESULT_LENGTH_PC = path + ".deviceResult.length";
           // Constructing this single-result builder also constructs its warning builder, so one
           // outer object creates the whole nested tree at construction time.
           this.DEVICE_RESULT_ = new REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT(path + ".deviceResult");
           this.DEVICE_GROUP_RESULT = path + ".deviceGroupResult";
           this.DEVICE_GROUP_RESULT_LENGTH_ = path + ".deviceGroupResult._length";
           this.DEVICE_GROUP_RESULT_LENGTH_PC = path + ".deviceGroupResult.length";
           this.DEVICE_GROUP_RESULT_ = new REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT(path + ".deviceGroupResult");
    }
}
