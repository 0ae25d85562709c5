/*
 * Fetches the health status of a replication appliance over HTTPS and reports it as a
 * VrHealthStatus. handle parses the service URL and builds an asynchronous Apache HTTP client
 * whose TLS trust is tied to the thumbprint in the request. It then starts the client and issues
 * one GET. RequestCallback is both the HTTP completion callback and the promise returned to the
 * caller, so the promise settles only when the request completes, fails or is cancelled. The
 * callback fills the shared VrHealthStatus from the JSON body and closes the client on each of
 * these outcomes.
 */
package com.vmware.vr.client.sites.summary;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.PromiseImpl;
import com.vmware.dr.ui.tools.utilities.Exceptions;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.topology.impl.sso.CertificateUtils;
import com.vmware.srm.client.topology.impl.vmomi.ClientUtils;
import com.vmware.vim.vmomi.client.http.impl.ThumbprintTrustManager;
import com.vmware.vr.client.sites.SitesL10N;
import com.vmware.vr.client.sites.summary.data.ServiceStatus;
import com.vmware.vr.client.sites.summary.data.VrHealthStatus;
import com.vmware.vr.client.sites.summary.data.VrHealthStatusRequestData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for {@link VrHealthStatus} retrieval.
 *
 * Calls a service endpoint for VR health status and passes it further to the client.
 */
@Deprecated
@DrInputType(VrHealthStatusRequestData.class)
public class VrHealthDataHandler implements FreeRequestHandler {

   private static final Logger LOGGER = LoggerFactory
            .getLogger(VrHealthDataHandler.class);
   /**
    * Prepended to the service's msgId to form the key stored on the result.
    */
   private static final String VR_HEALTH_PREFIX = "vr.health.";

   public VrHealthDataHandler() {
   }

   @Override
   public Promise<VrHealthStatus> handle(DrData input, FreeRequestContext context) {
      VrHealthStatusRequestData requestData = (VrHealthStatusRequestData) input;

      LOGGER.trace("Checking appliance health using URL: {}",
               requestData.getVrHealthServiceUrl());

      // A malformed URL is thrown at once as a localized RuntimeException, before any client is
      // built, rather than returned as a failed promise.
      URL healthUrl = null;
      try {
         healthUrl = new URL(requestData.getVrHealthServiceUrl());
      } catch (MalformedURLException e) {
         RuntimeException re = new RuntimeException(
                  SitesL10N.localize(
                           "vr.health.status.malformedurl.error",
                           requestData.getVrHealthServiceUrl()),
                  e);
         LOGGER.error("Malformed VR Health service URL", re);
         throw re;
      }

      // Created before the request and shared with the callback, which sets the status and msgId
      // on it.
      VrHealthStatus result = new VrHealthStatus();
      result.setVrHealthServiceUrl(requestData.getVrHealthServiceUrl());

      CloseableHttpAsyncClient client = HttpAsyncClients.custom().
               setSSLContext(createSSLContext(requestData.getVrHealthServiceThumbprint())).
               build();

      RequestCallback callback = new RequestCallback(client, result);

      // The async client must be started before execute; closing it is left to the callback.
      client.start();

      client.execute(new HttpGet(healthUrl.toString()), callback);

      // Returned unsettled; the callback settles it when the response arrives or the request
      // fails.
      return callback;
   }

   /**
    * init receives no key managers and a null random source, so no client certificate is offered
    * and the default source is used; only server trust is customised. Any failure is rethrown
    * unchecked, so handle throws before a request is sent.
    */
   private SSLContext createSSLContext(final String thumbprint) {

      TrustManager[] trustAllCerts = new TrustManager[] { createTrustManager(thumbprint) };

      try {
         SSLContext ctx = SSLContext.getInstance("SSL");
         ctx.init(null, trustAllCerts, null);
         return ctx;
      } catch (Exception e) {
         throw Exceptions.getRuntimeException(e);
      }
   }

   /**
    * Builds a trust store through CertificateUtils and pairs it with a verifier created from the
    * request's thumbprint. Errors while creating the store are rethrown unchecked.
    */
   private TrustManager createTrustManager(final String thumbprint) {
      KeyStore keyStore = null;
      try {
         keyStore = CertificateUtils.createTrustStore();
      } catch (GeneralSecurityException | IOException e) {
         throw Exceptions.getRuntimeException(e);
      }

      return new ThumbprintTrustManager(keyStore, ClientUtils.createVerifier(thumbprint));
   }

   /**
    * Target of the JSON mapping. Its fields are public so that Jackson can bind them without
    * accessors.
    */
   private static class VrHealth {

