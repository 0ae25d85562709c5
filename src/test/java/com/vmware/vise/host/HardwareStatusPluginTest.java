package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.HealthStatusSystem;
import com.vmware.vim.binding.vim.host.NumericSensorInfo;
import com.vmware.vim.binding.vim.host.SystemEventInfo;
import com.vmware.vim.binding.vim.host.SystemHealthInfo;

import local.stubs.cm.CmServer;
import local.stubs.vim.Inventory;
import local.stubs.vim.handlers.HealthStatusHandlers;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * The hardware status of a host (048_vmware, vise-plugins-hwstatus.xml) through the host, on a
 * server whose component manager lists no hardware-status service: the host's sensor data as the
 * host reports it, refreshed, its sensors and its event log reset through its health system.
 */
class HardwareStatusPluginTest {
   private static final ManagedObjectReference HOST = Inventory.ref("HostSystem", "host-14");
   private static final String SPEC = "{\"target\":\"HostSystem:host-14\",\"specType\":"
         + "\"com.vmware.vsphere.client.cimmonitor.CimMonitorSpec\","
         + "\"spec\":{\"operationId\":\"%s\"}}";

   @Test
   void sensorDataIsRefreshedAndSensorsAndEventLogAreReset() throws Exception {
      HealthStatusHandlers.install();
      try (CmServer cm = CmServer.start()) {
         System.setProperty("vise.cm.url", cm.sdkUri().toString());
         try (HostFixture fixture = new HostFixture("classpath:vise-plugins-hwstatus.xml")) {
            Inventory inventory = fixture.server.inventory();
            ManagedObjectReference system =
                  inventory.add("HostHealthStatusSystem", "healthStatusSystem-14");
            JsonNode failed = fixture.post("mutation/apply", String.format(SPEC, "REFRESH_DATA"));
            assertFalse(failed.get("error").isNull(), "a host without a health system: " + failed);
            inventory.set(HOST, "configManager.healthStatusSystem", system);
            inventory.set(system, "runtime", runtime("Fan 1", "green"));
            HealthStatusHandlers.eventLog(fixture.server, system).add(new SystemEventInfo());

            assertTrue(hostData(fixture).isNull(), "the host reports no sensors before a refresh");
            apply(fixture, "REFRESH_DATA");
            String data = hostData(fixture).getTextValue();
            assertTrue(data.contains("Fan 1") && data.contains("green"), data);

            apply(fixture, "RESET_SENSORS");
            data = hostData(fixture).getTextValue();
            assertTrue(data.contains("unknown") && !data.contains("green"), data);

            apply(fixture, "RESET_EVENTS_LOG");
            assertEquals(0, HealthStatusHandlers.eventLog(fixture.server, system).size());
         } finally {
            System.clearProperty("vise.cm.url");
         }
      }
   }

   private static JsonNode hostData(HostFixture fixture) throws Exception {
      JsonNode result = fixture.get(
            "data/properties?target=HostSystem:host-14&properties=cimHostData").get("cimHostData");
      assertTrue(result.get("error").isNull(), result.toString());
      return result.get("result");
   }

   private static void apply(HostFixture fixture, String operation) throws Exception {
      JsonNode result = fixture.post("mutation/apply", String.format(SPEC, operation));
      assertTrue(result.get("error").isNull(), result.toString());
   }

   private static HealthStatusSystem.Runtime runtime(String sensor, String state) {
      NumericSensorInfo fan = new NumericSensorInfo();
      fan.setName(sensor);
      fan.setCurrentReading(4200);
      fan.setBaseUnits("RPM");
      fan.setSensorType("fan");
      ElementDescription health = new ElementDescription();
      health.setKey(state);
      health.setLabel(state);
      health.setSummary("Sensor is operating under normal conditions");
      fan.setHealthState(health);
      SystemHealthInfo info = new SystemHealthInfo();
      info.setNumericSensorInfo(new NumericSensorInfo[] { fan });
      HealthStatusSystem.Runtime runtime = new HealthStatusSystem.Runtime();
      runtime.setSystemHealthInfo(info);
      return runtime;
   }
}
