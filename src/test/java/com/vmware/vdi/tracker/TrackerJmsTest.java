package com.vmware.vdi.tracker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.KeyStoreHandler;
import com.vmware.vdi.servercommon.jms.JMSRouterServerImpl;
import com.vmware.vdi.tracker.jms.JMSUtil;
import com.vmware.vdi.tracker.jms.JmsManager;

import local.stubs.jms.RouterStandIn;
import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.JMSRouter;

/** Two tracker managers share a tracker over the message bus: join, add, update, remove. */
class TrackerJmsTest {

   private static RouterStandIn router;
   private static TrackerManager first;
   private static TrackerManager second;

   @BeforeAll
   static void start() throws Exception {
      router = new RouterStandIn();
      System.setProperty(JMSRouter.PORT_PROPERTY, Integer.toString(router.getPort()));
      JMSCluster.setRouterServer(new JMSRouterServerImpl());
      KeyStoreHandler.installBrokerHandler();
      first = startNode("node-a");
      second = startNode("node-b");
   }

   private static TrackerManager startNode(String name) throws Exception {
      TrackerManager tm = TrackerManager.getPrivateInstance(name);
      JmsManager jms = JmsManager.getPrivateInstance();
      jms.setConnectionStatusListener(tm);
      assertTrue(JMSUtil.startPublisherAndReceiver(tm, jms));
      tm.startManager();
      assertTrue(tm.waitTillOnline(30000), name + " online");
      return tm;
   }

   @AfterAll
   static void stop() throws Exception {
      if (second != null) {
         second.stopManager(true);
      }
      if (first != null) {
         first.stopManager(true);
      }
      JMSMessageSecurity.setHandler(null);
      router.close();
   }

   @Test
   void objectsReplicateBothWays() throws Exception {
      assertTrue(first.getAllNodeNames().contains("node-b") || second.getAllNodeNames().contains("node-a"));
      TrackerInstance a = first.getTrackerInstance("Desktops");
      TrackerInstance b = second.getTrackerInstance("Desktops");

      TrackerObject pool = new TrackerObject("pool1");
      TrackerObject.Updater u = pool.getUpdater();
      u.setString("state", "provisioning");
      pool.pushUpdates(u);
      a.addTrackerObject(pool, true);

      TrackerObject seen = b.waitForObject("pool1", false, 20000);
      assertNotNull(seen, "added object reaches the other node");
      assertEquals("provisioning", seen.getString("state"));

      TrackerObject.Updater u2 = seen.getUpdater();
      u2.setString("state", "ready");
      seen.pushUpdates(u2);
      assertTrue(a.waitForVersion("pool1", seen.getVersion(), 20000), "update reaches the first node");
      assertEquals("ready", a.getTrackerObject("pool1").getString("state"));

      a.removeTrackerObject("pool1");
      assertTrue(b.waitForRemoval("pool1", 20000), "removal reaches the other node");
   }

   @Test
   void resyncRemovesItemMissingAtTheEnd() {
      TrackerObject.Item x = new TrackerObject.Item("x", TrackerObject.ItemType.STRING);
      TrackerObject.Item y = new TrackerObject.Item("y", TrackerObject.ItemType.STRING);
      TrackerObject.Item z = new TrackerObject.Item("z", TrackerObject.ItemType.STRING);
      List<TrackerObject.Update> updates = first.fabricateResyncUpdates(new LinkedList<>(Arrays.asList(x, z)),
            new LinkedList<>(Arrays.asList(x, y)));
      assertEquals("[SET x, SET y, REMOVE z]", updates.stream().map(u -> u.type + " " + u.name).toList().toString());
   }

   @Test
   void listRemovedAndRefilledInOneBatchStartsEmpty() throws Exception {
      TrackerInstance ti = TrackerInstance.createPrivateTrackerInstance("Lists");
      ti.registerPreChangeListener(new ValidatingTrackerChangeListener() {
         public void validatingTrackerItemAdd(TrackerObject to) {}
         public void validatingTrackerItemChange(TrackerObject to, List<TrackerObject.Update> updates) {}
         public void validatingTrackerItemRemove(TrackerObject to) {}
      });
      TrackerObject to = new TrackerObject("vm1");
      TrackerObject.Updater u = to.getUpdater();
      u.setStringList("disks", Arrays.asList("a", "b"));
      to.pushUpdates(u);
      ti.addTrackerObject(to, false);

      TrackerObject.Updater u2 = to.getUpdater();
      u2.remove("disks");
      u2.addStringToList("disks", "c", false);
      to.pushUpdates(u2);
      assertEquals(Arrays.asList("c"), to.getStringList("disks"));
   }
}
