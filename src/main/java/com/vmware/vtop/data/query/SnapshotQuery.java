/*
 * Command-line entry point that runs a search or an advanced analysis against either a Lucene
 * index or a MongoDB collection. main parses the options, substitutes defaults for unparsable or
 * negative numbers, and creates exactly one backend parser: Lucene when a Lucene directory is
 * given, otherwise MongoDB. A plain query stores its results in the static _results, which may
 * then be exported through OutputFormatExporter and are printed by the same backend. Advanced
 * queries (correlation, outliers, step detection) are dispatched to the backend, which prints its
 * own output.
 */
package com.vmware.vtop.data.query;

import java.util.LinkedHashMap;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/** This is an example of how to use the query package.  A simple main the
 * provides query results against a collection of files that follows the
 * standard for creating batch data via esxtop.
 *
 */
public class SnapshotQuery {
   /**
    * These strings are the long option names given to Option, so cmd.getOptionValue looks values
    * up by them; the short names such as q or ld are set in initOptions.
    */
   public static final String OPTION_LUCENE_DIRECTORY = "Lucene Directory";
   public static final String OPTION_OUTPUT = "Output Format";
   public static final String OPTION_OUTPUT_PATH = "Output path";
   public static final String OPTION_QUERY = "Query";
   public static final String OPTION_MONGO_HOST = "MongoDB HostName";
   public static final String OPTION_MONGO_DB = "MongoDB Database";
   public static final String OPTION_MONGO_COLLECTION = "MongoDB Collection";
   public static final String OPTION_MONGO_PORT = "MongoDB Port";
   public static final String OPTION_ADVANCED_QUERY = "Advanced Query";
   public static final String OPTION_INPUT_FILE = "Input File Path";
   public static final String OPTION_STEP_BUFFER = "Buffer Size for Step Detection";
   public static final String OPTION_STEP_THRESHOLD = "Threshold for Step Detection";
   /**
    * Static so that main can read what the instance method search stored; holds the List returned
    * by the backend search.
    */
   private static Object _results = null;
   /**
    * Handed to the key-value export overload when both an advanced query and an output path are
    * given.
    */
   private static LinkedHashMap<String, Double> _advancedQueryResults = null;
   /**
    * main sets at most one of these two parsers, and every method below prefers Lucene whenever it
    * is non-null.
    */
   private VTopQueryParserLucene _vtopParserForLucene = null;
   private VTopQueryParserMDB _vtopParserForMongoDB = null;

   protected static Options initOptions () {
      Options options = new Options();
      // Each option takes exactly one argument, as the third constructor argument is true.
      Option option = new Option("q", OPTION_QUERY, true, "query, required");
      options.addOption(option);
      option = new Option("aq", OPTION_ADVANCED_QUERY, true, "Advanced Query, e.g. Calculate Correlation, followed by -i <input file path>");
      options.addOption(option);
      option = new Option("i", OPTION_INPUT_FILE, true, "Input File Path");
      options.addOption(option);
      option = new Option("p", OPTION_MONGO_PORT, true, "port number, default is 27017");
      options.addOption(option);
      option = new Option("o", OPTION_OUTPUT, true, "output format, default is null");
      options.addOption(option);
      option = new Option("op", OPTION_OUTPUT_PATH, true, "output path, default is null");
      options.addOption(option);
      option = new Option("ld", OPTION_LUCENE_DIRECTORY, true, "Lucene Index Output Directory");
      options.addOption(option);
      option = new Option("mh", OPTION_MONGO_HOST, true, "MongoDB Host Name by default it is localhost");
      options.addOption(option);
      option = new Option("md", OPTION_MONGO_DB, true, "MongoDB DB Name by default it is esxtop");
      options.addOption(option);
      option = new Option("mc", OPTION_MONGO_COLLECTION, true, "MongoDB Collection Name by default it is esxtop");
      options.addOption(option);
      option = new Option("st", OPTION_STEP_THRESHOLD, true, "Threshold for Step Detection by default it is 0.01");
      options.addOption(option);
      option = new Option("sv", OPTION_STEP_BUFFER, true, "Buffer Size for Step Detection by default it is 5");
      options.addOption(option);
      return options;
   }

   private void advancedSearch(String query, String inputFilePath, int bufferSize, double slopeThreshold) {
      // Query names are matched ignoring case, e.g. "step detection" selects the step branch; any
      // other text does nothing. inputFilePath is used only for correlation, and bufferSize and
      // slopeThreshold only for step detection.
      if (query.equalsIgnoreCase("Calculate Correlation")) {
         if (_vtopParserForLucene != null) {
            _vtopParserForLucene.getCorrelationResults(inputFilePath);
         } else {
            _vtopParserForMongoDB.getCorrelationResults(inputFilePath);
         }
      } else if (query.equalsIgnoreCase("Detect Outliers")) {
         if (_vtopParserForLucene != null) {
            _vtopParserForLucene.getOutliers();
         } else {
            _vtopParserForMongoDB.getOutliers();
         }
      } else if (query.equalsIgnoreCase("Step Detection")) {
         if (_vtopParserForLucene != null) {
            _vtopParserForLucene.getSteps(bufferSize, slopeThreshold);
         } else {
            _vtopParserForMongoDB.getSteps(bufferSize, slopeThreshold);
         }
      }
   }

