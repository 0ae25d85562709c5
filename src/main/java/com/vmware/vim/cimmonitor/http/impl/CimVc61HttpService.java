package com.vmware.vim.cimmonitor.http.impl;

import com.vmware.vim.cimmonitor.http.CimHttpGetBuilder;
import com.vmware.vim.cimmonitor.http.CimMonitorHttpService;
import com.vmware.vim.cimmonitor.http.HttpCimException;
import com.vmware.vim.cimmonitor.http.Util;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.net.URL;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;

/**
 * The hardware-status service of a 6.1 or later management server, found through the component
 * manager: each operation is a GET of the service URL (see {@link DefaultCimHttpGetBuilder}),
 * over HTTPS trusted through the host's key store; an answer "ERROR:ID ..." is that failure.
 */
public class CimVc61HttpService implements CimMonitorHttpService {
   private final URL _serviceUrl;
   private final KeystoreService _keystoreService;

   public CimVc61HttpService(URL serviceUrl, KeystoreService keystoreService) {
      _serviceUrl = serviceUrl;
      _keystoreService = keystoreService;
   }

   @Override
   public String getHostData(String hostId, String vcSessionId) throws HttpCimException {
      String data = execute(hostId, vcSessionId, "getHostData");
      return data == null || data.isEmpty() ? null : data;
   }

   @Override
   public void refreshHost(String hostId, String vcSessionId) throws HttpCimException {
      execute(hostId, vcSessionId, "refreshHost");
   }

   @Override
   public void resetHostSensors(String hostId, String vcSessionId) throws HttpCimException {
      execute(hostId, vcSessionId, "resetHostSensors");
   }

   @Override
   public void resetEventLog(String hostId, String vcSessionId) throws HttpCimException {
      execute(hostId, vcSessionId, "resetEventLog");
   }

   /** Headers the request carries besides the operation's parameters. */
   protected Map<String, String> headers(HttpGet get) throws Exception {
      return java.util.Collections.emptyMap();
   }

   private String execute(String hostId, String vcSessionId, String operation)
         throws HttpCimException {
      if (hostId == null) {
         throw new HttpCimException(HttpCimException.Id.INVALID_PARAMETER, "hostId");
      }
      CimHttpGetBuilder builder = new DefaultCimHttpGetBuilder();
      builder.setServiceUrl(_serviceUrl);
      builder.setHostId(hostId);
      builder.setVcSessionId(vcSessionId);
      builder.setOperation(operation);
      HttpGet get = builder.getHttpGet();
      String body;
      try {
         for (Map.Entry<String, String> header : headers(get).entrySet()) {
            get.setHeader(header.getKey(), header.getValue());
         }
         CimHttpClientBuilder clientBuilder = new CimHttpClientBuilder();
         clientBuilder.setSchemeName(_serviceUrl.getProtocol());
         clientBuilder.setSchemePort(_serviceUrl.getPort());
         clientBuilder.setTrustStore(_keystoreService == null ? null
               : _keystoreService.getKeyStore());
         HttpClient client = clientBuilder.getHttpClient();
         body = client.execute(get, new BasicResponseHandler());
      } catch (Exception e) {
         throw new HttpCimException(HttpCimException.Id.INVOCATION_EXCEPTION, e.getMessage());
      }
      HttpCimException.Id error = Util.getHttpCimErrorId(operation, body);
      if (error != null) {
         throw new HttpCimException(error, body);
      }
      return body;
   }
}
