/*
 * Holds the paths of the dynamic type, key and task properties of the
 * DrReplicationVmProtectionGroupVmTask type. Each is made by adding a dot and the property name to
 * the prefix passed to the constructor, so prefix "t" gives "t.task".
 */
package com.vmware.vim.constants.dr.replication;

public final class VM_PROTECTION_GROUP_VM_TASK {
    public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupVmTask";
    public static final String TYPE_ = "DrReplicationVmProtectionGroupVmTask";

    public final String DYNAMIC_TYPE;
        public final String KEY;
        public final String TASK;

    public VM_PROTECTION_GROUP_VM_TASK(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                KEY = prefix + ".key";
                TASK = prefix + ".task";
        }
}
