package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The data mover's "Base64DecodeFault" fault. */
public class Base64DecodeFault extends ApiFault {
    @JsonCreator
    public Base64DecodeFault(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }
}
