package local.stubs.vim.handlers;

import local.stubs.vim.LicenseServiceHandlers;

/**
 * Stand-in part (management-server stand-in): registers {@link LicenseServiceHandlers} (extension
 * login, the service endpoint list, posted events) when the server loads its handlers.
 */
public final class LicenseService {
   static {
      LicenseServiceHandlers.install();
   }

   private LicenseService() {
   }
}
