package com.vmware.h4dm.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4dm.api.model.AboutInfo;
import com.vmware.h4dm.api.model.IncrementalInfo;
import com.vmware.h4dm.api.model.LocationInfo;
import com.vmware.h4dm.api.model.NewLocationRequest;
import com.vmware.h4dm.api.model.NewRemoteLocationRequest;
import com.vmware.h4dm.api.model.NewVimRequest;
import com.vmware.h4dm.api.model.RemoteLocationInfo;
import com.vmware.h4dm.api.model.VimInfo;
import com.vmware.h4dm.client.fault.ApiFault;
import com.vmware.h4dm.client.fault.ItemNotFound;
import com.vmware.h4dm.client.fault.NotAuthenticated;
import com.vmware.rest.client.json.JsonConverter;
import com.vmware.task.rest.model.ApiTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import local.stubs.dm.DataMoverServer;

import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The data-mover client against the data-mover stand-in (local.stubs.dm.DataMoverServer) on
 * 127.0.0.1 (vims, locations, forwards as tasks keyed by their idempotency token, task listing,
 * polling and cancel; faults as {"code", "msg", "args"}).
 */
class DataMoverClientTest {
   static final ObjectMapper JSON = new ObjectMapper();

   DataMoverServer server;
   CloseableHttpClient http;
   DataMoverClient client;

   @BeforeEach
   void start() throws Exception {
      server = DataMoverServer.start(0, "secret");
      http = HttpClients.createDefault();
      JsonConverter converter = new JsonConverter(JSON);
      client = new DataMoverClient(server.uri(), http, new BasicCookieStore(),
            status -> status / 100 == 2, (status, body) -> converter.fromJson(body, ApiFault.class),
            () -> new HashMap<>(Map.of(Constants.AUTH_HEADER, List.of("Bearer secret"))), converter);
   }

   @AfterEach
   void stop() throws Exception {
      http.close();
      server.close();
   }

   @Test
   void registersVimsAndLocationsAndForwardsAsTasks() {
      assertEquals(new AboutInfo("4.2.0", "dm-1", "rt-1"), client.aboutInfo());

      VimInfo vim = client.addVim(new NewVimRequest("https://vc.example/sdk", "admin", "pw", "AB:CD"));
      assertEquals("https://vc.example/sdk", vim.url);
      assertEquals(List.of(vim), client.listVims());

      LocationInfo location = client.addLocation(new NewLocationRequest(vim.id, "ds1", "vm-7"));
      assertEquals(List.of(location), client.listLocations());

      NewRemoteLocationRequest remote = new NewRemoteLocationRequest("https://dm2.example", "loc-9", "token");
      UUID token = UUID.randomUUID();
      ApiTask<Void> forward = client.forwardDisk(location.id, remote, new IncrementalInfo(true, "change-1"), token);
      assertEquals("RUNNING", forward.getState());
      // the same idempotency token names the same task
      assertEquals(forward.getId(), client.forwardDisk(location.id, remote, new IncrementalInfo(true, "change-1"), token).getId());

      ApiTask<Void> file = client.forwardFile(location.id, remote, UUID.randomUUID());
      List<ApiTask<?>> all = client.task.getAll();
      assertEquals(2, all.size());
      RemoteLocationInfo forwardedTo = (RemoteLocationInfo) all.get(1).getResult();
      assertEquals(new RemoteLocationInfo("rl-1", "https://dm2.example", "loc-9"), forwardedTo);
      assertNull(all.get(0).getResult());

      assertEquals(List.of(file.getId()), client.task.pollTasks(List.of(file.getId())).stream().map(ApiTask::getId).toList());
      assertEquals("CANCELLED", client.task.cancelTask(forward.getId()).getState());
   }

   @Test
   void turnsServerFaultsIntoTheirExceptions() {
      ItemNotFound missing = assertThrows(ItemNotFound.class, () -> client.deleteProgressFile("no-such-location"));
      assertEquals("ItemNotFound", missing.code);
      assertEquals(List.of("location", "no-such-location"), List.of(missing.args));

      DataMoverClient anonymous = client.withHeadersSupplier(HashMap::new);
      assertInstanceOf(DataMoverClient.class, anonymous);
      assertThrows(NotAuthenticated.class, anonymous::listVims);
      assertSame(client.task.getClass(), anonymous.task.getClass());
   }
}
