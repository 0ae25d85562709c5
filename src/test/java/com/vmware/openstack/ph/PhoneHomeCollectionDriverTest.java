package com.vmware.openstack.ph;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.datacollector.manager.collection.CollectionDriver;
import com.vmware.openstack.ph.utils.PHConstants;
import com.vmware.openstack.ph.utils.TransmittalUtil;

import local.stubs.ph.CollectorServer;

/**
 * The usage collection's phone-home driver: collected records become payload resources (an "id"
 * record, and "id:" keyed records with their relations) that the phone-home client sends to the
 * collector (stand-in).
 */
class PhoneHomeCollectionDriverTest {

   @TempDir
   Path dir;

   @Test
   void sendsTheCollectedRecordsAsResources() throws Exception {
      String collectorId = PHConstants.PHONE_HOME_TESTING_COLLECTOR_ID_DEFAULT_VALUE;
      try (CollectorServer collector = CollectorServer.start(dir.resolve("server"))) {
         collector.addCollector(collectorId);
         System.setProperty("ph-test-server.url", collector.baseUrl());
         System.setProperty("PROPERTY_FILE_PREFIX", dir.toString() + "/");
         Configuration.setString(PHConstants.PHONE_HOME_ENVIRONMENT_TYPE, PHConstants.PHONE_HOME_TESTING_ENVIRONMENT);
         Configuration.setString(PHConstants.PHONE_HOME_AUDIT_FILE_PATH_NAME, dir.resolve("audit.txt").toString());
         Configuration.setString(PHConstants.PHONE_HOME_BUFFER_DIRECTORY_PATH, dir.resolve("buffer").toString());
         Configuration.setString(PHConstants.PHONE_HOME_BUFFER_UPLOAD_PERIOD_MILLIS, "200");
         // a fresh server process: the phone-home client is made once per process
         java.lang.reflect.Field client = TransmittalUtil.class.getDeclaredField("PH_CLIENT");
         client.setAccessible(true);
         ((Object[]) client.get(null))[0] = null;
         try {
            PhoneHomeCollectionDriver driver = new PhoneHomeCollectionDriver();
            driver.setInstanceId("vio-instance-1");
            CollectionDriver asDriver = driver;

            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("id", "vio-1");
            info.put("version", "7.3");
            info.put("nodes", 5);
            Map<String, Object> usage = new LinkedHashMap<String, Object>();
            usage.put("vcpus", 48L);
            usage.put("vio_info_id", "vio-1");
            Map<String, Object> usages = new LinkedHashMap<String, Object>();
            usages.put("id:usage-1", usage);
            Map<String, Object> objects = new LinkedHashMap<String, Object>();
            objects.put("vio_info", info);
            objects.put("openstack_usage", usages);
            Map<String, Map<String, ?>> data = new LinkedHashMap<String, Map<String, ?>>();
            data.put("collection", objects);
            asDriver.send(data);

            List<String> payloads = collector.payloads(collectorId);
            for (int i = 0; i < 100 && payloads.isEmpty(); i++) {
               Thread.sleep(100);
               payloads = collector.payloads(collectorId);
            }
            assertEquals(1, payloads.size(), payloads.toString());
            JsonNode resources = new ObjectMapper().readTree(payloads.get(0)).path("payload").path("resources");
            assertEquals(2, resources.size(), resources.toString());
            JsonNode vioInfo = resources.get(0);
            assertEquals("vio_info", vioInfo.path("type").asText());
            assertEquals("vio-1", vioInfo.path("id").asText());
            assertEquals("7.3", vioInfo.path("attributes").get(0).path("value").path("value").asText());
            JsonNode openstackUsage = resources.get(1);
            assertEquals("usage-1", openstackUsage.path("id").asText());
            assertEquals(48, openstackUsage.path("attributes").get(0).path("value").path("value").asInt());
            assertEquals(1, openstackUsage.path("attributes").size(), openstackUsage.toString());
            assertEquals("vio_info_id", openstackUsage.path("relations").get(0).path("type").asText());
            assertEquals("vio-1", openstackUsage.path("relations").get(0).path("id").asText());
         } finally {
            System.clearProperty("ph-test-server.url");
            System.clearProperty("PROPERTY_FILE_PREFIX");
            Configuration.setString(PHConstants.PHONE_HOME_ENVIRONMENT_TYPE, null);
            Configuration.setString(PHConstants.PHONE_HOME_BUFFER_UPLOAD_PERIOD_MILLIS, null);
            ((Object[]) client.get(null))[0] = null;
         }
      }
   }
}
