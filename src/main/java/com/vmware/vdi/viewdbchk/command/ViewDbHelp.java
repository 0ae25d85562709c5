package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.viewdbchk.Messages;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * The help command: with no argument it lists every command with its usage and description;
 * given a command's name it prints that command's usage, description and options.
 */
public class ViewDbHelp extends ViewDbCmd {

   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.CmdHelp);
   }

   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.CmdHelpDescription);
   }

   @Override
   public LinkedHashSet<String> getRequiredArguments() {
      return new LinkedHashSet<String>();
   }

   @Override
   public LinkedHashSet<String> getOptionalArguments() {
      return new LinkedHashSet<String>(Arrays.asList(OPT_NAME_COMMAND));
   }

   /** The one token, if any, is a command's name rather than an option. */
   @Override
   public int execute(String[] commandTokens) {
      if (commandTokens.length == 0) {
         return execute();
      }
      ViewDbCmd command = getViewDbChk().getCommand(commandTokens[0]);
      if (command == null || commandTokens.length > 1) {
         log.printMessage(Messages.ErrUnknownCommand, String.join(" ", commandTokens));
         log.println("");
         printAllCommandHelp();
         return -1;
      }
      command.printCommandHelp();
      return 0;
   }

   @Override
   public int execute() {
      log.printMessage(Messages.MsgUsage);
      log.println("");
      printAllCommandHelp();
      return 0;
   }
}
