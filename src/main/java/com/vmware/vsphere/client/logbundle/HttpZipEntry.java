/*
 * Fetches a log bundle over HTTP or HTTPS. The constructor settles which TLS trust method to use,
 * and getInstance fills the optional vm path and password afterwards. For manifests URLs, connect
 * requests a generic service ticket with the caller's clientId and sends it as a cookie alongside
 * the query parameters. Other URLs are requested bare. After the request, connect records the
 * response length that write uses to scale progress.
 */
package com.vmware.vsphere.client.logbundle;

import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreUtil;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The class downloads the log bundle data over HTTP(S). For "manifests"
 * bundles it also inserts a generic service ticket as a Cookie in the header
 * of the request.
 *
 */
public class HttpZipEntry extends UrlZipEntry {
   private final static Log _logger = LogFactory.getLog(HttpZipEntry.class);

   /**
    * Matched as a substring anywhere in the full URL text, so host, path or query can all trigger
    * the ticket and parameter handling.
    */
   private static final String MANIFEST_CHECK = "manifests";

   private static final String AUTH_COOKIE_PREFIX = "vmware_cgi_ticket=";
   private static final String VM_PARAM_NAME = "vm";
   private static final String ENCRYPT_PASSWORD_PARAM = "password";

   private final String _serviceUuid;
   private final KeyStore _keyStore;
   private final SSLConfigurationProvider _sslConfigurationProvider;
   private final String _thumbprint;

   /**
    * Constructor
    * @param url - the URL from where to download the data
    * @param logBundleDownloadSpec
    */
   public HttpZipEntry(URI url, LogBundleDownloadSpec logBundleDownloadSpec,
      KeyStore keystore, SSLConfigurationProvider sslConfigurationProvider) {
      super(url);

      // Validate.notNull throws IllegalArgumentException on null. A null spec fails on the next
      // line with a NullPointerException instead.
      Validate.notNull(sslConfigurationProvider);

      _serviceUuid = logBundleDownloadSpec.serviceUuid;
      _keyStore = keystore;
      _sslConfigurationProvider = sslConfigurationProvider;

      // A non-empty thumbprint in the spec always wins. The VC is consulted only when a VC
      // reference is given and the spec's thumbprint is null or empty. A spec with an empty
      // thumbprint and no VC reference keeps the empty string, which connect treats as no
      // thumbprint.
      if (logBundleDownloadSpec.vcReference != null
            && StringUtil.isNullOrEmpty(logBundleDownloadSpec.thumbprint)) {
         ManagedObjectReference vcMor = logBundleDownloadSpec.vcReference;

         if (VcServiceUtil.is60VcOrLater(vcMor.getServerGuid())) {
            // Thumbprint is not required on 6.0 and later VCs
            _thumbprint = null;
         } else {
            // Older VCs take the thumbprint of the service registered for the VC's server GUID.
            _thumbprint = VimSessionUtil.getService(vcMor.getServerGuid())
                                        .getThumbprint();
         }
      } else {
         _thumbprint = logBundleDownloadSpec.thumbprint;
      }
   }

   /**
    * URL parameters
    */
   private String _vmPath = null;


   /**
    * Set from the text after "&vm=" in the bundle URL. It is sent only with manifests URLs.
    */
   public void setVmPath(String vmPath) {
      _vmPath = vmPath;
   }

   private String _encryptPassword = null;

   /**
    * getInstance always calls this, possibly with null. A null value keeps the parameter out of
    * the request.
    */
   public void setEncryptPassword(String encryptPassword) {
      _encryptPassword = encryptPassword;
   }

   @Override
   protected InputStream connect(String clientId)
         throws IOException, HttpException, Exception {

      String urlString = url.toString();

      // Only "manifests" bundles need additional Http parameters and headers
      Map<String, String> params = null;
      Map<String, String> headers = null;

      // Non-manifest URLs reach executeMethodResponseAsStream with null params and null headers.
      if (urlString.contains(MANIFEST_CHECK)) {

         _logger.debug("Building up authorization headers for HTTP connection");

         // A new ticket is requested on every connect, for this exact URL string and the spec's
         // service UUID.
         SessionManager.GenericServiceTicket gst = VcServiceUtil
               .acquireGenericServiceTicketByClientId(clientId, urlString,
                     _serviceUuid);

         headers = new HashMap<String, String>();
         headers.put("Cookie", AUTH_COOKIE_PREFIX + gst.getId());

         params = new HashMap<String, String>();
         if (_vmPath != null) {
            params.put(VM_PARAM_NAME, _vmPath);
         }
         if (_encryptPassword != null) {
            params.put(ENCRYPT_PASSWORD_PARAM, _encryptPassword);
         }
         params.put("http.protocol.cookie-policy", "rfc2109");
      }

      HttpClient httpClient = null;

      // With no thumbprint, the server is checked against a trust store: the one passed in, or
      // KeystoreUtil's store when that is null.
      if (StringUtil.isNullOrEmpty(_thumbprint)) {
         KeyStore ks = null;
         if (_keyStore == null) {
            ks = KeystoreUtil.getKeyStore();
         } else {
            ks = _keyStore;
         }

         httpClient = new SSLBuilder()
               .sslConfigurationProvider(_sslConfigurationProvider)
               .addTrustStore(ks)
               .socketReadTimeout(0)
               .buildHttpClientIgnoreErrors();
      } else {
         // Establish HTTPS connection to host if thumbprint was provided.
         httpClient = new SSLBuilder()
               .sslConfigurationProvider(_sslConfigurationProvider)
               .thumbprint(_thumbprint)
               .socketReadTimeout(0)
               .buildHttpClientIgnoreErrors();
      }

      InputStream result = httpClient.executeMethodResponseAsStream(urlString,
               params, headers);

      // Read after the request so write can scale progress by it. Example: with a length of
      // 1,000,000, a share of 50 and a 65536-byte read, progress grows by about 3.28, which passes
      // the threshold of 3 and reports 3. A length smaller than the read, such as 0, makes write
      // post one 2 percent hint instead.
      this.contentLength = httpClient.getContentLength();

      return result;
   }
}
