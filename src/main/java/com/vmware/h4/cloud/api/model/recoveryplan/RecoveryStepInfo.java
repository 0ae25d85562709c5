package com.vmware.h4.cloud.api.model.recoveryplan;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.UUID;

/**
 * One step of a recovery plan: its place in the plan, its delay and prompt, its state, and the
 * VM and vApp replications it recovers.
 */
public class RecoveryStepInfo {

    public final UUID id;
    public final UUID recoveryPlanId;
    public final int sequence;
    public final String name;
    public final long delay;
    public final String prompt;
    public final RecoveryPlanState state;
    public final boolean isRecovered;
    public final List<ReplicatedResource> vmReplications;
    public final List<ReplicatedResource> vappReplications;

    @JsonCreator
    public RecoveryStepInfo(@JsonProperty("id") UUID id, @JsonProperty("recoveryPlanId") UUID recoveryPlanId,
            @JsonProperty("sequence") int sequence, @JsonProperty("name") String name, @JsonProperty("delay") long delay,
            @JsonProperty("prompt") String prompt, @JsonProperty("state") RecoveryPlanState state,
            @JsonProperty("isRecovered") boolean recovered, @JsonProperty("vmReplications") List<ReplicatedResource> vmReplications,
            @JsonProperty("vappReplications") List<ReplicatedResource> vappReplications) {
        this.id = id;
        this.recoveryPlanId = recoveryPlanId;
        this.sequence = sequence;
        this.name = name;
        this.delay = delay;
        this.prompt = prompt;
        this.state = state;
        this.isRecovered = recovered;
        this.vmReplications = vmReplications;
        this.vappReplications = vappReplications;
    }

    /** A replication a step recovers, and the name of the VM or vApp it replicates. */
    public static class ReplicatedResource {
        public final String replicationId;
        public final String resourceName;

        @JsonCreator
        public ReplicatedResource(@JsonProperty("replicationId") String replicationId,
                @JsonProperty("resourceName") String resourceName) {
            this.replicationId = replicationId;
            this.resourceName = resourceName;
        }
    }
}
