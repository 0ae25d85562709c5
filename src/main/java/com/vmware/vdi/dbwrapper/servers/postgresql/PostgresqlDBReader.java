package com.vmware.vdi.dbwrapper.servers.postgresql;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.reader.AbstractDBReader;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.structure.Column;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

/**
 * Reads from PostgreSQL, which keeps unquoted names in lower case and names its metadata table
 * types in upper case.
 */
public class PostgresqlDBReader extends AbstractDBReader {

   public PostgresqlDBReader(Connection conn, DatabaseConfig config) throws DBConnectionException {
      super(conn, config);
   }

   @Override
   public boolean entityExists(String objectName, String objectType) throws DBConnectionException {
      try (ResultSet resultSet = conn.getMetaData().getTables(null, null,
            getTableNameInDBSpecificCase(objectName), new String[] { objectType.toUpperCase(Locale.ROOT) })) {
         return resultSet.next();
      } catch (SQLException e) {
         throw new DBConnectionException("Could not verify existence of table " + objectName + ": " + e.getMessage(), e);
      }
   }

   @Override
   protected String getTableNameInDBSpecificCase(String tableName) {
      return getFullTableName(tableName).toLowerCase(Locale.ROOT);
   }

   @Override
   protected String getColumnName(Column column) {
      return column.getName().toLowerCase(Locale.ROOT);
   }

   @Override
   public AbstractRenderer getRenderer() {
      return PostgresqlRenderer.getInstance();
   }
}
