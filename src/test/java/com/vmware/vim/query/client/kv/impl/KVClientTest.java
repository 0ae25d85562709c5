package com.vmware.vim.query.client.kv.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.kv.client.AuthenticationStrategy;
import com.vmware.cis.kv.client.ChangeHandler;
import com.vmware.cis.kv.client.ClientCache;
import com.vmware.cis.kv.client.ClientDeleteSpec;
import com.vmware.cis.kv.client.ClientManager;
import com.vmware.cis.kv.client.ClientPutSpec;
import com.vmware.cis.kv.client.ClientValue;
import com.vmware.cis.kv.client.KVClient;
import com.vmware.cis.kv.client.KVClientFactory;
import com.vmware.cis.kv.client.exception.AlreadyExistsException;
import com.vmware.cis.kv.client.exception.KVException;
import com.vmware.cis.kv.client.exception.NotFoundException;
import com.vmware.cis.kv.client.exception.OptimisticLockingException;
import com.vmware.vim.binding.impl.cis.kv.CreateFlagsImpl;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import local.stubs.kv.KvServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The key-value clients (factory, client manager, client cache) against the key-value stand-in.
 */
class KVClientTest {

   private KvServer _server;
   private KVClient _client;

   @BeforeEach
   void start() throws Exception {
      _server = KvServer.start(Collections.singletonMap("kvuser", "secret"));
      _client = new KVClientFactoryImpl().createClient(_server.uri());
      _client.login("kvuser", "secret");
   }

   @AfterEach
   void stop() {
      _client.close();
      _server.close();
   }

   private static CreateFlagsImpl flags() {
      CreateFlagsImpl flags = new CreateFlagsImpl();
      flags.setIsTransient(true);
      return flags;
   }

   @Test
   void providerEntriesWrittenAreReadBackAndDeleted() throws Exception {
      ClientManager manager = _client.getKeyValueClientManager();
      manager.addProvider("acl", flags());
      assertTrue(manager.getAllProviders().contains("acl"));
      assertTrue(manager.getCreateFlags("acl").getIsTransient());
      assertThrows(AlreadyExistsException.class, () -> manager.addProvider("acl", flags()));

      ClientCache cache = manager.getClientCache("acl");
      ClientValue written = cache.put("perm/1", "read");
      assertEquals("read", written.getValue());
      assertEquals("read", cache.get("perm/1").getValue());
      cache.put("perm/2", "write");
      cache.put("other", "x");
      assertEquals(List.of("perm/1", "perm/2"),
            cache.queryServerKeys(ConversionHelper.getSearchClauseForPrefix("perm/")));

      // a second client reads what the first wrote
      KVClient reader = new KVClientFactoryImpl().createClient(_server.uri());
      try {
         reader.login("kvuser", "secret");
         ClientCache other = reader.getKeyValueClientManager().getClientCache("acl");
         assertEquals("write", other.get("perm/2").getValue());
         assertEquals(2, other.queryServer(ConversionHelper.getSearchClauseForPrefix("perm/")).size());
      } finally {
         reader.close();
      }

      assertEquals("read", cache.delete("perm/1").getValue());
      assertNull(cache.getCache().get("perm/1"));
      assertThrows(NotFoundException.class, () -> cache.delete("perm/1"));
   }

   @Test
   void batchWritesAcrossProvidersUpdateTheCaches() throws Exception {
      ClientManager manager = _client.getKeyValueClientManager();
      manager.addProvider("a", flags());
      manager.addProvider("b", flags());
      ClientCache cacheA = manager.getClientCache("a");

      Map<String, ClientPutSpec[]> puts = new LinkedHashMap<String, ClientPutSpec[]>();
      puts.put("a", new ClientPutSpec[] { put("k1", "v1"), put("k2", "v2") });
      puts.put("b", new ClientPutSpec[] { put("k1", "w1") });
      manager.batchPut(puts, true);
      assertEquals("v2", cacheA.getCache().get("k2").getValue());
      assertEquals("w1", manager.getClientCache("b").get("k1").getValue());

      ClientDeleteSpecImpl delete = new ClientDeleteSpecImpl();
      delete.setKey("k1");
      manager.batchDelete(Collections.singletonMap("a", new ClientDeleteSpec[] { delete }), true);
      assertNull(cacheA.getCache().get("k1"));
      assertThrows(NotFoundException.class, () -> manager.deleteProvider("missing"));
   }

