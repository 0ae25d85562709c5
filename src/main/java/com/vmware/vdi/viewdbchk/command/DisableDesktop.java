/*
 * Command that looks up a desktop pool by the value of the desktop option and disables it with
 * disableDesktopAndPool(true). Pools whose type is not VC-provisioned are refused with -1 before
 * anything changes, and a name with no matching pool is reported but still returns 0.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 *
 * Attempt to disable all provisioning operations on a pool by name
 */
public class DisableDesktop extends ViewDbCmd {

   /* Command Line Help Text */
   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdDisableDesktop);
   }

   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdDisableDesktopDescription);
   }

   /**
    * getRequiredArguments
    *
    * returns the list of arguments specific to this command
    * with no values
    */
   @Override
   public LinkedHashSet<String> getRequiredArguments() {
      // The desktop option is the only argument and it must be supplied.
      return new LinkedHashSet<String>(
            Arrays.asList(new String[] { OPT_NAME_DESKTOP }));
   }

   @Override
   public LinkedHashSet<String> getOptionalArguments() {
      return new LinkedHashSet<String>();
   }

   @Override
   public int execute() throws Exception {
      MiniPoolInformation pi = null;
      MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();

      pi = tracker.getPoolByName(optValueDesktop);
      if (pi != null) {
         // The type check runs before any change, so a refused pool is left untouched.
         if (pi.getPoolType().isVcProvisioned() == false) {
            log.printMessage(Messages.ErrOnlyVcProvisionedPoolsSupported, optValueDesktop);
            return -1;
         }
         log.printMessage(Messages.MsgDisablingDesktopPool, optValueDesktop);
         // Output produced while disabling is nested one indent level under the announcement line.
         try (ViewDbLog.Indent i = log.indent()) {
            pi.disableDesktopAndPool(true);
         }
      } else {
         // An unknown pool name is only reported; the exit code stays 0.
         log.printMessage(Messages.ErrFailedToFindPool, optValueDesktop);
      }
      return 0;
   }
}
