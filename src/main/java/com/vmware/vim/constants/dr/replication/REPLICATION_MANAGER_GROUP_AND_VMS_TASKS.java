/*
 * Builds the dotted property paths of a DrReplicationReplicationManagerGroupAndVmsTasks value by
 * appending each field name to a caller-given prefix. It passes the protectedVmTask prefix to a
 * VM_PROTECTION_GROUP_PROTECTED_VM_TASK builder, so the paths of that array's elements continue
 * beneath it.
 */
package com.vmware.vim.constants.dr.replication;

public final class REPLICATION_MANAGER_GROUP_AND_VMS_TASKS {
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String GROUP_TASK;
    public final String PROTECTED_VM_TASK;
    public final String PROTECTED_VM_TASK_LENGTH_;
    public final String PROTECTED_VM_TASK_LENGTH_PC;
    public final VM_PROTECTION_GROUP_PROTECTED_VM_TASK PROTECTED_VM_TASK_;
    public static final String NS_TYPE_ = "dr0:DrReplicationReplicationManagerGroupAndVmsTasks";
    public static final String TYPE_ = "DrReplicationReplicationManagerGroupAndVmsTasks";
    public REPLICATION_MANAGER_GROUP_AND_VMS_TASKS(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.KEY = basePath + ".key";
        this.GROUP_TASK = basePath + ".groupTask";
        this.PROTECTED_VM_TASK = basePath + ".protectedVmTask";
        // These are two length paths for the protectedVmTask array, one ending in ._length and one
        // in .length; for example, basePath "g" gives "g.protectedVmTask._length" and
        // "g.protectedVmTask.length".
        this.PROTECTED_VM_TASK_LENGTH_ = basePath + ".protectedVmTask._length";
        this.PROTECTED_VM_TASK_LENGTH_PC = basePath + ".protectedVmTask.length";
        this.PROTECTED_VM_TASK_ = new VM_PROTECTION_GROUP_PROTECTED_VM_TASK(basePath + ".protectedVmTask");
    }
}   // class
