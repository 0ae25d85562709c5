package com.vmware.vise.host;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * A management-server stand-in with the test's inventory, the web-client host with a plug-in set
 * in front of it, and an HTTP client with its own session (cookies) that has logged in.
 */
final class HostFixture implements AutoCloseable {
   static final String INVENTORY = String.join("\n",
         "[server]",
         "user.admin = secret",
         "[Datacenter datacenter-2]",
         "name = DC0",
         "parent = Folder:group-d1",
         "hostFolder = Folder:group-h3",
         "[Folder group-h3]",
         "name = host",
         "parent = Datacenter:datacenter-2",
         "[ClusterComputeResource domain-c7]",
         "name = Cluster",
         "parent = Folder:group-h3",
         "resourcePool = ResourcePool:resgroup-8",
         "[ResourcePool resgroup-8]",
         "name = Resources",
         "parent = ClusterComputeResource:domain-c7",
         "owner = ClusterComputeResource:domain-c7",
         "config.cpuAllocation.shares.level = normal",
         "config.cpuAllocation.shares.shares = 0",
         "[ResourcePool resgroup-9]",
         "name = Pool A",
         "parent = ResourcePool:resgroup-8",
         "owner = ClusterComputeResource:domain-c7",
         "config.cpuAllocation.shares.level = high",
         "config.cpuAllocation.shares.shares = 8000",
         "config.memoryAllocation.shares.level = low",
         "config.memoryAllocation.shares.shares = 40",
         "[VirtualApp resgroup-v10]",
         "name = App",
         "parent = ResourcePool:resgroup-8",
         "owner = ClusterComputeResource:domain-c7",
         "config.cpuAllocation.shares.level = custom",
         "config.cpuAllocation.shares.shares = 1234",
         "[ResourcePool resgroup-11]",
         "name = Nested",
         "parent = ResourcePool:resgroup-9",
         "owner = ClusterComputeResource:domain-c7",
         "[ComputeResource domain-s12]",
         "name = esx1",
         "parent = Folder:group-h3",
         "resourcePool = ResourcePool:resgroup-13",
         "host = HostSystem:host-14",
         "[HostSystem host-14]",
         "name = esx1",
         "parent = ComputeResource:domain-s12",
         "[ResourcePool resgroup-13]",
         "name = Resources",
         "parent = ComputeResource:domain-s12",
         "owner = ComputeResource:domain-s12",
         "[ResourcePool resgroup-15]",
         "name = Dev",
         "parent = ResourcePool:resgroup-13",
         "owner = ComputeResource:domain-s12");

   final ObjectMapper json = new ObjectMapper();
   final VimServer server;
   final ViseHost host;
   private final HttpClient _http =
         HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

   HostFixture(String... pluginSets) throws Exception {
      server = VimServer.start(Inventory.parse(INVENTORY));
      try {
         host = ViseHost.start(new VimManagementServer(server.sdkUri()), 0, pluginSets);
      } catch (Exception e) {
         server.close();
         throw e;
      }
      post("login", "{\"userName\":\"admin\",\"password\":\"secret\"}");
   }

   /** The client of the fixture's logged-in session. */
   HttpClient http() {
      return _http;
   }

   HttpResponse<String> send(String method, String path, String body) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(host.getUrl() + path));
      request.method(method, body == null ? HttpRequest.BodyPublishers.noBody()
            : HttpRequest.BodyPublishers.ofString(body));
      return _http.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   JsonNode post(String path, String body) throws Exception {
      HttpResponse<String> response = send("POST", path, body);
      if (response.statusCode() != 200) {
         throw new AssertionError(path + " answered " + response.statusCode() + ": "
               + response.body());
      }
      return json.readTree(response.body());
   }

   JsonNode get(String path) throws Exception {
      HttpResponse<String> response = send("GET", path, null);
      if (response.statusCode() != 200) {
         throw new AssertionError(path + " answered " + response.statusCode() + ": "
               + response.body());
      }
      return json.readTree(response.body());
   }

   @Override
   public void close() throws Exception {
      try {
         host.stop();
      } finally {
         server.close();
      }
   }
}
