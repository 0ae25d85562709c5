package com.vmware.vim.storage.common.serviceclient.kv.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.cis.localkeyvalue.client.AuthenticationStrategy;
import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.cis.localkeyvalue.client.impl.KVClientFactoryImpl;
import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.storage.common.StandInRegistry;
import com.vmware.vim.storage.common.kv.KvClientConfiguration;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;

import java.util.concurrent.atomic.AtomicInteger;

import local.stubs.kv.LocalKvServer;

import org.junit.jupiter.api.Test;

/** The KV client manager logging in a client of the node-local store. */
class KvClientManagerImplTest {

   @Test
   void logsInThroughThePlainStrategyOfTheConfiguration() throws Exception {
      // with "rsm" off the configuration holds a plain strategy, not the SAML one
      final AtomicInteger logins = new AtomicInteger();
      AuthenticationStrategy plain = new AuthenticationStrategy() {
         @Override
         public void login(KVClient kvClient) {
            logins.incrementAndGet();
         }

         @Override
         public int getMaxLoginAttempts() {
            return 1;
         }
      };
      try (LocalKvServer server = LocalKvServer.start()) {
         KvClientManagerImpl manager = new KvClientManagerImpl(new KVClientFactoryImpl(),
               new KvClientConfiguration(version1.class, plain), RetryConfiguration.NO_RETRY,
               new StandInRegistry(null, null, null));
         KVClient client = manager.createClient(server.uri());
         manager.login(client);
         assertEquals(1, logins.get());
         manager.shutDown(client);
      }
   }
}
