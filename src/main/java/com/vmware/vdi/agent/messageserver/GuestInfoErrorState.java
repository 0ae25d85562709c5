package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.logger.Logger;

/**
 * The state of the agent's connection to the brokers, as it reports it for the machine's guest
 * information: a message, a code (0 connected, positive stopped, negative failing), the router and
 * its resolved address. Reporting is enabled only for managed, non-simulated agents; while it is
 * disabled nothing is published. The state is written to the agent's log; the machine's guest
 * information channel (the hypervisor's tools) is not on this machine.
 */
public class GuestInfoErrorState {

   private static final Logger logger = Logger.getLogger(GuestInfoErrorState.class);

   private static volatile boolean enabled = false;

   private final String message;
   private final int code;
   private final String router;
   private final String remoteAddress;

   public GuestInfoErrorState(String message, int code, String router, String remoteAddress) {
      this.message = message;
      this.code = code;
      this.router = router;
      this.remoteAddress = remoteAddress;
   }

   public static void setEnabled(boolean enable) {
      enabled = enable;
   }

   public static void setErrorState(String message, int code, String router, String remoteAddress) {
      new GuestInfoErrorState(message, code, router, remoteAddress).publish();
   }

   public void publish() {
      if (!enabled) {
         logger.trace("Guest info error state not enabled, not publishing: " + this);
         return;
      }
      logger.info("Guest info error state: " + this);
   }

   @Override
   public String toString() {
      return code + " " + message + " (" + router + ", " + remoteAddress + ")";
   }
}
