package com.vmware.vdi.rest.helpdesk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.KeyStoreHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.rest.RestApiServer;
import com.vmware.vdi.servercommon.jms.JMSRouterServerImpl;

import java.lang.reflect.Method;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.naming.ldap.LdapContext;

import local.stubs.jms.RouterStandIn;
import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.JMSRouter;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.Test;

/**
 * The help desk API on a session the desktop tracker follows: its processes and a remote assistance
 * ticket come from the session's agent over the message bus (the router stand-in, an agent answering
 * HelpdeskOperation as the agent's XML reply, message security off); refused without the session's
 * privileges, not found for an unknown session, a bad process spec refused before the agent is
 * asked. Needs the message-framework stand-in's library on java.library.path.
 */
class HelpdeskTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String POOL_DN = "cn=helpdeskpool,ou=Server Groups," + BASE;
   private static final String VM_DN = "cn=vm-helpdesk-1,ou=Servers," + BASE;
   private static final Pattern OPCODE = Pattern.compile("<opcode>([^<]*)</opcode>");

   @Test
   void processesAndTicketComeFromTheAgentForHoldersOfTheSessionsPrivileges() throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      // the default directory context (global sessions' data layer) and the tracker's own directory
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + LdapTestSupport.defaultContextDirectory().getPort());
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "helpdesk-token", TokenAuthFilter.user("example", "helpdesk",
                  EnumSet.of(AdminPrivilege.DESKTOP_VIEW, AdminPrivilege.REMOTE_ASSISTANCE)),
            "config-token", TokenAuthFilter.user("example", "config", EnumSet.of(AdminPrivilege.GLOBAL_CONFIG_VIEW))));
      try (RouterStandIn router = new RouterStandIn();
            DirectoryStandIn directory = LdapTestSupport.startDirectory();
            RestApiServer api = RestApiServer.start(0, auth)) {
         System.setProperty(JMSRouter.PORT_PROPERTY, Integer.toString(router.getPort()));
         JMSCluster.setRouterServer(new JMSRouterServerImpl());
         KeyStoreHandler.installBrokerHandler().setMode(MSSecMode.OFF);
         TopicConnection agent = startAgent(router);
         try {
            String sessionId = trackSession(directory);
            HttpClient http = HttpClient.newHttpClient();
            ObjectMapper json = new ObjectMapper();

            HttpResponse<String> processes = http.send(get(api, "helpdesk/v1/performance/process?session_id=" + sessionId,
                  "helpdesk-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, processes.statusCode(), processes.body());
            JsonNode list = json.readTree(processes.body());
            assertEquals(2, list.size(), processes.body());
            assertEquals(1652, list.at("/0/process_id").asLong());
            assertEquals("notepad.exe", list.at("/0/name").asText());
            assertEquals(1.5, list.at("/0/cpu").asDouble());
            assertEquals("user1", list.at("/1/user_name").asText());

            HttpResponse<String> ticket = http.send(get(api, "helpdesk/v1/remote-assistant-ticket?session_id=" + sessionId,
                  "helpdesk-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, ticket.statusCode(), ticket.body());
            assertEquals("ticket-for-helpdesk", json.readTree(ticket.body()).get("ticket").asText());

            // samples about 35 days apart, answered newest first, come back in time order
            HttpResponse<String> history = http.send(get(api, "helpdesk/v1/performance/historical-data?session_id="
                  + sessionId, "helpdesk-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, history.statusCode(), history.body());
            assertEquals(1700000000000L, json.readTree(history.body()).at("/0/timestamp").asLong(), history.body());

            HttpResponse<String> refused = http.send(get(api, "helpdesk/v1/performance/display-protocol?session_id="
                  + sessionId, "config-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(403, refused.statusCode(), refused.body());
            assertEquals("helpdesk.session.read.permission.error",
                  json.readTree(refused.body()).at("/errors/0/error_key").asText());

            HttpResponse<String> unknown = http.send(get(api, "helpdesk/v1/performance/historical-data?session_id="
                  + "00000000-0000-3000-8000-000000000000", "helpdesk-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(404, unknown.statusCode(), unknown.body());
            assertEquals("helpdesk.session.find.error", json.readTree(unknown.body()).at("/errors/0/error_key").asText());

            HttpResponse<String> badSpec = http.send(HttpRequest.newBuilder(api.baseUri().resolve(
                  "helpdesk/v1/performance/remote-process/action/end-remote-process?session_id=" + sessionId))
                  .header("Authorization", "Bearer helpdesk-token").header("Accept-Language", "en")
                  .header("Content-Type", "application/json")
                  .POST(HttpRequest.BodyPublishers.ofString("{\"process_id\":0,\"create_time_stamp\":1,\"name\":\"a\"}"))
                  .build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(400, badSpec.statusCode(), badSpec.body());
            assertEquals("helpdesk.operation.process.id.invalid.error",
                  json.readTree(badSpec.body()).at("/errors/0/error_key").asText());
         } finally {
            agent.close();
            JMSMessageSecurity.setHandler(null);
            System.clearProperty(JMSRouter.PORT_PROPERTY);
         }
      } finally {
         System.clearProperty("ADAM_URL");
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }

   /**
    * The session's agent: answers each HelpdeskOperation on the reply topic with the results of its
    * operation code, as the agent's XML reply.
    */
   private static TopicConnection startAgent(RouterStandIn router) throws Exception {
      ActiveMQConnectionFactory cf = new ActiveMQConnectionFactory("tcp://127.0.0.1:" + router.getPort());
      cf.setWatchTopicAdvisories(false);
      TopicConnection connection = cf.createTopicConnection();
      TopicSession session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      // the request goes to the pool's and the machine's topics (a DN's commas make a topic list)
      Set<String> answered = ConcurrentHashMap.newKeySet();
      session.createSubscriber(session.createTopic(">")).setMessageListener(message -> {
         try {
            if (!"HelpdeskOperation".equals(message.getJMSType()) || !answered.add(message.getJMSMessageID())) {
               return;
            }
            Matcher opcode = OPCODE.matcher(((TextMessage) message).getText());
            String results = !opcode.find() ? ""
                  : "ProcessMetrics".equals(opcode.group(1))
                        ? "<processMetrics><process><id>1652</id><create_time>1687202598</create_time><cpu>1.5</cpu>"
                              + "<mem>20480</mem><disk>0</disk><name>notepad.exe</name><user_name>user1</user_name></process>"
                              + "<process><id>1700</id><create_time>1687202600</create_time><cpu>0.5</cpu>"
                              + "<mem>1024</mem><disk>0</disk><name>calc.exe</name><user_name>user1</user_name></process>"
                              + "</processMetrics>"
                  : "HistoricalMetrics".equals(opcode.group(1))
                        ? "<historicalMetrics><metric><timestamp>1703000000000</timestamp><cpu>2.0</cpu></metric>"
                              + "<metric><timestamp>1700000000000</timestamp><cpu>1.0</cpu></metric></historicalMetrics>"
                  : "RemoteAssistant".equals(opcode.group(1)) ? "<TICKET>ticket-for-helpdesk</TICKET>" : "";
            TextMessage reply = session.createTextMessage("<HelpdeskOperation><SERVERDN>" + VM_DN
                  + "</SERVERDN><SERVERDNSNAME>desk-h1.example.test</SERVERDNSNAME>" + results + "</HelpdeskOperation>");
            reply.setStringProperty("ServerDn", message.getStringProperty("ServerDn"));
            session.createPublisher(null).publish((Topic) message.getJMSReplyTo(), reply);
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      });
      connection.start();
      return connection;
   }

   /** A pool and machine in the directory, read by the tracker, and the session its agent reports; its API ID. */
   private static String trackSession(DirectoryStandIn directory) throws Exception {
      directory.getServer().add("dn: ou=Server Groups," + BASE, "objectClass: organizationalUnit");
      directory.getServer().add("dn: ou=Servers," + BASE, "objectClass: organizationalUnit");
      directory.getServer().add("dn: " + POOL_DN, "objectClass: pae-ServerPool", "cn: helpdeskpool",
            "pae-VmPath: /DC0/vm/helpdeskpool", "pae-MemberDN: " + VM_DN);
      directory.getServer().add("dn: " + VM_DN, "objectClass: pae-VM", "cn: vm-helpdesk-1",
            "pae-VmPath: /DC0/vm/helpdeskpool/desk-h1", "pae-MOID: vm-41", "pae-MemberDNOf: " + POOL_DN,
            "ipHostNumber: desk-h1.example.test");
      directory.getServer().add("dn: ou=Properties," + BASE, "objectClass: organizationalUnit");
      directory.getServer().add("dn: ou=Server,ou=Properties," + BASE, "objectClass: organizationalUnit");
      directory.getServer().add("dn: cn=CS1,ou=Server,ou=Properties," + BASE, "objectClass: pae-VDMProperties",
            "pae-AgentConnectToFQHN: cs1.vdi.test");
      directory.getServer().add("dn: ou=Global,ou=Properties," + BASE, "objectClass: organizationalUnit");
      directory.getServer().add("dn: ou=VirtualCenter,ou=Properties," + BASE, "objectClass: organizationalUnit");
      directory.getServer().add("dn: ou=CapacityServer,ou=Properties," + BASE, "objectClass: organizationalUnit");
      directory.getServer().add("dn: cn=common,ou=Global,ou=Properties," + BASE, "objectClass: pae-VDMProperties");
      LdapTestSupport.pointSharedPoolsAt(directory);

      PoolManager.GetPoolManager().startupPendingOpControllers();
      DesktopTracker tracker = DesktopTracker.getInstance();
      Method poll = DesktopTracker.class.getDeclaredMethod("pollFullLDAP", LdapContext.class);
      poll.setAccessible(true);
      LdapContext context = tracker.ldap.getLdapContext();
      try {
         poll.invoke(tracker, context);
      } finally {
         context.close();
      }
      MachineInformation machine = tracker.getMachineInfoByDn(VM_DN);
      Method report = MachineInformation.class.getDeclaredMethod("onSessionInformation", List.class, Map.class);
      report.setAccessible(true);
      Map<String, Object> session = new HashMap<>();
      session.put("SESSIONGUID", "guid-helpdesk-1");
      session.put("SESSIONID", "2");
      session.put("STATE", "connected");
      session.put("USERSID", "S-1-5-21-1-1001");
      session.put("USERNAME", "user1");
      session.put("DOMAINNAME", "example");
      session.put("SERVERDN", VM_DN);
      session.put("SERVERPOOLDN", POOL_DN);
      session.put("PROTOCOL", "BLAST");
      session.put("SESSIONTYPE", "DESKTOP");
      report.invoke(machine, List.of(session), new HashMap<>(Map.of("MESSAGETIMESTAMPLONG", System.currentTimeMillis(),
            "CONNECTEDSESSIONCOUNT", "1", "DISCONNECTEDSESSIONCOUNT", "0", "SESSIONCOUNT", "1", "MAXSESSIONS", "1",
            "ACCEPTINGCONNECTIONS", "true")));
      return tracker.getCurrentSessionsList().stream().filter(s -> VM_DN.equalsIgnoreCase(s.getServerDn()))
            .findFirst().orElseThrow().buildSessionInfoGUID();
   }

   private static HttpRequest get(RestApiServer api, String path, String token) {
      return HttpRequest.newBuilder(api.baseUri().resolve(path))
            .header("Authorization", "Bearer " + token).header("Accept-Language", "en").build();
   }
}
