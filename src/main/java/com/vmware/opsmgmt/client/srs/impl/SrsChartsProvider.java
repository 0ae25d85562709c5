/*
 * Fetches chart text and chart images from a perfcharts service URL on behalf of the current user,
 * for the managed object types listed in the @type annotations. Both public getters do the same
 * three steps: build an HTTP client for the vCenter that owns the target object, gather headers,
 * then issue one request and return the body. The headers combine locale headers copied from the
 * user's current HTTP request with authorization headers. A per-server flag from
 * SrsPropertiesProvider picks one of two header styles: a signed SSO-over-REST header set, or a
 * deflated Base64 SAML token. Failures are logged rather than thrown: a missing client makes the
 * getters return null, and a failed authorization step still sends the request with the locale
 * headers only.
 */
package com.vmware.opsmgmt.client.srs.impl;

import com.vmware.cis.services.common.sso.SsoOverRestHelper;
import com.vmware.cis.services.common.sso.SsoOverRestRequest;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.util.codec.Base64;
import com.vmware.vim.sso.http.Request;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.http.CommonsHttpClient;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.http.HttpUtil;
import com.vmware.vise.util.http.SimpleHttpClient;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.security.sso.SsoUtil;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.security.PrivateKey;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Server property provider for performance charts.
 */
public class SrsChartsProvider implements PropertyProviderBean {
   private static final Log LOGGER = LogFactory.getLog(SrsChartsProvider.class);

   /**
    * Passed to SsoOverRestHelper.calcAuthHeader as its chunk size argument when signing a request.
    */
   private static final int HEADER_CHUNK_SIZE_BYTES = 1024;
   /**
    * Read timeout for both client variants built below; 600000 ms is ten minutes.
    */
   private static final int DEFAULT_SOCKET_TIMEOUT_MS = 600000;
   private static final String HEADER_AUTHORIZATION = "Authorization";

   // Request parameter indexes
   private static final int SRS_TEXT_URL_REQUEST_PARAMETER_INDEX = 0;
   /**
    * Callers pass the parameters as a positional Object array: a String URL at index 0 and a
    * Boolean at index 1.
    */
   private static final int IS_HTML_PAGE_REQUEST_REQUEST_PARAMETER_INDEX = 1;
   private static final int NUMBER_OF_REQUEST_PARAMETERS = 2;

   /**
    * Optional and injected through the setter; while it is null, getVcHttpClient trusts the server
    * by thumbprint instead of by trust store.
    */
   private KeystoreService _keystoreService;
   private final SSLConfigurationProvider _sslConfigProvider;

   /**
    * Creates new instance.
    *
    * @param sslConfigProvider SSL configuration provider.
    */
   public SrsChartsProvider(final SSLConfigurationProvider sslConfigProvider) {
      // Validate.notNull throws IllegalArgumentException, so a provider cannot be built without
      // SSL configuration.
      Validate.notNull(sslConfigProvider);
      this._sslConfigProvider = sslConfigProvider;
   }

   public void setKeystoreService(final KeystoreService keystoreService) {
      this._keystoreService = keystoreService;
   }

