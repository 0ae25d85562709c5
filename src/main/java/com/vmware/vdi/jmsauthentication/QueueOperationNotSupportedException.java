/*
 * An authentication failure that carries a queue name, a login ID and a separate error message.
 * The queue name also serves as the exception's own message. The login ID is transient, so Java
 * serialization does not keep it.
 */
package com.vmware.vdi.jmsauthentication;

import com.swiftmq.swiftlet.auth.AuthenticationException;

// The class provides a more meaningful Authentication failure error
public class QueueOperationNotSupportedException extends AuthenticationException {
   private final String queueName;
   private final transient Object loginId;
   private final String errorMessage;

   public QueueOperationNotSupportedException(String queueName, Object loginId, String errorMessage) {
      super(queueName);
      this.queueName = queueName;
      this.loginId = loginId;
      this.errorMessage = errorMessage;
   }

   public String getQueueName() {
      return queueName;
   }

   public Object getLoginId() {
      return loginId;
   }

   public String getErrorMessage() {
      return errorMessage;
   }
}
