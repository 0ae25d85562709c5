package com.vmware.task.rest.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.task.rest.model.ApiTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives a task read from JSON its typed result: the task's resultType names one of the registered
 * result classes, and the untyped result (maps and lists) is converted into it. A task whose
 * result type is not registered keeps its result as read.
 */
public class TaskResultHelper {

    protected final ObjectMapper mapper;
    protected final Map<String, Class<?>> resultTypes = new HashMap<>();

    public TaskResultHelper(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public TaskResultHelper register(String resultType, Class<?> type) {
        resultTypes.put(resultType, type);
        return this;
    }

    public ApiTask<?> withResult(ApiTask<?> task) {
        Class<?> type = task.getResultType() == null ? null : resultTypes.get(task.getResultType());
        if (type == null || task.getResult() == null || type.isInstance(task.getResult())) {
            return task;
        }
        return task.withResult(mapper.convertValue(task.getResult(), type));
    }
}
