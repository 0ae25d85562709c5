package com.vmware.cis.core.authz.vapi;

/**
 * Class used for calling AuthZ api and handling Exceptions thrown from the call
 *
 * @param <T> result type of the AuthZ call
 */
public abstract class CallAuthz<T> {
   /**
    * Short description of the call, e.g. "creating permission".
    */
   private final String _operationName;

   CallAuthz(String operationName) {
      _operationName = operationName;
   }

   String getOperationName() {
      return _operationName;
   }

   /**
    * Performs one AuthZ request. Checked exceptions are allowed to propagate.
    */
   abstract T callAuthzApi() throws Exception;

}
