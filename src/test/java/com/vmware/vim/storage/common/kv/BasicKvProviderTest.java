package com.vmware.vim.storage.common.kv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.localkeyvalue.client.impl.KVClientFactoryImpl;
import com.vmware.vim.binding.cis.kvlocal.SecondaryEntry;
import com.vmware.vim.binding.impl.cis.kvlocal.SecondaryEntryImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import local.stubs.kv.LocalKvServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Key-value persistence: a provider (key space) of the node-local store, through its client. */
class BasicKvProviderTest {
   private static LocalKvServer server;
   private static BasicKvProvider provider;

   @BeforeAll
   static void start() throws Exception {
      server = LocalKvServer.start();
      provider = new BasicKvProvider("sps-test", 2);
      provider.initialize(new KVClientFactoryImpl().createClient(server.uri()).getKeyValueManager());
   }

   @AfterAll
   static void stop() {
      server.close();
   }

   @Test
   void anInsertOverAnExistingKeyReplacesItsValue() throws Exception {
      provider.insert(new VersionedObject<Serializable>("profile-1", "gold", provider));
      VersionedObject<String> first = provider.get("profile-1");
      assertEquals("gold", first.getValue());

      provider.insert(new VersionedObject<Serializable>("profile-1", "silver", provider));
      VersionedObject<String> second = provider.get("profile-1");
      assertEquals("silver", second.getValue());
      assertTrue(second.getGenerationId() > first.getGenerationId());
      assertEquals(1, provider.getByPrefix("profile-1").size());
   }

   @Test
   void readsByPrefixAndSecondaryKeyAcrossPagesAndDeletes() throws Exception {
      SecondaryEntry tier = new SecondaryEntryImpl("tier", "a");
      for (int i = 0; i < 5; i++) {
         List<SecondaryEntry> keys = i % 2 == 0 ? Collections.singletonList(tier) : null;
         provider.insert(new VersionedObject<Serializable>("disk-" + i, "value-" + i, provider, keys));
      }
      // a page holds two entries: the five come back in three pages
      assertEquals(5, provider.getByPrefix("disk-").size());
      List<VersionedObject<String>> tierA = provider.getBySecondaryKeys(Arrays.asList(tier));
      assertEquals(3, tierA.size());

      VersionedObject<String> gone = provider.get("disk-0");
      provider.delete(gone);
      assertNull(provider.get("disk-0"));
      assertEquals(4, provider.getByPrefix("disk-").size());
   }
}
