/*
 * Loads the perfcharts and log4j properties files from the directory named by the
 * PERFCHARTS_CFG_DIR system property. Each public loader logs an error naming the file and
 * rethrows the same exception, so the caller decides what to do on failure.
 */
package com.vmware.vim.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class PropertyUtil {

   private static final Logger _logger = Logger.getLogger(PropertyUtil.class);

   /**
    * FileNotFoundException is a subclass of IOException, so it has to be caught first. Both
    * branches log and then rethrow the original exception unchanged.
    */
   public static Properties loadPerfchartsLog4jProperties()
         throws FileNotFoundException, IOException {
      Properties props = null;
      try {
         props = loadProps(Constants.LOG4J_PROP_FILE_NAME);
      } catch (FileNotFoundException e) {
         _logger.error(String.format("Could not load property file %s, exiting ...",
                                     Constants.LOG4J_PROP_FILE_NAME));
         throw e;
      } catch (IOException e) {
         _logger.error(String.format("Could not load property file %s, exiting ...",
                                     Constants.LOG4J_PROP_FILE_NAME));
         throw e;
      }
      return props;
   }

   public static Properties loadPerfchartsProps() throws FileNotFoundException, IOException {
      Properties props = null;
      try {
         props = loadProps(Constants.PERFCHARTS_PROP_FILE_NAME);
      } catch (FileNotFoundException e) {
         _logger.error(
                              String.format("Could not load property file %s, exiting ...",
                                            Constants.PERFCHARTS_PROP_FILE_NAME));
         throw e;
      } catch (IOException e) {
         _logger.error(
                              String.format("Could not load property file %s, exiting ...",
                                            Constants.PERFCHARTS_PROP_FILE_NAME));
         throw e;
      }
      return props;
   }

   private static Properties loadProps(String propFileName)
         throws FileNotFoundException, IOException {
      // If the system property is unset, getProperty returns null and the concatenation builds a
      // path such as "null/perfcharts.properties". With "/opt/cfg", the path is
      // "/opt/cfg/perfcharts.properties".
      String cfgDir = System.getProperty(Constants.PERFCHARTS_CFG_DIR_PROPERTY_NAME);
      Properties props = new Properties();
      FileInputStream fin = null;
      try {
         String propFile = cfgDir + File.separator + propFileName;
         fin = new FileInputStream(new File(propFile));
         props.load(fin);
      } finally {
         // closeQuietly accepts null, so this also runs when the FileInputStream constructor
         // threw, and an error on close does not replace the exception from loading.
         IOUtils.closeQuietly(fin);
      }
      return props;
   }
}
