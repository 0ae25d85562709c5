package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A location at another data mover, reached at its URL with a token it accepts.
 */
public class NewRemoteLocationRequest {

    public final String url;
    public final String locationId;
    public final String token;

    @JsonCreator
    public NewRemoteLocationRequest(@JsonProperty("url") String url, @JsonProperty("locationId") String locationId, @JsonProperty("token") String token) {
        this.url = url;
        this.locationId = locationId;
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewRemoteLocationRequest that = (NewRemoteLocationRequest) o;
        return Objects.equals(url, that.url) && Objects.equals(locationId, that.locationId) && Objects.equals(token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, locationId, token);
    }

    @Override
    public String toString() {
        return "NewRemoteLocationRequest{" + "url=" + url + ", " + "locationId=" + locationId + ", " + "token=" + token + '}';
    }
}
