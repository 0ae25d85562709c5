/*
 * Defines the blocking contract that TaskSyncApiInterface calls: each operation takes its decoded
 * input plus the InvocationContext and returns its result directly, with cancel returning nothing.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.task.QuerySpec;
import com.vmware.vcenter.task.ResultData;
import com.vmware.vcenter.task.TaskInfo;

public interface TaskSyncProvider extends Service, TaskTypes {

    public void cancel(String id, InvocationContext invocationContext);

    public TaskInfo get(String taskId, InvocationContext invocationContext);

    public ResultData list(QuerySpec querySpec, InvocationContext invocationContext);
}
