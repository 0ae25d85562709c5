/*
 * Creates an xDB federation in a directory once and returns its bootstrap file. If that file
 * already exists, it is returned untouched, so repeated calls do not reapply the license.
 * Otherwise the code creates the log directory and the federation. It then opens a driver and a
 * superuser session just long enough to set the license key, and closes both before returning.
 */
package com.vmware.vim.query.server.store.impl;

import com.xhive.XhiveDriverFactory;
import com.xhive.core.interfaces.XhiveDriverIf;
import com.xhive.core.interfaces.XhiveFederationFactoryIf;
import com.xhive.core.interfaces.XhiveSessionIf;

import java.io.File;

public class DbUtil {
   private static final String _bootstrap = "xdb.bootstrap";
   private static final String _logdir = "log";
   private static final String _supuser = "superuser";

   public static File createFederation(File dir, int pagesize, String license, String superuserpass) {
      // A missing directory that cannot be created gives IllegalStateException; a path that exists
      // as a plain file passes here and fails the next check with IllegalArgumentException.
      if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException();
      }
      if (!dir.isDirectory()) {
         throw new IllegalArgumentException();
      }
      File bootstrap = new File(dir, _bootstrap);
      //check if it was already created
      if (bootstrap.exists()) {
         return bootstrap;
      }
      File logdir = new File(dir, _logdir);
      //create the log dir if it does not exist yet
      if (!logdir.exists() && !logdir.mkdirs()) {
         throw new IllegalStateException();
      }
      XhiveFederationFactoryIf ff = XhiveDriverFactory.getFederationFactory();
      ff.createFederation(bootstrap.getAbsolutePath(), logdir.getName(), pagesize, superuserpass);

      XhiveDriverIf driver = XhiveDriverFactory.getDriver(bootstrap.getAbsolutePath());
      driver.init();
      XhiveSessionIf session = driver.createSession();
      try {
         session.connect(_supuser, superuserpass, null);
         session.begin();
         session.getFederation().setLicenseKey(license);
         session.commit();
         session.disconnect();
         session.terminate();
      } finally {
         // The finally block also runs after a normal teardown. Each guard skips steps already
         // done, while after a failure the uncommitted license change is rolled back and the
         // session is closed.
         if (session.isOpen()) {
            session.rollback();
         }
         if (session.isConnected()) {
            session.disconnect();
         }
         if (!session.isTerminated()) {
            session.terminate();
         }
         //the driver is not left open once the session is closed
         driver.close();
      }
      return bootstrap;
   }
}
