package com.vmware.vdi.dbwrapper.servers.oracle;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.reader.AbstractDBReader;
import com.vmware.vdi.dbwrapper.reader.AbstractDBReaderFactory;
import com.vmware.vdi.dbwrapper.reader.DBReader;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;

import java.sql.Connection;

/**
 * Provides readers that render their statements for Oracle.
 */
public class OracleDBReaderFactory extends AbstractDBReaderFactory {

   @Override
   public DBReader getReader(Connection conn, DatabaseConfig config) throws DBConnectionException {
      return new AbstractDBReader(conn, config) {
         @Override
         public AbstractRenderer getRenderer() {
            return OracleRenderer.getInstance();
         }
      };
   }
}
