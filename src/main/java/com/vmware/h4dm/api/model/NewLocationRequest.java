package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Adds a location: a folder on a datastore of a registered vim.
 */
public class NewLocationRequest {

    public final String vimId;
    public final String datastore;
    public final String path;

    @JsonCreator
    public NewLocationRequest(@JsonProperty("vimId") String vimId, @JsonProperty("datastore") String datastore, @JsonProperty("path") String path) {
        this.vimId = vimId;
        this.datastore = datastore;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewLocationRequest that = (NewLocationRequest) o;
        return Objects.equals(vimId, that.vimId) && Objects.equals(datastore, that.datastore) && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vimId, datastore, path);
    }

    @Override
    public String toString() {
        return "NewLocationRequest{" + "vimId=" + vimId + ", " + "datastore=" + datastore + ", " + "path=" + path + '}';
    }
}
