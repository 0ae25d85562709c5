/*
 * Command that looks up a desktop pool by name and writes its details to the log through
 * LogPoolInfo, indented under a checking message. Exceptions from the lookup are caught and
 * logged, so it returns 0 whether the pool is found or not.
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
 * Finds a desktop pool and logs its information
 */
public class FindDesktop extends ViewDbCmd {

   /**
    * Returns the Command param
    */
   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdFindDesktop);
   }

   /**
    * Returns the description
    */
   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle",
            Messages.CmdFindDesktopDescription);
   }

   /**
    * Returns the required arguments
    */
   @Override
   public LinkedHashSet<String> getRequiredArguments() {
      // The desktop name is the only argument, and it is required.
      return new LinkedHashSet<>(Arrays.asList(OPT_NAME_DESKTOP));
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
      log.printMessage(Messages.MsgCheckingDesktopPool, optValueDesktop);
      // The Indent is closed even when the lookup throws, because the inner catch runs inside this
      // block.
      try (ViewDbLog.Indent i = log.indent();) {
         try {
            MiniDesktopTracker tracker = MiniDesktopTracker
                  .getInstance();
            MiniPoolInformation
                  poolInfo = tracker.getPoolByName(optValueDesktop);
            if (poolInfo != null) {
               log.LogPoolInfo(poolInfo);
            }
            else {
               log.printMessage(Messages.ErrFailedToFindPool, optValueDesktop);
            }
         }
         catch (Exception e) {
            // Only the exception's localized message is logged; the stack trace is discarded and
            // the command does not fail.
            log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         }
      }
      return 0;
   }

}
