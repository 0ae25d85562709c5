/*
 * Creates KVClientImpl instances; each overload builds a new client and adds nothing of its own.
 * The one-argument form passes a null Configuration, which the client replaces with its default
 * configuration. The deprecated overloads pass null for an omitted authentication strategy or
 * version, which means no re-login on authentication faults and the default version1 protocol.
 */
package com.vmware.vim.query.client.kv.impl;

import com.vmware.cis.kv.client.AuthenticationStrategy;
import com.vmware.cis.kv.client.KVClient;
import com.vmware.cis.kv.client.KVClientFactory;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

public class KVClientFactoryImpl implements KVClientFactory {

   @Override
   public KVClient createClient(URI uri) {
      return createClient(uri, (Configuration) null);
   }

   @Override
   public KVClient createClient(URI uri, Configuration configuration) {
      return new KVClientImpl(uri, configuration);
   }

   @Override
   @Deprecated
   public KVClient createClient(final URI uri, final HttpConfiguration config) {
      return new KVClientImpl(uri, config, null, null);
   }

   @Override
   @Deprecated
   public KVClient createClient(final URI uri, final HttpConfiguration config,
         final AuthenticationStrategy as) {
      return new KVClientImpl(uri, config, as, null);
   }

   @Override
   @Deprecated
   public KVClient createClient(final URI uri, final HttpConfiguration config,
         final AuthenticationStrategy as, final Class<?> version) {
      return new KVClientImpl(uri, config, as, version);
   }

}
