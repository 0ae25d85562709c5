package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The data mover's "FetchingOutgoingPostgresReplicationStateNotAllowed" fault. */
public class FetchingOutgoingPostgresReplicationStateNotAllowed extends ApiFault {
    @JsonCreator
    public FetchingOutgoingPostgresReplicationStateNotAllowed(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }
}
