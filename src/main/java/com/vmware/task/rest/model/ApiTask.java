package com.vmware.task.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/**
 * A server-side task as the REST APIs report it: its id, state, progress in percent, and once it
 * has finished either its result (named by resultType) or its error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiTask<T> {

    private final UUID id;
    private final String state;
    private final int progress;
    private final String resultType;
    private final T result;
    private final Object error;

    @JsonCreator
    public ApiTask(@JsonProperty("id") UUID id, @JsonProperty("state") String state, @JsonProperty("progress") int progress,
            @JsonProperty("resultType") String resultType, @JsonProperty("result") T result, @JsonProperty("error") Object error) {
        this.id = id;
        this.state = state;
        this.progress = progress;
        this.resultType = resultType;
        this.result = result;
        this.error = error;
    }

    public UUID getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }

    public String getResultType() {
        return resultType;
    }

    public T getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }

    /**
     * A copy of this task that carries the given result.
     */
    public <R> ApiTask<R> withResult(R result) {
        return new ApiTask<>(id, state, progress, resultType, result, error);
    }

    @Override
    public String toString() {
        return "ApiTask{id=" + id + ", state=" + state + ", progress=" + progress + ", resultType=" + resultType + ", result=" + result
                + ", error=" + error + "}";
    }
}
