/*
 * Gives the groupTask, controller and dynamicType paths of a
 * DrReplicationTestProviderCreateGroupOperationTaskResult value; each is the caller's prefix, a
 * dot and the field name, as in "res.controller" for "res".
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_PROVIDER_CREATE_GROUP_OPERATION_TASK_RESULT {
    public final String DYNAMIC_TYPE;
    public final String GROUP_TASK;
    public final String CONTROLLER;
    public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderCreateGroupOperationTaskResult";
    public static final String TYPE_ = "DrReplicationTestProviderCreateGroupOperationTaskResult";
    public TEST_PROVIDER_CREATE_GROUP_OPERATION_TASK_RESULT(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.GROUP_TASK = basePath + ".groupTask";
        this.CONTROLLER = basePath + ".controller";
    }
}   // class
