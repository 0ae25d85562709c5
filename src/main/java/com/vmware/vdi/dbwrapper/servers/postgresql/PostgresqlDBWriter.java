package com.vmware.vdi.dbwrapper.servers.postgresql;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.writer.AbstractDBWriter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class PostgresqlDBWriter extends AbstractDBWriter {

   public PostgresqlDBWriter(Connection conn, DatabaseConfig config) throws DBConnectionException {
      super(conn, config);
   }

   @Override
   public String getFullTableName(String tableName) {
      return config.getTablePrefix() + tableName;
   }

   @Override
   public AbstractRenderer getRenderer() {
      return PostgresqlRenderer.getInstance();
   }

   /** Deletes at most rowCount rows that meet the condition each time the statement runs. */
   @Override
   public PreparedStatement prepareDeleteStatementInBatches(String tableName, String condition, int rowCount)
         throws DBConnectionException {
      String table = getFullTableName(tableName);
      String sql = "DELETE FROM " + table + " WHERE ctid IN (SELECT ctid FROM " + table + " WHERE "
            + condition + " LIMIT " + rowCount + ")";
      try {
         PreparedStatement statement = conn.prepareStatement(sql);
         statement.setQueryTimeout(config.getQueryTimeOut());
         return statement;
      } catch (SQLException e) {
         throw new DBConnectionException(e);
      }
   }
}
