package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.sessionclientapi.SDMessage;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.sessionclientapi.SDMessageManager.TimestampedAnswer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.jms.ExceptionListener;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.TextMessage;
import javax.jms.TopicSession;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;

public class DesktopTracker implements ExceptionListener, IReconfigureNotification, ISubscribe {
   private static final Logger log = Logger.getLogger(DesktopTracker.class);
   private static final String[] trackerSessionForProvingAttr = new String[] { "pae-SessionsLogoffOnDisconnect" };

   /** LDAP context handler */
   public final LdapContextManager ldap = LdapContextManager.getInstance();

   private void parseAsyncNotification(Message notification) {
      try {
         // Anything but a TextMessage is dropped. A null notification is dropped too.
         if (notification == null || !(notification instanceof TextMessage)) {
            if (log.isDebugEnabled()) {
               log.debug("Incorrect message type for async notification, ignoring: " + notification);
            }
            return;
         }

         TextMessage textMsg = (TextMessage)notification;
         String msgTxt = textMsg.getText();

         // Find the machine
         String serverDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDN"));
         MachineInformation machine = getMachineInfoByNormalisedDn(serverDn);

         // Unknown machines are dropped before validation, because validation needs a known server
         // DN.
         if (machine == null) {
            if (log.isDebugEnabled()) {
               log.debug("Ignoring session notification from unknown machine: " + (serverDn != null ? serverDn : "Missing SERVERDN"));
            }
            return;
         }

         // This returns a boolean indicating the outcome.
         if (!JMSMessageSecurity.validateAndCheck(notification, serverDn)) {
            log.error("Message validation failed, ignoring async notification from: " + serverDn);
            return;
         }

         // Decode the message - actually three messages: sessions, statistics and agent update status
         SDMessage sessionsMessage = new SDMessage("ListSessions");
         TimestampedAnswer tsa = new SDMessageManager.TimestampedAnswer(msgTxt,
               SDMessageManager.getResponseSequence(notification));
         // The document parsed once from the session list is reused for the statistics and agent
         // update sections. All three share the same timestamped answer.
         Document xml = sessionsMessage.processResponse(tsa);
         List<?> sessions = sessionsMessage.getSessionList();
         
         SDMessage statsMessage = new SDMessage("GetStatistics");
         statsMessage.processResponse(xml, tsa);
         Map<?, ?> stats = statsMessage.getStatistics();
         
         SDMessage agentUpdateMessage = new SDMessage("GetAgentUpdateStatus");
         agentUpdateMessage.processResponse(xml, tsa);
         Map<String,Object> agentUpgradeStatusMap = agentUpdateMessage.getAgentUpgradeStatusMap();

         // Set a flag that indicates there is support for async session reporting
         if (!machine.supportsAsyncSessionReporting()) {
            machine.setSupportsAsyncSessionReporting(true);
         }

         String modeString = notification.getStringProperty("_MS_MODE");
         MSSecMode mode;
         try {
            // valueOf throws on a missing or unknown _MS_MODE. Both cases fall back to ON.
            mode = MSSecMode.valueOf(modeString);
            log.trace("Message security mode is {} for {}", mode, serverDn);
         } catch (Exception e) {
            log.debug("Failed to determine message security mode from value: {} for {}, defaulting to ON", modeString, serverDn);
            mode = MSSecMode.ON;
         }
         machine.setMsMode(mode);

         // The report time and agent message status are updated before the session data is
         // applied.
         machine.setLastAsyncSessionReport(System.currentTimeMillis());
         machine.updateLastAgentMessageStatus();
         machine.onSessionInformation(sessions, stats);
         machine.setAgentUpgradeStatusMap(agentUpgradeStatusMap);
      } catch (Exception e) {
         log.warn("Unexpected error whilst parsing async notification: " + e, e);
      }
   }

   /**
    * fetch sessions attribute from ldap
    * to identify if we have to turn ON\OFF feature sessionLogoffOnDisconnect
    */
   private void updateSessionsLogoffOnDisconnectFromLdap() {
      try {
         // Reads only the attribute named in trackerSessionForProvingAttr from the common global
         // properties entry.
         Attributes attrs = fetchPropertiesFromLDAP("cn=common,ou=global,ou=properties", trackerSessionForProvingAttr);
         updateSessionsLogoffOnDisconnect(attrs);
      } catch (Exception e) {
         log.error("Failed to read sessions for logoff on disconnect from LDAP");
         log.debug("Failed to read sessions for logoff on disconnect from LDAP", e);
      }
   }

