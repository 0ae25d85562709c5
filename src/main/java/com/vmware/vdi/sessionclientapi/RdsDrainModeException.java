package com.vmware.vdi.sessionclientapi;

/**
 * Exception to represent that the RDS host is in drain mode.
 */
public class RdsDrainModeException extends AgentCodifiedException {
   /**
    * Computed once per class load from the enum constant's toString.
    */
   private static final String RDS_DRAIN_MODE_CODE = AgentResponseCodes.AgentErrorCode.AGENT_ERR_RDS_DRAIN_MODE
         .toString();

   public RdsDrainModeException(String message) {
      // Only the message varies. The code is always the drain-mode one.
      super(message, RDS_DRAIN_MODE_CODE, "", "");
   }
}
