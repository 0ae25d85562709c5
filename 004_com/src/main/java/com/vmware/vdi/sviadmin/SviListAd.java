/*
 * Implements listad: it enumerates AD config entries from the admin service and prints them as a
 * table of id, FQDN and logon user. Zero entries give a fixed message, and any failure is rethrown
 * as RuntimeException.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.Admin.AdConfigEntry;
import com.vmware.SviService.Admin.SviServiceAdmin;

public class SviListAd extends SviCommand
{

   @Override
   public String getCommand()
   {
      return "listad";
   }

   @Override
   public String getDescription()
   {
      return "List the AD servers added to this SVI server";
   }

   @Override
   public String getHelp()
   {
      return "listad [-svi sviurl]";
   }

   @Override
   public String execute( String[] commandTokens)
   {
      try
      {
         setSviArg( commandTokens);
         
         SviServiceAdmin admin = getSviServiceAdmin();

         AdConfigEntry[] entries = admin.enumerateAdConfigEntries();
         // One row per entry and three cells per row, filled in column order id, FQDN, logon user.
         String columns[][] = new String[entries.length][3];

         for (int i = 0; i < entries.length; ++i)
         {
            columns[i][0] = entries[i].getId();
            columns[i][1] = entries[i].getFqdn();
            columns[i][2] = entries[i].getLogonUser();
         }
         
         // Zero entries return this message instead of the empty string columnsToString would
         // produce.
         if( entries.length == 0)
            return "No AD entries found.";
         
         return columnsToString( columns);
      }
      catch( Exception ex)
      {
         throw new RuntimeException( ex);
      }
   }
}
