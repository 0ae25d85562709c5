/*
 * Command-line entry point that runs one command through CommandRunner and saves the command's
 * standard output to a given file and its standard error to a sibling file with "-err" before the
 * extension. A static initializer configures a file logger before the class logger is obtained, so
 * messages from main go to stdiowriter.txt in the work directory. Arguments use {Q} in place of
 * double quotes, so a quoted command can pass through an outer command line intact.
 */
package com.vmware.vdi.vdmsupport;

import com.vmware.vdi.logger.LogLevel;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.config.ConfigAttributes;
import com.vmware.vdi.logger.config.ConfigType;
import com.vmware.vdi.logger.config.ConfigurationException;
import com.vmware.vdi.logger.config.impl.LoggerConfigMgr;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class StdIOStreamWriter {

   /**
    * Default log directory, used only when the work-dir system property is not set.
    */
   private static String       logDir = System.getenv("ALLUSERSPROFILE") + "\\VMware\\VDM\\logs";
   private static final Logger logger;

   static {
      Map<ConfigAttributes, String> configProperties;
      try {
         configProperties = new HashMap<ConfigAttributes, String>();
         configProperties.put(ConfigAttributes.CONVERSION_PATTERN, "%d{dd-MM-yyyy'T'HH:mm:ss.SSSZZZ} %p <%t> %m %ex{full}%n");
         configProperties.put(ConfigAttributes.APPEND_TO_FILE, "true");
         configProperties.put(ConfigAttributes.APPENDER_NAME, "StdioFile");
         configProperties.put(ConfigAttributes.LOGGER_NAME, "com.vmware.vdi.vdmsupport");

         // An unknown level name such as "verbose" fails LogLevel.valueOf and falls back to DEBUG;
         // toUpperCase makes the check case-insensitive.
         String logLevel = System.getProperty("com.vmware.vdi.dct.logger.level", LogLevel.DEBUG.toString());

         try {
            LogLevel.valueOf(logLevel.toUpperCase());
         } catch (Exception e) {
            logLevel = LogLevel.DEBUG.toString();
         }

         configProperties.put(ConfigAttributes.LOGGER_LEVEL, logLevel);
         configProperties.put(ConfigAttributes.LOG_FILE_NAME,
                              System.getProperty("com.vmware.vdi.dct.work.dir", logDir) + "\\stdiowriter.txt");
         LoggerConfigMgr.configure(ConfigType.FILE, configProperties);
      } catch (ConfigurationException cEx) {
         // A configuration failure is only reported on stdout; the logger is still obtained below.
         System.out.println("Programmatic logger failed to get initialized. Reason: " + cEx.getMessage());
      }
      logger = Logger.getLogger(StdIOStreamWriter.class);
   }

   private static Optional<String> getExtension(String name) {
      // Example: "out.tar.gz" gives "gz", because only the last dot counts.
      int lastIx = name.lastIndexOf('.');
      if (lastIx == -1) {
         // No extension.
         return Optional.empty();
      } else {
         return Optional.of(name.substring(lastIx + 1));
      }
   }

   private static String getBaseName(String name) {
      // normalize removes "." and ".." segments and only the final path element is kept, so
      // "C:\logs\out.txt" gives "out".
      var base = Paths.get(name).normalize();
      String fileName = base.getFileName().toString();
      int lastIx = fileName.lastIndexOf('.');
      if (lastIx == -1) {
         // No extension.
         return fileName;
      } else {
         return fileName.substring(0, lastIx);
      }
   }

   /**
    * Puts "-err" before the extension in the same directory: C:\logs\out.txt gives
    * C:\logs\out-err.txt on Windows. A bare name is taken in the working directory.
    */
   private static String getErrorFileName(String outputFileName) {
      var fileNameAsPath = Paths.get(outputFileName).normalize();
      var baseName = getBaseName(outputFileName);
      var extension = getExtension(outputFileName);
      String errorFileName = fileNameAsPath.toAbsolutePath().getParent().toString()
                              .concat(String.valueOf(File.separatorChar))
                              .concat(baseName)
                              .concat("-err");
      if (extension.isPresent()) {
         errorFileName = errorFileName.concat(".").concat(extension.get());
      }
      return errorFileName;
   }

   /**
    * args[0] - command, with {Q} standing for a double quote
    *
    * args[1] - output file name (optional)
    */
   public static void main(String[] args) {
      String outputFileName = null;
      if (args.length == 0) {
         System.out.print("Command args input is missing. Terminating pre-maturely!");
         logger.error("Command args input is missing. Terminating pre-maturely!");
         System.exit(1);
      }

      for (String arg : args) {
         logger.info(arg);
      }

      // args[0] - command
      String cmd = args[0].replaceAll("\\{Q\\}", "\"");
      logger.info("Transformed cmd : {}", cmd);

      // args[1] - output file name
      if ((args.length == 2) && !args[1].isEmpty()) {
         // Here {Q} is removed instead of being turned into a quote, so a quoted path reaches File
         // without its quotes.
         outputFileName = args[1].replaceAll("\\{Q\\}", "");
      }
      try {
         File outputFile = null;
         File errorFile = null;
         if (outputFileName != null) {
            // Without an output file name the streams are not captured.
            outputFile = new File(outputFileName);
            errorFile = new File(getErrorFileName(outputFileName));
         }
         // try-with-resources calls close after the command finishes, which shuts down the
         // runner's shared thread pool.
         try (CommandRunner commandRunner = new CommandRunner();) {
            logger.info("Out File : {}", outputFile);
            logger.info("Err Out File : {}", errorFile);
            commandRunner.run(cmd, outputFile, errorFile);
         }
      } catch (Exception e) {
         // Every failure ends here and is only logged, so main returns normally even when the
         // command could not be run.
         logger.error("stdiowriter failed to get executed. ", e);
      }
   }

}
