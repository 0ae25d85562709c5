package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.appliance.techpreview.networking.Ipv4Types;
import com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes;
import com.vmware.appliance.vmon.ServiceTypes;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import local.stubs.appliance.ApplianceServices;
import local.stubs.appliance.VmonServer;
import local.stubs.cm.CmServer;
import local.stubs.sso.SsoServer;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The nodes-and-services plug-in (vise-plugins-cm.xml) through the host: a service of a node
 * with a vmon endpoint is started, stopped or restarted through vmon, as a client task; the node
 * itself is edited and restarted through the appliance services of the same endpoint; the
 * properties of nodes (the sign-on domain's computers) and services are read through the data service.
 */
class CmServicesPluginTest {
   private static final String SPEC = "com.vmware.vsphere.client.cm.ServiceOperationSpec";

   @TempDir
   Path dir;

   private SsoServer sso;
   private CmServer cm;
   private VmonServer vmon;
   private ApplianceServices appliance;
   private HostFixture fixture;

   @BeforeEach
   void start() throws Exception {
      appliance = new ApplianceServices("node1.example", "nic0");
      vmon = new VmonServer().appliance(appliance)
            .service("vpxd", ServiceTypes.StartupType.AUTOMATIC, ServiceTypes.State.STOPPED)
            .service("vsan-health", ServiceTypes.StartupType.DISABLED, ServiceTypes.State.STOPPED)
            .start();
      Path endpoints = Files.writeString(dir.resolve("vmon.properties"),
            "node1.example = " + vmon.apiUri() + "\n");
      System.setProperty("vise.cm.vmonEndpoints", endpoints.toString());
      sso = SsoServer.start(0);
      sso.addUser("admin", "secret");
      sso.addToGroup("admin", "SystemConfiguration.Administrators");
      sso.addComputer("node1.example", true);
      String ssoUrl = sso.serveHttp(0).toString();
      System.setProperty("vise.sso.stsUrl", ssoUrl + SsoServer.STS_PATH);
      System.setProperty("vise.sso.adminUrl", ssoUrl + SsoServer.ADMIN_PATH);
      // the component manager lists the sign-on administration server of the node 127.0.0.1
      cm = CmServer.start().add(CmServer.service("sso-1", "com.vmware.cis:cs.identity",
            "vmomi:com.vmware.cis.cs.identity.admin", ssoUrl + SsoServer.ADMIN_PATH, Collections.<String, String>emptyMap()));
      System.setProperty("vise.cm.url", cm.sdkUri().toString());
      fixture = new HostFixture("classpath:vise-plugins-cm.xml");
      fixture.get("messages");
   }

   @AfterEach
   void stop() throws Exception {
      System.clearProperty("vise.cm.vmonEndpoints");
      System.clearProperty("vise.sso.stsUrl");
      System.clearProperty("vise.sso.adminUrl");
      System.clearProperty("vise.cm.url");
      try {
         fixture.close();
      } finally {
         vmon.close();
         sso.close();
         cm.close();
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

   private JsonNode editNode(String spec) throws Exception {
      return fixture.post("mutation/apply", "{\"target\":\""
            + CmReferenceUtil.getServerReference("node1.example") + "\",\"specType\":"
            + "\"com.vmware.vsphere.client.cm.ServersEditSpec\",\"spec\":" + spec + "}");
   }

   @Test
   void aNodesAccessNetworkingAndFirewallAreEditedAndTheNodeRestarted() throws Exception {
      JsonNode edited = editNode("{\"accessSpec\":{\"isSshEndabled\":true,"
            + "\"shellEnabledConfig\":{\"enabled\":true,\"timeout\":600}},"
            + "\"netSpec\":{\"hostname\":\"node1.lab\",\"domains\":[\"lab\"],"
            + "\"dnsConfig\":{\"mode\":\"STATIC\",\"servers\":[\"10.0.0.2\"]},"
            + "\"ipv4Config\":[{\"nic\":\"nic0\",\"mode\":\"STATIC\",\"address\":\"10.0.0.7\","
            + "\"prefix\":24}]},"
            + "\"firewallSpec\":{\"rules\":[{\"address\":\"10.9.0.0\",\"prefix\":16,"
            + "\"policy\":\"DENY\",\"nic\":\"*\"}]}}");
      assertTrue(edited.get("error").isNull(), edited.toString());
      assertTrue(appliance.access("ssh"));
      assertEquals(600, appliance.shell().getTimeout());
      assertEquals("node1.lab", appliance.hostname());
      assertEquals("[lab]", appliance.domains().toString());
      assertEquals("[10.0.0.2]", appliance.dnsServers().getServers().toString());
      Ipv4Types.IPv4ConfigReadOnly ipv4 = appliance.ipv4("nic0");
      assertEquals(Ipv4Types.IPv4Mode.is_static, ipv4.getMode());
      assertEquals("10.0.0.7", ipv4.getAddress());
      assertEquals("", ipv4.getDefaultGateway()); // an unset gateway goes as empty
      InboundTypes.FirewallAddressRule rule = appliance.firewallRules().get(0);
      assertEquals(InboundTypes.FirewallRulePolicy.deny, rule.getPolicy());
      assertEquals(16, rule.getPrefix());

      JsonNode restarted = fixture.post("mutation/apply", "{\"target\":\""
            + CmReferenceUtil.getServerReference("node1.example") + "\",\"specType\":"
            + "\"com.vmware.vsphere.client.cm.ServerOperationSpec\",\"spec\":"
            + "{\"operation\":\"RESTART\",\"reason\":\"new address\"}}");
      assertTrue(restarted.get("error").isNull(), restarted.toString());
      assertEquals(1, appliance.reboots());
      assertEquals("new address", appliance.lastRebootReason());
   }

   @Test
   void aRefusedSectionStopsTheEditAndTheSectionsBeforeItStay() throws Exception {
      JsonNode refused = editNode("{\"accessSpec\":{\"isSshEndabled\":true},"
            + "\"netSpec\":{\"ipv4Config\":[{\"nic\":\"nic9\",\"mode\":\"DHCP\"}]},"
            + "\"firewallSpec\":{\"rules\":[{\"address\":\"10.9.0.0\",\"prefix\":16,"
            + "\"policy\":\"DENY\",\"nic\":\"*\"}]}}");
      assertTrue(refused.toString().contains("no interface nic9"), refused.toString());
      assertTrue(refused.get("entity").isNull(), refused.toString());
      assertTrue(appliance.access("ssh"));
      assertTrue(appliance.firewallRules().isEmpty());
   }

   private JsonNode properties(Object target, String properties) throws Exception {
      return fixture.get("data/properties?target="
            + URLEncoder.encode(target.toString(), StandardCharsets.UTF_8) + "&properties=" + properties);
   }

   @Test
   void aNodesAndAServicesPropertiesAreReadThroughTheDataService() throws Exception {
      JsonNode node = properties(CmReferenceUtil.getServerReference("node1.example"),
            "name,isDomainController,services");
      assertEquals("node1.example", node.get("name").getTextValue(), node.toString());
      assertTrue(node.get("isDomainController").getBooleanValue(), node.toString());
      assertEquals(2, node.get("services").size(), node.toString());

      JsonNode service = properties(CmReferenceUtil.getServiceReference("vpxd", "node1.example"),
            "status,startupType,serverName");
      assertEquals("STOPPED_NORMAL", service.get("status").getTextValue(), service.toString());
      assertEquals("AUTOMATIC", service.get("startupType").getTextValue(), service.toString());
      assertEquals("node1.example", service.get("serverName").getTextValue(), service.toString());
   }

   @Test
   void aNodeJoinedToADomainReadsJoinedWithItsDomainAndNotAfterLeaving() throws Exception {
      sso.addComputer("127.0.0.1", false);
      URI node = CmReferenceUtil.getServerReference("127.0.0.1");
      String apply = "{\"target\":\"" + node + "\",\"specType\":\"com.vmware.vsphere.client.cm.ServerActiveDirectorySpec\","
            + "\"spec\":{\"domain\":\"DOMAIN\",\"username\":\"joiner\",\"password\":\"joinpw\"}}";
      JsonNode join = fixture.post("mutation/apply", apply.replace("DOMAIN", "corp.example.com"));
      assertTrue(join.get("error").isNull(), join.toString());

      // read on the plug-in's worker threads, in the caller's session
      JsonNode joined = properties(node, "activeDirectoryJoined,activeDirectoryInfo");
      assertTrue(joined.get("activeDirectoryJoined").getBooleanValue(), joined.toString());
      assertEquals("corp.example.com", joined.get("activeDirectoryInfo").get("domain").getTextValue(), joined.toString());

      fixture.post("mutation/apply", apply.replace("DOMAIN", ""));
      JsonNode left = properties(node, "activeDirectoryJoined");
      assertFalse(left.get("activeDirectoryJoined").getBooleanValue(), left.toString());
   }
}
