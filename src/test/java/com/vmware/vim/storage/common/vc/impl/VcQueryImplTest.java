package com.vmware.vim.storage.common.vc.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.storage.common.StandInRegistry;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.infrastructure.KeyStoreLoader;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientLifeCycle;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.DatastoreInfo;
import com.vmware.vim.storage.common.vc.VcInventoryListener;

import java.nio.file.Path;
import java.security.Security;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import local.stubs.vecs.VecsProvider;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Inventory queries (datastores found by the storage ids the storage providers report) and
 * inventory change notifications.
 */
class VcQueryImplTest {
   @TempDir
   static Path dir;
   private static VimServer vc;
   private static VpxdClientManager vpxd;

   @BeforeAll
   static void start() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n", "[server]",
            "[Datastore datastore-11]", "name = lun-ds",
            "[Datastore datastore-12]", "name = nfs-ds",
            "[Datastore datastore-13]", "name = other-lun-ds"));
      inventory.set(Inventory.ref("Datastore", "datastore-11"), "info", vmfs("naa.600a", "naa.600b"));
      inventory.set(Inventory.ref("Datastore", "datastore-12"), "info", nas("filer", "/vol/one"));
      inventory.set(Inventory.ref("Datastore", "datastore-13"), "info", vmfs("naa.700a"));
      vc = VimServer.start(inventory);
      // the management server's address is kept for the process: this test's server is another
      VpxdClientLifeCycle.resetVpxdUriForUnitTest();

      Security.addProvider(new VecsProvider());
      System.setProperty("vecs.dir", dir.resolve("vecs").toString());
      CommonKeyStoreHelper keyStoreHelper = new CommonKeyStoreHelper(new KeyStoreLoader(),
            "vpxd-extension", "vpxd-extension", "TRUSTED_ROOTS");
      VpxdClientManagerFactory factory = new VpxdClientManagerFactory(keyStoreHelper, new VpxdClientFactory(),
            new HttpClientConfigurationFactory(keyStoreHelper), RetryConfiguration.NO_RETRY, 1,
            new SamlTokenLoginHelper(keyStoreHelper, () -> null), new StandInRegistry(null, null, vc.sdkUri()));
      // a session the service took over from its caller
      vpxd = factory.createWithSessionCookie(vc.newSession("administrator", null).getKey());
      vpxd.initialize();
   }

   @AfterAll
   static void stop() throws Exception {
      vpxd.close();
      vc.close();
   }

   private static VmfsDatastoreInfo vmfs(String... disks) {
      VmfsVolume volume = new VmfsVolume();
      volume.setExtent(Arrays.stream(disks).map(d -> new ScsiDisk.Partition(d, 1))
            .toArray(ScsiDisk.Partition[]::new));
      VmfsDatastoreInfo info = new VmfsDatastoreInfo();
      info.setVmfs(volume);
      return info;
   }

   private static NasDatastoreInfo nas(String host, String path) {
      NasVolume volume = new NasVolume();
      volume.setRemoteHost(host);
      volume.setRemotePath(path);
      NasDatastoreInfo info = new NasDatastoreInfo();
      info.setNas(volume);
      return info;
   }

   @Test
   void findsDatastoresByLunAndByFileSystemId() {
      VcQueryImpl query = new VcQueryImpl(new VcInventoryImpl(vpxd), null, null);

      List<DatastoreInfo> found = query.getDatastoreInfos(
            new HashSet<>(Arrays.asList("naa.600b", "filer#/vol/one", "naa.unknown")));

      Set<String> result = found.stream().map(d -> d.getDsMoRef().getValue() + "=" + d.getStorageId())
            .collect(Collectors.toSet());
      assertEquals(new HashSet<>(Arrays.asList("datastore-11=naa.600b", "datastore-12=filer#/vol/one")),
            result);
      List<ManagedObjectReference> refs = query.getDatastores(new HashSet<>(Arrays.asList("naa.700a")));
      assertEquals(1, refs.size());
      assertTrue(refs.get(0).getValue().equals("datastore-13"));
   }

   @Test
   void aListenerHearsOfObjectsAndTheirChanges() throws Exception {
      BlockingQueue<String> heard = new LinkedBlockingQueue<>();
      VcInventoryListener listener = new VcInventoryListener() {
         @Override
         public void onEnter(List<ManagedObjectReference> mors, Map<ManagedObjectReference, Map<String, Object>> props) {
            mors.forEach(m -> heard.add("enter " + m.getValue() + " " + props.get(m).get("name")));
         }

         @Override
         public void onModify(List<ManagedObjectReference> mors, Map<ManagedObjectReference, Map<String, Object>> props) {
            mors.forEach(m -> heard.add("modify " + m.getValue() + " " + props.get(m).get("name")));
         }

         @Override
         public void onLeave(List<ManagedObjectReference> mors) {
            mors.forEach(m -> heard.add("leave " + m.getValue()));
         }
      };
      VcInventoryImpl inventory = new VcInventoryImpl(vpxd);
      inventory.startChangeListener(Collections.singletonList("Datastore"),
            Collections.singletonMap("Datastore", Collections.singletonList("name")), listener);
      try {
         Set<String> entered = new HashSet<>();
         for (int i = 0; i < 3; i++) {
            entered.add(heard.poll(30, TimeUnit.SECONDS));
         }
         assertTrue(entered.contains("enter datastore-12 nfs-ds"), entered.toString());

         vc.inventory().set(Inventory.ref("Datastore", "datastore-12"), "name", "nfs-ds-renamed");
         assertEquals("modify datastore-12 nfs-ds-renamed", heard.poll(30, TimeUnit.SECONDS));
      } finally {
         inventory.stopChangeListener(listener);
      }
   }
}
