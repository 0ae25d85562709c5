package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Registers a management server (vim) with the data mover: its URL, credentials and certificate thumbprint.
 */
public class NewVimRequest {

    public final String url;
    public final String username;
    public final String password;
    public final String thumbprint;

    @JsonCreator
    public NewVimRequest(@JsonProperty("url") String url, @JsonProperty("username") String username, @JsonProperty("password") String password, @JsonProperty("thumbprint") String thumbprint) {
        this.url = url;
        this.username = username;
        this.password = password;
        this.thumbprint = thumbprint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewVimRequest that = (NewVimRequest) o;
        return Objects.equals(url, that.url) && Objects.equals(username, that.username) && Objects.equals(password, that.password) && Objects.equals(thumbprint, that.thumbprint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, username, password, thumbprint);
    }

    @Override
    public String toString() {
        return "NewVimRequest{" + "url=" + url + ", " + "username=" + username + ", " + "password=" + password + ", " + "thumbprint=" + thumbprint + '}';
    }
}
