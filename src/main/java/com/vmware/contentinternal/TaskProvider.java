/*
 * Defines the asynchronous contract that TaskApiInterface calls: each operation receives its
 * decoded input and an AsyncContext typed by its result, through which the implementation
 * completes the call.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.task.QuerySpec;
import com.vmware.vcenter.task.ResultData;
import com.vmware.vcenter.task.TaskInfo;

public interface TaskProvider extends Service, TaskTypes {

    public void cancel(String id, AsyncContext<Void> asyncContext);

    public void get(String taskId, AsyncContext<TaskInfo> asyncContext);

    public void list(QuerySpec querySpec, AsyncContext<ResultData> asyncContext);
}
