package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The data mover's "HttpConnectionFailed" fault. */
public class HttpConnectionFailed extends ApiFault {
    @JsonCreator
    public HttpConnectionFailed(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }
}
