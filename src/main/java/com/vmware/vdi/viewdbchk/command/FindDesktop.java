/*
 * Read-only command that prints a summary of the desktop pool named by the desktop option through
 * ViewDbLog.LogPoolInfo. Lookup failures and exceptions are printed rather than passed to the
 * caller, so the command returns 0 whether or not the pool was found.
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
 * Attempt to enumerate desktop and pool information for a provided
 * desktop name
 */
public class FindDesktop extends ViewDbCmd {

   /* Command Line Help Text */
   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdFindDesktop);
   }

   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdFindDesktopDescription);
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
      log.printMessage(Messages.MsgCheckingDesktopPool, optValueDesktop);
      // The indent covers the pool details and any error line; it is closed only after the inner
      // catch, so error text is still indented.
      try (ViewDbLog.Indent i = log.indent()) {
         // Any exception from the lookup or the printing is reported by its localized message and
         // swallowed, so it does not change the return value.
         try {
            MiniPoolInformation pi = null;
            MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();

            pi = tracker.getPoolByName(optValueDesktop);
            if (pi != null) {
               log.LogPoolInfo(pi);
            } else {
               log.printMessage(Messages.ErrFailedToFindPool, optValueDesktop);
            }
         } catch (Exception e) {
            log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         }
      }
      return 0;
   }
}
