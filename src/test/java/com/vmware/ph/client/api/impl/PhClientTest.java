package com.vmware.ph.client.api.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.PayloadBuilder;
import com.vmware.ph.client.api.commondataformat.PayloadEnvelope;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.exceptions.PhClientConnectionException;
import com.vmware.ph.common.audit.AuditFileConfig;

import local.stubs.ph.CollectorServer;

/** The phone-home client (payloads, buffered items, CEIP gate) against the collector stand-in. */
class PhClientTest {

   private static final String URL_KEY = "ph-test-server.url";

   @TempDir
   Path dir;

   private CollectorServer collector;

   @BeforeEach
   void start() throws Exception {
      collector = CollectorServer.start(dir.resolve("server")).addCollector("vio.3_0");
      System.setProperty(URL_KEY, collector.baseUrl());
   }

   @AfterEach
   void stop() {
      System.clearProperty(URL_KEY);
      collector.close();
   }

   private PhClientBuilder builder(String collectorId) {
      return PhClientBuilder.create(PhClientBuilder.Environment.TESTING, new Collector(collectorId, "inst-1"))
            .setBufferFolder(dir.resolve("buffer").toString()).setBufferUploadPeriodMillis(0);
   }

   @Test
   void sendsAPayloadAndAuditsIt() throws Exception {
      Path audit = dir.resolve("audit/ph-audit.txt");
      try (PhClient client = builder("vio.3_0")
            .setAuditFileConfig(new AuditFileConfig(audit.toString(), true, 1 << 20, 2)).build()) {
         client.sendPayload(new PayloadBuilder().add(new Resource("vio_cluster", "c-1", "nodes", 3)).build(),
               new PayloadEnvelope(new Collector("vio.3_0", "inst-1")), "usage").get(30, TimeUnit.SECONDS);
      }
      List<String> received = collector.payloads("vio.3_0");
      assertEquals(1, received.size());
      JsonNode json = new ObjectMapper().readTree(received.get(0));
      assertEquals("inst-1", json.at("/envelope/collector/collectorInstanceId").asText());
      assertEquals("c-1", json.at("/payload/resources/0/id").asText());
      assertEquals("nodes", json.at("/payload/resources/0/attributes/0/key").asText());
      assertTrue(Files.readString(audit).contains("\"c-1\""));
   }

   @Test
   void addedItemsGoOutOnCloseAndStayBufferedWhenRefused() throws Exception {
      try (PhClient client = builder("vio.3_0").build()) {
         client.add(new Resource("vio_node", "n-1"), new Resource("vio_node", "n-2"));
      }
      assertEquals(1, collector.payloads("vio.3_0").size());
      assertTrue(collector.payloads("vio.3_0").get(0).contains("\"n-2\""));

      try (PhClient client = builder("unknown").build()) {
         client.add(new Resource("vio_node", "n-3"));
      }
      try (java.util.stream.Stream<Path> files = Files.list(dir.resolve("buffer"))) {
         assertEquals(1, files.count());
      }
   }

   @Test
   void sendsNothingWithoutConsent() throws Exception {
      AtomicBoolean consent = new AtomicBoolean(false);
      try (PhClient client = builder("vio.3_0").setCeipConfigProvider(consent::get).build()) {
         client.sendPayload(new PayloadBuilder().add(new Resource("vio_cluster", "c-1")).build(),
               new PayloadEnvelope(new Collector("vio.3_0", "inst-1")), "usage").get(30, TimeUnit.SECONDS);
         client.add(new Resource("vio_node", "n-1"));
      }
      assertEquals(0, collector.payloads("vio.3_0").size());
   }

   @Test
   void reportsARefusedPayload() throws Exception {
      try (PhClient client = builder("vio.3_0").build()) {
         ExecutionException e = assertThrows(ExecutionException.class, () -> client.sendPayload(
               new PayloadBuilder().build(), new PayloadEnvelope(new Collector("nobody", null)), "t")
               .get(30, TimeUnit.SECONDS));
         assertTrue(e.getCause() instanceof PhClientConnectionException, e.getCause().toString());
      }
   }
}
