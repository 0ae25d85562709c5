package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The data mover's "BadRequestBody" fault. */
public class BadRequestBody extends ApiFault {
    @JsonCreator
    public BadRequestBody(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }
}
