package com.vmware.cis.localkeyvalue.client.exception;

/**
 *  KV Client login exception (failure to acquire a session on the server)
 */
public class KvAuthException extends Exception {

   /**
    * Thrown by the KVClientImpl login methods, wrapping whatever the server call raised.
    */
   public KvAuthException(Throwable cause) {
      super(cause);
  }

  public KvAuthException(String reason) {
      super(reason);
  }
  
  public KvAuthException(String reason, Throwable cause) {
      super(reason, cause);
  }
}
