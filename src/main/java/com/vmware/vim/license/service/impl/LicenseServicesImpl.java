package com.vmware.vim.license.service.impl;

import com.vmware.vim.license.service.Service;

import java.util.List;

/**
 * Base Service implementation that provides management functionality for all Services of this webapp.
 */
public class LicenseServicesImpl extends CompositeServiceImpl implements Service {

   public static final String NAME = "License Services";

   /**
    * startup() must call init() before start(), and shutdown() must call stop() before destroy().
    * ServiceImpl ignores start() unless INITIALIZED or STOPPED, and it ignores destroy() while
    * STARTED.
    */
   public LicenseServicesImpl(List<Service> subServices) {
      super(NAME, subServices);
   }

   /**
    * Performs all basic initialization tasks for all license feature services.
    * <p>
    * To be called during application level initialization.
    */
   public void startup() {
      // Initializing the Services
      init();
      // Starting the services
      start();
   }

   /**
    * Performs all basic shutdown tasks for all license feature services.
    * <p>
    * To be called during application level shutdown.
    */
   public void shutdown() {
      // Stopping the services
      stop();
      // Destroying them
      destroy();
   }

}
