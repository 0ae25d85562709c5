/*
 * Base for the tools that read a batch-mode data file. It adds the required -d option and, after
 * VTopCLI's common parsing, creates the BatchStatsRepository and opens the reader that subclasses
 * consume in runCLI; afterRun closes that reader. Two helpers let a subclass make the snapshot
 * limit unlimited by default.
 */
package com.vmware.vtop.cli;

import com.vmware.vtop.data.impl.BatchStatsRepository;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

public abstract class VTopBatchModeCLI extends VTopCLI {

   public static final String OPTION_DATA_FILE = "dataFile";

   protected String _dataFile = null;

   protected BatchStatsRepository _repo = null;

   protected BufferedReader _dataReader = null;

   @Override
   protected void addOptions(Options options) {

      Option dataFileOption = new Option("d", OPTION_DATA_FILE, true, "data file to read from [required]");
      dataFileOption.setRequired(true);
      options.addOption(dataFileOption);
   }

   @Override
   protected void parseCommandLine(CommandLine cmd) {

      _dataFile = cmd.getOptionValue(OPTION_DATA_FILE);

      // This relies on _typeManager and _maxSnapshots, which VTopCLI.parseOptions sets before it
      // calls this method.
      _repo = new BatchStatsRepository(_typeManager, null, _maxSnapshots);

      try {
         _dataReader = new BufferedReader(new FileReader(new File(_dataFile)));
      } catch (IOException e) {
         // On failure _dataReader stays null, and the subclasses' runCLI methods return early on
         // that.
         _logger.error("Failed to read batch output file " + _dataFile + " : " + e.getMessage());
      }
   }

   @Override
   protected void afterRun() {

      try {
         if (_dataReader != null) {
            _dataReader.close();
         }
      } catch (IOException e) {
         _logger.error(e.getMessage());
      }
   }

   protected static void setOptionMaxSnapshotDefaultToInfinity(Options options) {

      Option op = options.getOption(OPTION_MAX_SNAPSHOT);
      if (op == null) {
         return;
      }

      op.setDescription("maximum number of snapshots to keep in memory, infinity by default");
   }

   protected void resetDefaultSnapshotToInfinity(CommandLine cmd) {

      // Without -m this yields Integer.MAX_VALUE instead of VTopCLI's 2, and "-m 1" yields 1 here
      // because the raise to 2 is not repeated; non-numbers have already failed in parseOptions.
      _maxSnapshots = Integer.parseInt(cmd.getOptionValue(OPTION_MAX_SNAPSHOT, "-1"));
      if (_maxSnapshots < 0) {
         _maxSnapshots = Integer.MAX_VALUE;
      }

      // The repository was created in the base parseCommandLine with the earlier limit, so the new
      // limit has to be set on it.
      if (_repo != null) {
         _repo.setMaxSnapshots(_maxSnapshots);
      }
   }

}
