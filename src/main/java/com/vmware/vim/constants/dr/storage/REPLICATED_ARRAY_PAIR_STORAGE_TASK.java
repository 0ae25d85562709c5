/*
 * Builds property-path strings for a storage-task holder with two arrays, deviceTask and
 * deviceGroupTask. For each array it stores the plain path, two length paths, and a single-task
 * builder that shares the array path. The prefix "t" therefore yields "t.deviceTask.task" and
 * "t.deviceGroupTask.task".
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_ARRAY_PAIR_STORAGE_TASK
{
    public static final String TYPE_ = "DrStorageReplicatedArrayPairStorageTask";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairStorageTask";
    

    public final String DYNAMIC_TYPE;
    public final String DEVICE_TASK;
    public final String DEVICE_TASK_LENGTH_;
    public final String DEVICE_TASK_LENGTH_PC;
    public final REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_TASK DEVICE_TASK_;
    public final String DEVICE_GROUP_TASK;
    public final String DEVICE_GROUP_TASK_LENGTH_;
    public final String DEVICE_GROUP_TASK_LENGTH_PC;
    public final REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_TASK DEVICE_GROUP_TASK_;

    public REPLICATED_ARRAY_PAIR_STORAGE_TASK(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.DEVICE_TASK = path + ".deviceTask";
           this.DEVICE_TASK_LENGTH_ = path + ".deviceTask._length";
           this.DEVICE_TASK_LENGTH_PC = path + ".deviceTask.length";
           // The two nested builders are separate instances of one class that differ only in
           // prefix. Renaming an array means changing its plain path, both length paths and this
           // prefix together.
           this.DEVICE_TASK_ = new REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_TASK(path + ".deviceTask");
           this.DEVICE_GROUP_TASK = path + ".deviceGroupTask";
           this.DEVICE_GROUP_TASK_LENGTH_ = path + ".deviceGroupTask._length";
           this.DEVICE_GROUP_TASK_LENGTH_PC = path + ".deviceGroupTask.length";
           this.DEVICE_GROUP_TASK_ = new REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_TASK(path + ".deviceGroupTask");
    }
}
