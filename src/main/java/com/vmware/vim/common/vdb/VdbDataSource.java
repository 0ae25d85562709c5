/*
 * Unpooled DataSource that opens each connection directly through DriverManager, using the URL and
 * credentials of a VdbConfig. Both constructors load the configured driver class first, so a
 * missing driver fails at construction rather than on the first getConnection call. The log writer
 * and login timeout are DriverManager's JVM-wide settings, not settings of this instance.
 */
package com.vmware.vim.common.vdb;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class VdbDataSource implements DataSource {

   private VdbConfig _config;
   
   public VdbDataSource(String dsName) throws VdbException {
      if (dsName == null) {
         throw new IllegalArgumentException("null name for data source");
      }
      try {
         _config = new VdbConfig(dsName);
         loadDriver(_config);
      }
      catch (VdbException e) {
         throw e;
      }
      catch (Exception e) {
         throw new VdbException("Unable to set up data source " + dsName, e);
      }
   }
   
   public VdbDataSource(VdbConfig config) throws VdbException {
      if (config == null) {
         throw new IllegalArgumentException("null config for data source");
      }
      try {
         _config = config;
         loadDriver(_config);
      }
      catch (Exception e) {
         throw new VdbException("Unable to set up data source " +
                                config.getName(), e);
      }
   }
   
   private void loadDriver(VdbConfig config) throws ClassNotFoundException {
      // Loading the class lets the driver register itself with DriverManager before any
      // getConnection call.
      Class.forName(config.getDriverClass());
   }

   public Connection getConnection() throws SQLException {
      return DriverManager.getConnection(_config.getDbUrl(),
                                         _config.getUserName(),
                                         _config.getPassword());
   }
   
   /**
    * Uses only the credentials given here; the configured user name and password are ignored.
    */
   public Connection getConnection(String username, String password)
      throws SQLException {
      return DriverManager.getConnection(_config.getDbUrl(), username, password);
   }
   
   /**
    * These four methods delegate to DriverManager, so a change made through one instance affects
    * every DriverManager caller in the JVM.
    */
   public PrintWriter getLogWriter() throws SQLException {
      return DriverManager.getLogWriter();
   }
   
   public int getLoginTimeout() throws SQLException {
      return DriverManager.getLoginTimeout();
   }
   
   public void setLogWriter(PrintWriter out) throws SQLException {
      DriverManager.setLogWriter(out);
   }
   
   public void setLoginTimeout(int seconds) throws SQLException {
      DriverManager.setLoginTimeout(seconds);
   }

   /**
    * Always throws, consistent with isWrapperFor returning false for every interface.
    */
   public <T> T unwrap(Class<T> iface) throws SQLException {
      throw new SQLException("Not implemented over java.sql.DataSource");
   }
   
   public boolean isWrapperFor(Class<?> iface) throws SQLException {
      return false;
   }

   public Logger getParentLogger() throws SQLFeatureNotSupportedException {
      throw new SQLFeatureNotSupportedException("getParentLogger");
   }
}
