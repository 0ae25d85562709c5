/*
 * Shared skeleton of the command-line tools. run builds the options (the common -c, -o and -m plus
 * subclass ones) and parses them. Parsing loads the config and counter type definitions and opens
 * the output, then calls the subclass parseCommandLine hook, so the hook can use the type manager
 * and the output. run then calls runCLI and afterRun and closes the output. When parsing or setup
 * fails, run returns before runCLI and closes nothing.
 */
package com.vmware.vtop.cli;

import com.vmware.vtop.VTopConfig;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.OutputStreamWriter;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class VTopCLI {

   public static final String OPTION_CONFIG_FILE = "configFile";

   public static final String OPTION_MAX_SNAPSHOT = "maxSnapshot";

   public static final String OPTION_OUTPUT_FILE = "outputFile";

   protected static Log _logger = LogFactory.getLog(VTopCLI.class);

   protected String _configFile = null;

   protected String _outputFile = null;

   /**
    * Kept at 2 or more by parseOptions, with Integer.MAX_VALUE standing for unlimited.
    */
   protected int _maxSnapshots = 2;

   protected PerfObjectTypeManager _typeManager = null;

   protected BufferedWriter _output = null;

   protected abstract void addOptions(Options options);

   protected Options initOptions() {

      Options options = new Options();

      Option configFileOption = new Option("c", OPTION_CONFIG_FILE, true, "vtop config file");
      options.addOption(configFileOption);

      Option outputFileOption = new Option("o", OPTION_OUTPUT_FILE, true, "output file, stdout by default");
      options.addOption(outputFileOption);

      Option maxSnapshotOption = new Option("m", OPTION_MAX_SNAPSHOT, true,
            "maximum number of snapshots to keep in memory, 2 by default");
      options.addOption(maxSnapshotOption);

      // Subclass options are added after the common ones, so a subclass can look up and adjust a
      // common option, as setOptionMaxSnapshotDefaultToInfinity does.
      addOptions(options);

      return options;
   }

   protected abstract void parseCommandLine(CommandLine cmd);

   protected boolean parseOptions(Options options, String[] args) {

      CommandLineParser parser = new PosixParser();

      try {
         CommandLine cmd = parser.parse(options, args);

         _configFile = cmd.getOptionValue(OPTION_CONFIG_FILE, null);

         // Negative means unlimited, and 0 or 1 is raised to 2. A non-number prints the
         // help like any other wrong option.
         try {
            _maxSnapshots = Integer.parseInt(cmd.getOptionValue(OPTION_MAX_SNAPSHOT, "2"));
         } catch (NumberFormatException e) {
            _logger.error("Wrong command line option :" + e.getMessage());
            HelpFormatter h = new HelpFormatter();
            h.printHelp(getClass().getSimpleName(), options);
            return false;
         }
         if (_maxSnapshots < 0) {
            _maxSnapshots = Integer.MAX_VALUE;
         } else if (_maxSnapshots < 2) {
            _maxSnapshots = 2;
         }

         _outputFile = cmd.getOptionValue(OPTION_OUTPUT_FILE, null);

         _typeManager = new PerfObjectTypeManager();
         try {
            VTopConfig opts = new VTopConfig();
            // Without -c the config is read from vtop.xml.
            String optionFile = ((_configFile == null) ? "vtop.xml" : _configFile);
            opts.readOptionFile(optionFile);

            _typeManager.init(opts.getCounterTypeDefinitionFile());

            if (_outputFile == null) {
               // Without -o output goes to stdout, and closing _output in run also closes
               // System.out.
               _output = new BufferedWriter(new OutputStreamWriter(System.out));
            } else {
               // An existing output file is overwritten.
               _output = new BufferedWriter(new FileWriter(_outputFile));
            }

         } catch (Exception e) {
            // A failure while reading the config, loading counter types or opening the output ends
            // parsing with false, so nothing runs.
            _logger.error("Failed to start vTop", e);
            return false;
         }

         // Called last, after the type manager and output exist.
         parseCommandLine(cmd);

      } catch (ParseException e) {
         _logger.error("Wrong command line option :" + e.getMessage());
         HelpFormatter h = new HelpFormatter();
         h.printHelp(getClass().getSimpleName(), options);
         return false;
      }

      return true;
   }

   protected abstract void runCLI();

   protected abstract void afterRun();

   public void run(String[] args) {

      Options options = initOptions();

      if (!parseOptions(options, args)) {
         return;
      }

      runCLI();

      // afterRun is reached only when parsing succeeded.
      afterRun();

      // Closing flushes the buffered writer, so output from runCLI may not appear before this
      // point.
      try {
         if (_output != null) {
            _output.close();
         }
      } catch (Exception e) {
         _logger.error(e.getMessage());
      }
   }

}
