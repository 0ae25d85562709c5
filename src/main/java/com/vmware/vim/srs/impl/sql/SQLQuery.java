package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.util.SQLUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Contains logic for populating SQL queries with data read from the database. The source of the data to
 * parse is traversed with an {@link ResultSetParser}. Like any template method, its interface consists of
 * {@link #query(Connection, ResultSetParser)}, which calls the template-specific methods
 * {@link #createSQLQuery()} and {@link #populatePreparedStatement(PreparedStatement)};
 *
 */
abstract class SQLQuery {

   private static final Logger logger = Logger.getLogger(SQLQuery.class);

   public void query(Connection connection, ResultSetParser<?> parser) throws SQLException {
      if (parser == null) {
         throw new NullPointerException("parser is null");
      }
      ResultSet resultSet = null;
      PreparedStatement preparedStatement = null;

      try {
         // Create prepared statement.
         String sqlQuery = createSQLQuery();
         preparedStatement = connection.prepareStatement(sqlQuery, ResultSet.TYPE_FORWARD_ONLY,
                                                         ResultSet.CONCUR_READ_ONLY);

         // Populate prepared statement.
         long startTimeMS = System.currentTimeMillis();
         int numRows = 0;
         try {
            populatePreparedStatement(preparedStatement);
            resultSet = preparedStatement.executeQuery();
         } catch (SQLException e) {
            logger.error("SQL [FAILED!]: " + sqlQuery);
            throw e;
         }

         while (resultSet.next()) {
            parser.parse(resultSet);
            numRows++;
         }

         // Logging how long it took to find and parse the data.
         if (logger.isDebugEnabled()) {
            long timeSpentMS = System.currentTimeMillis() - startTimeMS;
            logger.debug("SQL [" + timeSpentMS + " ms, " + numRows + " row(s)]: " + sqlQuery);
         }
      } finally {
         SQLUtil.close(resultSet);
         SQLUtil.close(preparedStatement);
      }
   }

   protected abstract void populatePreparedStatement(PreparedStatement statement) throws SQLException;

   protected abstract String createSQLQuery();


   interface ResultSetParser<T extends StatMetric> {

      void parse(ResultSet resultSet) throws SQLException;

      List<T> getResultData();
   }
}
