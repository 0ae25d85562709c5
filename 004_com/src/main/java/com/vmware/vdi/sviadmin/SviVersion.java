/*
 * Implements the version command: execute passes its tokens to setSviArg, gets the service from
 * getSVIService and returns that service's getVersion result. Any exception on the way is rethrown
 * wrapped in a RuntimeException.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.SviService;

/**
 * svi version command
 *
 */
public class SviVersion extends SviCommand {
   
   public String getCommand() { return "version"; }

   public String getDescription() { 
      return "Return the version of the svi server";
   }
   
   public String getHelp() {
      StringBuffer buf = new StringBuffer();

      buf.append("version [-svi sviurl]");
      return buf.toString();
   }
   
   public String execute(String[] commandTokens) {
      String result = "";
      
      try {
         setSviArg(commandTokens); 
         SviService service = getSVIService();
         String version = service.getVersion();
         result = version;
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
      return result;
   }
}
