package com.vmware.vise.vim.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cdc.vcenter.listener.ChangeNotifierFactory;
import com.vmware.opsmgmt.client.alarms.impl.AlarmChangeProcessorImpl;
import com.vmware.opsmgmt.client.alarms.impl.TriggeredAlarmsUpdatesProcessor;
import com.vmware.opsmgmt.client.alarms.util.ServiceAlarmInfoRetriever;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.host.VimManagementServer;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.messaging.AbsoluteDataValuesProvider;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.context.support.ClientIdHolder;
import com.vmware.vise.vim.messaging.impl.AlarmChangeListenerImpl;
import com.vmware.vise.vim.messaging.impl.ResourceChangeListenerImpl;
import com.vmware.vise.vim.messaging.marshall.AMF3Marshaller;
import com.vmware.vise.vim.messaging.streams.AlarmIssueStream;
import com.vmware.vise.vim.messaging.streams.MutationOperationStream;
import com.vmware.vise.vim.messaging.streams.PropertyCollectorStream;
import com.vmware.vise.vim.messaging.streams.StreamPublisher;
import com.vmware.vise.vim.messaging.streams.Streams;
import com.vmware.vise.vim.messaging.streams.TaskRegistryStream;
import com.vmware.vise.vim.messaging.websocket.MessageSendingOperations;


import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.web.LiveUpdatesClient;
import local.stubs.web.LiveUpdatesHost;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import reactor.Environment;

/**
 * A client's live-update pipeline (subscription controller, monitor, updates manager, property
 * collector stream, the alarms' updates processor, AMF3 marshaller) against the management-server
 * stand-in. The websocket servlet stays out of the build (Tomcat 7's API), so the frames are taken
 * where its message template would write them.
 */
class LiveUpdatesTest {

   private static ClassPathXmlApplicationContext _host;

   @BeforeAll
   static void host() {
      _host = new ClassPathXmlApplicationContext("vise-host.xml");
      LiveUpdatesHost.amf(_host.getBean("dataService", DataService.class));
   }

   /** The AMF proxies and BlazeDS broker the marshaller writes with, and Reactor's environment. */
   @AfterAll
   static void close() {
      _host.close();
   }

   /** The frames the websocket would carry, and its close callback. */
   static final class Frames implements MessageSendingOperations {
      final BlockingQueue<String> sent = new LinkedBlockingQueue<String>();
      final AMF3Marshaller marshaller;
      Runnable onClose;

      Frames(AMF3Marshaller marshaller) {
         this.marshaller = marshaller;
      }

      @Override
      public void send(CharBuffer str) {
         sent.add(str.toString());
      }

      @Override
      public void sendMessage(Object data) throws java.io.IOException {
         send(marshaller.marshall(data));
      }

      @Override
      public void setOnClose(Runnable onClose) {
         this.onClose = onClose;
      }
   }

   static Object[] array(Object value) {
      return value instanceof List ? ((List<?>) value).toArray() : (Object[]) value;
   }

