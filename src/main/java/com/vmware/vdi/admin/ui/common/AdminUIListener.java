/*
 * Starts standalone Windows authentication when the servlet context starts and shuts it down when
 * the context is destroyed. The initialized flag records whether startup succeeded.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.UserContextFactory;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logger.Logger;

import java.util.Properties;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * AdminUIListener is the listener for the AdminUI standalone mode to perform initialization work
 *
 */
public class AdminUIListener implements ServletContextListener {

   static final private Logger logger = Logger.getLogger(AdminUIListener.class);
   static private boolean initialized = false;
   static private Properties settings = null;

   public static String getADAMSettingsProperty(String propertyName) {
      // Returns an empty string for every property name, and that result is what
      // contextInitialized passes as the WinAuth path.
      return "";
   }

   @Override
   public void contextDestroyed(ServletContextEvent arg0) {
      // Shutdown runs only if startup set initialized. A failed start is not shut down.
      if (initialized) {
         WinAuthUtils.shutdown();
         settings = null;
         initialized = false;
      }
   }

   @Override
   public void contextInitialized(ServletContextEvent arg0) {
      WinAuthUtils.initiateStandaloneWinAuth(getADAMSettingsProperty("winauth.path"));
      UserContext context = UserContextFactory.currentContext();
      try {
         // Reading the current user's SID checks that WinAuth works. A WinAuthException is logged
         // and the method returns before initialized is set.
         String mySID = context.getUserSID();
         logger.info("Initialized standalone WinAuth succesfully, my SID is " + mySID);
      } catch (WinAuthException e) {
         logger.error("Failed to initialize standalone WinAuth", e);
         return;
      }
      initialized = true;
   }

}
