package com.vmware.vim.storage.common.fault;

/**
 * A replication fault occurred at the provider.
 */
public class ReplicationFault extends MethodFault {

   private static final long serialVersionUID = 1L;

   public ReplicationFault() {
      super();
   }

   public ReplicationFault(String message) {
      super(message);
   }

   public ReplicationFault(String message, Throwable cause) {
      super(message, cause);
   }

   public ReplicationFault(Throwable cause) {
      super(cause);
   }
}
