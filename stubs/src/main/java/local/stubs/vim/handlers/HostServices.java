package local.stubs.vim.handlers;

import local.stubs.vim.HostServiceHandlers;

/**
 * Stand-in part (management-server stand-in): registers {@link HostServiceHandlers} (Esxtop
 * services, internal content, session tickets) when the server loads its handlers.
 */
public final class HostServices {
   static {
      HostServiceHandlers.install();
   }

   private HostServices() {
   }
}
