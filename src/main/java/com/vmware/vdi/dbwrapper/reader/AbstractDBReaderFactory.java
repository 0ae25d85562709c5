package com.vmware.vdi.dbwrapper.reader;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.servers.oracle.OracleDBReaderFactory;
import com.vmware.vdi.dbwrapper.servers.postgresql.PostgresqlDBReaderFactory;
import com.vmware.vdi.dbwrapper.servers.sqlserver.SQLServerDBReaderFactory;

import java.sql.Connection;

/**
 * Base class to classes that want to provision a reader.
 */
public abstract class AbstractDBReaderFactory implements DBReaderFactory {

   @Override
   public abstract DBReader getReader(Connection conn, DatabaseConfig config)
      throws DBConnectionException;

   /**
    * Use the type of the database that was used in the configuration and
    * instantiate an appropriate reader on the given connection.
    *
    * @param conn   the connection to the database from which the reader will
    *               read.
    * @param config the database configuration which will specify which type a
    *               reader should be instantiated.
    * @return a reader that allows for reading from a database.
    * @throws DBConnectionException if the database configuration is invalid it
    *                               will be thrown.
    */
   public static DBReader createReader(Connection conn,
      DatabaseConfig config) throws DBConnectionException {
      // A switch on a null server type would throw NullPointerException, so only the config itself
      // is checked here.
      if (config == null) {
         throw new DBConnectionException("Database configuration cannot be null");
      }

      DBReaderFactory factory = null;

      switch (config.getServerType()) {
         case ORACLE:
            factory = new OracleDBReaderFactory();
            break;
         case SQLSERVER:
            factory = new SQLServerDBReaderFactory();
            break;
         case POSTGRESQL:
            factory = new PostgresqlDBReaderFactory();
            break;
         // This also catches enum constants added later that have no reader factory yet.
         default:
            throw new DBConnectionException(
               "Unknown server type: " + config.getServerType());
      }

      return factory.getReader(conn, config);
   }
}
