package com.vmware.vim.security.authenticate.impl;

import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.security.authenticate.CertificateUtil;
import com.vmware.vim.security.authenticate.ServiceConnect;
import com.vmware.vim.security.authenticate.exception.InvalidCertificateException;
import com.vmware.vim.security.authenticate.exception.NotAuthenticatedException;
import com.vmware.vim.security.authenticate.exception.ServiceUninitializedException;
import com.vmware.vim.security.authenticate.exception.VimAuthenticateException;
import com.vmware.vim.security.authenticate.servlets.AuthenticationServlet;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Logs this instance in to another one by its certificate, through that instance's
 * authentication servlet; the HTTP client keeps the session cookie.
 */
class ServiceConnectImpl implements ServiceConnect {

   private final HttpConnectionManager _connectionManager;

   ServiceConnectImpl(HttpConnectionManager connectionManager) {
      _connectionManager = connectionManager;
   }

   @Override
   public HttpClient createClientInstance(URI serviceURI, String instanceId) {
      HttpClient client = new HttpClient(_connectionManager);
      // Requests by path alone (a component's health page) go to the service's host.
      client.getHostConfiguration().setHost(serviceURI);
      return client;
   }

   @Override
   public HttpClient loginByCertificate(URI serviceURI, String instanceId)
         throws IOException, VimAuthenticateException {
      HttpClient client = createClientInstance(serviceURI, instanceId);
      String localId = InstanceSingleton.getInstanceConfig().getInstanceGuid();
      PostMethod init = post(serviceURI, AuthenticationServlet.LOGIN_BY_CERTIFICATE,
            CertificateTokens.encode(CertificateUtil.CERT_TOKEN_TYPE_INIT, localId.getBytes(StandardCharsets.UTF_8)));
      int status = execute(client, init);
      Header challenge = init.getResponseHeader(AuthenticationServlet.CHALLENGE_HEADER);
      if (status != HttpStatus.SC_UNAUTHORIZED || challenge == null) {
         throw failure(status, serviceURI);
      }
      byte[] token = CertificateTokens.decode(challenge.getValue());
      int off = CertificateTokens.PAYLOAD_OFFSET;
      byte[] signature = CertificateUtil.signWithLocalCertificate(token, off, token.length - off);
      if (CertificateTokens.type(token) != CertificateUtil.CERT_TOKEN_TYPE_CHALLENGE || signature == null) {
         throw new InvalidCertificateException("Unable to answer the challenge of " + serviceURI);
      }
      PostMethod answer = post(serviceURI, AuthenticationServlet.LOGIN_BY_CERTIFICATE,
            CertificateTokens.encode(CertificateUtil.CERT_TOKEN_TYPE_SIGNATURE, signature));
      status = execute(client, answer);
      if (status != HttpStatus.SC_OK) {
         throw failure(status, serviceURI);
      }
      return client;
   }

   @Override
   public void logout(HttpClient httpClient, URI serviceURI) throws VimAuthenticateException, IOException {
      PostMethod logout = post(serviceURI, AuthenticationServlet.LOGOUT, null);
      int status = execute(httpClient, logout);
      if (status == HttpStatus.SC_UNAUTHORIZED) {
         throw new NotAuthenticatedException("No session to log out of at " + serviceURI);
      }
      if (status != HttpStatus.SC_OK) {
         throw failure(status, serviceURI);
      }
   }

   private static PostMethod post(URI serviceURI, String action, String token) throws IOException {
      PostMethod post = new PostMethod(serviceURI.toString());
      post.setQueryString("action=" + action);
      if (token != null) {
         post.setRequestHeader("Authorization", AuthenticationServlet.CERT_PREFIX + token);
      }
      return post;
   }

   private static int execute(HttpClient client, PostMethod method) throws IOException {
      try {
         int status = client.executeMethod(method);
         method.getResponseBodyAsString();
         return status;
      } finally {
         method.releaseConnection();
      }
   }

   private static VimAuthenticateException failure(int status, URI serviceURI) {
      String message = "Log-in to " + serviceURI + " answered HTTP " + status;
      switch (status) {
      case HttpStatus.SC_UNAUTHORIZED:
         return new InvalidCertificateException(message);
      case HttpStatus.SC_SERVICE_UNAVAILABLE:
         return new ServiceUninitializedException(message);
      case HttpStatus.SC_BAD_REQUEST:
         return new NotAuthenticatedException(message);
      default:
         return new VimAuthenticateException(message);
      }
   }
}
