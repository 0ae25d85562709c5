package com.vmware.vim.vmomi.client;

/**
 * The settings a client is created with; {@link com.vmware.vim.vmomi.client.http.HttpClientConfiguration}
 * is the form the SOAP-over-HTTP client reads.
 */
public interface ClientConfiguration {
}
