package com.vmware.vdi.dbwrapper.servers.oracle;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.writer.AbstractDBWriterFactory;
import com.vmware.vdi.dbwrapper.writer.DBWriter;

import java.sql.Connection;

public class OracleDBWriterFactory extends AbstractDBWriterFactory {

   @Override
   public DBWriter getWriter(Connection conn, DatabaseConfig config) throws DBConnectionException {
      return new OracleDBWriter(conn, config);
   }
}
