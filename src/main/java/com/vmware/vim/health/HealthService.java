package com.vmware.vim.health;

import com.vmware.vim.health.exception.ServiceUninitializedException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * An interface exposed by Health Service
 *
 */
public interface HealthService {

   /**
    * Called when service needs to be started up
    * @param config environment variables and configuration parameters of service
    * @param in InputStream of components configuration
    * @return true on successful startup, false otherwise
    */
   boolean start(Properties config, InputStream in);

   /**
    * Called when service needs to be stopped
    * @return true on successful shutdown, false otherwise
    */
   boolean stop();

   /**
    * Retrieves the cached or refreshed health document
    * @param out OutputStream on which the cached or refreshed health document is written
    * @exception ServiceUninitializedException if service is not started
    */
   void getHealth(OutputStream out) throws ServiceUninitializedException;

   /**
    * Retrieves the cached or refreshed health document in locale specific language
    * @param out OutputStream on which the cached or refreshed health document is written
    * @param locale for which health document is localized
    * @exception ServiceUninitializedException if service is not started
    */
   void getHealth(OutputStream out, String locale) throws ServiceUninitializedException;

}
