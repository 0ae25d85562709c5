/*
 * Command that traces one machine of a named desktop pool through VC and LDAP. It resolves the
 * pool from the desktop name, the machine name and the tracker's record for that machine, checks
 * connectivity for that pool, then searches VC and passes the MOID it finds to the LDAP search. A
 * failed connectivity check returns -1, and every other path returns 0.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 *
 * Attempt to correlate a machine in viewdb with vc and ldap
 */
public class FindMachine extends ViewDbCmd {

   /* Command Line Help Text */
   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.CmdFindMachine);
   }

   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdFindMachineDescription);
   }

   /**
    * getRequiredArguments
    *
    * returns the list of arguments specific to this command
    * with no values
    */
   @Override
   public LinkedHashSet<String> getRequiredArguments() {
      // Both the desktop and the machine options are required, kept in this order.
      return new LinkedHashSet<String>(
            Arrays.asList(new String[] { OPT_NAME_DESKTOP, OPT_NAME_MACHINE }));
   }

   @Override
   public LinkedHashSet<String> getOptionalArguments() {
      return new LinkedHashSet<String>();
   }

   @Override
   public int execute() throws Exception {
      MiniPoolInformation pi = null;
      MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();

      // The tracker's record for the machine, found by machine name, is passed with both names so
      // PoolHelper can resolve the owning pool.
      pi = PoolHelper.findPoolInformation(optValueDesktop, optValueMachine, tracker
            .getMachineInfoByName(optValueMachine));
      // If no pool is resolved, the command returns 0 without printing anything here.
      if (pi != null) {
         PoolHelper ph = new PoolHelper(this, pi);
         // A failed connectivity check ends the command with -1 before any machine search starts.
         if (ph.checkConnectivity() == false) {
            log.printMessage(Messages.ErrConnectivity, pi.getName());
            return -1;
         }

         MachineHelper mh = new MachineHelper(this, pi);
         // The VC search has to run first because the MOID it returns is the input to the LDAP
         // search.
         String vmMoid     = mh.findInVC();
         mh.findInLDAP(vmMoid);
      }
      return 0;
   }
}