   /**
    * Checks a CHANGEKEY request, stores any new signing key, encryption key and SSL thumbprints,
    * and sends a signed CHANGEKEYREPLY to the reply destination.
    */
   private void parseChangeKeyNotification(Message notification, TopicSession session) throws JMSException {
      if (!(notification instanceof MapMessage)) {
         return;
      }

      MapMessage mapMsg = (MapMessage)notification;

      MessageProducer producer = null;

      try {
         // Process CHANGEKEY messages
         String serverDn = Util.normaliseDN(mapMsg.getString("SERVERDN"));
         MachineInformation machine = getMachineInfoByDn(serverDn);

         // Unknown machines and machines without an identity get no reply at all.
         if (machine == null) {
            if (log.isDebugEnabled()) {
               log.debug("Unverified CHANGEKEY message discarded, machine '" + serverDn + "' does not exist");
            }
            return;
         }

         String identity = machine.getIdentity();
         if (identity == null) {
            return;
         }

         boolean success = true;
         String errorMessage = "success";

         String currentKey = machine.getPublicKey();
         String publicKey = mapMsg.getString("PUBLICKEY");
         String dataEncPublicKey = mapMsg.getString("ENCPUBLICKEY");
         // currentKey must be non-null. A missing PUBLICKEY compares unequal and counts as a key
         // change.
         boolean sameKey = currentKey.equals(publicKey);

         boolean sameThumbprints = false;
         List<String> currentThumbprints = machine.getJmsSslThumbprints();
         List<String> receivedThumbprints = null;
         String tps = mapMsg.getString("SSLTHUMBPRINTS");
         if (tps != null) {
            // StringUtils.split drops empty tokens, so "a;;b" gives two entries and "" gives an
            // empty list. Arrays.asList returns a fixed-size list.
            receivedThumbprints = Arrays.asList(StringUtils.split(tps, ';'));
         } else {
            receivedThumbprints = Collections.emptyList();
         }
         // Order is ignored: the sets count as the same when the sizes are equal and the current
         // list contains every received entry. For example, stored "a;b" and received "b;a" match.
         // No thumbprints on either side also counts as a match.
         if (!receivedThumbprints.isEmpty()) {
            if (currentThumbprints.size() == receivedThumbprints.size()) {
               sameThumbprints = currentThumbprints.containsAll(receivedThumbprints);
            }
         } else if (currentThumbprints.isEmpty()){
            sameThumbprints = true;
         }

         // handles theVMwareMessageSecurity header validation
         WrappedMessageSecurityHandler wrappedHandler = new WrappedMessageSecurityHandler(JMSMessageSecurity.getHandler());

         // When both the stored key and the thumbprint set already match, the message is accepted
         // without signature validation. Any difference requires validation against the machine
         // identity before anything is changed.
         if (sameKey == false || sameThumbprints == false) {
            if (false == JMSMessageSecurity.validateAndCheckWithHandler(notification, identity, wrappedHandler)) {
               log.warn("CHANGEKEY message from " + identity + " is discarded as it cannot be validated");
               return;
            }
         }
         else {
            if (log.isDebugEnabled()) {
               log.debug("CHANGEKEY message from " + identity + " accepted as key and thumbprints match machine record");
            }
         }

         String nonce = mapMsg.getString("NONCE");

         // Without SSL thumbprints the machine cannot support SSL pinning, so the handshake
         // fails when the message security level is ENHANCED.
         if (receivedThumbprints.isEmpty()) {
            MSSecLevel level = JMSMessageSecurity.getHandler().getLevel();
            if (MSSecLevel.ENHANCED == level) {
               log.warn("CHANGEKEY message from {} did not contain SSL thumbprints when MS level is ENHANCED", identity);
               success = false;
               errorMessage = "Missing thumbprints";
            }
         }

         producer = session.createProducer(mapMsg.getJMSReplyTo());

         String hostname = WinAuthUtils.getNetBIOSComputerName();

         MapMessage reply = session.createMapMessage();
         reply.setJMSCorrelationID(mapMsg.getJMSMessageID());
         reply.setJMSType("CHANGEKEYREPLY");
         reply.setString("BROKERNAME", hostname);
         reply.setString("NONCE", nonce);

         // Thumbprints are added only if no failure has been recorded so far. Later failures still
         // send them, together with STATUS ERROR.
         if (success) {
            // Provide the broker's SSL thumbprints so the machine can set up SSL pinning
            String tpstr = "";
            MSSecLevel level = JMSMessageSecurity.getHandler().getLevel();
            // Router thumbprints go out only at ENHANCED or PENDING_ENHANCED. Other levels get an
            // empty string.
            if (MSSecLevel.ENHANCED == level ||
                  MSSecLevel.PENDING_ENHANCED == level) {
               List<String> routerTPs = ThumbprintLdapUtil.getAllRouterThumbprints();
               tpstr = StringUtils.join(routerTPs, ';');
               log.debug("Found {} router thumbprints", routerTPs.size());
               log.trace("Router thumbprints: {}", tpstr);
            } else {
               log.debug("Sending empty router thumbprints");
            }
            reply.setString("BROKERTHUMBPRINTS", tpstr);
         }

         // This check runs after BROKERTHUMBPRINTS is set. A "Missing data" reply can therefore
         // still carry router thumbprints.
         if (nonce == null || (publicKey == null && tps == null)) {
            success = false;
            errorMessage = "Missing data";
         }

         // If this is a different key, check that it can be parsed; if not, the key is invalid.
         if (sameKey == false) {
            if (publicKey != null) {
               if (success) {
                  try {
                     // The new key must parse before it is stored as "paired".
                     JMSMessageSecurity.stringToPublicKey(publicKey);
                  } catch (MessageSecurityException e) {
                     success = false;
                     errorMessage = "Invalid public key";
                  }
               }

               if (success) {
                  success = machine.updateMessageSecurityKeys(publicKey, "paired", receivedThumbprints, true);
                  if (!success) {
                     errorMessage = "Failed to update key";
                  }
               }
            }
         }

         if (dataEncPublicKey != null && success) {
            try {
               JMSMessageSecurity.stringToEncryptionPublicKey(dataEncPublicKey);
            } catch (MessageSecurityException e) {
               success = false;
               errorMessage = "Invalid public key";
            }
         }
         // This runs even when no ENCPUBLICKEY was sent, passing null. USESSOENCRYPT is set to
         // "false" only after a new encryption key has been stored.
         if (success) {
            success = machine.updateDataEncryptionKeys(dataEncPublicKey);
            if (!success) {
               errorMessage = "Failed to update key";
            } else if (dataEncPublicKey != null) {
               reply.setString("USESSOENCRYPT", "false");
            }
         }

         // Thumbprints are written only when they differ, and only if every earlier step
         // succeeded.
         if (!sameThumbprints && success) {
            success = machine.updateSslThumbprints(receivedThumbprints);
            if (!success) {
               errorMessage = "Failed to update SSL Thumbprints";
            }
         }

         reply.setString("STATUS", success ? "OK" : "ERROR");
         if (!success) {
            reply.setString("ERRORCODE", "Invalid");
            reply.setString("ERRORMESSAGE",errorMessage);
         }
         // The reply is signed with the same wrapped handler that validated the request.
         JMSMessageSecurity.signWithHandler(reply, wrappedHandler);

         try {
            producer.send(reply);
         } catch (InvalidDestinationException e) {
            success = false;
            errorMessage = "Response topic closed";
            // will be handled below
         } catch (JMSException e) {
            // A closed response queue is reported as a generic JMSException
            if (e.getMessage().contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException")) {
               success = false;
               errorMessage = "Response topic closed";
               // will be handled below
            } else {
               throw e;
            }
         }

         if (log.isDebugEnabled()) {
            log.debug("CHANGEKEY message from " + identity + " result: " + success + " (" + errorMessage + ")");
         }
      } catch (JMSException e) {
         String msg = "Exception while processing CHANGEKEY message: ";
         log.error(msg + e);
         if (log.isDebugEnabled()) {
            log.debug(msg + notification, e);
         }
      } finally {
         // The producer is closed on every path, and errors from close are ignored.
         try {if (producer != null) producer.close();} catch (JMSException e) { /* ignore */}
      }
   }

