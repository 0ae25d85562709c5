package com.vmware.vsphere.vcde.dbconfig;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/**
 * Reads the options of a database upgrade run:
 * <pre>
 *   -t, --dbtype     PostgreSQL | oracle | mssql
 *   -l, --url        JDBC URL of the database
 *   -u, --username   database user
 *   -p, --password   its password
 *   -s, --scripts    SQL scripts to run, separated by commas
 *   -d, --scriptdir  folder of the scripts (else a script is a file path or a class-path resource)
 * </pre>
 * Without --url, the database settings (dbtype, url, username, password) are read from
 * $VCDE_HOME/etc/jdbc.properties.
 */
public class ConfigParser {

   private final Options options = new Options();

   public ConfigParser() {
      options.addOption("t", "dbtype", true, "database type: PostgreSQL, oracle or mssql");
      options.addOption("l", "url", true, "JDBC URL of the database");
      options.addOption("u", "username", true, "database user");
      options.addOption("p", "password", true, "password of the database user");
      options.addOption("s", "scripts", true, "SQL scripts to run, separated by commas");
      options.addOption("d", "scriptdir", true, "folder of the SQL scripts");
   }

   /**
    * @throws ParseException for an unknown option or a missing setting
    * @throws IOException when the settings file is needed and cannot be read
    */
   public ConfigParameters parse(String[] args) throws ParseException, IOException {
      CommandLine line = new PosixParser().parse(options, args);
      ConfigParameters params = new ConfigParameters();
      if (line.hasOption("url")) {
         params.setDbType(line.getOptionValue("dbtype", DatabaseType.POSTGRES.getName()));
         params.setUrl(line.getOptionValue("url"));
         params.setUserName(line.getOptionValue("username"));
         params.setPassword(line.getOptionValue("password"));
      } else {
         Properties jdbc = new Properties();
         String file = System.getenv("VCDE_HOME") + "/etc/jdbc.properties";
         try (Reader reader = new FileReader(file)) {
            jdbc.load(reader);
         }
         params.setDbType(line.getOptionValue("dbtype", jdbc.getProperty("dbtype")));
         params.setUrl(jdbc.getProperty("url"));
         params.setUserName(line.getOptionValue("username", jdbc.getProperty("username")));
         params.setPassword(line.getOptionValue("password", jdbc.getProperty("password")));
      }
      if (params.getUrl() == null || params.getDbType() == null) {
         throw new ParseException("The database type and URL are required");
      }
      if (line.hasOption("scripts")) {
         params.setSqlScriptList(line.getOptionValue("scripts").split("\\s*,\\s*"));
      }
      params.setScriptPath(line.getOptionValue("scriptdir"));
      return params;
   }
}
