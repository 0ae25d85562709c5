package com.vmware.vim.jointool.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.commons.io.IOUtils;

public class Util {
   public static enum PlatformType {
      windows, posix
   };

   private static PlatformType _pType;
   private static ServiceControl _pServiceControl;

   static {
      String osName = System.getProperty("os.name");
      try {
         if (null != osName && osName.startsWith("Windows")) {
            _pType = PlatformType.windows;
            _pServiceControl = new ServiceControlWin32();
         } else {
            _pType = PlatformType.posix;
            _pServiceControl = new ServiceControlPosix();
         }
      } catch (Exception e) {
         _pServiceControl = null;
      }
   }

   public static PlatformType getPlatformType() {
      return _pType;
   }

   public static class ProcessResult {
      private int _exitCode;
      private String _output;

      public ProcessResult(int exitCode, String output) {
         _exitCode = exitCode;
         _output = output;
      }

      public int getExitCode() {
         return _exitCode;
      }

      public String getOutput() {
         return _output;
      }
   }

   /**
    * Runs an external process and returns a result that contains its exit code
    * and output.
    *
    * @param name
    * 		User-friendly name of the process. Can be null.
    * @param procBuilder
    *			An initialized instance of ProcessBuilder.
    * @return
    * 		A ProcessResult object.
    * @throws UtilException
    * 		Thrown if there's any error running the process.
    */
   public static ProcessResult execProcess(String name, ProcessBuilder procBuilder)
         throws UtilException {

      // Indicate that we want to monitor the output of the process
      procBuilder.redirectErrorStream(true);

      // Create and execute the process
      Process proc = null;
      StringBuilder output = null;
      BufferedReader br = null;
      try {
         proc = procBuilder.start();

         // Read in the output from the process
         br =
            new BufferedReader(new InputStreamReader(proc.getInputStream()));

         output = new StringBuilder();

         String line;
         while (null != (line = br.readLine())) {
            output.append(line + "\n");
         }
      } catch (IOException e) {
         if (null != proc) {
            proc.destroy();
         }
         throw new UtilException(UtilException.PROCESS_EXECUTION,
               UtilException.IO_ERROR, e.getMessage());
      } finally {
         IOUtils.closeQuietly(br);
         if (null != proc) {
            IOUtils.closeQuietly(proc.getOutputStream());
         }
      }

      // Wait for the process to complete
      while (true) {
         try {
            int result = proc.waitFor();
            return new ProcessResult(result, output.toString());
         } catch (InterruptedException e) {
            // Ignore the interruption and call proc.waitFor() again
         }
      }
   }

   /**
    * Runs an external process and throws an exception if the exit
    * code is non-zero.
    *
    * @param name
    * 		User-friendly name of the process. Can be null.
    * @param procBuilder
    * 		An initialized instance of ProcessBuilder.
    */
   public static void execProcessThrow(String name, ProcessBuilder procBuilder)
         throws UtilException {
      ProcessResult pr = execProcess(name, procBuilder);
      if (0 != pr.getExitCode()) {
         throw new UtilException(UtilException.PROCESS_EXECUTION,
               UtilException.PROCESS_EXEC_FAILED, name,
               String.valueOf(pr.getExitCode()), pr.getOutput());
      }
   }

   /**
    *
    * @param serviceName
    * 		Name of service to start 
    * @return
    * 		True or false based upon operation status
    * @throws UtilException
    */
   public static boolean startService(String serviceName) throws UtilException {
      if (_pServiceControl == null) {
         throw new UtilException(UtilException.SERVICE_CONTROL, 
               UtilException.SERVICE_CONTROL_INIT_FAILED);
      }

      return (_pServiceControl.serviceControl(serviceName, ServiceControl.ServiceOperation.START_SERVICE) ==
            ServiceControl.ServiceStatus.SERVICE_UP);
   }

   /**
    *
    * @param serviceName
    * 		Name of service to stop
    * @return
    * 		True or false based upon operation status
    * @throws UtilException
    */
   public static boolean stopService(String serviceName) throws UtilException {
      if (_pServiceControl == null) {
         throw new UtilException(UtilException.SERVICE_CONTROL,
               UtilException.SERVICE_CONTROL_INIT_FAILED);
      }

      return (_pServiceControl.serviceControl(serviceName, ServiceControl.ServiceOperation.STOP_SERVICE) ==
            ServiceControl.ServiceStatus.SERVICE_DOWN);
   }

   /**
    *
    * @param serviceName
    * 		Name of service to check
    * @return
    * 		True or false based upon operation status
    * @throws UtilException
    */
   public static boolean isServiceRunning(String serviceName) throws UtilException {
      if (_pServiceControl == null) {
         throw new UtilException(UtilException.SERVICE_CONTROL,
               UtilException.SERVICE_CONTROL_INIT_FAILED);
      }

      return (_pServiceControl.serviceControl(serviceName, ServiceControl.ServiceOperation.GET_SERVICE_STATUS) ==
            ServiceControl.ServiceStatus.SERVICE_UP);
   }
}
