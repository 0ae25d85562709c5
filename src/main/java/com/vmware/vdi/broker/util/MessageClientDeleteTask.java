/*
 * Deletes message clients from LDAP once every connection server in the local pod has marked them
 * for deletion. Each pass reads the pod's broker names and scans each broker's MCStatus tracker
 * map for keys with the MARKDELETE prefix. It groups the marked client ids with the set of brokers
 * that marked each one. A client is removed only when its set is as large as the pod, and the loop
 * then pauses before the next pass.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.swiftmq.MessageClientPrefix;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.ldap.LdapContext;

/**
 * Class to periodically delete stale Message Client instances from LDAP
 */
public class MessageClientDeleteTask extends SimpleLooperFederatedTask {
   private static final Logger logger = Logger.getLogger(MessageClientDeleteTask.class);
   /**
    * Keys in a broker's MCStatus map that start with this name mark a client id for deletion.
    */
   private static final String markDeletePrefix = MessageClientPrefix.MARKDELETE.name();

   private final TrackerManager trackerManager = TrackerManager.getInstance();
   private final TrackerInstance mcHealthTracker = trackerManager.getTrackerInstance("MCHealth");

   public static void startDeleteTask() {
      logger.trace("Starting Message Client Delete Task");
      MessageClientDeleteTask task = new MessageClientDeleteTask();
      registerAndStart(task);
   }

   protected void looperStartup() {
   }

   protected void looperContents() {
      ADAMConnectionBrokerManager brokerManager = ADAMConnectionBrokerManager.Factory.getInstance();
      // Get broker names for local pod
      Set<String> csSet = new HashSet(brokerManager.getAllBrokersNamesInLocalPod());
      // This is how many brokers must all agree before a client is deleted. With an empty pod no
      // broker name matches below, so the map stays empty and nothing is deleted.
      int csSetSize = csSet.size();
      logger.trace("CS set: {}", csSet);

      // Get CS Status data
      Set<TrackerObject> allMessageClientsStatus = mcHealthTracker.getTrackerObjects();
      // Map to save ClientIds and the CSs who marked it for delete
      Map<String, Set<String>> clientsToDelete = new HashMap<>();
      // Prepare the clientsToDelete map
      for (TrackerObject trackerObject : allMessageClientsStatus) {
         String csName = trackerObject.getId();
         logger.trace("CS name: {}", csName);
         // Brokers outside the local pod are ignored, so every name in a mark set is a pod member.
         if (csSet.contains(csName)) {
            // Fetch MC status data of this CS
            Map<String, String> csMCStatusData = trackerObject.getMap("MCStatus");
            logger.trace("CS message client status data: {}", csMCStatusData);
            for (String key : csMCStatusData.keySet()) {
               if (key.startsWith(markDeletePrefix)) {
                  // Skip the prefix and the one separator character after it
                  String clientId = key.substring(markDeletePrefix.length() + 1);
                  // Set of CS that marks this clientId for delete
                  Set<String> markDeleteSet = clientsToDelete.getOrDefault(clientId, new HashSet<>());
                  markDeleteSet.add(csName);
                  // This stores the set under the client id, which matters the first time, when
                  // getOrDefault returned a fresh set not yet in the map. A broker listed twice
                  // still counts once.
                  clientsToDelete.put(clientId, markDeleteSet);
               }
            }
         }
      }
      logger.trace("Client IDs MARKDELETE map: {}", clientsToDelete);
      // Delete the clients from LDAP
      for (Map.Entry<String, Set<String>> markDeleteClient : clientsToDelete.entrySet()) {
         String clientId = markDeleteClient.getKey();
         Set<String> markDeleteSet = markDeleteClient.getValue();
         // Every set holds only pod members, so equal size means all pod brokers marked the
         // client. For example, a pod of A, B and C with marks from A and B gives 2 against 3, and
         // the client stays.
         if (markDeleteSet.size() == csSetSize) {
            try {
               logger.trace("Deleting Message Client: {}", clientId);
               LdapContext ctx = null;
               try {
                  ctx = LdapContextManager.getInstance().getLdapContext();
                  ctx.destroySubcontext(Util.dnFromName(clientId, "ou=messageclient,ou=properties"));
                  logger.trace("Message Client with client ID: {}, successfully deleted", clientId);
               } finally {
                  // The context is closed even when the delete throws. A failure only logs an
                  // error, so the remaining clients are still tried.
                  Util.closeContext(ctx, true);
               }
            } catch (Exception e) {
               logger.error("Error deleting Message client: {}, Error msg: {}", clientId, e.getMessage());
            }
         }
      }
      // One-minute pause between passes.
      looperWait(60000);
   }

   protected void looperTeardown() {
   }
}
