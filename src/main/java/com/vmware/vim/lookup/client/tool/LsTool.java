/*
 * Command-line entry point that picks a Command by the first argument, parses the remaining
 * arguments against that command's required and optional descriptors, and returns the command's
 * output as a string. main wraps app, prints the result to standard output, and exits with status
 * 1 on failure. Usage errors also print the full help listing, invalid values print only the
 * message, and any other exception prints a stack trace. The command list is built once in a
 * static block and shared by command lookup, HelpCommand and the help output in main.
 */
package com.vmware.vim.lookup.client.tool;

import com.vmware.vim.lookup.client.tool.command.Command;
import com.vmware.vim.lookup.client.tool.command.Get55Command;
import com.vmware.vim.lookup.client.tool.command.GetCommand;
import com.vmware.vim.lookup.client.tool.command.GetSiteIdCommand;
import com.vmware.vim.lookup.client.tool.command.HelpCommand;
import com.vmware.vim.lookup.client.tool.command.List55Command;
import com.vmware.vim.lookup.client.tool.command.ListCommand;
import com.vmware.vim.lookup.client.tool.command.Register55Command;
import com.vmware.vim.lookup.client.tool.command.RegisterCommand;
import com.vmware.vim.lookup.client.tool.command.Reregister55Command;
import com.vmware.vim.lookup.client.tool.command.ReregisterCommand;
import com.vmware.vim.lookup.client.tool.command.UnregisterCommand;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;
import com.vmware.vim.lookup.client.tool.exception.CliUsageException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Console application that manipulates Lookup Service registrations. */
public class LsTool {

   /**
    * HelpCommand is given this same list object while it is still empty, so it sees every command
    * added after it.
    */
   private static final List<Command> _commands;
   static {
      _commands = new ArrayList<Command>();
      _commands.add(new HelpCommand(_commands));
      _commands.add(new ListCommand());
      _commands.add(new List55Command());
      _commands.add(new RegisterCommand());
      _commands.add(new Register55Command());
      _commands.add(new UnregisterCommand());
      _commands.add(new ReregisterCommand());
      _commands.add(new Reregister55Command());
      _commands.add(new GetCommand());
      _commands.add(new Get55Command());
      _commands.add(new GetSiteIdCommand());
   }

   /**
    * Execute application without main() so it's easy to test.
    *
    * @param args command line arguments
    * @return output of execution
    */
   public static String app(String[] args) throws Exception {
      // Guards args[0]; an empty invocation counts as a usage error, so main also prints help.
      if (args.length < 1)  {
         throw new CliUsageException("Not enough arguments");
      }

      Command cmd = findCommand(args[0], _commands);
      // Everything after the command id goes to the parser; a lone command id gives
      // copyOfRange(args, 1, 1), which is an empty array.
      Map<String, String> cliArgs = CliArgumentParser.parse(
         Arrays.copyOfRange(args, 1, args.length),
         cmd.getRequiredArguments(), cmd.getOptionalArguments());
      return cmd.execute(cliArgs);
   }

   private static Command findCommand(String cmdId, List<Command> commands) throws Exception {
      // Matching is case-insensitive, since both the input and each id are lowercased.
      cmdId = cmdId.toLowerCase();
      // An exact match is tried first, so an id that is also a prefix of a longer id resolves to
      // itself instead of being reported as ambiguous.
      for (Command c: commands)  {
         if (c.getCommandId().toLowerCase().equals(cmdId))  {
            return c;
         }
      }

      Command found = null;
      // Otherwise a unique prefix is accepted; if the input is a prefix of two ids, the second
      // match throws.
      for (Command c : commands)  {
         if (c.getCommandId().toLowerCase().startsWith(cmdId))  {
            if (found != null)  {
               throw new CliUsageException(
                  String.format("Ambiguous command identifier; %s", cmdId));
            }
            found = c;
         }
      }
      if (found == null) {
         throw new CliUsageException(String.format("Unknown command identifier; %s", cmdId));
      }
      return found;
   }


   /**
    * Processes the given command, prints output on console.
    * @param args command arguments
    */
   public static void main(String[] args)  {
      // The specific exception types are caught before Exception so that each gets its own
      // handling; every failure path exits with status 1, while success returns normally.
      try {
         System.out.print(app(args));
         System.out.print("\n");
      } catch (CliUsageException e) {
         System.err.println(e.getMessage());
         System.err.print(HelpCommand.createHelpMessage(_commands));
         System.exit(1);
      } catch (CliInvalidArgumentException e) {
         System.err.println(e.getMessage());
         System.exit(1);
      }
      catch (Exception e) {
         // just print out exception and exit
         e.printStackTrace(System.err);
         System.exit(1);
      }
   }

}
