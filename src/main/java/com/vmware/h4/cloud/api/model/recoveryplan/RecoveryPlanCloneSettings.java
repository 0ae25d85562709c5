package com.vmware.h4.cloud.api.model.recoveryplan;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A clone's name (empty: "Copy of '<name>'") and whether its steps keep their replications (unset: yes). */
public class RecoveryPlanCloneSettings {
    public final String displayName;
    public final Boolean keepReplications;

    @JsonCreator
    public RecoveryPlanCloneSettings(@JsonProperty("displayName") String displayName,
            @JsonProperty("keepReplications") Boolean keepReplications) {
        this.displayName = displayName;
        this.keepReplications = keepReplications;
    }
}
