package com.vmware.vim.sso.client.impl;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InternalError;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManagerFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The token service client: each call builds a WS-Trust request, signs it with the holder-of-key
 * key where one is configured, POSTs it over HTTPS and reads the token (checked against the
 * signing certificates) or the fault from the response.
 */
public final class SecurityTokenServiceImpl implements SecurityTokenService {

   private final SecurityTokenServiceConfig _config;
   private final RequestBuilderFactory _requests;
   private final ResponseHandlerFactory _responses;

   public SecurityTokenServiceImpl(SecurityTokenServiceConfig config, RequestBuilderFactory requests,
         ResponseHandlerFactory responses) {
      _config = config;
      _requests = requests;
      _responses = responses;
   }

   @Override
   public SamlToken acquireToken(String username, String password, TokenSpec tokenSpec)
         throws SsoException {
      return token(send(_requests.getAcquireTokenByUserPassBuilder(username, password, tokenSpec),
            _responses.getAcquireTokenByUserPassResponseHandler()));
   }

   @Override
   public SamlToken acquireTokenByCertificate(TokenSpec tokenSpec) throws SsoException {
      if (_config.getHolderOfKeyConfig() == null) {
         throw new IllegalStateException("Acquiring a token by certificate needs a holder-of-key configuration");
      }
      return token(send(_requests.getAcquireTokenByCertificateBuilder(tokenSpec),
            _responses.getAcquireTokenByCertificateResponseHandler()));
   }

   @Override
   public SamlToken acquireTokenByToken(SamlToken token, TokenSpec tokenSpec) throws SsoException {
      return token(send(_requests.getAcquireTokenByTokenBuilder(token, tokenSpec),
            _responses.getAcquireTokenByTokenResponseHandler()));
   }

   @Override
   public SamlToken renewToken(SamlToken token, long lifetimeSeconds) throws SsoException {
      return token(send(_requests.getRenewTokenBuilder(token, lifetimeSeconds),
            _responses.getRenewTokenResponseHandler()));
   }

   @Override
   public boolean validateToken(SamlToken token) throws SsoException {
      return send(_requests.getValidateTokenBuilder(token), _responses.getValidateTokenResponseHandler());
   }

   private SamlToken token(Element assertion) throws InvalidTokenException {
      return new SamlTokenImpl(assertion, _config.getSigningCertificates());
   }

   private <T> T send(RequestBuilder builder, ResponseHandler<T> handler) throws SsoException {
      Document request = builder.createRequest();
      SecurityTokenServiceConfig.HolderOfKeyConfig hok = _config.getHolderOfKeyConfig();
      if (hok != null) {
         try {
            RequestSigner.sign(request, hok.getPrivateKey(), hok.getCertificate());
         } catch (Exception e) {
            throw new InternalError("The request cannot be signed", e);
         }
      }
      byte[] answer;
      try {
         HttpURLConnection connection = open();
         connection.setRequestMethod("POST");
         connection.setDoOutput(true);
         connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
         connection.setRequestProperty("SOAPAction", "\"" + Constants.WST_NS + "/RST/Issue\"");
         try (OutputStream out = connection.getOutputStream()) {
            out.write(XmlUtil.toXml(request).getBytes(StandardCharsets.UTF_8));
         }
         int status = connection.getResponseCode();
         try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            answer = readAll(in);
         }
      } catch (SSLHandshakeException e) {
         throw new CertificateValidationException("The token service's certificate is not trusted", e);
      } catch (IOException e) {
         throw new ServerCommunicationException("The token service cannot be reached: " + e, e);
      }
      Element content;
      try {
         Element body = XmlUtil.find(XmlUtil.parse(new String(answer, StandardCharsets.UTF_8))
               .getDocumentElement(), Constants.SOAP_NS, "Body");
         content = body != null ? XmlUtil.firstChildElement(body) : null;
      } catch (InvalidTokenException e) {
         throw new ServerCommunicationException("The token service's answer is no SOAP message", e);
      }
      if (content == null) {
         throw new ServerCommunicationException("The token service's answer has an empty body");
      }
      if ("Fault".equals(content.getLocalName()) && Constants.SOAP_NS.equals(content.getNamespaceURI())) {
         throw fault(content);
      }
      return handler.parseResponse(content);
   }

   private static SsoException fault(Element fault) {
      Element code = XmlUtil.find(fault, "*", "faultcode");
      Element text = XmlUtil.find(fault, "*", "faultstring");
      String faultCode = code != null ? code.getTextContent().trim() : "";
      String message = (text != null ? text.getTextContent().trim() : "") + " (" + faultCode + ")";
      String local = faultCode.substring(faultCode.indexOf(':') + 1);
      switch (local) {
      case "FailedAuthentication":
      case "InvalidRequest":
      case "BadRequest":
      case "RequestFailed":
         return new TokenRequestRejectedException(message);
      case "RequestExpired":
      case "MessageExpired":
         return new RequestExpiredException(message);
      case "InvalidTimeRange":
         return new TimeSynchronizationException(message);
      case "InvalidSecurity":
      case "FailedCheck":
      case "InvalidSecurityToken":
         return new ServerSecurityException(message);
      default:
         return new ServerCommunicationException(message);
      }
   }

   private HttpURLConnection open() throws IOException {
      SecurityTokenServiceConfig.ConnectionConfig connection = _config.getConnectionConfig();
      HttpURLConnection conn = (HttpURLConnection) connection.getUrl().openConnection();
      if (conn instanceof HttpsURLConnection) {
         X509Certificate[] trusted = connection.getTrustedRootCertificates();
         if (trusted != null && trusted.length > 0) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(sslContext(trusted).getSocketFactory());
         }
         if (connection.getHostnameVerifier() != null) {
            ((HttpsURLConnection) conn).setHostnameVerifier(connection.getHostnameVerifier());
         }
      }
      return conn;
   }

   private static SSLContext sslContext(X509Certificate[] trusted) throws IOException {
      try {
         KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
         store.load(null, null);
         for (int i = 0; i < trusted.length; i++) {
            store.setCertificateEntry("trusted-" + i, trusted[i]);
         }
         TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         tmf.init(store);
         SSLContext context = SSLContext.getInstance("TLS");
         context.init(null, tmf.getTrustManagers(), null);
         return context;
      } catch (java.security.GeneralSecurityException e) {
         throw new IOException("The trusted certificates cannot be used", e);
      }
   }

   private static byte[] readAll(InputStream in) throws IOException {
      if (in == null) {
         return new byte[0];
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toByteArray();
   }
}
