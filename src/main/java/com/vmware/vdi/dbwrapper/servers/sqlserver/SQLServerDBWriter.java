package com.vmware.vdi.dbwrapper.servers.sqlserver;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.writer.AbstractDBWriter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class SQLServerDBWriter extends AbstractDBWriter {

   public SQLServerDBWriter(Connection conn, DatabaseConfig config) throws DBConnectionException {
      super(conn, config);
   }

   @Override
   public AbstractRenderer getRenderer() {
      return SQLServerRenderer.getInstance();
   }

   /** Deletes at most rowCount rows that meet the condition each time the statement runs. */
   @Override
   public PreparedStatement prepareDeleteStatementInBatches(String tableName, String condition, int rowCount)
         throws DBConnectionException {
      String sql = "DELETE TOP (" + rowCount + ") FROM " + getFullTableName(tableName) + " WHERE " + condition;
      try {
         PreparedStatement statement = conn.prepareStatement(sql);
         statement.setQueryTimeout(config.getQueryTimeOut());
         return statement;
      } catch (SQLException e) {
         throw new DBConnectionException(e);
      }
   }
}
