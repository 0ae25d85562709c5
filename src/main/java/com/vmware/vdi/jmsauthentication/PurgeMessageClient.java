/*
 * Removes the durable subscriptions of message clients being deleted and tracks that progress
 * through MARKDELETE keys in the shared status file. All work runs on one worker thread. The
 * constructor queues init, which waits for the store and topic manager swiftlets and then
 * reconciles the LDAP delete marks with the file in cleanUp. Later, checkAndPerformCleanup queues
 * either a delete or an unsubscribe for one client. Because init holds the worker until both
 * swiftlets are known, no queued unsubscribe can run before the store and topic manager fields are
 * set.
 */
package com.vmware.vdi.jmsauthentication;

import com.swiftmq.swiftlet.SwiftletManager;
import com.swiftmq.swiftlet.auth.ActiveLogin;
import com.swiftmq.swiftlet.auth.AuthenticationSwiftlet;
import com.swiftmq.swiftlet.event.SwiftletManagerAdapter;
import com.swiftmq.swiftlet.event.SwiftletManagerEvent;
import com.swiftmq.swiftlet.store.DurableStoreEntry;
import com.swiftmq.swiftlet.store.DurableSubscriberStore;
import com.swiftmq.swiftlet.store.StoreException;
import com.swiftmq.swiftlet.store.StoreSwiftlet;
import com.swiftmq.swiftlet.topic.TopicManager;
import com.vmware.vdi.ldapcontextpool.MessageClientLDAPAccess;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.swiftmq.MessageClientPrefix;
import com.vmware.vdi.servercommon.util.MessageClientFileProcessor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PurgeMessageClient {
   private static final int SLEEP_TIME_MS = 10 * 1000; // 10 Seconds;
   private static final String UNDERSCORE = "_";

   private static final Logger log = Logger.getLogger(PurgeMessageClient.class);

   private static final String STORE_SWIFTLET = "sys$store";
   private static final String TOPIC_SWIFTLET = "sys$topicmanager";
   private static final String MESSAGE_CLIENT_CATEGORY = "MessageClient";

   private final AuthenticationSwiftlet authenticationSwiftlet;
   /**
    * Single thread, so init, the tasks queued by cleanUp and requested purges never overlap and
    * run in the order queued.
    */
   private final ExecutorService clientPurgeExecutorService = Executors.newSingleThreadExecutor();
   private MessageClientFileProcessor messageClientFileProcessor;

   private TopicManager topicManager;
   /**
    * Volatile because the listener callbacks may set these flags from a thread other than the one
    * polling them in init.
    */
   private volatile boolean topicSwiftletInitialized;

   private StoreSwiftlet storeSwiftlet;
   private volatile boolean storeSwiftletInitialized;

   public PurgeMessageClient(AuthenticationSwiftlet authenticationSwiftlet) {
      this.authenticationSwiftlet = authenticationSwiftlet;
      clientPurgeExecutorService.submit(this::init);
   }

   public void stop() {
      clientPurgeExecutorService.shutdownNow();
   }

   private void init() {
      // Each listener stores its swiftlet and sets its flag once the swiftlet manager reports that
      // swiftlet started.
      SwiftletManager.getInstance().addSwiftletManagerListener(STORE_SWIFTLET, new SwiftletManagerAdapter() {
         @Override
         public void swiftletStarted(SwiftletManagerEvent swiftletManagerEvent) {
            storeSwiftlet = (StoreSwiftlet) SwiftletManager.getInstance().getSwiftlet(STORE_SWIFTLET);
            storeSwiftletInitialized = true;
         }
      });

      SwiftletManager.getInstance().addSwiftletManagerListener(TOPIC_SWIFTLET, new SwiftletManagerAdapter() {
         @Override
         public void swiftletStarted(SwiftletManagerEvent swiftletManagerEvent) {
            topicManager = (TopicManager) SwiftletManager.getInstance().getSwiftlet(TOPIC_SWIFTLET);
            topicSwiftletInitialized = true;
         }
      });

      messageClientFileProcessor = MessageClientFileProcessor.getInstance(MessageClientFileProcessor.InstanceType.WRITER);

      // Polls every 10 seconds with no upper limit, so init keeps the worker busy until both
      // swiftlets have started.
      while (!isSwiftLetsFullyInitialized()) {
         try {
            Thread.sleep(SLEEP_TIME_MS);
         } catch (InterruptedException e) {
            // An interrupt caused by stop ends init; any other interrupt is logged and the wait
            // continues.
            if (clientPurgeExecutorService.isShutdown()) {
               return;
            }
            log.error("Sleep interrupted, Error Message: {}", e.getMessage());
         }
      }

      // Runs only once both swiftlets are available, since the unsubscribe tasks it queues use
      // them.
      cleanUp(clientPurgeExecutorService);
   }

   public void checkAndPerformCleanup(String category, String operationType, String clientID) {
      // Categories other than MessageClient are ignored; both the category and the Delete check
      // ignore case, and every other operation type leads to an unsubscribe attempt.
      if (MESSAGE_CLIENT_CATEGORY.equalsIgnoreCase(category)) {
         if (operationType.equalsIgnoreCase("Delete")) {
            clientPurgeExecutorService.submit(() -> delete(clientID));
         } else {
            clientPurgeExecutorService.submit(() -> {
               // Eligibility is checked when the task runs, not when it is queued, so repeated
               // events for a client whose marker already exists do nothing.
               if (isClientEligibleForUnsubscription(clientID)) {
                  unsubscribe(clientID);
               }
            });
         }
      }
   }

   /**
    * deleteDurables catches its own errors and writes the MARKDELETE key only if deletion
    * succeeded.
    */
   private synchronized void unsubscribe(String clientID) {
      deleteDurables(clientID);
   }

   /**
    * Touches only the status file: it drops the client's MARKDELETE key and refreshes ROUTERTIME,
    * without contacting the store.
    */
   private synchronized void delete(String clientID) {
      updatePropertiesFile(clientID, MessageClientPrefix.DELETE);
   }

   private void deleteDurables(String clientID) {
      try {
         // Delete durables created.
         Set<DurableEntry> durables = getDurables(clientID);
         log.trace("Durables to delete: {}", durables);
         TopicManager tm = topicManager;
         // One ActiveLogin is reused; before each deletion its client ID is set to that durable's
         // stored client ID, which may differ in case from clientID.
         ActiveLogin al = authenticationSwiftlet.createActiveLogin(null, null);
         for (DurableEntry durable : durables) {
            al.setClientId(durable.clientId);
            tm.deleteDurable(durable.durableName, al);
         }
         // With no durables found, the marker is still written. If one deletion fails, earlier
         // ones stay deleted and no marker is written, so the client stays eligible for a later
         // attempt.
         updatePropertiesFile(clientID, MessageClientPrefix.MARKDELETE);
      } catch (Exception e) {
         log.error("Durable subscriber couldn't be deleted. Error message: {}", e.getMessage());
      }
   }

   private Set<DurableEntry> getDurables(String clientID) throws StoreException {
      Set<DurableEntry> durables = new HashSet<>();

      try {
         DurableSubscriberStore durableSubscriberStore = storeSwiftlet.getDurableSubscriberStore();
         Iterator<DurableStoreEntry> storeEntries = durableSubscriberStore.iterator();
         while (storeEntries.hasNext()) {
            DurableStoreEntry storeEntry = storeEntries.next();
            String storeEntryClientId = storeEntry.getClientId();
            String storeEntryDurableName = storeEntry.getDurableName();

            // The whole store is scanned and client IDs are matched ignoring case, so EDGE-host1
            // also collects entries stored as edge-host1.
            if (clientID.equalsIgnoreCase(storeEntryClientId)) {
               durables.add(new DurableEntry(storeEntryClientId, storeEntryDurableName));
            }
         }
         return durables;
      } catch (StoreException e) {
         log.error("Error fetching durable subscribers. Error Message: {}", e.getMessage());
         // Rethrown after logging so that deleteDurables skips both the deletions and the marker.
         throw e;
      }
   }

   private boolean isSwiftLetsFullyInitialized() {
      return topicSwiftletInitialized && storeSwiftletInitialized;
   }

   private void updatePropertiesFile(String clientId, MessageClientPrefix messageClientPrefix) {
      String currentTime = String.valueOf(System.currentTimeMillis());
      log.trace("Deleting Message Client status for ClientID: {}, Router: {}, Timestamp: {}, MessageClientPrefix: {}",
              clientId, SwiftletManager.getInstance().getRouterName(), currentTime, messageClientPrefix);

      Set<String> deleteProps = new HashSet<>();
      Properties updatedProperties = new Properties();
      // The key is MARKDELETE_ plus the client ID, for example MARKDELETE_EDGE-host1.
      String markDeleteID = String.join(UNDERSCORE, MessageClientPrefix.MARKDELETE.name(), clientId);
      updatedProperties.setProperty(MessageClientPrefix.ROUTERTIME.name(), currentTime);

      switch (messageClientPrefix) {
         case MARKDELETE:
            String connectID = String.join(UNDERSCORE, MessageClientPrefix.CONNECT.name(), clientId);
            String disconnectID = String.join(UNDERSCORE, MessageClientPrefix.DISCONNECT.name(), clientId);
            // Marking for delete removes the client's CONNECT_ and DISCONNECT_ entries and stores
            // the time as the marker's value.
            deleteProps.add(connectID);
            deleteProps.add(disconnectID);

            updatedProperties.setProperty(markDeleteID, currentTime);
            break;
         case DELETE:
            // Deleting removes only the marker; ROUTERTIME is still refreshed.
            deleteProps.add(markDeleteID);
            break;
         default :
            // Other prefixes leave the file unchanged.
            return;
      }
      messageClientFileProcessor.writeProperties(updatedProperties, deleteProps);
   }

   private void cleanUp(ExecutorService clientPurgeExecutorService) {
      // First pass: for each client that LDAP marks for delete but that has no marker in the file
      // yet, an unsubscribe is queued.
      Set<String> messageClientIDsMarkedForDelete = new HashSet<>(MessageClientLDAPAccess.getMessageClientIDsMarkedForDelete());

      for (String markedDeleteClientID : messageClientIDsMarkedForDelete) {
         String markDeleteKey = String.join(UNDERSCORE, MessageClientPrefix.MARKDELETE.name(), markedDeleteClientID);
         if (!messageClientFileProcessor.propertyExists(markDeleteKey)) {
            clientPurgeExecutorService.submit(() -> unsubscribe(markedDeleteClientID));
         }
      }

      // Clients marked for delete but not present in the LDAP anymore
      Set<String> markDeleteKeys = messageClientFileProcessor.getMarkDeleteKeys();
      // Second pass keeps only markers whose client is no longer marked in LDAP; the substring
      // skips the 11 characters of MARKDELETE_, so MARKDELETE_EDGE-host1 yields EDGE-host1.
      markDeleteKeys.removeIf(markDeleteKey -> messageClientIDsMarkedForDelete.contains(
              markDeleteKey.substring(MessageClientPrefix.MARKDELETE.name().length() + 1)));

      for (String markDeleteKey : markDeleteKeys) {
         String clientID = markDeleteKey.substring(MessageClientPrefix.MARKDELETE.name().length() + 1);
         // Each left-over marker is queued for delete, which removes it from the file; these tasks
         // run after init returns because they share the single worker.
         clientPurgeExecutorService.submit(() -> delete(clientID));
      }
   }

   private boolean isClientEligibleForUnsubscription(String clientID) {
      // True only for a client that LDAP marks for delete and whose MARKDELETE key is not yet in
      // the file.
      if (MessageClientLDAPAccess.isMessageClientMarkedForDelete(clientID)) {
         String markDeleteKey = String.join(UNDERSCORE, MessageClientPrefix.MARKDELETE.name(), clientID);
         return !messageClientFileProcessor.propertyExists(markDeleteKey);
      }

      return false;
   }

   /**
    * Pairs a durable's stored client ID and name for deletion; toString is used in the trace log.
    */
   private static class DurableEntry {
      final String clientId;
      final String durableName;

      DurableEntry(String clientId, String durableName) {
         this.clientId = clientId;
         this.durableName = durableName;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder("DurableEntry{");
         sb.append("clientId='").append(clientId).append('\'');
         sb.append(", durableName='").append(durableName).append('\'');
         sb.append('}');
         return sb.toString();
      }
   }
}
