/*
 * Command that finds a machine in SVI, vCenter and LDAP. It resolves the pool from the desktop and
 * machine names, checks connectivity, then runs the MachineHelper lookups in order. The SVI
 * result, which is null unless the pool is SVI-provisioned, feeds the vCenter search, and the VM
 * MOID that search returns feeds the LDAP search.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.SviService.SviClone;
import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Finds a machine in SVI, vCenter and LDAP
 */
public class FindMachine extends ViewDbCmd {

   /**
    * Returns the Command param
    */
   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdFindMachine);
   }

   /**
    * Returns the description
    */
   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdFindMachineDescription);
   }

   /**
    * Returns the required arguments
    */
   @Override
   public LinkedHashSet<String> getRequiredArguments() {
      // Both the desktop and the machine name are required.
      return new LinkedHashSet<>(
            Arrays.asList(OPT_NAME_DESKTOP, OPT_NAME_MACHINE));
   }

   /**
    * Returns the optional arguments
    */
   @Override
   public LinkedHashSet<String> getOptionalArguments() {
      return new LinkedHashSet<>();
   }

   /**
    * Executes the command
    */
   @Override
   public int execute() throws Exception {
      MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
      SviClone sviClone = null;
      // The pool is resolved from the desktop name, the machine name and the machine record found
      // by name; if no pool results, execute skips every lookup and returns 0.
      MiniPoolInformation poolInfo = PoolHelper.findPoolInformation(
            optValueDesktop, optValueMachine,
            tracker.getMachineInfoByName(optValueMachine));
      if (poolInfo != null) {
         PoolHelper poolHelper = new PoolHelper(this, poolInfo);
         boolean connected = poolHelper.checkConnectivity();
         // Without connectivity none of the lookups run, and the command returns -1.
         if (!connected) {
            log.printMessage(Messages.ErrConnectivity, poolInfo.getName());
            return -1;
         }
         MachineHelper helper = new MachineHelper(this, poolInfo);
         // Only SVI-provisioned pools are searched in SVI; for other pools sviClone stays null
         // when passed to findInVC.
         if (poolInfo.getPoolType().isSviProvisioned()) {
            sviClone = helper.findInSvi();
         }
         String vcVmMOID = helper.findInVC(sviClone);
         helper.findInLDAP(vcVmMOID);
      }
      return 0;
   }

}
