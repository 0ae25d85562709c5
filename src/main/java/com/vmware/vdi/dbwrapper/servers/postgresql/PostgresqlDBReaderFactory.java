package com.vmware.vdi.dbwrapper.servers.postgresql;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.reader.AbstractDBReaderFactory;
import com.vmware.vdi.dbwrapper.reader.DBReader;

import java.sql.Connection;

/**
 * Provides the PostgreSQL reader.
 */
public class PostgresqlDBReaderFactory extends AbstractDBReaderFactory {

   @Override
   public DBReader getReader(Connection conn, DatabaseConfig config) throws DBConnectionException {
      return new PostgresqlDBReader(conn, config);
   }
}
