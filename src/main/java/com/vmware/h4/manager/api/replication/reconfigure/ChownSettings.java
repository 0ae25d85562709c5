package com.vmware.h4.manager.api.replication.reconfigure;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The new owner of a resource (blank: the caller). */
public class ChownSettings {
    public final String owner;

    @JsonCreator
    public ChownSettings(@JsonProperty("owner") String owner) {
        this.owner = owner;
    }
}
