/*
 * Command that finds a named machine in a named desktop pool and reports where it appears. It
 * resolves the pool from the machine information in the desktop tracker and checks connectivity to
 * the pool. It then searches SVI (only for SVI-provisioned pools), vCenter and LDAP in turn,
 * passing each search's result to the next.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.sviservice.SviClone;
import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;

import java.util.Arrays;
import java.util.LinkedHashSet;

public class FindMachine extends ViewDbCmd  {

   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdFindMachine);
   }
   
   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdFindMachineDescription);
   }
   
   @Override
   public LinkedHashSet<String> getRequiredArguments() {
      return new LinkedHashSet<String>(
            Arrays.asList(
               OPT_NAME_DESKTOP,
               OPT_NAME_MACHINE));
   }
   
   @Override
   public LinkedHashSet<String> getOptionalArguments() {
      return new LinkedHashSet<String>();
   }
   
   @Override
   public int execute() throws Exception {
      
      MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
      SviClone sviClone = null;
      // Null when no pool matches, in which case the method skips every search and still returns
      // 0.
      MiniPoolInformation poolInfo =
            PoolHelper.findPoolInformation(optValueDesktop, optValueMachine,
                tracker.getMachineInfoByName(optValueMachine));
      if (poolInfo != null) {
         PoolHelper poolHelper = new PoolHelper(this, poolInfo);
         boolean connected = poolHelper.checkConnectivity();
         if (!connected) {
            log.printMessage(Messages.ErrConnectivity, poolInfo.getName());
            // -1 signals a failed connectivity check, after the pool name has been logged.
            return -1;
         }
         MachineHelper helper = new MachineHelper(this, poolInfo);
         if (poolInfo.getPoolType().isSviProvisioned()) {
            sviClone = helper.findInSvi();
         }
         // For pools that are not SVI-provisioned, sviClone is still null when passed here.
         String vcVmMOID = helper.findInVC(sviClone);
         helper.findInLDAP(vcVmMOID);
      }
      
      // 0 is returned whether or not the machine was found.
      return 0;
   }
   
}
