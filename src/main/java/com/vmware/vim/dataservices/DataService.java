/*
 * Starts and stops a server process whose pieces are supplied by a Spring application context. The
 * server comes in through setServer and the context through setApplicationContext. getService
 * picks the active Spring profiles from two feature-switch flags and then builds the context from
 * the given XML locations. init starts the server and logs how long that took. The three shutdown
 * methods each stop their own part and log failures instead of throwing, so a caller can run all
 * of them in turn.
 */
package com.vmware.vim.dataservices;

import com.vmware.cis.authorization.impl.Caches;
import com.vmware.cis.authorization.impl.provider.InMemoryAuthCache;
import com.vmware.cis.server.service.Service;
import com.vmware.vim.dataservices.exception.DataServicesException;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.vmomi.server.http.Endpoint;
import com.vmware.vim.vmomi.server.http.Server;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class DataService implements ApplicationContextAware {
   private static final Log _log    = LogFactory.getLog(DataService.class);

   private Server _server;
   private ApplicationContext _context = null;

   /**
    * Any failure during startup is wrapped in DataServicesException, including a
    * ClassCastException from the TcServer cast when the injected server is another Server type.
    */
   public void init() throws DataServicesException {
      try {
         if (_log.isInfoEnabled()) {
            _log.info("Inventory services server starting up...");
         }

         // t first holds the start time and is then overwritten with the elapsed time: a start at
         // 1000 and an end at 1250 gives 250 ms. The access-log check runs inside this window.
         long t = System.currentTimeMillis();
         _server.start();
         if (((TcServer) _server).isAccessLogEnabled()) {
            _log.info("Inventory services Access logging enabled...");
         }

         t = System.currentTimeMillis() - t;

         if (_log.isInfoEnabled()) {
            _log.info("Inventory services server started.");
         }
         if (_log.isInfoEnabled()) {
            _log.info("Server startup time: " + t + " ms");
         }
      } catch (Exception e) {
         throw new DataServicesException(e);
      }

   }

   /**
    * Needs the context to be set first. Both getBean lookups sit outside the try blocks, so a
    * missing bean or a wrong type still throws and ends the sequence. The auth cache is stopped
    * before the query service.
    */
   public void shutdownShort() {
      if (_log.isInfoEnabled()) {
         _log.info("Stopping security cache...");
      }
      final InMemoryAuthCache cache = (InMemoryAuthCache)_context.getBean("memCache");
      try {
         cache.shutdown();
      } catch (final Throwable t) {
         // Just log the error and continue shutting down.
         if (_log.isErrorEnabled()) {
            _log.error(t);
         }
      }

      if (_log.isInfoEnabled()) {
         _log.info("Stopping query service...");
      }
      final Service svc = (Service)_context.getBean("service");
      try {
         svc.stop();
      } catch (final Throwable t) {
         // Just log the error and continue shutting down.
         if (_log.isErrorEnabled()) {
            _log.error(t);
         }
      }
   }

   public void shutdownCaches() {
      if (_log.isInfoEnabled()) {
         _log.info("Shutting down caches...");
      }
      try {
         // The bean lookup is inside the try, so a missing "caches" bean is only logged as a
         // warning. Only Exception is caught here, so an Error still propagates.
         final Caches caches = (Caches)_context.getBean("caches");
         caches.shutdown();
      } catch (final Exception e) {
         _log.warn("Could not shutdown caches", e);
         // Just log the error and continue shutting down.
         e.printStackTrace();
      }
   }

   public void shutdownServer() {
      if (_log.isInfoEnabled()) {
         _log.info("Stopping VLSI server...");
      }
      try {
         _server.stop();
      } catch (final Throwable t) {
         // Just log the error and continue shutting down.
         if (_log.isErrorEnabled()) {
            _log.error(t);
         }
      }
   }

   public static void main(final String[] args) {
      getService(args);
   }

   public static DataService getService(final String[] configLocation) {

      // Profiles are read when the context is built, so the property has to be set before the
      // constructor below. Both flags on gives compute-policy-v2. Only the first flag gives v1. No
      // flags, or only the V2 flag, gives "base".
      if(FeatureState.getComputePolicy() && FeatureState.getComputePolicyV2()) {
         System.setProperty("spring.profiles.active", "compute-policy, compute-policy-v2");
      } else if(FeatureState.getComputePolicy()) {
         System.setProperty("spring.profiles.active", "compute-policy, compute-policy-v1");
      } else {
         System.setProperty("spring.profiles.active", "base");
      }

      final ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(configLocation);
      // The same context instance is handed to the bean through setApplicationContext, and the
      // shutdown methods later use it to look up beans.
      return (DataService)context.getBean("dataservice");
   }

   /**
    * Maps true to the non-blocking NIO endpoint and false to the blocking one.
    */
   public static Endpoint.EndpointType getEndpointType(final boolean isNioEndpoint) {
      return (isNioEndpoint) ? Endpoint.EndpointType.NON_BLOCKING_NIO : Endpoint.EndpointType.BLOCKING;
   }

   public Server getServer() {
      return _server;
   }

   public void setServer(final Server server) {
      _server = server;
   }

   @Override
   public void setApplicationContext(ApplicationContext context) {
      this._context = context;
   }

}
