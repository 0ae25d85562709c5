/*
 * Builds the three property paths for an attempted VM record: dynamic type, vm and task.
 */
package com.vmware.vim.constants.vim.cluster;

public final class ATTEMPTED_VM_INFO {

    public final static String NS_TYPE_ = "vim25:ClusterAttemptedVmInfo";
    public final static String TYPE_ = "ClusterAttemptedVmInfo";
    public final String DYNAMIC_TYPE;
    public final String VM;
    public final String TASK;

    public ATTEMPTED_VM_INFO(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        VM = prefix + ".vm";
        TASK = prefix + ".task";

    }
}
