/*
 * Records connect and disconnect times of message clients in a shared status properties file. The
 * constructor makes sure the file and its folder exist, gets the writer file processor and starts
 * one worker thread. updateLastDisconnectTime ignores users whose ID prefix is not a tracked type.
 * It then checks registration and delete marking on the caller's thread, so failures reach the
 * caller, and queues the file write on the worker. After stop, later calls can no longer queue
 * writes.
 */
package com.vmware.vdi.jmsauthentication;

import com.vmware.vdi.ldapcontextpool.MessageClientLDAPAccess;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.swiftmq.MessageClientPrefix;
import com.vmware.vdi.servercommon.util.MessageClientFileProcessor;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClientMonitor {
   private static final Logger log = Logger.getLogger(ClientMonitor.class);
   private static final String FILE_NAME = "message_client_status.properties";
   private static final String UNDERSCORE = "_";
   /**
    * Only these identity types are tracked; any other parsed type is ignored without an error.
    */
   private static final List<IdentityType> MESSAGE_CLIENTS = Arrays.asList(IdentityType.CSMS, IdentityType.EDGE);

   private MessageClientFileProcessor messageClientWriteFileProcessor = null;
   private ExecutorService messageClientStatusUpdater = null;

   public ClientMonitor() {
      log.trace("Initializing Client monitoring");
      
      Path filePath = Paths.get(MessageClientLDAPAccess.getMessageRouterFolder(), FILE_NAME);
      try {
         File file = filePath.toFile();
         // mkdirs and createNewFile leave an existing folder or file untouched; any failure here
         // is only logged, so construction still succeeds.
         file.getParentFile().mkdirs();
         file.createNewFile();
      } catch (Exception e) {
         String errMsg = String.format("Error creating file: %s, Error msg: %s", filePath, e.getMessage());
         log.error(errMsg);
      }

      messageClientWriteFileProcessor = MessageClientFileProcessor.getInstance(MessageClientFileProcessor.InstanceType.WRITER);
      // A single thread runs queued status writes one at a time in submission order, so a connect
      // followed by a disconnect for the same client reaches the file in that order.
      messageClientStatusUpdater = Executors.newSingleThreadExecutor();
   }
   
   /**
    * This stops the thread that updates the Message Client status in a File
    */
   public void stop() {
      // shutdownNow interrupts the running write and drops queued ones; later submits are rejected
      // with RejectedExecutionException.
      messageClientStatusUpdater.shutdownNow();
   }

   public void updateLastDisconnectTime(String routerName, String userName, boolean isConnect) throws Exception {
      if (!isMessageClient(userName)) {
         return;
      }
      
      // Slashes become dashes, so a user name like "EDGE/host1" is tracked under client ID
      // "EDGE-host1".
      String clientID = userName.replaceAll("/", "-");
      // Runs before anything is queued, so an unregistered client, or a connecting client marked
      // for delete, throws to the caller and no write happens.
      validateMessageClient(clientID, isConnect);
      
      messageClientStatusUpdater.submit(() -> {
         updateClientStatus(routerName, clientID, isConnect ? MessageClientPrefix.CONNECT : MessageClientPrefix.DISCONNECT);
      });
   }

   private boolean isMessageClient(String userName) {
      if (userName == null || "anonymous".equalsIgnoreCase(userName)) {
         return false;
      }

      String clientID = userName.replaceAll("/", "-");
      try {
         // Only the text before the first dash is parsed; for "EDGE-host1" that is "EDGE", and an
         // ID without a dash is passed whole.
         IdentityType clientType = IdentityType.fromString(clientID.split("-")[0]);
         if (!MESSAGE_CLIENTS.contains(clientType)) {
            return false;
         }
      } catch (MessageSecurityException e) {
         // May be the case that the LoginId passed is not of the expected format.
         log.error("Invalid Client Type, with clientID: {}", clientID);
         return false;
      }

      return true;
   }

   private void validateMessageClient(String clientID, boolean isConnect) throws Exception {
      if (!MessageClientLDAPAccess.isRegisteredMessageClient(clientID)) {
         String errMsg = String.format("Invalid Message Client ID: %s", clientID);
         throw new InvalidUserException(errMsg);
      }

      // A client marked for delete may still disconnect and have that time recorded; only
      // connecting is refused.
      boolean messageClientMarkedForDelete = MessageClientLDAPAccess.isMessageClientMarkedForDelete(clientID);
      if (messageClientMarkedForDelete && isConnect) {
         String errMsg = String.format("The Message Client: %s cannot connect, since it has been marked for delete", clientID);
         throw new IllegalStateException(errMsg);
      }
   }

   private void updateClientStatus(String routerName, String clientId, MessageClientPrefix messageClientPrefix) {
      String currentTime = String.valueOf(System.currentTimeMillis());
      log.trace("Updating Message Client status for ClientID: {}, Router: {}, Timestamp: {}, MessageClientPrefix: {}",
              clientId, routerName, currentTime, messageClientPrefix);

      Properties updatedProperties = new Properties();
      // Keys are the enum name, an underscore and the client ID, for example CONNECT_EDGE-host1
      // and DISCONNECT_EDGE-host1.
      String connectID = String.join(UNDERSCORE, MessageClientPrefix.CONNECT.name(), clientId);
      String disconnectID = String.join(UNDERSCORE, MessageClientPrefix.DISCONNECT.name(), clientId);
      // Every write also refreshes the ROUTERTIME entry with the same timestamp.
      updatedProperties.setProperty(MessageClientPrefix.ROUTERTIME.name(), currentTime);

      switch (messageClientPrefix) {
         case CONNECT:
            updatedProperties.setProperty(connectID, currentTime);
            // A connect resets the disconnect time to 0, so the file shows no disconnect after the
            // latest connect.
            updatedProperties.setProperty(disconnectID, "0");
            break;
         case DISCONNECT:
            updatedProperties.setProperty(disconnectID, currentTime);
            break;
         default :
            // Any other prefix writes nothing.
            return;
      }
      messageClientWriteFileProcessor.writeProperties(updatedProperties, null);
   }
}
