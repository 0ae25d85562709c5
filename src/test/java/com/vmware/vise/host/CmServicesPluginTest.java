package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.appliance.vmon.ServiceTypes;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;

import java.nio.file.Files;
import java.nio.file.Path;

import local.stubs.appliance.VmonServer;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The nodes-and-services plug-in (vise-plugins-cm.xml) through the host: a service of a node
 * with a vmon endpoint is started, stopped or restarted through vmon, as a client task.
 */
class CmServicesPluginTest {
   private static final String SPEC = "com.vmware.vsphere.client.cm.ServiceOperationSpec";

   @TempDir
   Path dir;

   private VmonServer vmon;
   private HostFixture fixture;

   @BeforeEach
   void start() throws Exception {
      vmon = new VmonServer()
            .service("vpxd", ServiceTypes.StartupType.AUTOMATIC, ServiceTypes.State.STOPPED)
            .service("vsan-health", ServiceTypes.StartupType.DISABLED, ServiceTypes.State.STOPPED)
            .start();
      Path endpoints = Files.writeString(dir.resolve("vmon.properties"),
            "node1.example = " + vmon.apiUri() + "\n");
      System.setProperty("vise.cm.vmonEndpoints", endpoints.toString());
      fixture = new HostFixture("classpath:vise-plugins-cm.xml");
      fixture.get("messages");
   }

   @AfterEach
   void stop() throws Exception {
      System.clearProperty("vise.cm.vmonEndpoints");
      try {
         fixture.close();
      } finally {
         vmon.close();
      }
   }

   private JsonNode operate(String service, String node, String operation) throws Exception {
      String target = CmReferenceUtil.getServiceReference(service, node).toString();
      return fixture.post("mutation/apply", "{\"target\":\"" + target + "\",\"specType\":\""
            + SPEC + "\",\"spec\":{\"operation\":\"" + operation + "\",\"serviceName\":\""
            + service + "\"}}");
   }

   /** The client task of the messages (sent when it starts and when it ends: the same task). */
   private static JsonNode task(JsonNode messages) {
      for (JsonNode message : messages) {
         if ("clientTask".equals(message.get("type").getTextValue())) {
            return message.get("body");
         }
      }
      throw new AssertionError("no client task in " + messages);
   }

   @Test
   void aServiceIsRestartedThroughVmonAsAClientTask() throws Exception {
      JsonNode result = operate("vpxd", "node1.example", "RESTART");
      assertTrue(result.get("error").isNull(), result.toString());
      assertEquals(ServiceTypes.State.STARTED, vmon.info("vpxd").getState());

      JsonNode messages = fixture.get("messages");
      JsonNode task = task(messages);
      assertEquals("SUCCESS", task.get("state").getTextValue(), messages.toString());
      assertEquals("Restart service", task.get("description").getTextValue());
      assertEquals("admin", task.get("initiator").getTextValue());
      // the changed service is reported to the client
      JsonNode change = messages.get(messages.size() - 1);
      assertEquals("modelChange", change.get("type").getTextValue());
      assertEquals(CmReferenceUtil.getServiceReference("vpxd", "node1.example").toString(),
            change.get("body").get("objectId").getTextValue());

      operate("vpxd", "node1.example", "STOP");
      assertEquals(ServiceTypes.State.STOPPED, vmon.info("vpxd").getState());
   }

   @Test
   void vmonRefusalsAndNodesWithoutAnAgentEndInTheResultsError() throws Exception {
      // vmon refuses to start a disabled service: the result carries its error, the task fails
      JsonNode refused = operate("vsan-health", "node1.example", "START");
      assertTrue(refused.toString().contains("disabled"), refused.toString());
      assertEquals(ServiceTypes.State.STOPPED, vmon.info("vsan-health").getState());
      JsonNode messages = fixture.get("messages");
      assertEquals("ERROR", task(messages).get("state").getTextValue(), messages.toString());

      // a node without vmon goes to its service configuration agent; this one has none
      JsonNode noAgent = operate("vpxd", "node2.example", "START");
      assertTrue(noAgent.toString().contains("No service configuration agent for node2.example"),
            noAgent.toString());
   }

   @Test
   void theStartupTypeIsSetThroughVmonAndAnUnknownTypeIsRefusedBeforeAnyCall() throws Exception {
      String target = CmReferenceUtil.getServiceReference("vpxd", "node1.example").toString();
      String spec = "{\"target\":\"" + target + "\",\"specType\":"
            + "\"com.vmware.vsphere.client.cm.ServiceStartupTypeSpec\",\"spec\":{\"type\":\"TYPE\"}}";
      JsonNode manual = fixture.post("mutation/apply", spec.replace("TYPE", "MANUAL"));
      assertTrue(manual.get("error").isNull(), manual.toString());
      assertEquals(ServiceTypes.StartupType.MANUAL, vmon.info("vpxd").getStartupType());

      JsonNode unknown = fixture.post("mutation/apply", spec.replace("TYPE", "UNKNOWN"));
      assertTrue(unknown.toString().contains("Unrecognized startup type"), unknown.toString());
      assertEquals(ServiceTypes.StartupType.MANUAL, vmon.info("vpxd").getStartupType());
   }
}
