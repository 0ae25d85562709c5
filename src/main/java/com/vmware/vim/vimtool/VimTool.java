/*
 * Entry point that dispatches to a registered subcommand. main parses the global options -v and
 * -l, and the first non-option token names the tool. invokeTool calls that tool's parseArgs and
 * then invoke, and logs the command with the argument positions the tool marked as secret shown as
 * ***. Every error path ends in usage(), which prints help and exits with status 1.
 */
package com.vmware.vim.vimtool;

import com.vmware.vim.vimtool.dbprops.GetDbProperties;
import com.vmware.vim.vimtool.dbprops.TestDbProperties;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.PosixParser;

public class VimTool
{
   private static final Options globalOpts;
   /**
    * Insertion order fixes the order of tools in the help text, and a second tool registered with
    * the same name replaces the first.
    */
   private static final LinkedHashMap<String, Tool> _tools = new LinkedHashMap<String, Tool>();

   static boolean _verbose;
   /**
    * Set only after the active tool's parseArgs succeeds and null before that, so logTool prints
    * every argument in full if the tool is unknown or parsing fails.
    */
   static HashSet<Integer> _suppressPrintArg;

   static {
      globalOpts = new Options();
      globalOpts.addOption("v", false, "verbose");
      globalOpts.addOption("l", true, "redirect all output for vimtool");

      registerTool(new HelpTool());
      registerTool(new EncryptTool());
      registerTool(new GetDbProperties());
      registerTool(new TestDbProperties());
      registerTool(new VcSupport());
   }

   private static void registerTool(Tool tool) {
      _tools.put(tool.getName(), tool);
   }

   private static class HelpTool extends Tool
   {
      public HelpTool() {
         _name = "help";
         _usage = "help";
      }

      /*
       * (non-Javadoc)
       *
       * @see com.vmware.vim.vimtool.Tool#invoke(java.lang.String[])
       */
      @Override
      public void invoke(String[] command) throws Exception {
         // help is already taken care of by usage().
         VimTool.usage();
      }
   }

   public static void main(String[] args) {
      String[] subCommand = null;
      try {
         // With stopAtNonOption true, the tool name and everything after it stay unparsed, so tool
         // options such as -d are not rejected as unknown global options.
         CommandLine c = (new PosixParser()).parse(globalOpts, args, true);
         processGlobalOptions(c);
         subCommand = c.getArgs();
         // usage() exits the process, so invokeTool is never reached with a null or empty command.
         if (subCommand.length == 0) {
            usage();
         }
      } catch (Exception e) {
         Logger.logError("Error in invocation", e);
         System.err.println("Error in invocation: " + e.toString());
         usage();
      }
      invokeTool(subCommand);
   }

   private static void processGlobalOptions(CommandLine c) {
      _verbose = c.hasOption('v');
      if (_verbose) {
         Logger.setVerbose();
      }
      // In case we have a need to redirect all output to a file
      if (c.hasOption("l")) {
         String outputFileName = c.getOptionValue("l");
         try {
            // Standard output and standard error both go to the one file, so tool results and
            // error messages land there together.
            PrintStream out = new PrintStream(outputFileName);
            System.setOut(out);
            System.setErr(out);
         } catch (Exception e) {
            Logger.logError("Unable to write to output file " + outputFileName, e);
            System.err.println("Unable to write to output file " + outputFileName + ": " + e);
            usage();
         }
      }
   }

   /**
    * Invoke the requested tool. user specifies the tool via argv[0]. Then we find the tool and call
    * invoke() with arguments.
    *
    * @param command
    *           full command line (without any global options)
    */
   private static void invokeTool(String[] command) {
      String toolname = command[0];
      // For example, [encrypt, -d, x] gives [-d, x]; a lone tool name gives an empty array and
      // skips the copy.
      String[] subCommandArgs = new String[command.length - 1];
      if (command.length > 1) {
         System.arraycopy(command, 1, subCommandArgs, 0, command.length - 1);
      }

      Tool tool = _tools.get(toolname);
      if (tool == null) {
         logTool(toolname, subCommandArgs);
         // fatal never returns because usage() exits, so tool is non-null past this point.
         fatal("Unknown tool " + toolname, null);
      }
      try {
         tool.parseArgs(subCommandArgs);
         _suppressPrintArg = tool._suppressPrintArg;
      } catch (Exception e) {
         logTool(toolname, subCommandArgs);
         fatal("Error in parsing args: ", e);
      }

      // Logged before invoke so the command is recorded even if the tool then fails.
      logTool(toolname, subCommandArgs);
      try {
         tool.invoke(subCommandArgs);
      } catch (Exception e) {
         fatal("Error in invocation of " + toolname, e);
      }
   }

   /**
    * Log the command line with arguments specially listed
    *
    * @param toolname name of the tool
    * @param subCommandArgs command line args to the tool
    */
   private static void logTool(String toolname, String[] subCommandArgs) {
      StringBuilder logLine = new StringBuilder();
      logLine.append(toolname);
      // Counts positions within subCommandArgs, the same array from which Tool._argIndex is
      // measured.
      int argIndex = 0;
      for (String arg : subCommandArgs) {
         logLine.append(" \"");
         if (_suppressPrintArg != null && _suppressPrintArg.contains(argIndex)) {
            logLine.append("***"); // suppress argument
         } else {
            logLine.append(arg);
         }
         logLine.append("\"");
         argIndex++;
      }
      Logger.logInfo("Invoking " + logLine);
   }

   private static void fatal(String message, Exception e) {
      if (e != null) {
         Logger.logError(message, e);
         System.err.println(message + ": " + e.toString());
      } else {
         Logger.logError(message);
         System.err.println(message);
      }
      usage();
   }

   /**
    * Print usage and then exit
    */
   private static void usage() {
      // Wraps System.err as it is at call time, so after -l the help text goes to the redirect
      // file.
      PrintWriter err = new PrintWriter(System.err);
      HelpFormatter helpFormatter = new HelpFormatter();
      helpFormatter.printHelp(err, 80,
              "vimtool [global options] command [options] [arguments]",
              "Global options:",
              globalOpts,
              4, 4, "\nAvailable commands:", true);
      // Set after the global block, so only each tool's usage line starts with "* ".
      helpFormatter.setSyntaxPrefix("* ");
      for (Map.Entry<String, Tool> e : _tools.entrySet()) {
         Tool tool = e.getValue();
         // Tools with no options get no "Options" header and no trailing blank line.
         if (tool.getOptions().getOptions().size() == 0) {
            helpFormatter.printHelp(err, 80,
                    tool.getUsage(),
                    "",
                    tool.getOptions(),
                    4, 4, "");
         } else {
            helpFormatter.printHelp(err, 80,
                    tool.getUsage(),
                    "Options",
                    tool.getOptions(),
                    4, 4, "");
            err.println();
         }
      }
      err.flush();
      System.exit(1);
   }
}
