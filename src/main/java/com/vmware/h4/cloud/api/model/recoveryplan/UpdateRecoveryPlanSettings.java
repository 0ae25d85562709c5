package com.vmware.h4.cloud.api.model.recoveryplan;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotBlank;

public class UpdateRecoveryPlanSettings {
    @NotBlank
    public final String displayName;
    public final String description;

    @JsonCreator
    public UpdateRecoveryPlanSettings(@JsonProperty("displayName") String displayName,
            @JsonProperty("description") String description) {
        this.displayName = displayName;
        this.description = description;
    }
}
