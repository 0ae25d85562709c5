/*
 * Sets up the HTTP client used to pull Atom feeds, optionally presenting a client key from a
 * PKCS12 keystore. The constructor builds one HTTP configuration with a 60 second timeout, Nagle
 * disabled, stale-connection checks and at most 10 connections. It compiles that configuration
 * once into a connection manager. connect() then wraps that manager into the inherited _client,
 * using the configuration's socket and connect timeouts, so the constructor's state must be in
 * place before connect is called.
 */
package com.vmware.vim.query.server.provider.impl;

import com.vmware.vim.query.server.provider.AbstractAtomPullProviderBase;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;
import com.vmware.vim.vmomi.client.http.impl.CompiledHttpConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationCompilerImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClients;
import org.springframework.core.io.Resource;

public class AtomPullProviderImpl extends AbstractAtomPullProviderBase {

   private final HttpConfigurationCompilerImpl _httpConfigurationCompiler;

   private CompiledHttpConfigurationImpl _compiled;

   private final HttpConfigurationImpl _config;

   public AtomPullProviderImpl(Resource ksPath, String ksPassword) throws GeneralSecurityException, IOException {
      this._httpConfigurationCompiler = new HttpConfigurationCompilerImpl();

      KeyStore keyStore = null;
      // The keystore is loaded only when both path and password are given; otherwise no keystore
      // is set and no client key is configured.
      if (ksPath != null && ksPassword != null) {
         keyStore = KeyStore.getInstance("PKCS12");
         keyStore.load(ksPath.getInputStream(), ksPassword.toCharArray());
      }

      HttpConfigurationImpl config = new HttpConfigurationImpl();
      config.setTimeoutMs(60000); // 60sec
      config.setDisableNagle(true);
      config.setCheckStaleConnection(true);
      config.setMaxConnections(10);

      if (keyStore != null) {
         config.setKeyStore(keyStore);
         // The first alias in the keystore becomes the client key, and the keystore password is
         // reused as the key password; an empty keystore makes nextElement throw
         // NoSuchElementException.
         config.getKeyStoreConfig().setKeyAlias(keyStore.aliases().nextElement());
         config.getKeyStoreConfig().setKeyPassword(ksPassword);
      }
      // Compiled once here, so every client that connect builds shares this connection manager and
      // its pool of up to 10 connections.
      this._compiled = (CompiledHttpConfigurationImpl) this._httpConfigurationCompiler.compile(
            new HttpClientConfigurationImpl(config, null));

      // Kept so connect can read the timeouts back when it builds each client's request config.
      this._config = config;
   }

   @Override
   public void connect() throws UnauthorizedException {
      // Each call builds a new binding and replaces _client.
      // A client over the compiled configuration's shared connection pool.
      this._client = HttpClients.custom()
            .setConnectionManager(_compiled.getConnectionManager())
            .setConnectionManagerShared(true)
            .setDefaultRequestConfig(RequestConfig.custom()
                  .setSocketTimeout(_config.getTimeoutMs())
                  .setConnectTimeout(_config.getConnectTimeoutMs()).build())
            .build();
   }
}
