package com.vmware.task.rest.client;

import com.vmware.rest.client.json.RestClient;
import com.vmware.task.rest.model.ApiTask;

/**
 * Base of the task clients of the REST APIs: requests go through the given client, and the tasks
 * it reads get their typed result from the result helper.
 */
public class TaskClient {

    protected final RestClient client;
    protected final TaskResultHelper taskResultHelper;

    public TaskClient(RestClient client, TaskResultHelper taskResultHelper) {
        this.client = client;
        this.taskResultHelper = taskResultHelper;
    }

    protected ApiTask<?> withResult(ApiTask<?> task) {
        return taskResultHelper.withResult(task);
    }
}
