package com.vmware.h4dm.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.rest.client.http.HttpMethod;
import com.vmware.rest.client.json.RestClient;
import com.vmware.task.rest.client.TaskClient;
import com.vmware.task.rest.client.TaskResultHelper;
import com.vmware.task.rest.model.ApiTask;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Client for data-mover task API.
 *
 */
public class DataMoverTaskClient extends TaskClient {
    /**
     * The wildcard lets one list hold tasks of differing result types. The TypeReference keeps
     * that element type at runtime.
     */
    private static final TypeReference<List<ApiTask<?>>> LIST_OF_API_TASKS = new TypeReference<>() {
    };

    public DataMoverTaskClient(RestClient client, TaskResultHelper taskResultHelper) {
        super(client, taskResultHelper);
    }

    /**
     * Get all tasks.
     *
     * @return List of tasks.
     */
    public List<ApiTask<?>> getAll() {
        // Each task goes through withResult before it is returned. A server that sends an empty
        // array yields an empty list.
        return client.exchange(HttpMethod.GET, "/tasks", null, null, LIST_OF_API_TASKS)
            .stream()
            .map(this::withResult)
            .collect(Collectors.toList());
    }

    /**
     * Poll tasks.
     *
     * @param taskIds Ids of the tasks to be polled.
     * @return List of polled tasks.
     */
    public List<ApiTask<?>> pollTasks(List<UUID> taskIds) {
        // The ids travel as the JSON body of a POST, not as query parameters, so the list length
        // is not limited by URL size.
        return client.exchange(HttpMethod.POST, "/tasks/poll", taskIds, null, LIST_OF_API_TASKS)
            .stream()
            .map(this::withResult)
            .collect(Collectors.toList());
    }

    /**
     * Cancel a scheduled or running task.
     *
     * @param taskId Id of the task to cancel.
     * @return Canceled {@see ApiTask}.
     */
    public ApiTask<?> cancelTask(UUID taskId) {
        // The UUID fills the path through its toString form. Deserializing into the raw ApiTask
        // class leaves the result type unchecked, and this path does not apply withResult.
        return client.exchange(HttpMethod.POST, String.format(Constants.TASK_BY_ID_CANCEL_FMT, taskId), null, null, ApiTask.class);
    }
}
