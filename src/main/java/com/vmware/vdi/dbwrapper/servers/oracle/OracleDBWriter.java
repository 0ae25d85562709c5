/*
 * Writes to Oracle on top of AbstractDBWriter, using the inherited connection, config and general
 * statement. OracleRenderer renders a primary key as a plain number column. So createTable follows
 * a table that has a primary key with a sequence and a BEFORE INSERT trigger that fills the key
 * from that sequence, and dropTable removes the sequence again. executeAndGetIndex runs an insert
 * and then reads back the highest value of the index column. The SQL keywords for the sequence and
 * trigger come from OracleRenderer, which is also this writer's renderer.
 */
package com.vmware.vdi.dbwrapper.servers.oracle;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.structure.Column;
import com.vmware.vdi.dbwrapper.structure.IndexType;
import com.vmware.vdi.dbwrapper.writer.AbstractDBWriter;
import com.vmware.vdi.logger.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class OracleDBWriter extends AbstractDBWriter {
   private static final Logger logger = Logger.getLogger(OracleDBWriter.class);

   /**
    * Initialize the Oracle DB Writer, maintaining a connection to ease the
    * writing of many entities.
    */
   public OracleDBWriter(Connection conn, DatabaseConfig config)
      throws DBConnectionException {
      super(conn, config);
   }

   @Override
   public String getFullTableName(String tableName) {
      return config.getTablePrefix() + tableName;
   }

   // Create and config sequence for the primary key field
   public void createPKSequence(String tableName) throws DBConnectionException {
      // Example: prefix "p_" and table "events" give "CREATE SEQUENCE p_events_sq start with 1
      // increment by 1 nomaxvalue", so keys start at 1.
      StringBuilder buffer = new StringBuilder();
      buffer.append("CREATE");
      buffer.append(" ");
      buffer.append(OracleRenderer.SEQUENCE);
      buffer.append(" ");
      buffer.append(getFullTableName(tableName + OracleRenderer.SEQUENCE_SUFFIX));
      buffer.append(" ");
      buffer.append("start with 1 increment by 1 nomaxvalue");

      try {
         generalStatement.execute(buffer.toString());
      } catch (SQLException e) {
         throw new DBConnectionException(e);
      }
   }

   // Create and config trigger in order to use the above sequence for generate
   // next value
   public void createPKTrigger(String tableName,
      String pkColumnName) throws DBConnectionException {
      // Example: table "events" and key "id" give "CREATE TRIGGER p_events_tr BEFORE INSERT ON
      // p_events for each row BEGIN SELECT p_events_sq.nextval INTO :new.id FROM dual; end;". The
      // sequence name must match the one createPKSequence built.
      StringBuilder buffer = new StringBuilder();
      buffer.append("CREATE");
      buffer.append(" ");
      buffer.append(OracleRenderer.TRIGGER);
      buffer.append(" ");
      buffer.append(getFullTableName(tableName + OracleRenderer.TRIGGER_SUFFIX));
      buffer.append(" ");
      buffer.append(OracleRenderer.BEFORE_INSERT_ON);
      buffer.append(" ");
      buffer.append(getFullTableName(tableName));
      buffer.append(" ");
      buffer.append("for each row");
      buffer.append(" ");
      buffer.append(OracleRenderer.BEGIN);
      buffer.append(" ");
      buffer.append("SELECT");
      buffer.append(" ");
      buffer.append(getFullTableName(tableName + OracleRenderer.SEQUENCE_SUFFIX));
      buffer.append(".");
      buffer.append(OracleRenderer.NEXTVAL);
      buffer.append(" ");
      buffer.append("INTO");
      buffer.append(" ");
      buffer.append(":");
      buffer.append(OracleRenderer.NEW);
      buffer.append(".");
      buffer.append(pkColumnName);
      buffer.append(" ");
      buffer.append("FROM");
      buffer.append(" ");
      buffer.append(OracleRenderer.DUAL);
      // These semicolons belong to the PL/SQL trigger body, which requires them.
      buffer.append(";");
      buffer.append(" ");
      buffer.append(OracleRenderer.END);
      buffer.append(";");

      try {
         generalStatement.execute(buffer.toString());
      } catch (SQLException e) {
         throw new DBConnectionException(e);
      }
   }

   @Override
   public int executeAndGetIndex(PreparedStatement statement,
      String tableName, String indexColumn) throws DBConnectionException {
      int retVal = -1;
      try {
         statement.execute();

         // The index is taken as the highest value of the index column
         String tableNameFull = getFullTableName(tableName);
         // The statement runs first so that the new row is counted. An empty table yields SQL
         // NULL, which getInt reads as 0; -1 is returned only if the query returns no row.
         String query = "SELECT MAX(" + indexColumn + ") FROM " +
            tableNameFull;

         ResultSet resultSet = generalStatement.executeQuery(query);
         try {
            if (resultSet.next()) {
               retVal = resultSet.getInt(1);
            }
         } finally {
            resultSet.close();
         }

      } catch (SQLException e) {
         throw new DBConnectionException(e.getMessage(), e);
      }
      return retVal;
   }

   /**
    * Populate the prepared statement with the entity and set is primary key.
    */
   @Override
   public void populatePreparedStatement(PreparedStatement pstmt, Object[] data,
      int pkIndex) throws DBConnectionException {
      try {
         // Clearing first stops values from an earlier use of the statement from carrying over.
         pstmt.clearParameters();
         // JDBC parameters are 1-based, so data[i] binds to position i + 1.
         for (int i = 0; i < data.length; ++i) {
            if (data[i] != null)
               populatePreparedStatementAttr(pstmt, i + 1, data[i], pkIndex);
            else
               pstmt.setNull(i + 1, Types.NULL);
         }
      } catch (SQLException e) {
         throw new DBConnectionException(
            "Could not populate prepared statement: " + e.getMessage(), e);
      }
   }

   /**
    * Drop a table and any sequence related to it.
    */
   @Override
   public void dropTable(String tableName) throws DBConnectionException {
      super.dropTable(tableName);

      // The "_sq" literal must match OracleRenderer.SEQUENCE_SUFFIX, which was used when the
      // sequence was created. The trigger is not dropped here, because Oracle drops a table's
      // triggers along with the table.
      String dropSeqStmt = "DROP SEQUENCE " + getFullTableName(tableName)
         + "_sq";
      try {
         generalStatement.execute(dropSeqStmt);
      } catch (SQLException e) {
         // ORA-02289: tables created without a primary key have no sequence to drop
         if (e.getErrorCode() != 2289) {
            // Any other error is rethrown.
            throw new DBConnectionException(e);
         }
      }
   }

   /**
    * Same as superclass's execution, but also attempts to create the sequence
    * associated with the primary key, if such exists.
    */
   @Override
   public void createTable(String tableName, Column[] columns)
      throws DBConnectionException {
      super.createTable(tableName, columns);

      // creating the primary key sequence and trigger
      for (Column column : columns) {
         // Because of the break, only the first primary key column gets a sequence and trigger; a
         // table without a primary key gets neither.
         if (column.isPrimaryKey()) {
            // The sequence is created before the trigger, since the trigger body refers to it.
            createPKSequence(tableName);
            createPKTrigger(tableName, column.getName());
            break;
         }
      }
   }

   /**
    * Returned previously allocated renderer
    */
   @Override
   public AbstractRenderer getRenderer() {
      return OracleRenderer.getInstance();
   }

   @Override
   protected void indexedColumn(String columnName, StringBuilder buffer,
         IndexType indexType) {
      // Example: a Function index on "name" is written as UPPER(name); every other index type uses
      // the bare column name.
      if (IndexType.Function.equals(indexType)) {
         buffer.append("UPPER");
         buffer.append("(");
         buffer.append(columnName);
         buffer.append(")");
      } else {
         buffer.append(columnName);
      }
   }
   @Override
   public PreparedStatement prepareDeleteStatementInBatches(String tableName,
      String condition, int rowCount) throws DBConnectionException {
     StringBuilder buffer = new StringBuilder();
     // Example: prefix "p_", table "events", condition "ts < ?" and rowCount 500 give DELETE FROM
     // p_events WHERE ts < ? AND, then the AbstractRenderer.ROWNUM text, then < 500. The row cap
     // lets the statement be run repeatedly to delete in chunks. The condition is inserted
     // verbatim, so the caller binds any ? it contains.
     buffer.append("DELETE FROM").append(" ").append(getFullTableName(tableName))
          .append(" ").append("WHERE").append(" ").append(condition).append(" ")
          .append("AND").append(" ").append(AbstractRenderer.ROWNUM).append(" ")
          .append("<").append(" ").append(rowCount);
     try {
        PreparedStatement preparedStatement = conn.prepareStatement(buffer.toString());
        // Matches the configured timeout that AbstractDBReader applies to its prepared selects.
        preparedStatement.setQueryTimeout(config.getQueryTimeOut());
        return preparedStatement;
     } catch (SQLException e) {
        throw new DBConnectionException(e);
     }
   }
}
