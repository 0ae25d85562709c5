package com.vmware.vdi.admin.ui.common;

/**
 * Reports a failure of a remoting service to the console: a system error (the server failed) or
 * a user error (the request can't be done). A handler never returns normally.
 */
public interface FaultHandler {
   void systemError(String messageKey);

   void systemError(String messageKey, Throwable cause);

   void userError(String messageKey);

   void userError(String messageKey, Throwable cause);
}
