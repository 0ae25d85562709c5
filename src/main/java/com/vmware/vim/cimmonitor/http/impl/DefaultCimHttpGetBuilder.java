package com.vmware.vim.cimmonitor.http.impl;

import com.vmware.vim.cimmonitor.http.CimHttpGetBuilder;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.HttpGet;

/**
 * The GET of one operation: the service URL with the operation, the host and the caller's
 * management-server session as query parameters ("operation", "hostId", "vcSessionId").
 */
public class DefaultCimHttpGetBuilder implements CimHttpGetBuilder {
   private URL _serviceUrl;
   private String _hostId;
   private String _vcSessionId;
   private String _operation;

   @Override
   public void setServiceUrl(URL serviceUrl) {
      _serviceUrl = serviceUrl;
   }

   @Override
   public void setHostId(String hostId) {
      _hostId = hostId;
   }

   @Override
   public void setVcSessionId(String vcSessionId) {
      _vcSessionId = vcSessionId;
   }

   @Override
   public void setOperation(String operation) {
      _operation = operation;
   }

   @Override
   public HttpGet getHttpGet() {
      String url = _serviceUrl.toString();
      return new HttpGet(url + (url.contains("?") ? "&" : "?") + "operation=" + encode(_operation)
            + "&hostId=" + encode(_hostId) + "&vcSessionId=" + encode(_vcSessionId));
   }

   private static String encode(String value) {
      return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
   }
}
