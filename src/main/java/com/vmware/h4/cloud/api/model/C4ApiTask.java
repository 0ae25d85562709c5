package com.vmware.h4.cloud.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.task.rest.model.ApiTask;

import java.util.UUID;

/**
 * A task of the cloud service as its API reports it (state, progress, result or ApiError).
 */
public class C4ApiTask<T> extends ApiTask<T> {

    @JsonCreator
    public C4ApiTask(@JsonProperty("id") UUID id, @JsonProperty("state") String state, @JsonProperty("progress") int progress,
            @JsonProperty("resultType") String resultType, @JsonProperty("result") T result, @JsonProperty("error") Object error) {
        super(id, state, progress, resultType, result, error);
    }
}
