package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The data mover's "ClusterTakeoverNotAllowed" fault. */
public class ClusterTakeoverNotAllowed extends ApiFault {
    @JsonCreator
    public ClusterTakeoverNotAllowed(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }
}
