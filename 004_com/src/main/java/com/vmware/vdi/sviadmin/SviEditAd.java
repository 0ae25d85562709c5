/*
 * Implements editad. It lists the AD config entries from the admin service and picks the one whose
 * id equals the -id value. Only the fields given by -u, -p and -d are overwritten, and the entry
 * is then sent back with updateAdConfig. A missing -id returns the help text. No matching entry,
 * or any exception (its stack trace is printed), returns "Failed".
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.Admin.AdConfigEntry;
import com.vmware.SviService.Admin.SviServiceAdmin;

public class SviEditAd extends SviCommand
{

   @Override
   public String getCommand()
   {
      return "editad";
   }
   
   @Override
   public String getDescription()
   {
      return "Edit the AD server entry";
   }
   
   @Override
   public String getHelp()
   {
      return "editad [-svi sviurl] -id [ADConfigEntry id] -u username -p password -d domain";
   }
   
   @Override
   public String execute( String[] commandTokens)
   {
      try
      {
         setSviArg( commandTokens);
         String domain = null;
         String user = null;
         String password = null;
         String adid = null;
         for (int i=0; i<commandTokens.length; ++i)
         {
            if( commandTokens[ i].equals( "-id"))
            {
               adid = commandTokens[ ++i];
            }
            if( commandTokens[ i].equals( "-u"))
            {
               user = commandTokens[ ++i];
            }
            else if( commandTokens[ i].equals( "-p"))
            {
               password = commandTokens[ ++i];
            }
            else if( commandTokens[ i].equals( "-d"))
            {
               domain = commandTokens[ ++i];
            }
         }
   
         if( adid == null)
            return this.getHelp();
         
         AdConfigEntry editEntry = null;
   
         SviServiceAdmin admin = getSviServiceAdmin();
         
         AdConfigEntry[] entries = admin.enumerateAdConfigEntries();
         // The first match wins; ids are compared with equals, so the comparison is
         // case-sensitive.
         for( AdConfigEntry adConfigEntry : entries)
         {
            if( adConfigEntry.getId().equals( adid))
            {
               editEntry = adConfigEntry;
               break;
            }
         }
         
         // Flags left out keep the entry's current values; for example, -p alone changes only the
         // password.
         if( editEntry != null)
         {
            if( domain != null)
               editEntry.setFqdn( domain);
            if( user != null)
               editEntry.setLogonUser( user);
            if( password != null)
               editEntry.setLogonPassword( password);
            
            admin.updateAdConfig( editEntry);
            return "Updated ADConfigEntry";
         }
         return "Failed";
      }
      catch( Exception ex)
      {
         ex.printStackTrace();
         return "Failed";
      }
   }
}
