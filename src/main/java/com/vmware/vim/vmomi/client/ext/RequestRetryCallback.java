package com.vmware.vim.vmomi.client.ext;

/**
 * Decides whether a call that failed is sent again.
 */
public interface RequestRetryCallback {
   /**
    * @param exception what the call raised
    * @param context the call
    * @param retryCount the number of retries made so far, 0 at the first failure
    * @return true to send the call again
    */
   boolean retry(Exception exception, InvocationContext context, int retryCount);
}