   /**
    * Returns the text content of the charts retrieved from SRS.
    *
    * @return the text content of the charts retrieved from SRS
    */
   @type("Datacenter,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,ResourcePool,Datastore,StoragePod")
   public String getSrsTextContent(final ManagedObjectReference targetReference,
         final Object[] requestParameters) {
      // A wrong parameter count is reported through the log and a null result instead of an
      // exception.
      if (requestParameters.length != NUMBER_OF_REQUEST_PARAMETERS) {
         LOGGER.error("Invalid number of request parameters : " + requestParameters.length);
         return null;
      }

      // A value of the wrong type fails here with a ClassCastException before any null check.
      String srsTextUrl = (String)requestParameters[SRS_TEXT_URL_REQUEST_PARAMETER_INDEX];
      Boolean isRequestFromHtmlPage =
            (Boolean)requestParameters[IS_HTML_PAGE_REQUEST_REQUEST_PARAMETER_INDEX];
      if (srsTextUrl == null || isRequestFromHtmlPage == null) {
         LOGGER.error("There is null in the request parameters.");
         return null;
      }

      // Null means client construction failed, and getVcHttpClient has already logged why.
      HttpClient client = getVcHttpClient(targetReference);
      if (client == null) {
         return null;
      }
      // The same client and URL must be used for the headers and for the request, because the
      // client type and the URL both feed the signature.
      Map<String, String> requestHeaders = getCustomHeaders(client, targetReference, srsTextUrl);
      final long startTime = System.currentTimeMillis();
      String srsTextContent = client.executeMethod(srsTextUrl, null, requestHeaders);
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug(String.format(
               "Text content retrieved in %sms.", System.currentTimeMillis() - startTime));
      }
      return srsTextContent;
   }

   /**
    * Returns the binary content of a chart retrieved from SRS.
    *
    * @return the binary content of a chart retrieved from SRS
    */
   @type("Datacenter,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,ResourcePool,Datastore,StoragePod")
   public byte[] getSrsImage(final ManagedObjectReference targetReference,
                                final String srsImageUrl) {
      HttpClient client = getVcHttpClient(targetReference);
      if (client == null) {
         return null;
      }
      Map<String, String> requestHeaders = getCustomHeaders(client, targetReference, srsImageUrl);
      // The response body is returned as raw bytes, so images pass through without any charset
      // decoding.
      return client.executeMethodResponseAsBytes(srsImageUrl, null, requestHeaders);
   }

   /**
    * Chooses how the server certificate is trusted. If a keystore service is set and VcServiceUtil
    * reports vCenter 6.0 or later, the keystore's trust store is used. Otherwise the vCenter
    * thumbprint is pinned. Any builder exception results in null.
    */
   protected HttpClient getVcHttpClient(final ManagedObjectReference targetReference) {
      VcService vcService = VimSessionUtil.getService(targetReference.getServerGuid());
      HttpClient client = null;
      try {
         if (_keystoreService != null &&
               VcServiceUtil.is60VcOrLater(vcService.getServiceGuid())) {
            client = new SSLBuilder().sslConfigurationProvider(_sslConfigProvider)
                  .addTrustStore(_keystoreService.getKeyStore())
                  .socketTimeout(DEFAULT_SOCKET_TIMEOUT_MS)
                  .buildHttpClient();
         } else {
            client = new SSLBuilder().sslConfigurationProvider(_sslConfigProvider)
                  .thumbprint(vcService.getThumbprint())
                  .socketTimeout(DEFAULT_SOCKET_TIMEOUT_MS)
                  .buildHttpClient();
         }
      } catch (Exception e) {
         LOGGER.error("Cannot build HttpClient", e);
      }
      return client;
   }

   private Map<String, String> getCustomHeaders(
         final HttpClient client, final ManagedObjectReference targetReference, final String url) {

      // Only these two headers are copied from the user's request; any others the browser sent are
      // not forwarded.
      String[] headerNames = new String[] {"Accept-Language", "Accept-Charset"};
      Map<String, String> headers =
            HttpUtil.getRequestHeaders(SessionUtil.getHttpRequest(), headerNames);
      Request.Method method = null;
      // The method is an input to the signature computed below. SimpleHttpClient maps to GET,
      // CommonsHttpClient maps to POST, and any other client logs an error and falls back to GET.
      if (client instanceof SimpleHttpClient) {
         method = Request.Method.GET;
      } else if (client instanceof CommonsHttpClient) {
         method = Request.Method.POST;
      } else {
         LOGGER.error("Unknown http client.");
         method = Request.Method.GET;
      }
      final boolean isVersionOneDotOne =
            SrsPropertiesProvider.isPerfchartsServiceVersionOneDotOne(targetReference.getServerGuid());
      addAuthorizationHeaders(headers, url, method, isVersionOneDotOne);
      return headers;
   }

   private void addAuthorizationHeaders(final Map<String, String> headers, final String url,
         final Request.Method method, final boolean isVersionOneDotOne) {
      try {
         // This is the SSO token of the current user session, used by both header styles.
         SamlToken samlToken = AuthSessionUtil.getSsoToken();

         if (isVersionOneDotOne) {
            // The request is signed with the solution user's private key and carries the user's
            // SAML token.
            PrivateKey key = SsoUtil.getSolutionUser().getPrivateKey();
             final Map<String, String> signHTTPRequest = SsoOverRestHelper.calcAuthHeader(
                   new SsoOverRestRequest(
                   method, new URL(url), null), key, samlToken, HEADER_CHUNK_SIZE_BYTES);
             // putAll lets any signed header whose name matches a locale header replace that
             // header's value.
             headers.putAll(signHTTPRequest);
         } else {
            // Older services take the deflated, Base64-encoded SAML token XML as the header value.
            String samlTokenXml = samlToken.toXml();

            ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();
            Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);

            DeflaterOutputStream deflaterOutputStream =
                  new DeflaterOutputStream(byteArrayOut, deflater);
            deflaterOutputStream.write(samlTokenXml.getBytes("UTF-8"));
            // close finishes the deflate stream and flushes its last block; reading the buffer
            // before this would give truncated data.
            deflaterOutputStream.close();
            byte[] base64Token = Base64.encodeBase64(byteArrayOut.toByteArray());

            // Base64 output is ASCII, so decoding with the platform default charset yields the
            // same text.
            headers.put(HEADER_AUTHORIZATION, new String(base64Token));
         }
      } catch (SsoOverRestHelper.SsoOverRestHelperException e) {
         LOGGER.error("Failed to calculate the authorization header", e);
      } catch (Exception e) {
         LOGGER.error("Failed to add the authorization header", e);
      }
   }
}
