package com.vmware.vsphere.vcde.dbconfig.common.impl;

import com.vmware.vsphere.vcde.dbconfig.DatabaseType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * A connection to one database of a known type.
 */
public abstract class AbstractDatabaseContext {

   private final DatabaseType databaseType;
   private Connection connection;

   protected AbstractDatabaseContext(DatabaseType databaseType) {
      this.databaseType = databaseType;
   }

   public static AbstractDatabaseContext create(DatabaseType databaseType) {
      return new AbstractDatabaseContext(databaseType) {
      };
   }

   /**
    * Loads the type's driver and connects.
    */
   public void connect(String url, String userName, String password)
         throws ClassNotFoundException, SQLException {
      Class.forName(databaseType.getDriverClassName());
      connection = DriverManager.getConnection(url, userName, password);
   }

   public void disconnect() throws SQLException {
      if (connection != null) {
         try {
            connection.close();
         } finally {
            connection = null;
         }
      }
   }

   public Connection getConnection() {
      return connection;
   }

   public DatabaseType getDatabaseType() {
      return databaseType;
   }
}
