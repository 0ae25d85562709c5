package com.vmware.vdi.events.server.forwarders.database.connectors.exceptions;

/**
 * The events database holds a schema that this broker may not write to.
 */
public class DBVersionException extends EventForwarderException {
   private static final long serialVersionUID = 1L;

   public DBVersionException(String message) {
      super(message);
   }
}
