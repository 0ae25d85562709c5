/*
 * Sends one HTTP GET per CIM operation to a VC service URL and returns the response body. Each
 * public operation passes its operation name to executeRequest. That method builds the request
 * from the stored URL, the host id and the session id. It runs the request on a new client whose
 * scheme, port and thumbprint come from the URL and server guid, then closes that client. A body
 * that Util maps to an error id, or any failure while sending, comes out as an HttpCimException.
 */
package com.vmware.vim.cimmonitor.http.impl;

import com.vmware.vim.cimmonitor.http.CimHttpGetBuilder;
import com.vmware.vim.cimmonitor.http.CimMonitorHttpService;
import com.vmware.vim.cimmonitor.http.HttpCimException;
import com.vmware.vim.cimmonitor.http.HttpClientBuilder;
import com.vmware.vim.cimmonitor.http.Util;
import com.vmware.vsphere.client.cimmonitor.util.CimMonitorUtil;

import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;

/**
 * Implements the communication with VC versions prior to 5.1
 * using the Http CIM service provided by VC.
 *
 */
public class CimLegacyVcHttpService implements CimMonitorHttpService {

   private static final Log _logger = LogFactory
      .getLog(CimLegacyVcHttpService.class);

   private String _serverGuid;

   private URL _serviceUrl;

   public CimLegacyVcHttpService(String serverGuid, URL serviceUrl) {
      _serverGuid = serverGuid;
      _serviceUrl = serviceUrl;
   }

   @Override
   public String getHostData(String hostId, String vcSessionId)
      throws HttpCimException {
      return executeRequest(hostId, vcSessionId, "getHostData");
   }

   @Override
   public void refreshHost(String hostId, String vcSessionId)
      throws HttpCimException {
      executeRequest(hostId, vcSessionId, "refreshHost");
   }

   @Override
   public void resetHostSensors(String hostId, String vcSessionId)
      throws HttpCimException {
      executeRequest(hostId, vcSessionId, "resetHostSensors");
   }

   @Override
   public void resetEventLog(String hostId, String vcSessionId)
      throws HttpCimException {
      executeRequest(hostId, vcSessionId, "resetEventLog");
   }

   private String executeRequest(String hostId, String vcSessionId,
      String operation) throws HttpCimException {
      HttpClient client = null;
      String responseBody = null;
      try {
         HttpGet method = getHttpGet(hostId, vcSessionId, operation);

         client = getHttpClient();
         ResponseHandler<String> handler = new BasicResponseHandler();
         // BasicResponseHandler returns the body as a string and throws for a status of 300 or
         // above, which ends up in the generic catch below.
         responseBody = client.execute(method, handler);

         // A successful response can still describe a CIM failure; a non-null id marks that case,
         // and the body becomes the exception message.
         HttpCimException.Id errorId = Util.getHttpCimErrorId(operation, responseBody);
         if (errorId != null) {
            _logger
               .error("CIM request returned error." + System
                  .getProperty("line.separator") + responseBody);
            throw new HttpCimException(errorId, responseBody);
         }
      }
      catch (HttpCimException exception) {
         // Rethrown unchanged so that the generic catch below does not replace its error id with
         // null.
         throw exception;
      }
      catch (Exception exception) {
         _logger.error("Failed to execute CIM request. ", exception);
         throw new HttpCimException(null, CimMonitorUtil
            .getLocalizedString("httpError"));
      }
      finally {
         // Every call builds its own client, so its connection manager is shut down here on every
         // path, including after an error.
         if (client != null) {
            client.getConnectionManager().shutdown();
         }
      }
      return responseBody;
   }

   private HttpGet getHttpGet(String hostId, String vcSessionId,
      String operation) {
      CimHttpGetBuilder builder = new DefaultCimHttpGetBuilder();
      builder.setServiceUrl(_serviceUrl);
      builder.setHostId(hostId);
      builder.setVcSessionId(vcSessionId);
      builder.setOperation(operation);
      return builder.getHttpGet();
   }

   private HttpClient getHttpClient() {
      HttpClientBuilder builder = new CimHttpClientBuilder();
      builder.setSchemeName(_serviceUrl.getProtocol());
      builder.setSchemePort(_serviceUrl.getPort());
      // The certificate thumbprint is looked up by server guid, so the client's trust is tied to
      // that VC.
      builder.setThumbprint(Util.getThumbprint(_serverGuid));

      return builder.getHttpClient();
   }

}
