package com.vmware.vdi.sessionclientapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a message to agents whose public encryption key the broker does not know, so the message
 * cannot be encrypted for them over JMS. The agent's Windows security-support interface (SSPI),
 * which would wrap the message in a security context, has no counterpart on this platform: the
 * message goes through the manager as it is, and the answer map comes back from it. Where the
 * manager targets one server, its secrets are still sealed for that server
 * (SDMessageManager.handleSensitiveData).
 */
final class SSPIMessage {

   private SSPIMessage() {
   }

   @SuppressWarnings("unchecked")
   static Map<String, Object> sendMessage(String command, HashMap<String, ?> parameters, SDMessageManager manager) {
      return manager.sendMessage(command, parameters);
   }
}
