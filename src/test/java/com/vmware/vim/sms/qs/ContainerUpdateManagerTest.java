package com.vmware.vim.sms.qs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.vmware.vim.binding.vim.VasaVvolManager;
import com.vmware.vim.binding.vim.VasaVvolManager.VasaProviderContainerSpec;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.query.QueryManager;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The container updates sent to vpxd: the containers come from the query manager, their providers
 * from the provider cache.
 */
class ContainerUpdateManagerTest {

   @Test
   void aContainerThatStillListsAnUnregisteredProviderIsSentToVpxd() throws Exception {
      StorageContainer container = new StorageContainer();
      container.setUniqueIdentifier("sc-1");
      container.setProviderId(new String[] { "unregistered-vp" });
      container.setArrayId(new String[] { "array-1" });
      BlockingQueue<VasaProviderContainerSpec[]> sent = new LinkedBlockingQueue<VasaProviderContainerSpec[]>();
      VasaVvolManager vpxd = (VasaVvolManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { VasaVvolManager.class }, (proxy, method, args) -> {
               if (method.getName().equals("updateVasaProviderState") && args.length == 2) {
                  sent.add((VasaProviderContainerSpec[]) args[0]);
               }
               return null;
            });
      ContainerUpdateManager manager = new ContainerUpdateManager() {
         @Override
         protected VasaVvolManager getVasaVvolManager() {
            return vpxd;
         }
      };
      manager.setProviderCache(new ProviderCache());
      manager.setQueryManager((QueryManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { QueryManager.class }, (proxy, method, args) -> new StorageContainer[] { container }));

      manager.notifyChanges();
      VasaProviderContainerSpec[] spec = sent.poll(10, TimeUnit.SECONDS);
      assertNotNull(spec, "no update reached vpxd");
      assertEquals("sc-1", spec[0].getScId());
      assertEquals(0, spec[0].getVasaProviderInfo().length);
   }
}
