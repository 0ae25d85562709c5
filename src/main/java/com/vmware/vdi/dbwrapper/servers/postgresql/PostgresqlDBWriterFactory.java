package com.vmware.vdi.dbwrapper.servers.postgresql;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.writer.AbstractDBWriterFactory;
import com.vmware.vdi.dbwrapper.writer.DBWriter;

import java.sql.Connection;

public class PostgresqlDBWriterFactory extends AbstractDBWriterFactory {

   @Override
   public DBWriter getWriter(Connection conn, DatabaseConfig config) throws DBConnectionException {
      return new PostgresqlDBWriter(conn, config);
   }
}
