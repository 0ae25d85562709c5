package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The data mover's "IncompleteTransfer" fault. */
public class IncompleteTransfer extends ApiFault {
    @JsonCreator
    public IncompleteTransfer(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }
}
