package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;
import com.vmware.vim.binding.vim.host.FileSystemVolumeInfo;
import com.vmware.vim.binding.vim.host.MountInfo;

import local.stubs.vim.Inventory;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * Datastore views of the storage plug-in (209_storage, vise-plugins-inventory.xml) through the
 * host: the hardware acceleration, read from the datastore's host mounts and each host's file
 * system mounts, and the capacity, whose provisioned space counts uncommitted space only while
 * the datastore is accessible.
 */
class DatastoreStoragePluginTest {
   private static final String PATH = "/vmfs/volumes/ds-1";

   @Test
   void theSummarySaysWhichHostsSupportIt() throws Exception {
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-inventory.xml")) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference esx1 = Inventory.ref("HostSystem", "host-14");
         ManagedObjectReference esx2 = inventory.add("HostSystem", "host-15");
         inventory.setText(esx2, "name", "esx2");
         mounts(inventory, esx1, "vStorageSupported");
         mounts(inventory, esx2, "vStorageUnsupported");
         ManagedObjectReference datastore = inventory.add("Datastore", "datastore-5");
         inventory.set(datastore, "host", new Datastore.HostMount[] { mount(esx1), mount(esx2) });

         JsonNode item = fixture.get("data/properties?target=Datastore:datastore-5"
               + "&properties=storage:hostHardwareAccelerationForDatastore")
               .get("storage:hostHardwareAccelerationForDatastore");
         assertEquals("SUPPORTED_ON_SOME_HOSTS", item.get("summary").getTextValue(),
               item.toString());
         JsonNode hosts = item.get("hostHardwareAccelerationItems");
         assertEquals(2, hosts.size());
         assertEquals("esx1", hosts.get(0).get("hostName").getTextValue());
         assertEquals("vStorageSupported",
               hosts.get(0).get("hardwareAccelerationSupport").getTextValue());
         assertEquals("vStorageUnsupported",
               hosts.get(1).get("hardwareAccelerationSupport").getTextValue());
      }
   }

   @Test
   void provisionedSpaceAddsUncommittedSpaceOfAnAccessibleDatastore() throws Exception {
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-inventory.xml")) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference datastore = inventory.add("Datastore", "datastore-5");
         long gb = 1024L * 1024 * 1024;
         inventory.setText(datastore, "summary.capacity", String.valueOf(500 * gb));
         inventory.setText(datastore, "info.freeSpace", String.valueOf(200 * gb));
         inventory.setText(datastore, "summary.uncommitted", String.valueOf(150 * gb));
         inventory.setText(datastore, "summary.accessible", "true");
         assertEquals("[Total capacity, Provisioned space, Free space]", labels(capacity(fixture)));
         String accessible = capacity(fixture).get(1).get("value").getTextValue();
         inventory.setText(datastore, "summary.accessible", "false");
         String inaccessible = capacity(fixture).get(1).get("value").getTextValue();
         assertEquals(capacity(fixture).get(0).get("value").getTextValue().replace("500", "450"),
               accessible);
         assertEquals(accessible.replace("450", "300"), inaccessible);
      }
   }

   private static JsonNode capacity(HostFixture fixture) throws Exception {
      return fixture.get("data/properties?target=Datastore:datastore-5"
            + "&properties=datastore:datastoreGeneralCapacityData")
            .get("datastore:datastoreGeneralCapacityData");
   }

   private static String labels(JsonNode rows) {
      java.util.List<String> labels = new java.util.ArrayList<String>();
      for (JsonNode row : rows) {
         labels.add(row.get("label").getTextValue());
      }
      return labels.toString();
   }

   private static Datastore.HostMount mount(ManagedObjectReference host) {
      MountInfo info = new MountInfo();
      info.path = PATH;
      return new Datastore.HostMount(host, info);
   }

   private static void mounts(Inventory inventory, ManagedObjectReference host, String support) {
      MountInfo info = new MountInfo();
      info.path = PATH;
      FileSystemMountInfo mount = new FileSystemMountInfo();
      mount.mountInfo = info;
      mount.vStorageSupport = support;
      FileSystemVolumeInfo volumes = new FileSystemVolumeInfo();
      volumes.mountInfo = new FileSystemMountInfo[] { mount };
      inventory.set(host, "config.fileSystemVolume", volumes);
   }
}
