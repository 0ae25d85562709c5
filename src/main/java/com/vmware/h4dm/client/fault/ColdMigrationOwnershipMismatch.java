package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The data mover's "ColdMigrationOwnershipMismatch" fault. */
public class ColdMigrationOwnershipMismatch extends ApiFault {
    @JsonCreator
    public ColdMigrationOwnershipMismatch(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }
}
