/*
 * Checked exception for AWS SDK call failures, with a throttling flag that starts false and can
 * only be set, never cleared.
 */
package com.vmware.vdi.aws.sdk.exception;

public class AwsSdkException extends Exception {

   boolean isThrottlingException;

    public AwsSdkException() {
    }

    public AwsSdkException(String message) {
        super(message);
    }

    public AwsSdkException(String message, Throwable cause) {
        super(message, cause);
    }

   public boolean isThrottlingException() {
      return isThrottlingException;
   }

   public void setThrottlingException() {
      isThrottlingException = true;
   }
}
