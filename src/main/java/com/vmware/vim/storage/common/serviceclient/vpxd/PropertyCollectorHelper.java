/*
 * Hands out the server's default PropertyCollector and ViewManager stubs, fetched together from
 * VpxdServiceContentHelper on first use, and can create an extra PropertyCollector or destroy a
 * ContainerView by reference. Both cached stubs share one double-checked initialisation guarded by
 * pcLoadLock and the volatile initialized flag.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.view.ContainerView;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import org.slf4j.Logger;

public class PropertyCollectorHelper {

   private static final Logger logger = SPSLoggerFactory.getLogger(PropertyCollectorHelper.class);

   private final VpxdClient client;
   private final VpxdServiceContentHelper serviceContentHelper;

   // PropertyCollector and ViewManager are retrieved lazily (just self-populating cache)
   private volatile PropertyCollector propertyCollector;
   private volatile ViewManager viewManager;
   private final Object pcLoadLock = new Object();
   /**
    * Set last inside checkInit, so a thread that reads true also sees both stub fields already
    * assigned.
    */
   private volatile boolean initialized = false;

   PropertyCollectorHelper(VpxdClient vpxdClient, VpxdServiceContentHelper serviceContentHelper) {
      this.client = Preconditions.checkNotNull(vpxdClient, "vpxdClient");
      // serviceContentHelper is not null-checked; it is first used by checkInit or
      // createPropertyCollector.
      this.serviceContentHelper = serviceContentHelper;
   }

   /**
    * The volatile flag lets the fast path skip the lock, and the second check inside the lock
    * stops two threads from both loading. If either getter throws, initialized stays false and the
    * next call tries again.
    */
   private void checkInit() throws VpxdException {
      if (!initialized) {
         synchronized (pcLoadLock) {
            if (!initialized) {
               propertyCollector = serviceContentHelper.getPropertyCollector();
               viewManager = serviceContentHelper.getViewManager();
               initialized = true;
            }
         }
      }
   }

   public PropertyCollector getPropertyCollector() throws VpxdException {
      checkInit();
      return propertyCollector;
   }

   public ViewManager getViewManager() throws VpxdException {
      checkInit();
      return viewManager;
   }

   /**
    * Creates a new property collector and returns it
    */
   public PropertyCollector createPropertyCollector() throws VpxdException {
      // The server's default collector is asked to create a separate collector object, and the
      // returned reference gets its own stub; this reads the helper directly, not the cached
      // field, so it works before checkInit has run.
      PropertyCollector defaultPropCollector = serviceContentHelper.getPropertyCollector();
      ManagedObjectReference propertyCollectorMoref =
            defaultPropCollector.createPropertyCollector();
      return client.createStub(PropertyCollector.class, propertyCollectorMoref);
   }

   public void destroyContainerView(ManagedObjectReference cviewMoref) throws VpxdException {
      // A null reference is a no-op, so callers can pass a view reference that was never set.
      if (cviewMoref == null) {
         return;
      }

      logger.trace("Destroying container view - {}", cviewMoref.getValue());

      ContainerView cview = client.createStub(ContainerView.class, cviewMoref);
      cview.destroy();
   }

}
