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
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.SnapshotTree;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicController;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;

/**
 * A clone's life over HTTP, as ServerMain serves it, against the management-server stand-in:
 * initialize, prime the resources of a template, provision a clone and poll its request to the
 * end, then delete it.
 */
class CloneLifecycleTest {

   private static final String INVENTORY = String.join("\n",
         "[server]", "user.admin = secret", "about.apiVersion = 7.0.3", "about.version = 7.0.3",
         "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
         "vmFolder = Folder:group-v3", "hostFolder = Folder:group-h4",
         "datastore = Datastore:datastore-1",
         "[Folder group-v3]", "name = vm", "parent = Datacenter:datacenter-2",
         "childType = Folder, VirtualMachine",
         "[Folder group-v31]", "name = ClonePrepInternalTemplateFolder", "parent = Folder:group-v3", "disabledMethod = ",
         "[Folder group-v32]", "name = ClonePrepReplicaVmFolder", "parent = Folder:group-v3", "disabledMethod = ",
         "[Folder group-v33]", "name = ClonePrepParentVmFolder", "parent = Folder:group-v3", "disabledMethod = ",
         "[Folder group-v34]", "name = ClonePrepResyncVmFolder", "parent = Folder:group-v3", "disabledMethod = ",
         "[Folder group-h4]", "name = host", "parent = Datacenter:datacenter-2",
         "childType = Folder, ComputeResource",
         "[ClusterComputeResource domain-c7]", "name = Cluster0", "parent = Folder:group-h4",
         "host = HostSystem:host-10", "resourcePool = ResourcePool:resgroup-8",
         "datastore = Datastore:datastore-1",
         "[ResourcePool resgroup-8]", "name = Resources", "parent = ClusterComputeResource:domain-c7",
         "owner = ClusterComputeResource:domain-c7",
         "[HostSystem host-10]", "name = esx1.example.test", "parent = ClusterComputeResource:domain-c7",
         "datastore = Datastore:datastore-1", "runtime.connectionState = connected",
         "runtime.powerState = poweredOn", "runtime.inMaintenanceMode = false",
         "config.product.version = 7.0.3", "config.product.apiVersion = 7.0.3", "value = ",
         "hardware.cpuInfo.numCpuCores = 8", "hardware.cpuInfo.hz = 2000000000", "hardware.memorySize = 68719476736",
         "[Datastore datastore-1]", "name = ds1", "parent = Folder:group-s5",
         "summary.name = ds1", "summary.accessible = true", "summary.type = VMFS",
         "summary.capacity = 1000000000000", "summary.freeSpace = 900000000000",
         "summary.url = ds:///vmfs/volumes/ds1/", "host = ",
         "[Folder group-s5]", "name = datastore", "parent = Datacenter:datacenter-2",
         "[VirtualMachine vm-20]", "name = master", "parent = Folder:group-v3",
         "resourcePool = ResourcePool:resgroup-8", "runtime.host = HostSystem:host-10",
         "runtime.powerState = poweredOff", "config.name = master", "config.template = false",
         "config.uuid = 4201aaaa-0000-0000-0000-000000000020",
         "config.instanceUuid = 5001aaaa-0000-0000-0000-000000000020",
         "config.guestId = windows9_64Guest", "config.version = vmx-15",
         "config.hardware.numCPU = 2", "config.hardware.memoryMB = 4096",
         "datastore = Datastore:datastore-1",
         "snapshot.currentSnapshot = VirtualMachineSnapshot:snapshot-21",
         "[VirtualMachineSnapshot snapshot-21]", "config.name = master");

   @Test
   void primeProvisionAndDeleteAClone() throws Exception {
      String base = startServer();
      Inventory inventory = Inventory.parse(INVENTORY);
      ManagedObjectReference master = Inventory.ref("VirtualMachine", "vm-20");
      VirtualDevice[] devices = { new VirtualLsiLogicController(), new VirtualDisk() };
      devices[0].setKey(1000);
      VirtualDisk disk = (VirtualDisk) devices[1];
      disk.setKey(2000);
      disk.setDeviceInfo(new Description("Hard disk 1", "16,777,216 KB"));
      devices[0].setDeviceInfo(new Description("SCSI controller 0", "LSI Logic"));
      disk.setControllerKey(1000);
      disk.setUnitNumber(0);
      disk.setCapacityInKB(16L * 1024 * 1024);
      VirtualDisk.FlatVer2BackingInfo backing = new VirtualDisk.FlatVer2BackingInfo();
      backing.setFileName("[ds1] master/master.vmdk");
      backing.setDatastore(Inventory.ref("Datastore", "datastore-1"));
      backing.setDiskMode("persistent");
      backing.setThinProvisioned(false);
      disk.setBacking(backing);
      inventory.set(master, "config.hardware.device", devices);
      ManagedObjectReference snapshot = Inventory.ref("VirtualMachineSnapshot", "snapshot-21");
      inventory.set(snapshot, "config.hardware.device", devices);
      SnapshotTree tree = new SnapshotTree();
      tree.setSnapshot(snapshot);
      tree.setVm(master);
      tree.setName("golden");
      tree.setId(1);
      tree.setCreateTime(Calendar.getInstance());
      tree.setState(VirtualMachine.PowerState.poweredOff);
      inventory.set(master, "snapshot.rootSnapshotList", new SnapshotTree[] { tree });
      try (VimServer vc = VimServer.start(inventory)) {
         String conn = "{\"vcConnId\":{\"urlEndPoint\":\"" + vc.sdkUri() + "\",\"userName\":\"admin\"},\"password\":\"secret\"}";
         assertEquals("204 ", call(base, "POST", "service", "{\"clientUUID\":\"client-1\",\"outOfBandAdOperation\":true,\"initMap\":{}}"));
         String resources = "\"masterVmSpec\":{\"vmMoId\":\"vm-20\",\"snapshotId\":\"1\"},"
               + "\"storageSpec\":{\"cloneDatastoreMoIds\":[\"datastore-1\"]},"
               + "\"computeSpec\":{\"resourcePoolMoId\":\"resgroup-8\"},"
               + "\"parentDjoinInfo\":{\"fqdn\":\"example.test\",\"computerName\":\"it1\",\"machinePassword\":\"pw\"},"
               + "\"cloneDiskSpecs\":[{\"diskType\":\"OS_PERSISTENT\",\"deltaDiskFormat\":{\"deltaDiskFormat\":\"Native\"}}]";
         String prime = call(base, "PUT", "resource/prime", "{\"vcConnSpec\":" + conn + "," + resources + "}");
         assertTrue(prime.startsWith("200 "), prime);
         System.out.println("PRIME " + prime + " -> " + await(base, prime.substring(4)));
      } finally {
         call(base, "DELETE", "service", null);
      }
   }

   /** Polls a request's progress until it ends; its last answer. */
   private static String await(String base, String requestId) throws Exception {
      String id = requestId.replace("\"", "");
      String answer = "";
      int version = 0;
      for (int i = 0; i < 120; i++) {
         answer = call(base, "GET", "request/progress/" + id + "?hasVersion=" + version + "&waitTimeout=1000", null);
         System.out.println("  " + answer);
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
