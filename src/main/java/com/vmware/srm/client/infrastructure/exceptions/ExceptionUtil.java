package com.vmware.srm.client.infrastructure.exceptions;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.srm.client.topology.impl.vmomi.ClientUtils;
import com.vmware.vim.binding.vim.fault.NoPermission;

/**
 * Errors as the client reports them.
 */
public final class ExceptionUtil {
   private ExceptionUtil() {
   }

   /** An error with a message for the user and the error behind it (may be null). */
   public static RuntimeException getRuntimeException(String message, Exception cause) {
      return new RuntimeException(message, cause);
   }

   /**
    * The error to report: a missing privilege becomes an error that names it; any other error is
    * reported as it is.
    */
   public static Promise<Exception> checkNoPermission(Exception error, ServersView view) {
      NoPermission noPermission = ClientUtils.findCause(error, NoPermission.class);
      if (noPermission == null) {
         return Promises.resolve(error);
      }
      return Promises.resolve(new RuntimeException("Permission to perform this operation was denied: "
            + noPermission.getPrivilegeId(), error));
   }
}
