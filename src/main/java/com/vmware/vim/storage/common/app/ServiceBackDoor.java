/*
 * A servlet whose POST handling is resolved on the first request. It looks up a static doPost
 * method on a delegate class by reflection and, if it finds one, forwards each POST to it. If the
 * class or method is absent, POSTs do nothing. The result of the lookup is cached in static fields
 * shared by all instances. The check and the call both run while holding a lock on the process
 * flag, so requests are handled one at a time.
 */
package com.vmware.vim.storage.common.app;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * The doPost is delegated to ServiceBackDoorDelegate.
 *
 * Only if ServiceBackDoorDelegate is available on the class path we make this class
 * do special work; otherwise keep it a straight forward noop.
 */
@SuppressFBWarnings
public class ServiceBackDoor extends HttpServlet {

   private static AtomicBoolean process = new AtomicBoolean(false);

   private static AtomicBoolean inited = new AtomicBoolean(false);

   private static Method delegateMethod = null;

   private static Log log = LogFactory.getLog(ServiceBackDoor.class);

   @SuppressFBWarnings
   @Override
   protected void doPost(final HttpServletRequest request, final HttpServletResponse response)
         throws ServletException, IOException { //NOSONAR
      try {
         synchronized (process) {
            // inited is set even after a failed lookup, so a missing delegate is looked up only
            // once per class load.
            if (!inited.get()) {
               try {
                  delegateMethod = Class
                        .forName("com.vmware.vim.storage.common.app.ServiceBackDoorDelegate")
                        .getDeclaredMethod("doPost", HttpServlet.class, HttpServletRequest.class, HttpServletResponse.class);
                  process.set(true);
                  log.debug("Processing set to true");
               } catch (ClassNotFoundException | NoSuchMethodException | SecurityException e) {
                  process.set(false);
                  log.debug("Processing set to false");
               }
               inited.set(true);
            }

            if (process.get()) {
               // The delegate method is static, so the target is null; the servlet itself is
               // passed as the first argument.
               delegateMethod.invoke(null, this, request, response);
            }
         }
      } catch(Exception e) {
         // Any failure, including an exception thrown by the delegate and wrapped by reflection,
         // is logged and not rethrown.
         log.error("Exception caught processing", e);
      }
   }
}
