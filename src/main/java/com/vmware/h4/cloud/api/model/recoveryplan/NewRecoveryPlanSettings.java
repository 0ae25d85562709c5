package com.vmware.h4.cloud.api.model.recoveryplan;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotBlank;

/** The body of a request that creates a recovery plan; scheduledSyncTime is epoch milliseconds. */
public class NewRecoveryPlanSettings {
    @NotBlank
    public final String displayName;
    public final String description;
    public final boolean isMigration;
    public final Long scheduledSyncTime;

    @JsonCreator
    public NewRecoveryPlanSettings(@JsonProperty("displayName") String displayName,
            @JsonProperty("description") String description, @JsonProperty("isMigration") boolean isMigration,
            @JsonProperty("scheduledSyncTime") Long scheduledSyncTime) {
        this.displayName = displayName;
        this.description = description;
        this.isMigration = isMigration;
        this.scheduledSyncTime = scheduledSyncTime;
    }
}
