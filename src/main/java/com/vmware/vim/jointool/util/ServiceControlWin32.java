/*
 * Controls services on Windows by running net.exe from system32 under WINDIR, then reading its
 * exit code and output text to pick a ServiceStatus. A missing WINDIR, system32 folder or net.exe
 * throws UtilException before any command runs. Start and stop accept known already-in-state
 * messages as success. A status query checks whether the service name appears among the running
 * services. Anything else is logged as severe and returned as SERVICE_STATUS_UNKNOWN.
 */
package com.vmware.vim.jointool.util;

import com.vmware.vim.jointool.Logger;

import java.io.File;

public class ServiceControlWin32 implements ServiceControl {

   /**
    * Control the service.
    *
    * Get/stop/start commands are idempotent for currently supported service types
    *
    * @param serviceName The name of the service
    * @param op The operation
    * @return @see ServiceStatus
    * @throws UtilException
    */
   @Override
   public ServiceStatus serviceControl(String serviceName, ServiceOperation op)
         throws UtilException {
      // The tool path is resolved and checked again on every call.
      String winDirEnv = System.getenv("WINDIR");
      if (null == winDirEnv) {
         throw new UtilException(UtilException.SERVICE_CONTROL, UtilException.WINDIR_NOT_SET);
      }
      File systemPath = new File(winDirEnv, "system32");
      if (!systemPath.isDirectory()) {
         throw new UtilException(UtilException.SERVICE_CONTROL,
               UtilException.SYSTEMDIR_NOT_FOUND, systemPath.getPath());
      }
      File netToolPath = new File(systemPath, "net.exe");
      if (!netToolPath.isFile()) {
         throw new UtilException(UtilException.SERVICE_CONTROL, UtilException.CMD_NOT_FOUND,
               systemPath.getPath());
      }

      ProcessBuilder proc = null;

      switch (op) {
         case START_SERVICE:
            // The quotes are literal characters inside the single name argument.
            proc = new ProcessBuilder(netToolPath.getPath(), "start", "\"" + serviceName + "\"");
            break;
         case STOP_SERVICE:
            proc = new ProcessBuilder(netToolPath.getPath(), "stop", "\"" + serviceName + "\"");
            break;
         case GET_SERVICE_STATUS:
            // "net start" without a service lists the running services
            proc = new ProcessBuilder(netToolPath.getPath(), "start");
            break;
      }

      Util.ProcessResult pr = Util.execProcess(op.toString(), proc);

      switch (op) {
         case START_SERVICE:
            if (0 == pr.getExitCode()) {
               Logger.info(op.toString() + " of '" + serviceName + "' successful");
               return ServiceStatus.SERVICE_UP;
            }
            // This is an exact text match on the output, so differently worded output falls
            // through to UNKNOWN.
            if (pr.getOutput().contains("The requested service has already been started.")) {
               Logger.info("Service '" + serviceName + "' has already been started");
               return ServiceStatus.SERVICE_UP;
            }
            break;
         case STOP_SERVICE:
            // Exit code 0 counts as stopped.
            if (0 == pr.getExitCode()) {
               Logger.info(op.toString() + " of '" + serviceName + "' successful");
               return ServiceStatus.SERVICE_DOWN;
            }
            // A failed stop whose output contains this text counts as already down.
            if (pr.getOutput().contains("service is not started.")) {
               Logger.info("Service '" + serviceName + "' is already stopped");
               return ServiceStatus.SERVICE_DOWN;
            }
            break;
         case GET_SERVICE_STATUS:
         default:
            if (0 == pr.getExitCode()) {
               // The check is a plain substring search over the whole listing output.
               if (pr.getOutput().contains(serviceName)) {
                  Logger.info("Service '" + serviceName + "' is running");
                  return ServiceStatus.SERVICE_UP;
               } else {
                  Logger.info("Service '" + serviceName + "' is shutdown");
                  return ServiceStatus.SERVICE_DOWN;
               }
            }
            // A failing status query falls through to UNKNOWN, unlike the POSIX version, which
            // reports it as down.
            break;
      }

      // Reached for failed start or stop without a recognised message, and for a status listing
      // that exits nonzero.
      Logger.severe(op.toString() + " of '" + serviceName + "' failed with exitcode "
            + pr.getExitCode() + ": " + pr.getOutput());
      return ServiceStatus.SERVICE_STATUS_UNKNOWN;
   }
}
