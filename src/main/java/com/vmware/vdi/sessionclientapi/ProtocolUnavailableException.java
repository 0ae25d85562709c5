package com.vmware.vdi.sessionclientapi;

/**
 * The agent could not make the requested display protocol available; carries the protocol and the
 * protocol error code the agent returned.
 */
public class ProtocolUnavailableException extends AgentCodifiedException {
   private static final long serialVersionUID = 1L;

   private static final String PROTOCOL_FAILURE_CODE =
         AgentResponseCodes.AgentErrorCode.AGENT_ERR_PROTOCOL_FAILURE.toString();

   public ProtocolUnavailableException(String protocolId, String protocolErrorCode) {
      super(PROTOCOL_FAILURE_CODE, protocolId, protocolErrorCode);
   }
}
