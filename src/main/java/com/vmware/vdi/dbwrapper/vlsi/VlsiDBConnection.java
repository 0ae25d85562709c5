package com.vmware.vdi.dbwrapper.vlsi;

import com.vmware.vdi.dbwrapper.DBConnection;
import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.connector.JDBCConnector;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.writer.AbstractDBWriterFactory;

import java.sql.Connection;

/**
 * Encapsulate JDBC connection, prepared statements to be used in schema writer and reader.
 */
public class VlsiDBConnection extends DBConnection {

   /**
    * Creates a new instance of VLSI connection object
    *
    * @param dbConfig configuration for the database to connect to.
    */
   public VlsiDBConnection(DatabaseConfig dbConfig) {
      super(dbConfig);
   }

   @Override
   protected void doConnect() throws DBConnectionException {
      Connection newConn = JDBCConnector.getConnection(config);
      releaseHeldResources();
      conn = newConn;
      // Setup the event reader
      reader = new VlsiDBReader(conn, config);

      // Setup the event writer if this not a read only connection
      if (!isReadOnly()) {
         writer = AbstractDBWriterFactory.createWriter(conn, config);
      }

      isShuttingDown = false;
   }
}
