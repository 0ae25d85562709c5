package com.vmware.vim.srs.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * The JDBC helpers of the stats retrievers: connections as the licence DAO opens them, and one
 * {@code close} for each JDBC resource (null is skipped, failures are logged).
 */
public class SQLUtil extends com.vmware.vim.license.dao.util.SQLUtil {

   public static void close(Connection connection) {
      closeConnection(connection);
   }

   public static void close(Statement statement) {
      closeStatement(statement);
   }

   public static void close(ResultSet resultSet) {
      closeResultSet(resultSet);
   }
}
