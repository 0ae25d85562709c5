/*
 * Controls services on POSIX hosts by running /sbin/service with start, stop or status, then
 * mapping the outcome to a ServiceStatus. For start and stop it calls itself with
 * GET_SERVICE_STATUS after the command. It uses that status to accept a nonzero exit when the
 * service is already in the wanted state. Anything it cannot classify is logged as severe and
 * returned as SERVICE_STATUS_UNKNOWN rather than thrown.
 */
package com.vmware.vim.jointool.util;

import com.vmware.vim.jointool.Logger;

public class ServiceControlPosix implements ServiceControl {

   /**
    * Control the service.
    *
    * This function is idempotent for currently supported service types
    *
    * @param serviceName
    *           The name of the service
    * @param op
    *           The operation requested
    * @return @see ServiceStatus
    * @throws UtilException
    */
   @Override
   public ServiceStatus serviceControl(String serviceName, ServiceOperation op)
         throws UtilException {
      // Despite its name, this holds the status taken after the command. The initial value is
      // never read, because status queries return before using it.
      ServiceStatus prevState = ServiceStatus.SERVICE_DOWN;
      ProcessBuilder proc = null;

      switch (op) {
         case START_SERVICE:
            proc = new ProcessBuilder("/sbin/service", serviceName, "start");
            break;
         case STOP_SERVICE:
            proc = new ProcessBuilder("/sbin/service", serviceName, "stop");
            break;
         case GET_SERVICE_STATUS:
            proc = new ProcessBuilder("/sbin/service", serviceName, "status");
            break;
      }

      // The command runs before any status check.
      Util.ProcessResult pr = Util.execProcess(op.toString(), proc);

      // The recursion is only one level deep, because a status query never recurses.
      if (op != ServiceOperation.GET_SERVICE_STATUS) {
         prevState = serviceControl(serviceName, ServiceOperation.GET_SERVICE_STATUS);
      }

      switch (op) {
         case START_SERVICE:
            if (0 == pr.getExitCode()) {
               Logger.info(op.toString() + " of '" + serviceName + "' successful");
               return ServiceStatus.SERVICE_UP;
            }
            // Example: start exits with 3, but the later status exits with 0. The service counts
            // as up and SERVICE_UP is returned.
            if (prevState == ServiceStatus.SERVICE_UP) {
               Logger.info("Service '" + serviceName + "' has already been started");
               return ServiceStatus.SERVICE_UP;
            }
            break;
         case STOP_SERVICE:
            // Only exit code 0 from stop counts as success; otherwise the status taken after the
            // command decides.
            if (0 == pr.getExitCode()) {
               Logger.info(op.toString() + " of '" + serviceName + "' successful");
               return ServiceStatus.SERVICE_DOWN;
            }
            if (prevState == ServiceStatus.SERVICE_DOWN) {
               Logger.info("Service '" + serviceName + "' is already stopped");
               return ServiceStatus.SERVICE_DOWN;
            }
            break;
         case GET_SERVICE_STATUS:
         default:
            // Exit 0 means running and any other exit code means down, so status queries never
            // return UNKNOWN.
            if (0 == pr.getExitCode()) {
               Logger.info("Service '" + serviceName + "' is running");
               return ServiceStatus.SERVICE_UP;
            } else {
               Logger.info("Service '" + serviceName + "' is shutdown");
               return ServiceStatus.SERVICE_DOWN;
            }
      }

      // This line is reached only when a start or stop fails and the later status does not match
      // the wanted state.
      Logger.severe(op.toString() + " of '" + serviceName + "' failed with exitcode "
            + pr.getExitCode() + ": " + pr.getOutput());
      return ServiceStatus.SERVICE_STATUS_UNKNOWN;
   }
}
