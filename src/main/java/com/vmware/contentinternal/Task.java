package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

/**
 * Client view of the Task service; TaskStub calls it through an ApiProvider.
 */
public interface Task extends Service, TaskTypes {

    void cancel(java.lang.String id);

    void cancel(java.lang.String id, InvocationConfig config);

    void cancel(java.lang.String id, com.vmware.vapi.bindings.client.AsyncCallback<Void> _callback);

    void cancel(java.lang.String id, com.vmware.vapi.bindings.client.AsyncCallback<Void> _callback, InvocationConfig config);

    com.vmware.vcenter.task.TaskInfo get(java.lang.String taskId);

    com.vmware.vcenter.task.TaskInfo get(java.lang.String taskId, InvocationConfig config);

    void get(java.lang.String taskId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.task.TaskInfo> _callback);

    void get(java.lang.String taskId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.task.TaskInfo> _callback, InvocationConfig config);

    com.vmware.vcenter.task.ResultData list(com.vmware.vcenter.task.QuerySpec querySpec);

    com.vmware.vcenter.task.ResultData list(com.vmware.vcenter.task.QuerySpec querySpec, InvocationConfig config);

    void list(com.vmware.vcenter.task.QuerySpec querySpec, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.task.ResultData> _callback);

    void list(com.vmware.vcenter.task.QuerySpec querySpec, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.task.ResultData> _callback, InvocationConfig config);
}
