package com.vmware.vim.security.authenticate;

import com.vmware.vim.security.authenticate.exception.VimAuthenticateException;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.URI;

/**
 * Operations for connecting to a service: login by certificate, logout and
 * client creation.
 */
public interface ServiceConnect {

   public void logout(HttpClient httpClient, URI serviceURI) throws VimAuthenticateException, IOException;

   /**
    * Returns a client logged in to serviceURI by certificate as instanceId; logout takes that
    * client and the same URI.
    */
   public HttpClient loginByCertificate( URI serviceURI, String instanceId ) throws IOException, VimAuthenticateException;
   
   public HttpClient createClientInstance(URI serviceURI, String instanceId);
}
