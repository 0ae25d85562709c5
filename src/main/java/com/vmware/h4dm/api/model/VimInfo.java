package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A management server (vim) known to the data mover; the password is never reported.
 */
public class VimInfo {

    public final String id;
    public final String url;
    public final String username;
    public final String thumbprint;

    @JsonCreator
    public VimInfo(@JsonProperty("id") String id, @JsonProperty("url") String url, @JsonProperty("username") String username, @JsonProperty("thumbprint") String thumbprint) {
        this.id = id;
        this.url = url;
        this.username = username;
        this.thumbprint = thumbprint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VimInfo that = (VimInfo) o;
        return Objects.equals(id, that.id) && Objects.equals(url, that.url) && Objects.equals(username, that.username) && Objects.equals(thumbprint, that.thumbprint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, url, username, thumbprint);
    }

    @Override
    public String toString() {
        return "VimInfo{" + "id=" + id + ", " + "url=" + url + ", " + "username=" + username + ", " + "thumbprint=" + thumbprint + '}';
    }
}
