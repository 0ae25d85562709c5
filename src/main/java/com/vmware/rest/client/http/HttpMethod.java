package com.vmware.rest.client.http;

public enum HttpMethod {
    GET, POST, PUT, PATCH, DELETE
}
