package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A remote location known to the data mover.
 */
public class RemoteLocationInfo {

    public final String id;
    public final String url;
    public final String locationId;

    @JsonCreator
    public RemoteLocationInfo(@JsonProperty("id") String id, @JsonProperty("url") String url, @JsonProperty("locationId") String locationId) {
        this.id = id;
        this.url = url;
        this.locationId = locationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteLocationInfo that = (RemoteLocationInfo) o;
        return Objects.equals(id, that.id) && Objects.equals(url, that.url) && Objects.equals(locationId, that.locationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, url, locationId);
    }

    @Override
    public String toString() {
        return "RemoteLocationInfo{" + "id=" + id + ", " + "url=" + url + ", " + "locationId=" + locationId + '}';
    }
}
