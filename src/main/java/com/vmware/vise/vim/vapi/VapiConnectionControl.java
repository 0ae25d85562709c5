package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.core.ApiProvider;

/**
 * What a caller controls of the connection to one vAPI endpoint: which failed calls are made
 * again, and the provider that carries every call (it may wrap the connection's own provider).
 */
public interface VapiConnectionControl {

   /**
    * @param totalAttempts the attempts made so far after the first one
    * @return true to make the failed call once more
    */
   boolean retryOnError(RuntimeException re, RetryPolicy.RetryContext context, int totalAttempts);

   ApiProvider getApiProvider(ApiProvider nestedProvider);
}
