package com.vmware.aurora.vc.vcservice;

import com.vmware.aurora.exception.AuroraException;

/**
 * The process-wide management-server context: the {@link VcService} made from the settings, and
 * the way to run work in its session.
 */
public class VcContext {

   private static VcService service;

   /** The service of the session that {@link #inVcSessionDo} runs on this thread, when one was given. */
   private static final ThreadLocal<VcService> current = new ThreadLocal<VcService>();

   /** Makes the service from the settings (replacing an earlier one) and logs in. */
   public static synchronized void initVcContext() {
      shutdown();
      service = VcService.fromConfiguration();
      service.login();
   }

   /** Uses the given service (instead of the one the settings name). */
   public static synchronized void initVcContext(VcService vcService) {
      shutdown();
      service = vcService;
   }

   public static synchronized VcService getService() {
      if (current.get() != null) {
         return current.get();
      }
      if (service == null) {
         service = VcService.fromConfiguration();
      }
      return service;
   }

   /**
    * Runs the work in a logged-in session and returns its result; given a service (of another
    * management server), the objects the work reads are that server's. A failure of the login or of
    * the work is thrown as {@link AuroraException}.
    */
   public static <T> T inVcSessionDo(VcSession<T> session, VcService... services) {
      VcService vcService = services.length > 0 && services[0] != null ? services[0] : getService();
      vcService.login();
      VcService outer = current.get();
      current.set(services.length > 0 && services[0] != null ? vcService : outer);
      try {
         return session.body();
      } catch (AuroraException e) {
         throw e;
      } catch (Exception e) {
         throw new AuroraException("Management-server session failed: " + e.getMessage(), e);
      } finally {
         current.set(outer);
      }
   }

   /** The version of the management server (its about information), e.g. "8.0.1". */
   public static String getVcVersion() {
      return inVcSessionDo(new VcSession<String>() {
         @Override
         protected String body() {
            return getService().getServiceInstanceContent().getAbout().getVersion();
         }
      });
   }

   /** Ends the session; the next call logs in again. */
   public static synchronized void endSession() {
      if (service != null) {
         service.logout();
      }
   }

   public static synchronized void shutdown() {
      endSession();
      service = null;
   }

   /** The instance id of the management server (its about information). */
   public static String getServerGuid() {
      return inVcSessionDo(new VcSession<String>() {
         @Override
         protected String body() {
            return getService().getServiceInstanceContent().getAbout().getInstanceUuid();
         }
      });
   }

   /** The licensed product name of the management server (its about information). */
   public static String getVcEdition() {
      return inVcSessionDo(new VcSession<String>() {
         @Override
         protected String body() {
            return getService().getServiceInstanceContent().getAbout().getLicenseProductName();
         }
      });
   }
}
