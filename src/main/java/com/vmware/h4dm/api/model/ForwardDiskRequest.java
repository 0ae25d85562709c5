package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Body of a disk forward: where to and whether incrementally.
 */
public class ForwardDiskRequest {

    public final NewRemoteLocationRequest remoteLocation;
    public final IncrementalInfo incremental;

    @JsonCreator
    public ForwardDiskRequest(@JsonProperty("remoteLocation") NewRemoteLocationRequest remoteLocation, @JsonProperty("incremental") IncrementalInfo incremental) {
        this.remoteLocation = remoteLocation;
        this.incremental = incremental;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ForwardDiskRequest that = (ForwardDiskRequest) o;
        return Objects.equals(remoteLocation, that.remoteLocation) && Objects.equals(incremental, that.incremental);
    }

    @Override
    public int hashCode() {
        return Objects.hash(remoteLocation, incremental);
    }

    @Override
    public String toString() {
        return "ForwardDiskRequest{" + "remoteLocation=" + remoteLocation + ", " + "incremental=" + incremental + '}';
    }
}
