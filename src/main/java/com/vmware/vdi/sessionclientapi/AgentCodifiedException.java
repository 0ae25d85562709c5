/*
 * Exception that carries an agent error code plus an optional protocol name and protocol error
 * code. The single-code and three-code constructors build a bracketed message from the codes, and
 * every constructor ends in the four-argument one that stores the fields.
 */
package com.vmware.vdi.sessionclientapi;

import org.apache.commons.lang3.StringUtils;

/** Thrown on Codified Errors received from the Agent
 *
 */
public class AgentCodifiedException extends NoServersAvailableException {
   private final String agentErrorCode;
   private final String protocolId;
   private final String protocolErrorCode;

   /**
    * Uses the given message unchanged and leaves both protocol fields null.
    */
   public AgentCodifiedException(String message, String errorCode) {
      this(message, errorCode, null, null);
   }

   public AgentCodifiedException(String message, String errorCode,
         String protocolId, String protocolErrorCode) {
      super(message);
      this.agentErrorCode = errorCode;
      this.protocolId = protocolId;
      this.protocolErrorCode = protocolErrorCode;
   }

   public AgentCodifiedException(String errorCode) {
      this(errorCode, null, null);
   }

   /**
    * Blank protocol parts are left out. For example, ("AGENT_ERR_FAILURE", null, "") yields "The
    * agent returned an error response [ERROR-CODE=AGENT_ERR_FAILURE]".
    */
   private static String buildMessage(String errorCode, String protocolId, String protocolErrorCode) {
      StringBuilder sb = new StringBuilder();
      sb.append("The agent returned an error response [ERROR-CODE=");
      sb.append(errorCode);

      if (StringUtils.isNotBlank(protocolId)) {
         sb.append(", PROTOCOL-NAME=");
         sb.append(protocolId);
      }
      if (StringUtils.isNotBlank(protocolErrorCode)) {
         sb.append(", PROTOCOL-ERROR-CODE=");
         sb.append(protocolErrorCode);
      }

      sb.append(']');
      return sb.toString();
    }

   /**
    * The built message is passed to the four-argument constructor together with the raw codes, so
    * the getters still return them separately.
    */
   public AgentCodifiedException(String errorCode,
         String protocolId, String protocolErrorCode) {
      this(buildMessage(errorCode, protocolId, protocolErrorCode),
            errorCode, protocolId, protocolErrorCode);
   }

   public String getAgentErrorCode() {
      return agentErrorCode;
   }

   public String getProtocolId() {
      return protocolId;
   }

   public String getProtocolErrorCode() {
      return protocolErrorCode;
   }
}
