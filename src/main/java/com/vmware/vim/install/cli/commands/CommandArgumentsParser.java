package com.vmware.vim.install.cli.commands;

import com.vmware.vim.install.RegistrationServiceProvider;
import com.vmware.vim.install.cli.Commands;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * Parses the arguments of one installer command into the command. The options every command takes
 * (the lookup service and the credentials) come from {@link #createOptions()}; a command adds its
 * own there, reads them in {@link #parseAdditionalOptions(CommandLine)} and is built by
 * {@link #createCommand(RegistrationServiceProvider)}.
 */
public abstract class CommandArgumentsParser {
   private final Commands _command;

   protected CommandArgumentsParser(Commands command) {
      _command = command;
   }

   /**
    * @throws IllegalArgumentException when an option is unknown, a required one is missing or a
    *         value is wrong
    */
   public Command parseCommand(String[] args) {
      CommandLine line;
      try {
         line = new GnuParser().parse(createOptions(), args);
      } catch (ParseException e) {
         throw new IllegalArgumentException(_command + ": " + e.getMessage(), e);
      }
      parseAdditionalOptions(line);
      return createCommand(new RegistrationServiceProvider(line.getOptionValue("ls"),
            line.hasOption("no-check-cert"), line.getOptionValue("u"), line.getOptionValue("p")));
   }

   protected Options createOptions() {
      Options options = new Options();
      Option ls = new Option("ls", "lookup-server", true, "URL of the lookup service. REQUIRED");
      ls.setRequired(true);
      options.addOption(ls);
      options.addOption("u", "user", true, "User to log in as");
      options.addOption("p", "password", true, "Password of the user");
      options.addOption(null, "no-check-cert", false, "Do not check the lookup service's certificate");
      return options;
   }

   protected void parseAdditionalOptions(CommandLine line) {
   }

   protected abstract Command createCommand(RegistrationServiceProvider serviceProvider);
}
