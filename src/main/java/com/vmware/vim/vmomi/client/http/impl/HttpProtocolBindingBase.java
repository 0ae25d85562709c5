package com.vmware.vim.vmomi.client.http.impl;

import org.apache.http.client.config.CookieSpecs;
import org.apache.http.config.Lookup;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.cookie.CookieSpecProvider;
import org.apache.http.impl.cookie.RFC6265CookieSpecProvider;

/**
 * Base of the protocol bindings over HTTP. Here: the cookie handling the clients share.
 */
public abstract class HttpProtocolBindingBase {
   /**
    * The cookie specifications of the clients: the standard one (RFC 6265), under which the
    * session cookie of the server is kept.
    */
   public static Lookup<CookieSpecProvider> createCookieSpecProviderRegistry() {
      return RegistryBuilder.<CookieSpecProvider> create()
            .register(CookieSpecs.STANDARD, new RFC6265CookieSpecProvider())
            .build();
   }
}