   @Test
   void triggeredAlarmOnTheServerReachesTheSubscribedClientUntilTheSocketCloses() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret", "about.version = 6.0.0",
            "[HostSystem host-10]", "name = esx-1", "parent = Folder:group-d1",
            "[Alarm alarm-1]"));
      ManagedObjectReference alarm = Inventory.ref("Alarm", "alarm-1");
      ManagedObjectReference host = Inventory.ref("HostSystem", "host-10");
      ManagedObjectReference root = Inventory.ref("Folder", "group-d1");
      AlarmInfo cpu = new AlarmInfo();
      cpu.name = "Host CPU";
      cpu.description = "CPU usage";
      cpu.alarm = alarm;
      cpu.entity = host;
      inventory.set(alarm, "info", cpu);

      String clientId = "client-1";
      try (VimServer server = VimServer.start(inventory)) {
         VcService vc = (VcService) new VimManagementServer(server.sdkUri()).login("admin", "secret");
         // what the host's login keeps for the client
         SessionUtil.setData("vise.host.connection", vc, clientId);
         ClientIdHolder.setClientId(clientId);
         Map<String, String> settings = new HashMap<String, String>();
         settings.put("live.updates.alarms.pc.enabled", "true");
         LinkedVcGroupRegistry registry = new com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryImpl(Collections.singletonList(
               new LinkedVcGroup(vc, Collections.singletonList(vc.getServiceGuid()))));

         TriggeredAlarmsUpdatesProcessor alarms = new TriggeredAlarmsUpdatesProcessor(settings::get,
               _host.getBean("queryExecutor", QueryExecutor.class),
               objects -> QueryUtil.buildQuerySpec(objects, new String[0]));
         alarms.setServiceAlarmInfoRetriever(
               new ServiceAlarmInfoRetriever(_host.getBean("dataService", DataService.class)));
         Streams streams = new Streams(
               new PropertyCollectorStream(Arrays.asList(alarms), Environment.get()),
               new TaskRegistryStream(PartialUpdate::empty, Environment.get()), null, null);
         ChangeNotifierManagerImpl notifiers = new ChangeNotifierManagerImpl(settings::get,
               new ChangeNotifierFactory(), registry, () -> (AlarmChangeListenerImpl) null,
               () -> (ResourceChangeListenerImpl) null);
         notifiers.startup();
         UpdatesManager updates = new UpdatesManager(streams, registry, notifiers, new FilterRegistry(),
               settings::get);
         AMF3Marshaller marshaller = new AMF3Marshaller(registry);
         marshaller.init();
         Frames socket = new Frames(marshaller);
         MonitorImpl monitor = new MonitorImpl(updates, new OutboundMessageHandler(socket));
         monitor.init();
         LiveUpdatesSubscriptionController controller = new LiveUpdatesSubscriptionController(monitor,
               Collections.emptyMap(), notifiers);

         // the client's text frame; the answer is the destination's initial values
         PartialUpdate<?> initial = (PartialUpdate<?>) controller.handleRequest(
               CharBuffer.wrap("destination:/topic/alarms"));
         assertEquals("/topic/alarms", initial.getDestination());
         assertEquals("/topic/alarms", LiveUpdatesClient.read(marshaller.marshall(initial).toString()).get("destination"));

         AlarmState state = new AlarmState();
         state.key = "alarm-1.host-10";
         state.entity = host;
         state.alarm = alarm;
         state.overallStatus = ManagedEntity.Status.red;
         state.time = Calendar.getInstance();
         state.acknowledged = false;
         inventory.set(root, "triggeredAlarmState", new AlarmState[] { state });

         String frame = socket.sent.poll(15, TimeUnit.SECONDS);
         assertNotNull(frame, "no live update reached the client");
         Map<String, Object> update = LiveUpdatesClient.read(frame);
         assertEquals("/topic/alarms", update.get("destination"));
         assertEquals(Boolean.FALSE, update.get("isDelta"));
         Object[] items = array(update.get("updates"));
         assertEquals(1, items.length);
         @SuppressWarnings("unchecked")
         Map<String, Object> item = (Map<String, Object>) items[0];
         @SuppressWarnings("unchecked")
         Map<String, Object> data = (Map<String, Object>) item.get("data");
         assertEquals("alarm-1.host-10", data.get("key"));
         @SuppressWarnings("unchecked")
         Map<String, Object> metadata = (Map<String, Object>) item.get("metadata");
         @SuppressWarnings("unchecked")
         Map<String, Object> issue = (Map<String, Object>) metadata.get("issueInfo");
         assertEquals("esx-1", issue.get("entityName"));
         assertEquals("CPU usage", issue.get("description"));

         // closing the socket stops the polling: a later change sends nothing
         socket.onClose.run();
         socket.sent.clear();
         inventory.set(root, "triggeredAlarmState", new AlarmState[0]);
         assertEquals(null, socket.sent.poll(3, TimeUnit.SECONDS));
         assertTrue(socket.sent.isEmpty());
      } finally {
         ClientIdHolder.resetClientId();
         SessionUtil.removeData(clientId);
      }
   }
   @Test
   void aSubscriptionAnswersTheAlarmsTheServerHoldsThroughTheHostsDataService() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret", "about.version = 6.0.0",
            "[HostSystem host-10]", "name = esx-1", "parent = Folder:group-d1",
            "[Alarm alarm-1]"));
      ManagedObjectReference alarm = Inventory.ref("Alarm", "alarm-1");
      ManagedObjectReference host = Inventory.ref("HostSystem", "host-10");
      AlarmInfo cpu = new AlarmInfo();
      cpu.name = "Host CPU";
      cpu.description = "CPU usage";
      cpu.alarm = alarm;
      cpu.entity = host;
      inventory.set(alarm, "info", cpu);
      AlarmState state = new AlarmState();
      state.key = "alarm-1.host-10";
      state.entity = host;
      state.alarm = alarm;
      state.overallStatus = ManagedEntity.Status.yellow;
      state.time = Calendar.getInstance();
      state.acknowledged = false;
      inventory.set(Inventory.ref("Folder", "group-d1"), "triggeredAlarmState", new AlarmState[] { state });

      String clientId = "client-3";
      try (VimServer server = VimServer.start(inventory);
            ClassPathXmlApplicationContext plugins = new ClassPathXmlApplicationContext(
                  "vise-host.xml", "vise-plugins-alarms.xml")) {
         VcService vc = (VcService) new VimManagementServer(server.sdkUri()).login("admin", "secret");
         SessionUtil.setData("vise.host.connection", vc, clientId);
         ClientIdHolder.setClientId(clientId);
         LinkedVcGroupRegistry registry = new com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryImpl(
               Collections.singletonList(new LinkedVcGroup(vc, Collections.singletonList(vc.getServiceGuid()))));
         ChangeNotifierManagerImpl notifiers = new ChangeNotifierManagerImpl(key -> null,
               new ChangeNotifierFactory(), registry, () -> (AlarmChangeListenerImpl) null,
               () -> (ResourceChangeListenerImpl) null);
         Streams streams = new Streams(new PropertyCollectorStream(Collections.emptyList(), Environment.get()),
               new TaskRegistryStream(PartialUpdate::empty, Environment.get()), null, null);
         AMF3Marshaller marshaller = new AMF3Marshaller(registry);
         marshaller.init();
         MonitorImpl monitor = new MonitorImpl(new UpdatesManager(streams, registry, notifiers,
               new FilterRegistry(), key -> null), new OutboundMessageHandler(new Frames(marshaller)));
         monitor.init();
         @SuppressWarnings({ "unchecked", "rawtypes" })
         Map<String, List<AbsoluteDataValuesProvider<?>>> initialValues = (Map) Collections.singletonMap(
               "/topic/alarms", Collections.singletonList(plugins.getBean("alarmAbsoluteDataValueProvider")));
         LiveUpdatesSubscriptionController controller = new LiveUpdatesSubscriptionController(monitor,
               initialValues, notifiers);

         // the subscription's answer: the alarms the server holds, read through the AlarmIssue route
         Map<String, Object> initial = LiveUpdatesClient.read(marshaller.marshall(
               controller.handleRequest(CharBuffer.wrap("destination:/topic/alarms"))).toString());
         assertEquals("/topic/alarms", initial.get("destination"));
         @SuppressWarnings("unchecked")
         Map<String, Object> data = (Map<String, Object>) firstItem(initial).get("data");
         assertEquals("alarm-1.host-10", data.get("key"));
         assertEquals("yellow", String.valueOf(data.get("overallStatus")));
         monitor.cancelEvents("/topic/alarms");
      } finally {
         ClientIdHolder.resetClientId();
         SessionUtil.removeData(clientId);
      }
   }

   /** Frames by destination, read back; waits for the first of a destination. */
   static Map<String, Object> next(Frames socket, String destination) throws Exception {
      long end = System.currentTimeMillis() + 15000;
      while (System.currentTimeMillis() < end) {
         String frame = socket.sent.poll(500, TimeUnit.MILLISECONDS);
         if (frame != null && destination.equals(LiveUpdatesClient.read(frame).get("destination"))) {
            return LiveUpdatesClient.read(frame);
         }
      }
      throw new AssertionError("no frame for " + destination);
   }

   @SuppressWarnings("unchecked")
   static Map<String, Object> firstItem(Map<String, Object> update) {
      Object[] items = array(update.get("updates"));
      assertEquals(1, items.length, String.valueOf(update));
      return (Map<String, Object>) items[0];
   }

   @Test
   void changeLogOfANewerServerReachesTheClientAsAlarmAndObjectDetailsUpdates() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret", "about.version = 7.0.3", "about.instanceUuid = vc-guid-7",
            "[HostSystem host-10]", "name = esx-1", "parent = Folder:group-d1",
            "runtime.powerState = poweredOn",
            "[Alarm alarm-1]"));
      ManagedObjectReference alarm = Inventory.ref("Alarm", "alarm-1");
      ManagedObjectReference host = Inventory.ref("HostSystem", "host-10");
      AlarmInfo cpu = new AlarmInfo();
      cpu.name = "Host CPU";
      cpu.description = "CPU usage";
      // the server names its references with its GUID, as the change log's references are named
      cpu.alarm = new ManagedObjectReference("Alarm", "alarm-1");
      cpu.alarm.setServerGuid("vc-guid-7");
      cpu.entity = new ManagedObjectReference("HostSystem", "host-10");
      cpu.entity.setServerGuid("vc-guid-7");
      inventory.set(alarm, "info", cpu);

      String clientId = "client-2";
      try (VimServer server = VimServer.start(inventory)) {
         VcService vc = (VcService) new VimManagementServer(server.sdkUri()).login("admin", "secret");
         SessionUtil.setData("vise.host.connection", vc, clientId);
         ClientIdHolder.setClientId(clientId);
         Map<String, String> settings = new HashMap<String, String>();
         settings.put("live.updates.navtree.enabled", "false");
         settings.put("live.updates.lists.enabled", "false");
         LinkedVcGroupRegistry registry = new com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryImpl(Collections.singletonList(
               new LinkedVcGroup(vc, Collections.singletonList(vc.getServiceGuid()))));
         QueryExecutor queries = _host.getBean("queryExecutor", QueryExecutor.class);

         AlarmChangeProcessorImpl alarmChanges = new AlarmChangeProcessorImpl(queries,
               objects -> QueryUtil.buildQuerySpec(objects, new String[0]));
         alarmChanges.setServiceAlarmInfoRetriever(
               new ServiceAlarmInfoRetriever(_host.getBean("dataService", DataService.class)));
         Streams streams = new Streams(
               new PropertyCollectorStream(Collections.emptyList(), Environment.get()),
               new TaskRegistryStream(PartialUpdate::empty, Environment.get()),
               new AlarmIssueStream(Environment.get()), new MutationOperationStream(StreamPublisher::new));
         AMF3Marshaller marshaller = new AMF3Marshaller(registry);
         marshaller.init();
         Frames socket = new Frames(marshaller);
         Monitor[] monitor = new Monitor[1];
         ChangeNotifierManager[] notifiers = new ChangeNotifierManager[1];
         ChangeNotifierManagerImpl manager = new ChangeNotifierManagerImpl(settings::get,
               new ChangeNotifierFactory(), registry, () -> {
                  AlarmChangeListenerImpl listener = new AlarmChangeListenerImpl(monitor[0], notifiers[0],
                        settings::get, Collections.singletonList(alarmChanges));
                  startup(listener);
                  return listener;
               }, () -> {
                  ResourceChangeListenerImpl listener = new ResourceChangeListenerImpl(monitor[0],
                        notifiers[0], settings::get, null, new ObjectDetailsUpdatesProcessor());
                  startup(listener);
                  return listener;
               });
         notifiers[0] = manager;
         manager.startup();
         MonitorImpl monitorImpl = new MonitorImpl(new UpdatesManager(streams, registry, manager,
               new FilterRegistry(), settings::get), new OutboundMessageHandler(socket));
         monitor[0] = monitorImpl;
         monitorImpl.init();
         LiveUpdatesSubscriptionController controller = new LiveUpdatesSubscriptionController(monitorImpl,
               Collections.emptyMap(), manager);
         controller.handleRequest(CharBuffer.wrap("destination:/topic/alarms"));
         controller.handleRequest(CharBuffer.wrap("destination:/topic/object-details"));
         // the notifier has started its sequence on the server
         Map<String, ?> sequences = server.state("cdc.sequences", java.util.concurrent.ConcurrentHashMap::new);
         for (int i = 0; i < 100 && sequences.isEmpty(); i++) {
            Thread.sleep(50);
         }

         AlarmState state = new AlarmState();
         state.key = "alarm-1.host-10";
         state.entity = host;
         state.alarm = alarm;
         state.overallStatus = ManagedEntity.Status.red;
         state.time = Calendar.getInstance();
         state.acknowledged = false;
         state.eventKey = 7;
         inventory.set(host, "triggeredAlarmState", new AlarmState[] { state });

         Map<String, Object> triggered = firstItem(next(socket, "/topic/alarms"));
         assertEquals(Boolean.FALSE, triggered.get("isDelta"));
         @SuppressWarnings("unchecked")
         Map<String, Object> data = (Map<String, Object>) triggered.get("data");
         assertEquals("alarm-1.host-10", data.get("key"));
         assertEquals("red", String.valueOf(data.get("overallStatus")));
         @SuppressWarnings("unchecked")
         Map<String, Object> issue = (Map<String, Object>) ((Map<String, Object>) triggered.get("metadata"))
               .get("issueInfo");
         assertEquals("esx-1", issue.get("entityName"));

         socket.sent.clear();
         inventory.set(host, "runtime.powerState", HostSystem.PowerState.standBy);
         Map<String, Object> details = firstItem(next(socket, "/topic/object-details"));
         @SuppressWarnings("unchecked")
         Map<String, Object> flags = (Map<String, Object>) details.get("metadata");
         assertEquals(Boolean.TRUE, flags.get("hasObjectStateProperty"));

         // the alarm goes away: a delta with the state's key only
         inventory.set(host, "triggeredAlarmState", new AlarmState[0]);
         Map<String, Object> cleared = firstItem(next(socket, "/topic/alarms"));
         assertEquals(Boolean.TRUE, cleared.get("isDelta"));
         assertEquals("alarm-1.host-10", cleared.get("resourceObject"));

         // closing the socket closes the notifier
         socket.onClose.run();
         Thread.sleep(1500);
         socket.sent.clear();
         inventory.set(host, "name", "esx-renamed");
         assertEquals(null, socket.sent.poll(3, TimeUnit.SECONDS));
      } finally {
         ClientIdHolder.resetClientId();
         SessionUtil.removeData(clientId);
      }
   }

   private static void startup(com.vmware.vise.vim.messaging.impl.ChangeListener listener) {
      try {
         listener.startup();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }
}
