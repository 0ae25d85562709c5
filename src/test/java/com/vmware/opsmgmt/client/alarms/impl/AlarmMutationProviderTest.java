package com.vmware.opsmgmt.client.alarms.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.opsmgmt.client.alarms.AlarmAcknowledgementSpec;
import com.vmware.opsmgmt.client.alarms.AlarmStatusSpec;
import com.vmware.opsmgmt.client.alarms.EnableAlarmActionsSpec;
import com.vmware.opsmgmt.client.alarms.NewAlarmDefinitionSpec;
import com.vmware.opsmgmt.client.alarms.RemoveAlarmDefinitionSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.host.VimManagementServer;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.streams.MutationOperationStream;
import com.vmware.vise.vim.messaging.streams.StreamPublisher;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpSession;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.AlarmHandlers;

import org.junit.jupiter.api.Test;

/**
 * The alarm mutations of the alarm plug-in against the management-server stand-in, and the live
 * update an acknowledgement sends through the mutation-operation stream.
 */
class AlarmMutationProviderTest {

   private static final ManagedObjectReference ALARM = new ManagedObjectReference("Alarm", "alarm-1");

   @Test
   void mutationsReachTheServerAndAcknowledgementsTheClient() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret", "about.version = 6.0.0",
            "[HostSystem host-10]", "name = esx-1", "parent = Folder:group-d1",
            "[Alarm alarm-1]"));
      AlarmInfo cpu = new AlarmInfo();
      cpu.name = "Host CPU";
      cpu.alarm = ALARM;
      cpu.entity = Inventory.ref("HostSystem", "host-10");
      inventory.set(ALARM, "info", cpu);
      AlarmState state = new AlarmState();
      state.key = "alarm-1.host-10";
      state.entity = Inventory.ref("HostSystem", "host-10");
      state.alarm = ALARM;
      state.overallStatus = ManagedEntity.Status.red;
      state.time = Calendar.getInstance();
      state.acknowledged = false;
      inventory.set(state.entity, "triggeredAlarmState", new AlarmState[] { state });

      try (VimServer server = VimServer.start(inventory)) {
         AlarmHandlers.install(server);
         VcService vc = (VcService) new VimManagementServer(server.sdkUri()).login("admin", "secret");
         String guid = vc.getServiceGuid();
         VimSessionUtil.registerService(guid, vc);
         SessionUtil.setHttpSession(session(vc));
         try {
            ManagedObjectReference host = new ManagedObjectReference("HostSystem", "host-10");
            host.setServerGuid(guid);

            StreamPublisher publisher = new StreamPublisher();
            MutationOperationStream stream = new MutationOperationStream(() -> publisher);
            List<PartialUpdate<?>> received = new CopyOnWriteArrayList<PartialUpdate<?>>();
            stream.createStream().consume(received::add);
            AlarmMutationProvider provider = new AlarmMutationProvider();
            provider.setMutationOperationUpdatePublisher(stream);

            AlarmAcknowledgementSpec ack = new AlarmAcknowledgementSpec();
            ack.alarm = ALARM;
            assertNull(provider.apply(host, ack).error);
            AlarmState onServer = ((AlarmState[]) inventory.get(state.entity, "triggeredAlarmState"))[0];
            assertTrue(onServer.acknowledged);
            assertEquals("admin", onServer.acknowledgedByUser);
            assertEquals(1, received.size());
            PartialUpdate<?> update = received.get(0);
            assertEquals("/topic/alarms", update.getDestination());
            PartialUpdateItem<?> item = update.updates.get(0);
            assertTrue(item.isDelta);
            assertTrue(((AlarmState) item.data).acknowledged);
            assertEquals(guid, item.getMetadata().get("objUpdateGuid"));

            AlarmStatusSpec reset = new AlarmStatusSpec();
            reset.alarm = ALARM;
            reset.status = ManagedEntity.Status.green;
            assertNull(provider.apply(host, reset).error);
            assertEquals(2, received.size());
            PartialUpdateItem<?> cleared = received.get(1).updates.get(0);
            assertNull(cleared.data);                        // the state went away on the client
            assertEquals(state.key, cleared.resourceObject);

            EnableAlarmActionsSpec disable = new EnableAlarmActionsSpec();
            disable.enabled = false;
            assertNull(provider.apply(host, disable).error);
            assertEquals(Boolean.FALSE, server.<java.util.Map<String, Boolean>>state(
                  "alarmActionsEnabled", java.util.HashMap::new).get("host-10"));

            NewAlarmDefinitionSpec create = new NewAlarmDefinitionSpec();
            create.context = host;
            create.alarmSpec = new AlarmSpec();
            create.alarmSpec.name = "Host memory";
            create.alarmSpec.enabled = true;
            assertNull(provider.add(create).error);
            List<ManagedObjectReference> alarms = inventory.objects("Alarm");
            assertEquals(2, alarms.size());
            ManagedObjectReference created = alarms.get(1);
            created.setServerGuid(guid);

            AlarmSpec edit = new AlarmSpec();
            edit.name = "Host memory usage";
            assertNull(provider.apply(created, edit).error);
            assertEquals("Host memory usage", ((AlarmInfo) inventory.get(created, "info")).name);

            assertNull(provider.remove(created, new RemoveAlarmDefinitionSpec()).error);
            assertFalse(inventory.contains(created));

            // a failing call comes back as the server's fault, not as an exception
            AlarmAcknowledgementSpec unknown = new AlarmAcknowledgementSpec();
            unknown.alarm = new ManagedObjectReference("Alarm", "alarm-404");
            OperationResult failed = provider.apply(host, unknown);
            assertNotNull(failed.error);
            assertEquals(2, received.size());
         } finally {
            SessionUtil.setHttpSession(null);
            VimSessionUtil.unregisterService(guid);
         }
      }
   }

   /** An HTTP session holding the connection, as the host keeps it. */
   private static HttpSession session(VcService vc) {
      return (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
            new Class<?>[] { HttpSession.class }, (proxy, method, args) -> {
               switch (method.getName()) {
               case "getAttributeNames":
                  return Collections.enumeration(Collections.singletonList("vc"));
               case "getAttribute":
                  return "vc".equals(args[0]) ? vc : null;
               case "getId":
                  return "session-1";
               default:
                  return null;
               }
            });
   }
}
