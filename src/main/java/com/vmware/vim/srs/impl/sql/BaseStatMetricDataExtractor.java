/*
 * Runs one stats query on a connection supplied by the caller. A subclass builds the query and its
 * parser as a pair, the query feeds rows to that parser, and the rows the parser collects become
 * the result.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.common.Pair;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Base class for the stat metric data extractors.
 */
abstract class BaseStatMetricDataExtractor<T extends StatMetric> {
   private static final Logger logger = Logger.getLogger(BaseStatMetricDataExtractor.class);
   
   protected final StatsRetrieverQueryMetadata queryMetadata;
   private final Connection connection;
   protected final Rdbms rdbms;

   protected BaseStatMetricDataExtractor(Connection connection, StatsRetrieverQueryMetadata queryMetadata) {
      super();
      this.connection = connection;
      this.queryMetadata = queryMetadata;
      // The database type is derived from the connection once, here, so subclasses can pass it on
      // to their parsers.
      this.rdbms = Rdbms.valueOf(connection);
   }
   
   /**
    * Queries the VC DB schema views.
    * 
    * @return the parsed stat metrics
    * @throws SQLException if the query fails
    */
   public final List<T> createStatMetrics() throws SQLException {
      Pair<SQLQuery, SQLQuery.ResultSetParser<T>> sqlQueryAndParser =
            createSQLQueryAndParser();
      
      if (logger.isDebugEnabled()) {
         logger.debug(queryMetadata);
      }
      
      // The query has to run before getResultData is read, so that the parser has already seen the
      // rows; the connection is not closed here.
      sqlQueryAndParser.getFirst().query(connection, sqlQueryAndParser.getSecond());
      return sqlQueryAndParser.getSecond().getResultData();
   }
   
   protected abstract Pair<SQLQuery, SQLQuery.ResultSetParser<T>> createSQLQueryAndParser();

}
