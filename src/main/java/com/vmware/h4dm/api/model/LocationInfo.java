package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A location known to the data mover.
 */
public class LocationInfo {

    public final String id;
    public final String vimId;
    public final String datastore;
    public final String path;

    @JsonCreator
    public LocationInfo(@JsonProperty("id") String id, @JsonProperty("vimId") String vimId, @JsonProperty("datastore") String datastore, @JsonProperty("path") String path) {
        this.id = id;
        this.vimId = vimId;
        this.datastore = datastore;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocationInfo that = (LocationInfo) o;
        return Objects.equals(id, that.id) && Objects.equals(vimId, that.vimId) && Objects.equals(datastore, that.datastore) && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, vimId, datastore, path);
    }

    @Override
    public String toString() {
        return "LocationInfo{" + "id=" + id + ", " + "vimId=" + vimId + ", " + "datastore=" + datastore + ", " + "path=" + path + '}';
    }
}
