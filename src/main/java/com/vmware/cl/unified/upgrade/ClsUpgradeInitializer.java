package com.vmware.cl.unified.upgrade;

import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Runs the database upgrade from 6.0 to 6.1.
 */
public class ClsUpgradeInitializer
{
  public static Logger logger = LoggerHelper
    .getLogger(ClsUpgradeInitializer.class);

  /**
   * SQL and IO failures are logged, and main then exits with a non-zero status after the connection is closed.
   * Runtime exceptions still propagate, after the finally block runs.
   */
  public static void main(String[] args)
  {
    // create a database connection
    Connection connection = null;
    boolean failed = false;
    try
    {
      connection = DbConnectionFactory.initializeConnection();

      UpgradeFrom60To61 util = new UpgradeFrom60To61(connection);
      util.upgrade();
    }
    catch (SQLException e)
    {
      logger.error("Upgrade failed.", e);
      failed = true;
    }
    catch (IOException e2)
    {
      logger.error("Upgrade failed.", e2);
      failed = true;
    }
    finally
    {
      try
      {
        // The connection is still null if initializeConnection threw.
        if (connection != null)
          connection.close();
      }
      catch (SQLException e)
      {
        // connection close failed.
        logger.error("Failed to close the connection.", e);
      }
      connection = null;
    }
    if (failed)
      System.exit(1);
  }
}
