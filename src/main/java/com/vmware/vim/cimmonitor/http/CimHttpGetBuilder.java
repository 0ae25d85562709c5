package com.vmware.vim.cimmonitor.http;

import java.net.URL;

import org.apache.http.client.methods.HttpGet;

/** Builds the GET request of one operation of a server's hardware-status HTTP service. */
public interface CimHttpGetBuilder {
   void setServiceUrl(URL serviceUrl);

   void setHostId(String hostId);

   void setVcSessionId(String vcSessionId);

   void setOperation(String operation);

   HttpGet getHttpGet();
}
