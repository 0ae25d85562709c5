package com.vmware.vdi.common.saml;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import org.apache.http.conn.ssl.DefaultHostnameVerifier;

/** Checks that an identity provider's certificate names the host the broker connected to. */
public class SamlHostnameVerifier implements HostnameVerifier {
   private final HostnameVerifier delegate = new DefaultHostnameVerifier();

   @Override
   public boolean verify(String host, SSLSession session) {
      return delegate.verify(host, session);
   }
}
