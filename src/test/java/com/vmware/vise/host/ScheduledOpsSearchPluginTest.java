package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.scheduler.OnceTaskScheduler;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.session.SessionUtil;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.Collections;

import javax.servlet.http.HttpSession;

import local.stubs.vim.Inventory;

import org.junit.jupiter.api.Test;

/**
 * The scheduled-operations search (216_impl, vise-plugins-folder.xml) in the host's data service:
 * a query of the scheduled operations of an object, as a client view sends it, is answered by
 * the search provider with the operations whose entity the object is.
 */
class ScheduledOpsSearchPluginTest {

   @Test
   void theScheduledOperationsOfAnObjectAreFoundBySearch() throws Exception {
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-folder.xml")) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference host = Inventory.ref("HostSystem", "host-14");
         scheduledTask(inventory, "schedule-1", "Nightly%2fbackup", host);
         scheduledTask(inventory, "schedule-2", "Other",
               Inventory.ref("Datacenter", "datacenter-2"));
         String clientId = fixture.post("login", "{\"userName\":\"admin\",\"password\":\"secret\"}")
               .get("session").getTextValue();
         Object connection = SessionUtil.getData(HostSessions.CONNECTION_ATTRIBUTE, clientId);

         // the query of a client view, in the logged-in client's session
         SessionUtil.setHttpSession(session(clientId, connection));
         ResultSet result;
         try {
            result = QueryUtil.getData(fixture.host.getContext().getBean("dataService",
                  DataService.class), QueryUtil.buildQuerySpec(QueryUtil.createRelationalConstraint(
                        "scheduledTask", QueryUtil.createObjectIdentityConstraint(host), true,
                        "vsphere:ScheduledTask"), new String[] { "scheduledTaskInfo" }));
         } finally {
            SessionUtil.setHttpSession(null);
         }
         assertEquals(1, result.items.length);
         assertEquals(Inventory.ref("ScheduledTask", "schedule-1"), result.items[0].resourceObject);
         com.vmware.vise.core.model.scheduling.ScheduledTaskInfo info =
               (com.vmware.vise.core.model.scheduling.ScheduledTaskInfo)
                     result.items[0].properties[0].value;
         assertEquals("Nightly/backup", info.name);
         assertEquals("admin", info.lastModifiedUser);
      }
   }

   private static void scheduledTask(Inventory inventory, String id, String name,
         ManagedObjectReference entity) {
      ManagedObjectReference task = inventory.add("ScheduledTask", id);
      ScheduledTaskInfo info = new ScheduledTaskInfo();
      info.setName(name);
      info.setEntity(entity);
      info.setScheduledTask(task);
      info.setEnabled(true);
      info.setScheduler(new OnceTaskScheduler());
      info.setLastModifiedUser("admin");
      info.setLastModifiedTime(Calendar.getInstance());
      inventory.set(task, "info", info);
   }

   /** A session of the client, as the host's background work makes one, holding its connection. */
   private static HttpSession session(String clientId, Object connection) {
      return (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
            new Class<?>[] { HttpSession.class }, (proxy, method, args) -> {
               switch (method.getName()) {
                  case "getId":
                     return clientId;
                  case "getAttribute":
                     return HostSessions.CONNECTION_ATTRIBUTE.equals(args[0]) ? connection : null;
                  case "getAttributeNames":
                     return Collections.enumeration(
                           Collections.singleton(HostSessions.CONNECTION_ATTRIBUTE));
                  case "hashCode":
                     return System.identityHashCode(proxy);
                  case "equals":
                     return proxy == args[0];
                  default:
                     return null;
               }
            });
   }
}
