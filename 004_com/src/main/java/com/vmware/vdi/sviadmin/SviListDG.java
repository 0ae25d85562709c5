/*
 * Implements listdg: it enumerates deployment groups from the SVI service and prints one row per
 * group. The columns are id, VC config id, the parent VM's vm and ss MoIds, and the guest policy's
 * AD config id. Zero groups give a fixed message, and any failure is rethrown as RuntimeException.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.DeploymentGroup;
import com.vmware.SviService.SviService;

public class SviListDG extends SviCommand
{

   @Override
   public String getCommand()
   {
      return "listdg";
   }

   @Override
   public String getDescription()
   {
      return "List the deployment groups added to this SVI server";
   }

   @Override
   public String getHelp()
   {
      return "listdg [-svi sviurl]";
   }

   @Override
   public String execute(String[] commandTokens)
   {
      try
      {
         setSviArg( commandTokens);
         SviService sviService = getSVIService();
         DeploymentGroup[] groups = sviService.enumerateDeploymentGroups();
   
         String columns[][] = new String[groups.length][5];
         for (int i = 0; i < groups.length; ++i)
         {
            columns[i][0] = groups[i].getId();
            columns[i][1] = groups[i].getVcConfigId();
            // Reads through getParentVm and getGuestPolicy, so a group without either throws, and
            // the catch below rewraps that as RuntimeException.
            columns[i][2] = groups[i].getParentVm().getVmMoId();
            columns[i][3] = groups[i].getParentVm().getSsMoId();
            columns[i][4] = groups[i].getGuestPolicy().getAdConfigId();
         }
         
         // Zero groups return this message instead of an empty table.
         if( groups.length == 0)
            return "No deployment groups found.";
         
         return columnsToString( columns);
      }
      catch(Exception ex)
      {
         throw new RuntimeException( ex);
      }
   }
}