      // a non-null msgId means the VR service is not configured
      public String msgId;
      public Object[] params;

   }

   /**
    * Reads the body line by line and joins the lines without separators, so line breaks are
    * dropped. The bytes are decoded with the platform default charset.
    */
   private static String getResponseBody(HttpResponse httpResponse)
            throws IOException {
      InputStream is = httpResponse.getEntity().getContent();
      BufferedReader reader = new BufferedReader(new InputStreamReader(is));
      StringBuilder sb = new StringBuilder();
      String output;
      while ((output = reader.readLine()) != null) {
         sb.append(output);
      }
      return sb.toString();
   }

   /**
    * One instance per request. It holds the client so that it can close it, and it holds the
    * status object it fills before settling.
    */
   private static class RequestCallback extends PromiseImpl<VrHealthStatus>
   implements FutureCallback<HttpResponse> {

      private VrHealthStatus _result;
      private CloseableHttpAsyncClient _httpClient;

      RequestCallback(CloseableHttpAsyncClient httpClient, VrHealthStatus result) {
         this._result = result;
         this._httpClient = httpClient;
      }

      @Override
      public void completed(HttpResponse httpResponse) {
         // Any status other than 200 fails with the code and reason phrase, and the body is not
         // read.
         if (httpResponse.getStatusLine().getStatusCode() != 200) {
            fail(httpResponse.getStatusLine().getStatusCode(),
                     httpResponse.getStatusLine().getReasonPhrase());
            return;
         }

         String response = "";
         try {
            response = VrHealthDataHandler.getResponseBody(httpResponse);
         } catch (IOException ioEx) {
            fail(ioEx);
            return;
         }

         LOGGER.trace(
                  "VR health service at: {} returned response code: {} and response: {}.",
                  _result.getVrHealthServiceUrl(),
                  httpResponse.getStatusLine().getStatusCode(),
                  response);

         ObjectMapper mapper = new ObjectMapper();
         VrHealth vrHealth = null;
         try {
            // With Jackson's default settings, any JSON property other than msgId and params also
            // raises an error here, which is reported together with the raw response text.
            vrHealth = mapper.readValue(response, VrHealth.class);
         } catch (IOException ioEx) {
            fail(ioEx, response);
            return;
         }

         // For example, a msgId of "abc" gives NOT_CONFIGURED with msgId "vr.health.abc"; a
         // missing or null msgId gives OK.
         if (vrHealth.msgId != null) {
            _result.setVrStatus(ServiceStatus.NOT_CONFIGURED);
            _result.setMsgId(VR_HEALTH_PREFIX + vrHealth.msgId);
         } else {
            _result.setVrStatus(ServiceStatus.OK);
         }

         complete();
      }

      @Override
      public void failed(Exception e) {
         fail(e);
      }

      @Override
      public void cancelled() {
         // Cancellation is reported through the same generic-error path as a transport failure.
         fail(new Exception("cancelled"));
      }

      private void complete() {

         setResult(_result);

         closeHttpClient();
      }

      /**
       * Used for body-parsing errors; the message carries the service URL and the raw response
       * text.
       */
      private void fail(Exception cause, String response) {
         Exception exception = new Exception(
                  SitesL10N.localize(
                           "vr.health.status.generic.response.error",
                           _result.getVrHealthServiceUrl(),
                           response),
                  cause);

         completeWithException(exception);
      }

      /**
       * Used for body-read errors, transport failures and cancellation; the message carries the
       * service URL only.
       */
      private void fail(Exception cause) {
         Exception exception = new Exception(
                  SitesL10N.localize(
                           "vr.health.status.generic.error",
                           _result.getVrHealthServiceUrl()),
                  cause);

         completeWithException(exception);
      }

      /**
       * Used for non-200 responses. No cause is attached; the message holds the URL, the code and
       * the reason phrase.
       */
      private void fail(int responseCode, String responsePhrase) {
         Exception exception = new Exception(
                  SitesL10N.localize("vr.health.status.generic.httpstatus.error",
                           _result.getVrHealthServiceUrl(),
                           responseCode,
                           responsePhrase));

         completeWithException(exception);
      }

      /**
       * Logs at error level, settles the promise with the exception, then closes the client.
       */
      private void completeWithException(final Exception exception) {
         LOGGER.error("Exception while getting VR health status", exception);

         setError(exception);

         closeHttpClient();
      }

      /**
       * A failing close is only logged, so it does not change the outcome that was already
       * settled.
       */
      private void closeHttpClient() {
         try {
            _httpClient.close();
         } catch (IOException e) {
            LOGGER.warn("Exception while closing HTTP client.", e);
         }
      }

   }
}
