package com.vmware.vdi.broker;

import com.vmware.vdi.sessionclientapi.TunnelManager.TunnelManagerException;

/**
 * Thrown when no co-management is available for the requested protocol.
 */
public class CoManagerRequiredException extends Exception {
   /**
    * The tunnel failure is kept as the cause, and the message names the protocol.
    */
   public CoManagerRequiredException(TunnelManagerException e, String proto) {
      super("No co-management availability for protocol " + proto, e);
   }
}