   private void search(String query) {
      if (_vtopParserForLucene != null) {
         // Results go into the static _results rather than being returned, so main reads them
         // after this call.
         _results = _vtopParserForLucene.search(query);
      } else {
         _results = _vtopParserForMongoDB.search(query);
      }
   }

   /** Entry point for the program
    * @param args
    */
   public static void main(String[] args) {
      SnapshotQuery snapshotQuery = new SnapshotQuery();
      Options options = initOptions();
      CommandLineParser parser = new PosixParser();
      CommandLine cmd = null;

      try {
         // On a parse error the usage text is printed and main returns before any backend is
         // created or queried.
         cmd = parser.parse(options, args); 
      } catch (ParseException e) {
          HelpFormatter h = new HelpFormatter();
          h.printHelp ("SnapshotQuery", options);
          System.out.println("\n***********************************************");
          System.out.println("For Query Syntax and Examples see https://docs.example/query-syntax");
          return;
      }

      String query = cmd.getOptionValue(OPTION_QUERY, null);
      String luceneDirectory = cmd.getOptionValue(OPTION_LUCENE_DIRECTORY, null);
      String mongodbHost = cmd.getOptionValue(OPTION_MONGO_HOST, "localhost");
      String mongodbDB = cmd.getOptionValue(OPTION_MONGO_DB, "esxtop");
      String mongodbCollection = cmd.getOptionValue(OPTION_MONGO_COLLECTION, "esxtop");
      String outputFormat = cmd.getOptionValue(OPTION_OUTPUT, null);
      String outputPath = cmd.getOptionValue(OPTION_OUTPUT_PATH, null);
      String advancedQuery = cmd.getOptionValue(OPTION_ADVANCED_QUERY, null);
      String inputPath = cmd.getOptionValue(OPTION_INPUT_FILE, null);
      // The port falls back to 27017 when the value is not a number (with a warning) or is
      // negative (silently); e.g. "abc" and "-5" both give 27017, while "0" is kept.
      int mongodbPort = 27017;
      try {
         mongodbPort = Integer.parseInt(cmd.getOptionValue(OPTION_MONGO_PORT, "27017"));
         if (mongodbPort < 0) {
            mongodbPort = 27017;
         }
      } catch (NumberFormatException ne) {
         System.err.println("Wrong port number from the command line, use 27017 instead");
      }
      int bufferSize = 5;
      try {
         // Same fallback pattern: a non-number or negative buffer size becomes 5, e.g. "-3" gives
         // 5 and "0" is kept.
         bufferSize = Integer.parseInt(cmd.getOptionValue(OPTION_STEP_BUFFER, "5"));
         if (bufferSize < 0) {
            bufferSize = 5;
         }
      } catch (NumberFormatException ne) {
         System.err.println("Wrong buffer size from the command line, use 5 instead");
      }
      double slopeThreshold = 0.01;
      try {
         // A non-number or negative threshold becomes 0.01; e.g. "-0.2" gives 0.01 and "0.5" is
         // kept as is.
         slopeThreshold = Double.parseDouble(cmd.getOptionValue(OPTION_STEP_THRESHOLD, "0.01"));
         if (slopeThreshold < 0) {
            slopeThreshold = 0.01;
         }
      } catch (NumberFormatException ne) {
         System.err.println("Wrong threshold value from the command line, use 0.01 instead");
      }

      // Choosing Lucene whenever a directory is given means the MongoDB host, port, database and
      // collection options are then ignored.
      if (luceneDirectory != null) {
         snapshotQuery._vtopParserForLucene = new VTopQueryParserLucene(luceneDirectory);
      } else {
         snapshotQuery._vtopParserForMongoDB = new VTopQueryParserMDB(mongodbHost, mongodbPort, mongodbDB, mongodbCollection);
      }
      
      // An advanced query takes priority, so the plain query option is not run when both are
      // given.
      if (advancedQuery != null) {
         snapshotQuery.advancedSearch(advancedQuery, inputPath, bufferSize, slopeThreshold);
      } else {
         snapshotQuery.search(query);
      }

      // Advanced results are written as "key : value" lines, so this path needs an output path but
      // no output format.
      if (advancedQuery != null && outputPath != null) {
         OutputFormatExporter export = new OutputFormatExporter();
         export.getAndWriteOutput(_advancedQueryResults, outputPath);
      }

      // Search results are exported only when both an output format and an output path are given.
      if (outputFormat != null && outputPath != null) {
         OutputFormatExporter export = new OutputFormatExporter();
         export.getAndWriteOutput(_results, outputFormat, outputPath);
      }

      // An advanced query prints its own results and sets no _results to display.
      if (_results == null) {
         return;
      }
      // The backend that produced _results prints them, since each backend knows the shape of its
      // own result objects.
      if (snapshotQuery._vtopParserForLucene != null) {
         snapshotQuery._vtopParserForLucene.displayResults(_results);
      } else {
         snapshotQuery._vtopParserForMongoDB.displayResults(_results);
      }
   }
}
