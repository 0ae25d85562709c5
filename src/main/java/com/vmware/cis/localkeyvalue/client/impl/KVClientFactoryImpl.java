/*
 * Creates a new KVClientImpl on every call, passing the server URI and configuration straight
 * through.
 */
package com.vmware.cis.localkeyvalue.client.impl;

import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.cis.localkeyvalue.client.KVClientFactory;

import java.net.URI;

/**
 * An {@link KVClientFactory} implementation
 * 
 *
 */
public class KVClientFactoryImpl implements KVClientFactory {
   
   public KVClientFactoryImpl() {
   
   }

   @Override
   public KVClient createClient(URI serverUri) {
      // A null configuration makes KVClientImpl fall back to its default settings.
      return createClient(serverUri, null /*config*/);
   }

   @Override
   public KVClient createClient(URI serverUri, Configuration config) {
      return new KVClientImpl(serverUri, config);
   }
}
