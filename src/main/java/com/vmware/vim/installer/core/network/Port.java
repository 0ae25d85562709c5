package com.vmware.vim.installer.core.network;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.common.Root;
import com.vmware.vim.installer.core.common.launch.LaunchResult;
import com.vmware.vim.installer.core.common.launch.Launcher;
import com.vmware.vim.installer.core.logging.CoreLogger;

import java.io.File;
import java.util.ArrayList;

/**
 * Port Utility Class
 */
public class Port extends Root {

   /* Minimum legal port number */
   public static int PORT_MINIMUM = 1;
   /* Maximum legal port number */
   public static int PORT_MAXIMUM = 65535;
   public static String PACKAGE = "port";

   public enum PORT_TYPE { TCPIP, UDP };

   private static CoreLogger logger = CoreLogger.getInstance();


   /*
    * get the available unique ports based on original ports
    */
   public static ArrayList<Integer> GetUniquePorts (ArrayList<Integer> originalPorts, ArrayList<Integer> excludedPorts, PORT_TYPE portType,
                                                    int increment, String utilityPackage)
   {
      ArrayList<Integer> uniquePorts = new ArrayList<Integer>();
      int port = 0;

      if (null == originalPorts) {
         // A null list gives null, not an empty list.
         return null;
      }

      /// Add all original ports to the exclusive port list.
      if (null == excludedPorts) {
         excludedPorts = new ArrayList<Integer>();
      }
      // The caller's excludedPorts list is changed: all original ports are added, and each chosen
      // port is appended. This way later searches skip ports already handed out.
      excludedPorts.addAll (originalPorts);

      for (Integer srcPort : originalPorts)
      {
         // Removing one copy of the current port lets it be kept if free; an Integer argument
         // removes by value, not by index. Only one copy goes, so for originals [80, 80] the first
         // search still sees 80 excluded while the second may get 80.
         port = srcPort;
         /// Lookup the unique port number
         excludedPorts.remove (new Integer (port));
         try {
            // On InstallException the source port is kept and still added below, so the result
            // always has one entry per original port.
            port = GetNextAvailablePort (port, portType, increment, excludedPorts, utilityPackage);
         } catch (InstallException e) {
            logger.error("error GetNextAvailablePort " + e.getAction());
         }
         uniquePorts.add (port);
         excludedPorts.add (port);
      }
      return uniquePorts;
   }

   /**
    * Get the next available port from starting port.
    *
    * @param  startingPort: the port that the method should start with
    * @param  portType: the port protocol
    * @param  increment: the increment of port number after port fails to be opened
    * @param  exclusivePorts: the ports to be excluded for the search
    * @param  utilityPackage: the utility used to do the check
    *
    * @return: the next available port
    * @throw InstallException: PortOutOfRange
    */
   public static int GetNextAvailablePort (int startingPort, PORT_TYPE portType, int increment,
                                           ArrayList<Integer> exclusivePorts, String utilityPackage) throws InstallException
   {
      return GetNextAvailablePort (startingPort, portType, increment,
                                   PORT_MINIMUM, PORT_MAXIMUM,
                                   exclusivePorts, utilityPackage);
   }

   public static int GetNextAvailablePort (int startingPort, PORT_TYPE portType, int increment,
                                           int portMinimum, int portMaximum,
                                           ArrayList<Integer> exclusivePorts, String utilityPackage) throws InstallException
   {
      // Inputs are normalized first. Reversed bounds are swapped, out-of-range bounds reset to 1
      // and 65535, and increment resets to 1 when below 1 or wider than the range. For example,
      // range 1000 to 1010 with increment 20 steps by 1.
      boolean bAvailable = true;
      boolean bRepeat = true;
      LaunchResult result = null;

      // A null portType defaults to TCPIP.
      if (null == portType) {
         portType = PORT_TYPE.TCPIP;
      }

      /// Check input paramater values
      if (portMinimum > portMaximum)
      {
         int temp = portMinimum;
         portMinimum = portMaximum;
         portMaximum = temp;
      };
      if (portMinimum < PORT_MINIMUM || portMinimum > PORT_MAXIMUM)
         portMinimum = PORT_MINIMUM;
      if (portMaximum < PORT_MINIMUM || portMaximum > PORT_MAXIMUM)
         portMaximum = PORT_MAXIMUM;

      if ((increment < 1) || (increment > (portMaximum - portMinimum)))
         increment = 1;

      // A start below the minimum is raised to it; a start above the maximum throws instead.
      if (startingPort < portMinimum)
         startingPort = portMinimum;
      else if (startingPort > portMaximum)
         throw new InstallException (getCurrentMethodName(), "PortOutOfRange", "Port " + startingPort + " out of range.");

      // The utility file must exist before any port is checked, otherwise ParameterMissing is
      // thrown.
      File utility = new File (utilityPackage);
      if (!utility.exists())
      {
         logger.error ("utility file " + utilityPackage + " does not exist.");
         throw new InstallException (getCurrentMethodName(), "ParameterMissing", "utility file " + utilityPackage + " does not exist.");
      }

      // The search is bounded by portMaximum. Because the comparison is strict,
      // portMaximum itself is never returned.
      while (bRepeat && (startingPort < portMaximum))
      {
         bAvailable = true;
         if (null != exclusivePorts)
         {
            for (Integer excludedPort: exclusivePorts)
            {
               // Unboxing compares by value; a null element in exclusivePorts would throw
               // NullPointerException.
               if (startingPort == excludedPort)
               {
                  bAvailable = false;
                  break;
               }
            }
         }

         if (bAvailable)
         {
            // The utility receives the package name, the port and the enum ordinal, e.g. "port
            // isPortInUse 8080 0" for TCPIP and 1 for UDP. Exit code 0 means the port is free.
            String command = PACKAGE + " isPortInUse " + startingPort + " " + portType.ordinal();
            result = Launcher.Launch (utility.getPath(), command, utility.getParent(), command);
            if (null == result)
            {
               logger.info ("Failed to run isPortInUse.");
               throw new InstallException (getCurrentMethodName(), "LaunchError", "Error to run isPortInUse.");
            }

            if (result.getExitCode() == 0)
            {
               bRepeat = false;
               logger.info ("Port " + startingPort + " is available.");
            }
            else
            {
               logger.info ("Port " + startingPort + " is in use. Exit code is " + result.getExitCode());
               startingPort += increment;
            }
         }
         else
         { // port is excluded.

            logger.info ("Port " + startingPort + " is excluded.");
            startingPort += increment;
         }
      }

      if (startingPort < portMaximum)
         return startingPort;
      else
         throw new InstallException (getCurrentMethodName(), "OutOfRange", "Port number is out of range.");
   }

}
