package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The data mover's "Utf8DecodeFault" fault. */
public class Utf8DecodeFault extends ApiFault {
    @JsonCreator
    public Utf8DecodeFault(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }
}
