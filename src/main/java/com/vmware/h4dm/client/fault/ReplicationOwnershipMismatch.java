package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The data mover's "ReplicationOwnershipMismatch" fault. */
public class ReplicationOwnershipMismatch extends ApiFault {
    @JsonCreator
    public ReplicationOwnershipMismatch(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }
}
