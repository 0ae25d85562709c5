package com.vmware.vim.cimmonitor.http;

import org.apache.http.client.HttpClient;

/**
 * Builds the HTTP client of a server's hardware-status HTTP service: its scheme and port, and
 * over HTTPS the server certificate's thumbprint that it trusts.
 */
public interface HttpClientBuilder {
   void setSchemeName(String schemeName);

   void setSchemePort(int port);

   void setThumbprint(String thumbprint);

   HttpClient getHttpClient();
}
