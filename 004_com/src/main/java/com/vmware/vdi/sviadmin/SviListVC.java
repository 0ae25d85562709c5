/*
 * Implements listvc: it enumerates VC config entries from the admin service and prints a table of
 * id, service endpoint and logon user. Zero entries give the empty string from columnsToString,
 * and failures are rethrown as RuntimeException.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.Admin.SviServiceAdmin;
import com.vmware.SviService.Admin.VcConfigEntry;

public class SviListVC extends SviCommand
{
   @Override
   public String getCommand()
   {
      return "listvc";
   }

   @Override
   public String getDescription()
   {
      return "List the VC servers added to this SVI server";
   }

   @Override
   public String getHelp()
   {
      return "listvc [-svi sviurl]";
   }

   @Override
   public String execute(String[] commandTokens)
   {
      StringBuffer buf = new StringBuffer();
      try
      {
         setSviArg( commandTokens);
         SviServiceAdmin admin = getSviServiceAdmin();

         VcConfigEntry[] entries = admin.enumerateVcConfigEntries();

         // One row per entry and three cells per row, filled as id, endpoint, logon user.
         String columns[][] = new String[entries.length][3];

         for (int i = 0; i < entries.length; ++i)
         {
            columns[i][0] = entries[i].getId();
            columns[i][1] = entries[i].getVcServiceEndPoint();
            columns[i][2] = entries[i].getLogonUser();
         }
         
         return columnsToString( columns);
         
      }
      catch (Exception ex)
      {
         throw new RuntimeException( ex);
      }
   }
}
