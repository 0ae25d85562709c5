/*
 * Adds or removes a port rule in the Windows firewall by running netsh from the system folder. The
 * constructors fix the rule's name, protocol, port and scope, and the open and close methods turn
 * them into netsh arguments for configure. Configure finds netsh.exe, launches it, and treats exit
 * code 0 as success. Every failure is logged and reported as false rather than thrown.
 */
package com.vmware.vim.installer.core.firewall;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.common.launch.LaunchResult;
import com.vmware.vim.installer.core.common.launch.Launcher;
import com.vmware.vim.installer.core.logging.CoreLogger;
import com.vmware.vim.installer.core.windows.Path;

import java.io.File;

public class Firewall
{
   /**
    * Looked up in the folder returned for Path.Folder.SYSTEM, not on the search path.
    */
   public static String NETSH_EXE = "netsh.exe";
   public static String SHARED_ACCESS_SERVICE = "SharedAccess";
   public static String MPS_SERVICE = "MpsSvc";

   private static CoreLogger logger = CoreLogger.getInstance();

   private String name;
   private String protocol;
   private int port;
   private String scope;

   public Firewall (String name, String protocol, int port, String scope)
   {
      this.name = name;
      this.protocol = protocol;
      this.port = port;
      this.scope = scope;
   }

   public Firewall (String name, String protocol, int port)
   {
      this.name = name;
      this.protocol = protocol;
      this.port = port;
      // Scope defaults to "ALL" when none is given.
      this.scope = "ALL";
   }

   public Firewall (String name, int port)
   {
      this.name = name;
      // Protocol defaults to "TCP" and scope to "ALL", so Firewall("web", 8080) opens with
      // "protocol=TCP port=8080 name=web scope=ALL".
      this.protocol = "TCP";
      this.port = port;
      this.scope = "ALL";
   }


   public boolean initialize()
   {
      return false;
   }

   /*
    * This method add the firewall entry with the attributes specified
    * in the constructor of the object; it does not check the firewall
    * state or version.
    */

   public boolean open()
   {
      return configure ("open", "firewall set portopening protocol=" + protocol + " port=" + port +" name=" + name + " scope=" + scope);
   }

   /*
    * This method delete the firewall entry matching the protocol and
    * port specified in the constructor.
    */
   public boolean close()
   {
      // Only protocol and port are sent, so the rule is matched by those two values and not by
      // name or scope.
      return configure ("Close", "firewall delete portopening protocol=" + protocol + " port=" + port);
   }

   /*
    * This method configures a firewall with specified command.
    */
   private boolean configure (String actionName, String configCommand)
   {
      String sysFolder = "";
      try
      {
         // If the system folder cannot be resolved, the failure is logged and false is returned
         // before netsh is looked for.
         sysFolder = Path.getPath (Path.Folder.SYSTEM);
      }
      catch (InstallException ie)
      {
         logger.info ("Failed to " + actionName + " firewall " + name + ". Excepton: " + ie.getAll());
         return false;
      }

      File netsh = new File (sysFolder, NETSH_EXE);
      if (!netsh.exists())
      {
         logger.error ("Failed to " + actionName + " file wall, file " + netsh.getPath() + " does not exist.");
         return false;
      }

      try {
         LaunchResult result = Launcher.Launch (netsh.getPath(), configCommand, netsh.getParent(), configCommand);
         // Only exit code 0 counts as success; any other code is logged at info level and gives
         // false.
         if (result.getExitCode() == 0)
         {
            logger.info ("Successfully " + actionName + " firewall " + name);
            return true;
         }
         else
         {
            logger.info ("Failed to " + actionName + " firewall " + name + ". Return code is " + result.getExitCode());
            return false;
         }
      }
      catch (InstallException ie)
      {
         logger.info ("Failed to " + actionName + " firewall " + name + ". Excepton: " + ie.getAll());
         return false;
      }
   }

}