   @Test
   void conditionalWritesCheckTheStoredGeneration() throws Exception {
      ClientManager manager = _client.getKeyValueClientManager();
      manager.addProvider("p", flags());
      ClientCache cache = manager.getClientCache("p");
      ClientValue first = cache.put("k", "one");

      ClientPutSpecImpl stale = put("k", "two");
      stale.setExpectedGeneration(first.getGeneration() + 100);
      stale.setExpectedLastWriter(first.getLastWriter());
      assertThrows(OptimisticLockingException.class, () -> cache.put(stale));

      ClientPutSpecImpl current = put("k", "two");
      current.setExpectedGeneration(first.getGeneration());
      current.setExpectedLastWriter(first.getLastWriter());
      assertEquals("two", cache.put(current).getValue());

      ClientPutSpecImpl create = put("k", "three");
      create.setCheckForCreate(true);
      assertThrows(AlreadyExistsException.class, () -> cache.put(create));
   }

   @Test
   void aSubscriptionSeesAnotherClientsChange() throws Exception {
      ClientManager manager = _client.getKeyValueClientManager();
      manager.addProvider("watched", flags());
      ClientCache cache = manager.getClientCache("watched");
      BlockingQueue<String> seen = new LinkedBlockingQueue<String>();
      cache.subscribeByPrefix("sub-1", new ChangeHandler() {
         public void onError(String key, Throwable exception, boolean willRetry) {
            seen.add("error " + exception);
         }

         public void onPut(String key, ClientValue oldValue, ClientValue newValue) {
            seen.add("put " + key + "=" + newValue.getValue());
         }

         public void onDelete(String key, ClientValue oldValue) {
            seen.add("delete " + key);
         }

         public void onConflict(String key, ClientValue oldValue, List<ClientValue> values) {
         }
      }, "vm/");

      KVClient writer = new KVClientFactoryImpl().createClient(_server.uri());
      try {
         writer.login("kvuser", "secret");
         ClientCache other = writer.getKeyValueClientManager().getClientCache("watched");
         other.put("host/1", "ignored");
         other.put("vm/1", "on");
         other.delete("vm/1");
      } finally {
         writer.close();
      }
      assertEquals("put vm/1=on", seen.poll(10, TimeUnit.SECONDS));
      assertEquals("delete vm/1", seen.poll(10, TimeUnit.SECONDS));
      cache.cancelSubscription("sub-1");
      assertThrows(NotFoundException.class, () -> cache.cancelSubscription("sub-1"));
   }

   @Test
   void theAuthenticationStrategyLogsInWhenTheServerAsks() throws Exception {
      int[] logins = new int[1];
      KVClientFactory.Configuration config = new KVClientFactory.DefaultConfiguration() {
         @Override
         public HttpClientConfiguration getClientConfig() {
            return HttpClientConfiguration.Factory.newInstance();
         }

         @Override
         public AuthenticationStrategy getAuthenticationStrategy() {
            return new AuthenticationStrategy() {
               public void login(KVClient kvClient) {
                  logins[0]++;
                  try {
                     kvClient.login("kvuser", "secret");
                  } catch (KVException e) {
                     throw new IllegalStateException(e);
                  }
               }

               public int getMaxLoginAttempts() {
                  return 1;
               }
            };
         }
      };
      KVClient client = new KVClientFactoryImpl().createClient(_server.uri(), config);
      try {
         // no login yet: the first call is refused, the strategy logs in and the call is sent again
         client.getKeyValueClientManager().addProvider("late", flags());
         assertEquals(1, logins[0]);
         assertTrue(client.getKeyValueClientManager().getAllProviders().contains("late"));
      } finally {
         client.close();
      }
      KVClient anonymous = new KVClientFactoryImpl().createClient(_server.uri());
      try {
         assertThrows(KVException.class, () -> anonymous.getKeyValueClientManager().getAllProviders());
         assertThrows(KVException.class, () -> anonymous.login("kvuser", "wrong"));
      } finally {
         anonymous.close();
      }
   }

   private static ClientPutSpecImpl put(String key, String value) {
      ClientPutSpecImpl spec = new ClientPutSpecImpl();
      spec.setKey(key);
      spec.setValue(value);
      return spec;
   }
}
