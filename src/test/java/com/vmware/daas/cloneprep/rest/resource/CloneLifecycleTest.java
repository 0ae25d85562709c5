package com.vmware.daas.cloneprep.rest.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.daas.cloneprep.rest.server.ServerMain;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;

import local.stubs.vim.GuestAgents;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;

/**
 * A user's path over HTTP, as ServerMain serves it, against the management-server stand-in:
 * initialize, prime the resources of a template and poll the request to its end, then delete a
 * clone and poll that request; and on a server whose host is available, prime (a fork parent on
 * the host), provision a fork child and poll that request.
 */
class CloneLifecycleTest {

   /**
    * The stand-in's inventory (the README's file): a management server and its one host of
    * {@code version}, the host in maintenance or available, and the template VM with its disk and
    * snapshot.
    */
   private static Inventory inventory(String version, boolean hostInMaintenance) throws Exception {
      String text = new String(CloneLifecycleTest.class.getResourceAsStream("/cloneprep/inventory.txt").readAllBytes(),
            StandardCharsets.UTF_8);
      return Inventory.parse(text.replace("6.5.0", version)
            .replace("inMaintenanceMode = false", "inMaintenanceMode = " + hostInMaintenance));
   }

   @Test
   void primeTemplateResourcesThenDeleteAClone() throws Exception {
      String base = startServer();
      Inventory inventory = inventory("7.0.3", true);
      VirtualDevice[] devices = (VirtualDevice[]) inventory.get(Inventory.ref("VirtualMachine", "vm-20"), "config.hardware.device");
      // A clone the service made before: running, its uuids in its settings.
      ManagedObjectReference clone = inventory.add("VirtualMachine", "vm-50");
      inventory.set(clone, "config.name", "clone-1");
      inventory.set(clone, "config.uuid", "4201aaaa-0000-0000-0000-000000000050");
      inventory.set(clone, "config.instanceUuid", "5001aaaa-0000-0000-0000-000000000050");
      inventory.set(clone, "config.template", false);
      inventory.set(clone, "config.hardware.device", devices);
      inventory.set(clone, "name", "clone-1");
      inventory.set(clone, "parent", Inventory.ref("Folder", "group-v3"));
      List<Object> vmFolder = new ArrayList<Object>(Arrays.asList((Object[]) inventory.get(Inventory.ref("Folder", "group-v3"), "childEntity")));
      vmFolder.add(clone);
      inventory.set(Inventory.ref("Folder", "group-v3"), "childEntity", vmFolder.toArray(new ManagedObjectReference[0]));
      inventory.set(clone, "resourcePool", Inventory.ref("ResourcePool", "resgroup-8"));
      inventory.set(clone, "runtime.host", Inventory.ref("HostSystem", "host-10"));
      inventory.set(clone, "runtime.powerState", VirtualMachine.PowerState.poweredOn);
      inventory.set(clone, "guest.toolsRunningStatus", "guestToolsRunning");
      inventory.set(clone, "datastore", new ManagedObjectReference[] { Inventory.ref("Datastore", "datastore-1") });
      inventory.set(clone, "config.extraConfig", new OptionValue[] {
            new OptionValue("guestinfo.cloneprep.clone.uuid", "c-1"), new OptionValue("cloneprep.client.uuid", "client-1") });
      try (VimServer vc = VimServer.start(inventory)) {
         GuestAgents.start(vc);
         String conn = connection(vc);
         assertEquals("204 ", call(base, "POST", "service", "{\"clientUUID\":\"client-1\",\"outOfBandAdOperation\":true,\"initMap\":{}}"));
         String prime = call(base, "PUT", "resource/prime", "{\"vcConnSpec\":" + conn + "," + RESOURCES + "}");
         assertTrue(prime.startsWith("200 "), prime);
         String done = await(base, prime.substring(4));
         assertTrue(done.contains("\"state\":\"SUCCEEDED\"") && done.contains("\"overallPercentage\":100"), done);

         // An internal template cloned from the snapshot and a replica from it, each customized,
         // shut down and snapshotted, in the service's folders; the replica primed for this client.
         ManagedObjectReference template = only(inventory, "group-v31");
         ManagedObjectReference replica = only(inventory, "group-v32");
         for (ManagedObjectReference vm : new ManagedObjectReference[] { template, replica }) {
            assertEquals(VirtualMachine.PowerState.poweredOff, inventory.get(vm, "runtime.powerState"));
            assertTrue(inventory.get(vm, "snapshot.currentSnapshot") != null, vm.getValue());
         }
         assertEquals("client-1", inventory.get(replica, "config.extraConfig[\"cloneprep.primed\"].value"));

         // A clone the service made before is deleted: powered off, destroyed.
         String delete = call(base, "PUT", "clone/delete", "{\"vcConnSpec\":" + conn + ",\"preserveAdAccount\":true,\"cloneUUIDs\":[\"c-1\"]}");
         assertTrue(delete.startsWith("200 "), delete);
         String deleted = await(base, delete.substring(4));
         assertTrue(deleted.contains("\"state\":\"SUCCEEDED\""), deleted);
         assertTrue(!inventory.contains(clone), "the clone stands");
      } finally {
         call(base, "DELETE", "service", null);
      }
   }

