/*
 * Opens a JDBC connection from properties read from $VCDE_HOME/etc/jdbc.properties. The dbtype
 * property selects a driver class to load, the username property is copied to user, and the url
 * plus the whole property set go to DriverManager.getConnection. Read and connect failures are
 * logged and rethrown to the caller.
 */
package com.vmware.cl.unified.upgrade;

import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Connection factory to create a connection to the Unified CL database using
 * the provided jdbc properties in 'jdbc.properties' file.
 */
public class DbConnectionFactory
{
  public static Logger logger = LoggerHelper
    .getLogger(DbConnectionFactory.class);

  public static Connection initializeConnection()
    throws SQLException, IOException
  {
    Properties properties = readJDBCProperties();

    String dbtype = properties.getProperty("dbtype");
    // An unrecognised dbtype or a driver class that cannot be found is only logged, and the
    // connection attempt still goes ahead.
    loadJDBCDriver(dbtype);

    String url = properties.getProperty("url");
    // URL and user are mandatory properties.
    properties.setProperty("user", properties.getProperty("username"));

    try
    {
      // JDBC drivers read the login name from the user key, hence the copy from username above;
      // every other property is passed through as well.
      return DriverManager.getConnection(url, properties);
    }
    catch (SQLException e)
    {
      logger.error("Could not obtain connection. URL:{0}", url);
      throw e;
    }

  }

  private static void loadJDBCDriver(String dbtype)
  {
    String driverclassname = null;

    // Matching is exact and case-sensitive: PostgreSQL with that capitalisation, oracle and mssql
    // in lower case.
    if (dbtype.equals("PostgreSQL"))
    {
      driverclassname = "org.postgresql.Driver";
    }
    else if (dbtype.equals("oracle"))
    {
      driverclassname = "oracle.jdbc.OracleDriver";
    }
    else if (dbtype.equals("mssql"))
    {
      driverclassname = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
    }
    else
    {
      logger.error("Unknown dbtype {0}", dbtype);
      return;
    }

    try
    {
      Class.forName(driverclassname);
    }
    catch (ClassNotFoundException e)
    {
      logger.error("Could not load driver {0}", driverclassname);
    }
  }

  private static Properties readJDBCProperties()
    throws IOException
  {
    String vcdeHome = System.getenv("VCDE_HOME");
    String filePath = vcdeHome + "/etc/jdbc.properties";
    Properties properties = new Properties();

    try (FileReader reader = new FileReader(filePath))
    {
      properties.load(reader);
    }
    catch (IOException e)
    {
      logger.error("Could not find jdbc.properties file " + filePath, e);
      throw e;
    }
    return properties;
  }
}
