package com.vmware.h4.cloud.api.model.recoveryplan;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.error.ApiError;

import java.util.UUID;

/**
 * A recovery plan as the API shows it, with the state of its execution.
 */
public class RecoveryPlanInfo {

    public final UUID id;
    public final String owner;
    public final String displayName;
    public final String description;
    public final boolean isMigration;
    /** Milliseconds since the epoch of the scheduled sync, 0 for none. */
    public final long scheduledSyncTime;
    public final RecoveryPlanExecutionInfo executionInfo;

    @JsonCreator
    public RecoveryPlanInfo(@JsonProperty("id") UUID id, @JsonProperty("owner") String owner,
            @JsonProperty("displayName") String displayName, @JsonProperty("description") String description,
            @JsonProperty("isMigration") boolean migration, @JsonProperty("scheduledSyncTime") long scheduledSyncTime,
            @JsonProperty("executionInfo") RecoveryPlanExecutionInfo executionInfo) {
        this.id = id;
        this.owner = owner;
        this.displayName = displayName;
        this.description = description;
        this.isMigration = migration;
        this.scheduledSyncTime = scheduledSyncTime;
        this.executionInfo = executionInfo;
    }

    /**
     * The execution state: the plan's state, the operation it ran last, that operation's error,
     * the step whose prompt waits for an answer, and whether a suspend was asked for.
     */
    public static class RecoveryPlanExecutionInfo {
        public final RecoveryPlanState state;
        public final RecoveryPlanOperation lastOperation;
        public final ApiError lastError;
        public final UUID promptStepId;
        public final boolean isSuspendRequested;

        @JsonCreator
        public RecoveryPlanExecutionInfo(@JsonProperty("state") RecoveryPlanState state,
                @JsonProperty("lastOperation") RecoveryPlanOperation lastOperation, @JsonProperty("lastError") ApiError lastError,
                @JsonProperty("promptStepId") UUID promptStepId, @JsonProperty("isSuspendRequested") boolean isSuspendRequested) {
            this.state = state;
            this.lastOperation = lastOperation;
            this.lastError = lastError;
            this.promptStepId = promptStepId;
            this.isSuspendRequested = isSuspendRequested;
        }
    }
}