   @Test
   void primeOnAnAvailableHostThenProvisionAForkChild() throws Exception {
      String base = startServer();
      Inventory inventory = inventory("6.5.0", false);
      try (VimServer vc = VimServer.start(inventory)) {
         GuestAgents.start(vc);
         String conn = connection(vc);
         assertEquals("204 ", call(base, "POST", "service", "{\"clientUUID\":\"client-1\",\"outOfBandAdOperation\":true,\"initMap\":{}}"));
         String prime = call(base, "PUT", "resource/prime", "{\"vcConnSpec\":" + conn + "," + RESOURCES + "}");
         assertTrue(prime.startsWith("200 "), prime);
         String primed = await(base, prime.substring(4));
         assertTrue(primed.contains("\"state\":\"SUCCEEDED\""), primed);
         ManagedObjectReference parent = only(inventory, "group-v33");
         assertEquals(Boolean.TRUE, inventory.get(parent, "runtime.quiescedForkParent"));

         String provision = call(base, "PUT", "clone/provision", "{\"vcConnSpec\":" + conn + "," + RESOURCES
               + ",\"folderMoid\":\"group-v3\",\"activate\":true,\"singleCloneSpecs\":[{\"cloneUUID\":\"c-2\","
               + "\"cloneName\":\"clone-2\",\"guestComputerName\":\"clone-2\",\"machinePassword\":\"pw2\"}]}");
         assertTrue(provision.startsWith("200 "), provision);
         String provisioned = await(base, provision.substring(4));
         assertTrue(provisioned.contains("\"state\":\"SUCCEEDED\""), provisioned);
         // The child forked from the parent, in the asked folder, on the parent's host, running.
         ManagedObjectReference child = only(inventory, "group-v3", "clone-2");
         assertEquals(inventory.get(parent, "runtime.host"), inventory.get(child, "runtime.host"));
         assertEquals(VirtualMachine.PowerState.poweredOn, inventory.get(child, "runtime.powerState"));
         assertEquals("c-2", inventory.get(child, "config.extraConfig[\"guestinfo.cloneprep.clone.uuid\"].value"));
      } finally {
         call(base, "DELETE", "service", null);
      }
   }

   private static final String RESOURCES = "\"masterVmSpec\":{\"vmMoId\":\"vm-20\",\"snapshotId\":\"1\"},"
         + "\"storageSpec\":{\"cloneDatastoreMoIds\":[\"datastore-1\"]},"
         + "\"computeSpec\":{\"resourcePoolMoId\":\"resgroup-8\"},"
         + "\"parentDjoinInfo\":{\"fqdn\":\"example.test\",\"computerName\":\"it1\",\"machinePassword\":\"pw\"},"
         + "\"cloneDiskSpecs\":[{\"diskType\":\"OS_PERSISTENT\",\"deltaDiskFormat\":{\"deltaDiskFormat\":\"Native\"}}]";

   private static String connection(VimServer vc) {
      return "{\"vcConnId\":{\"urlEndPoint\":\"" + vc.sdkUri() + "\",\"userName\":\"admin\"},\"password\":\"secret\"}";
   }

   /** The one virtual machine in a folder (of that name, if one is given). */
   private static ManagedObjectReference only(Inventory inventory, String folder, String... name) throws Exception {
      List<ManagedObjectReference> vms = new ArrayList<ManagedObjectReference>();
      for (ManagedObjectReference vm : inventory.objects("VirtualMachine")) {
         if (Inventory.ref("Folder", folder).equals(inventory.get(vm, "parent"))
               && (name.length == 0 || name[0].equals(inventory.get(vm, "name")))) {
            vms.add(vm);
         }
      }
      assertEquals(1, vms.size(), folder + ": " + vms);
      return vms.get(0);
   }

   /** Polls a request's progress until it ends; its last answer. */
   private static String await(String base, String requestId) throws Exception {
      String id = requestId.replace("\"", "");
      String answer = "";
      int version = 0;
      for (int i = 0; i < 120; i++) {
         answer = call(base, "GET", "request/progress/" + id + "?hasVersion=" + version + "&waitTimeout=1", null);
         Matcher v = Pattern.compile("\"version\":(\\d+)").matcher(answer);
         if (v.find()) {
            version = Integer.parseInt(v.group(1));
         }
         if (!answer.contains("\"state\":\"RUNNING\"")
               && answer.startsWith("200")) {
            break;
         }
      }
      return answer;
   }

   private static String startServer() throws Exception {
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      final String p = String.valueOf(port);
      Thread main = new Thread(() -> ServerMain.main(new String[] { "127.0.0.1", "false", p }));
      main.setDaemon(true);
      main.start();
      long deadline = System.currentTimeMillis() + 20000;
      while (true) {
         try (Socket probe = new Socket("127.0.0.1", port)) {
            break;
         } catch (java.io.IOException notYet) {
            assertTrue(System.currentTimeMillis() < deadline, "server did not listen");
            Thread.sleep(100);
         }
      }
      return "http://127.0.0.1:" + port + "/ngvc/cloneprep/";
   }

   /** The status code, a space and the body. */
   private static String call(String base, String method, String path, String body) throws Exception {
      HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
      c.setRequestMethod(method);
      if (body != null) {
         c.setDoOutput(true);
         c.setRequestProperty("Content-Type", "application/json");
         c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
      }
      int code = c.getResponseCode();
      try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
         return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
   }
}
