/*
 * Downloads a log bundle with SSO request-signing headers. getInstance picks this class for
 * ScaPublishedLogBundleDownloadSpec whatever the URL scheme. connect takes the current session's
 * SAML token and the solution user's private key and computes authorization headers for a GET of
 * the URL. It then streams the response through an HTTPS client that trusts the given keystore.
 * contentLength is never set here, so write shows only its one-time progress hint.
 */
package com.vmware.vsphere.client.logbundle;

import com.vmware.cis.services.common.sso.SsoOverRestHelper;
import com.vmware.cis.services.common.sso.SsoOverRestRequest;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.Request;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.security.sso.SsoUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Map;

import org.apache.commons.httpclient.HttpException;

public class SsoOverRestZipEntry extends UrlZipEntry {

   private static final int HEADER_CHUNK_SIZE = 1024;

   private final KeyStore _ks;
   private final SSLConfigurationProvider _sslConfigurationProvider;

   public SsoOverRestZipEntry(URI url, KeyStore ks,
      SSLConfigurationProvider sslConfigurationProvider) {
      super(url);

      _ks = ks;
      _sslConfigurationProvider = sslConfigurationProvider;
   }

   @Override
   protected InputStream connect(String clientId) throws IOException,
         HttpException, Exception {
      SamlToken token = AuthSessionUtil.getSsoToken();
      PrivateKey privateKey = SsoUtil.getSolutionUser().getPrivateKey();
      // The headers are computed for this GET and URL with no body. The request below uses the
      // same method and the same URL, without query parameters.
      SsoOverRestRequest request = new SsoOverRestRequest(Request.Method.GET,
            url.toURL(), null);

      Map<String, String> headers = SsoOverRestHelper.calcAuthHeader(request,
            privateKey, token, HEADER_CHUNK_SIZE);

      HttpClient client = new SSLBuilder()
            .sslConfigurationProvider(_sslConfigurationProvider)
            .addTrustStore(_ks)
            .socketReadTimeout(0)
            .buildHttpClientIgnoreErrors();

      InputStream inputStream = client.executeMethodResponseAsStream(
            url.toURL().toString(), null, headers);

      return inputStream;
   }
}
