/*
 * Command that looks up a desktop pool by its name and, if vCenter provisions it, calls
 * disableDesktopAndPool(true) inside an indented log block.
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
 * Disables a desktop pool
 */
public class DisableDesktop extends ViewDbCmd {

   /**
    * Returns the Command param
    */
   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdDisableDesktop);
   }

   /**
    * Returns the description
    */
   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdDisableDesktopDescription);
   }

   /**
    * Returns the required arguments
    */
   @Override
   public LinkedHashSet<String> getRequiredArguments() {
      // The desktop name is the only argument, and it is required.
      return new LinkedHashSet<>(
            Arrays.asList(OPT_NAME_DESKTOP));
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

      MiniPoolInformation poolInfo = tracker.getPoolByName(optValueDesktop);
      if (poolInfo != null) {
         // Pools that vCenter does not provision are rejected before anything is changed.
         if (!poolInfo.getPoolType().isVcProvisioned()) {
            log.printMessage(Messages.ErrOnlyVcProvisionedPoolsSupported,
                  optValueDesktop);
            return -1;
         }
         log.printMessage(Messages.MsgDisablingDesktopPool, optValueDesktop);
         // The try-with-resources block closes the Indent when the call returns or throws, so
         // later log lines are not left indented.
         try (ViewDbLog.Indent i = log.indent();) {
            poolInfo.disableDesktopAndPool(true);
         }
      }
      else {
         log.printMessage(Messages.ErrFailedToFindPool, optValueDesktop);
      }
      // A pool that cannot be found is only logged and still returns 0; only the unsupported pool
      // type returns -1.
      return 0;
   }
}
