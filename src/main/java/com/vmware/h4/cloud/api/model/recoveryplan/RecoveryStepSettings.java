package com.vmware.h4.cloud.api.model.recoveryplan;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

/** A step's name, delay in seconds after its replications, prompt, and its VM and vApp replications. */
public class RecoveryStepSettings {
    @NotBlank
    public final String name;
    public final Long delay;
    public final String prompt;
    public final List<String> vmReplicationIds;
    public final List<String> vappReplicationIds;

    @JsonCreator
    public RecoveryStepSettings(@JsonProperty("name") String name, @JsonProperty("delay") Long delay,
            @JsonProperty("prompt") String prompt, @JsonProperty("vmReplicationIds") List<String> vmReplicationIds,
            @JsonProperty("vappReplicationIds") List<String> vappReplicationIds) {
        this.name = name;
        this.delay = delay;
        this.prompt = prompt;
        this.vmReplicationIds = vmReplicationIds;
        this.vappReplicationIds = vappReplicationIds;
    }
}
