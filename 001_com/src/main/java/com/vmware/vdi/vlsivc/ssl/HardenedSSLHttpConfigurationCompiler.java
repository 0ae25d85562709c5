/*
 * Builds the HTTP client's connection manager as a thread-safe manager whose registry holds one
 * "https" scheme on port 443. Sockets for that scheme come from HttpClient40xSocketFactory.
 */
package com.vmware.vdi.vlsivc.ssl;

import com.vmware.vdi.vcsupport.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vdi.vcsupport.vim.vmomi.client.http.impl.HttpConfigurationCompilerImpl;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;

/**
 * Factory for hardened {@link org.apache.http.client.HttpClient} instances
 *
 */
public class HardenedSSLHttpConfigurationCompiler extends HttpConfigurationCompilerImpl {
   @Override
   protected ThreadSafeClientConnManager createClientConnectionManager(HttpConfiguration config, BasicHttpParams params) {
      // Each call makes a new socket factory, and with it a new SSL factory, for the manager it
      // returns.
      LayeredSocketFactory lsf = new HttpClient40xSocketFactory();
      SchemeRegistry schemeRegistry = new SchemeRegistry();
      // No other scheme is registered, so requests on any other scheme find no entry in this
      // registry.
      schemeRegistry.register(new Scheme("https", lsf, 443));
      return new ThreadSafeClientConnManager(params, schemeRegistry);
   }
}
