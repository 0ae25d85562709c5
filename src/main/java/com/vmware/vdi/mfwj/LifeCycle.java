package com.vmware.vdi.mfwj;

import com.vmware.vdi.logger.Logger;

/** Tells the service host that a service has started and is ready for work. */
public final class LifeCycle {

   private static final Logger log = Logger.getLogger(LifeCycle.class);

   private LifeCycle() {
   }

   public static void serviceReady(String serviceName) {
      log.info("Service {} is ready", serviceName);
      PropertyBag bag = new PropertyBag();
      bag.set("Service", serviceName);
      MessageHandler.PostMsg("ServiceReady", "LifeCycle", bag);
   }
}
