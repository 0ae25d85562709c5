package com.vmware.vdi.messagesecurity.swiftmq;

/** A message bus certificate could not be created, activated or renewed. */
public class MQCertificateRefreshException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public MQCertificateRefreshException(String message) {
      super(message);
   }
}