   private static final TaskControllerImpl taskController = TaskControllerImpl.getInstance();

   /**
    * CHANGEID processing. This is very similar to the CHANGEKEY handling
    * above. Edit one if you edit the other.
    */
   private void parseChangeIdNotification(Message notification, TopicSession session) throws JMSException {
      if (!(notification instanceof MapMessage)) {
         return;
      }

      // Only the cluster controller answers CHANGEID. Every other broker drops the message
      // silently.
      if (!taskController.isNodeClusterController()) {
         log.debug("CHANGEID message discarded as broker is not the Cluster Controller");
         return;
      }

      MapMessage mapMsg = (MapMessage)notification;

      MessageProducer producer = null;

      try {
         // Process CHANGEID messages
         String serverDn = Util.normaliseDN(mapMsg.getString("SERVERDN"));
         MachineInformation machine = getMachineInfoByDn(serverDn);
         log.debug("Received Change ID message for {}", serverDn);

         if (machine == null) {
            if (log.isDebugEnabled()) {
               log.debug("Unverified CHANGEID message discarded, machine '" + serverDn + "' does not exist");
            }
            return;
         }

         if(!(machine instanceof UnManagedMachineInformation)) {
            log.debug("Identity change isn't supported for managed machines");
            return;
         }
         UnManagedMachineInformation goldenImage = (UnManagedMachineInformation)machine;

         String identity = goldenImage.getIdentity();

         // handles theVMwareMessageSecurity header validation
         WrappedMessageSecurityHandler wrappedHandler = new WrappedMessageSecurityHandler(JMSMessageSecurity.getHandler());

         String goldenImagePublicKey = goldenImage.getGoldenImagePublicKey();

         try {
            // The signature is checked against the golden image public key rather than the
            // machine's current key. A key that cannot be parsed drops the message without a
            // reply.
            if (false == JMSMessageSecurity.validateAndCheckWithKey(
                  notification, identity, wrappedHandler, JMSMessageSecurity.stringToPublicKey(goldenImagePublicKey))) {
               log.warn("CHANGEID message from " + identity + " is discarded as it cannot be validated");
               return;
            }
         }
         catch (MessageSecurityException mse) {
            log.warn("CHANGEID message from " + identity + " is discarded as exception during validation");
            return;
         }

         String serverDnsName = mapMsg.getString("FQDN");
         log.debug("CHANGEID for serverDnsName={}", serverDnsName);
         String serverHostName = serverDnsName;
         // The host name is the FQDN cut at the first dot, e.g. "vm1.corp.example" becomes "vm1".
         // A name without a dot is used whole.
         int domainIndex = serverDnsName.indexOf(".");
         if (domainIndex != -1) {
            serverHostName = serverDnsName.substring(0, domainIndex);
         }

         log.debug("Finding machine for hostname={}", serverHostName);
         MachineInformation newMachine = findMachine(serverHostName);
         if (newMachine == null) {
            log.error("Failed to find machine with serverHostName={}", serverHostName);
            return;
         }

         // Found the desired workspace
         log.debug("Found Workspace {} for serverDnsName={}", newMachine.getNormalizedItemDn(),
                     serverDnsName);
         if (newMachine instanceof VmInformation == false) {
            log.debug("Not processing CHANGEID message for machine {} as it is not an instance of VMInformation", serverDnsName);
            return;
         }
         VmInformation vmInformation = (VmInformation)newMachine;
         // Only a VM that is still customizing may take over the identity. Otherwise no reply is
         // sent.
         if (!vmInformation.isCustomizing()) {
            log.debug("Not processing CHANGEID message for machine {} as it is not in customizing state", serverDnsName);
            return;
         }
         DirContext context = null;
         // A failed LDAP update is only logged. Key setup and the reply still go ahead. The
         // context is closed in every case.
         try {
            Map<String, String> attrs = new HashMap<String, String>();
            attrs.put("pae-thinproto", "DEFAULT_RDP");
            attrs.put("pae-disabled", "0");
            attrs.put("pae-DisplayName", serverDnsName);
            attrs.put("description", serverDnsName);
            attrs.put("pae-OSVersion", goldenImage.getOsVersion());
            context = ldap.getLdapContext();
            newMachine.updateMachineAttrInLdap(attrs);
            log.debug("Updated VM {} attributes", newMachine.getNormalizedItemDn());
         } catch (Exception e) {
            String msg = "Exception while updating machine attributes: ";
            log.error(msg + e);
            if (log.isDebugEnabled()) {
               log.debug(msg + notification, e);
            }
         }
         finally{
            Util.closeContext(context, false);
         }
         // Create message security data if the machine has none, otherwise reset its keys
         if(newMachine.getMsgSecSettings(false) == null) {
            newMachine.populateMessageSecurityData();
         }
         else {
            newMachine.resetMessageSecurityKeys();
         }
         // Polls once per second. limit drops by 1000 after each sleep, so there are at most 10
         // lookups, about 10 s, on the calling thread. The reply is sent whether or not the
         // machine appears.
         long limit = 10000;
         MachineInformation ldapMachine = null;
         while (true) {
            log.debug("Waiting for new machine to appear");
            try {
               // An interrupt is logged and swallowed, and the loop keeps waiting. The thread's
               // interrupt flag is not restored.
               Thread.sleep(1000);
            } catch (InterruptedException ie) {
               log.debug("Interrupted while waiting for machine to appear");
            }
            limit -= 1000;
            // This looks up serverDn, the DN the CHANGEID came from, not the new machine. The
            // result only decides which debug line is logged.
            ldapMachine = getMachineInfoByNormalisedDn(Util.normaliseDN(serverDn));
            if (ldapMachine != null || limit <= 0) {
               break;
            }
         }

         if (ldapMachine == null) {
            log.debug("New machine not appeared yet");
         } else {
            log.debug("New machine has appeared!");
         }

         boolean success = true;
         String errorMessage = "success";

         String nonce = mapMsg.getString("NONCE");

         producer = session.createProducer(mapMsg.getJMSReplyTo());

         String hostname = WinAuthUtils.getNetBIOSComputerName();

         MapMessage reply = session.createMapMessage();
         reply.setJMSCorrelationID(mapMsg.getJMSMessageID());
         reply.setJMSType("CHANGEIDREPLY");
         reply.setString("BROKERNAME", hostname);
         reply.setString("NONCE", nonce);
         reply.setString("BROKERS", PoolManager.GetPoolManager().getVdmServersString());
         reply.setString("AGENT_IDENTITY",  newMachine.getIdentity());
         reply.setString("AGENT_SERVER_DN",  newMachine.getNormalizedItemDn());
         reply.setString("AGENT_SERVER_POOL_DN", newMachine.getServerPoolDn());
         reply.setString("AGENT_PUBLIC_KEY", newMachine.getPublicKey());
         String[] agentPrivateKey = newMachine.getPrivateKey();
         // Only the first element of the private key array is sent. A missing key is sent as an
         // empty string.
         reply.setString("AGENT_PRIVATE_KEY", (agentPrivateKey == null) ? "" : agentPrivateKey[0]);
         // STATUS is always OK here. Delivery failures below are only logged.
         reply.setString("STATUS", "OK");
         JMSMessageSecurity.signWithHandler(reply, wrappedHandler);

         try {
            producer.send(reply);
         } catch (InvalidDestinationException e) {
            success = false;
            errorMessage = "Response topic closed";
            // will be handled below
         } catch (JMSException e) {
            if (e.getMessage().contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException")) {
               success = false;
               errorMessage = "Response topic closed";
               // will be handled below
            } else {
               throw e;
            }
         }

         log.debug("CHANGEID message from {} result: {} ({})", identity, success, errorMessage);
      } catch (JMSException e) {
         String msg = "Exception while processing CHANGEID message: ";
         log.error(msg + e);
         if (log.isDebugEnabled()) {
            log.debug(msg + notification, e);
         }
      } finally {
         try {
            if (producer != null) producer.close();
         } catch (JMSException e) {
            // ignore
         }
      }
   }

   MachineInformation findMachine(String machineDnsName) {
      MachineInformation machine = findMachineWithName(machineDnsName);
      if(machine != null){
         log.debug("Found machine {} with DNS Name {}", machine.getNormalizedItemDn(), machineDnsName);
      }
      else{
         log.debug("Did not find machine with DNS name {}", machineDnsName);
      }
      return machine;
   }

   /**
    * Maps a lower-case host name to the DN of the corresponding machine.
    */
   private ConcurrentMap<String, String> awsIpHostNumberToDNMap = new ConcurrentHashMap<>();

   MachineInformation findMachineWithName(String machineDnsName) {
      MachineInformation machine = null;
      try {
         // The name is lower-cased before lookup, so matching is case-insensitive as long as keys
         // are stored lower-case.
         String machineDN = awsIpHostNumberToDNMap.get(machineDnsName.toLowerCase());
         if (machineDN != null) {
            machine = getMachineInfoByDn(machineDN);
         }
      } catch (Exception e) {
         log.debug("Exception while searching for machines", e);
      }
      return machine;
   }
}
