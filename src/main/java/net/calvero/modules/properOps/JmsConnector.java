package net.calvero.modules.properOps;

/**
 * Runs ManagementFilter.connect() on a thread of its own, so that the filter's init() does not wait
 * for the JMS routers.
 */
class JmsConnector extends Thread {

   private final ManagementFilter filter;

   JmsConnector(ManagementFilter filter) {
      super("ManagementFilter JMS connector");
      setDaemon(true);
      this.filter = filter;
   }

   @Override
   public void run() {
      filter.connect();
   }
}
