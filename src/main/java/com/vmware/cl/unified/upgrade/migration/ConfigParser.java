/*
 * Checks the positional arguments of a command-line script with Apache Commons CLI, printing usage
 * help and ending the process when they don't fit. A caller builds it with the usage text and then
 * calls getScriptArguments with the exact number of arguments expected.
 */
package com.vmware.cl.unified.upgrade.migration;

import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

public class ConfigParser {
   private static final Logger log = LoggerHelper.getLogger(ConfigParser.class.getName());

   private CommandLineParser parser = null;
   private Options options = new Options();
   private String helpMessage = null;

   public ConfigParser(String helpMessage) {
      this.parser = new PosixParser();
      this.helpMessage = helpMessage;
   }

   public void printHelpAndExit(int exitStatus) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.setWidth(100);
      formatter.printHelp(this.helpMessage, options);
      // Because of System.exit this method never returns, which is what lets getScriptArguments go
      // on using line after a parse error.
      System.exit(exitStatus);
   }

   public List<String> getScriptArguments(String[] args, int requiredArgCount) {
      CommandLine line = null;

      try {
         line = this.parser.parse(options, args);
      } catch (ParseException e) {
         log.error(e, "Cannot parse commandline arguments.");
         printHelpAndExit(1);
      }

      final int argCount = line.getArgList().size();

      // The count must match exactly: with two required, one argument and three arguments both end
      // with exit status 1.
      if (argCount < requiredArgCount) {
         log.error("Missing one or more required argument(s).");
         printHelpAndExit(1);
      } else if (argCount > requiredArgCount) {
         log.error("Too many input parameters provided.");
         printHelpAndExit(1);
      }

      return line.getArgList();
   }
}
