/*
 * Adapts an Apache HttpClient request to the vSphere SSO Request interface so it can be signed.
 * The method, URI, host and port are read from the wrapped request on every call, while the body
 * comes from a separately supplied string.
 */
package com.vmware.loganalyzer.provider;

import com.vmware.vim.sso.http.Request;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Represents HttpRequest as vSphere Request to Sign.
 */
public class SamlRequest implements Request {

   public static final String PAYLOAD =
         "PbJfmUWDL268knUFsa5nWPMJ2f7NZLejev3x1C8QErLhWgTSsjdw6spP6FXQW2GfPVVPnMp8C4payxswQAdh3PxuKmn66KatTuAFHaXTrB7CrEk0LGUsyN"
               + "tHTuqdZ8eq1";
   private HttpUriRequest httpRequest;
   /**
    * Body text used for signing; it must be non-null by the time payload() is called.
    */
   private String payload;

   public SamlRequest(HttpUriRequest httpRequest, String payload) {
      this.httpRequest = httpRequest;
      this.payload = payload;
   }

   @Override
   public Method method() {
      return Method.valueOf(httpRequest.getMethod());
   }

   @Override
   public String requestURI() {
      return httpRequest.getURI().toString();
   }

   @Override
   public String hostName() {
      return httpRequest.getURI().getHost();
   }

   @Override
   public int port() {
      // URI.getPort returns -1 when the URI has no explicit port, so default ports are not filled
      // in here.
      return httpRequest.getURI().getPort();
   }

   @Override
   public InputStream payload() {
      // A new stream of the UTF-8 bytes is built on each call, so the body can be read more than
      // once.
      return new ByteArrayInputStream(payload.getBytes(Charset.forName("utf-8")));
   }

}
