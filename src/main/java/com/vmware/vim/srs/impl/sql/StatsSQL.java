package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.StringUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Represents one SQL query over several stats views: the same SELECT and WHERE parts are applied to each
 * view, the results are combined with UNION and optionally ordered.
 * <p>
 * A sample SQL following the schematic:
 *
 * <pre>
 * SELECT stat_id, device_name
 *   FROM day1
 *       UNION
 * SELECT stat_id, device_name
 *   FROM day7
 *   ORDER BY stat_id
 * </pre>
 *
 */
class StatsSQL extends SQLQuery {

   /**
    * Default select all columns.
    */
   static final String[] SELECT_ALL_COLUMNS = new String[] { "*" };

   static final String[] UNSPECIFIED_TARGET_TABLES = null;

   static final String[] NO_ORDER_BY = new String[0];

   /**
    * Acts as a constraint parameter: returns all rows
    */
   static final int ALL_ROWS = 0;

   static final String ORDER_ASCENDING = " ASC";

   static final String ORDER_DESCENDING = " DESC";

   /**
    * The empty WHERE clause; it assigns no parameters.
    */
   static final ParameterExpression EMPTY_WHERE_CLAUSE = new ParameterExpression() {
      @Override
      public String getSQLExpression() {
         return "";
      }

      @Override
      public int assignParameters(PreparedStatement stmt, int paramIdx) throws SQLException {
         return 0;
      }
   };

   private String[] selectColumns = SELECT_ALL_COLUMNS;

   private String[] unionTargetTables = UNSPECIFIED_TARGET_TABLES;

   private ParameterExpression whereClause = EMPTY_WHERE_CLAUSE;

   private String[] orderByColumns = NO_ORDER_BY;

   void setSelectColumns(String... selectColumns) {
      if (EmptyUtil.isEmpty(selectColumns)) {
         throw new IllegalArgumentException("No columns specified");
      }
      this.selectColumns = selectColumns;
   }

   void setUnion(String... tables) {
      if (EmptyUtil.isEmpty(tables)) {
         throw new IllegalArgumentException("No unionTargetTables specified");
      }
      this.unionTargetTables = tables;
   }

   void setWhereClause(ParameterExpression whereClause) {
      if (whereClause == null) {
         throw new NullPointerException("whereClause is null");
      }
      this.whereClause = whereClause;
   }

   void setOrderByClause(String... orderByColumns) {
      this.orderByColumns = orderByColumns;
   }

   @Override
   protected String createSQLQuery() {
      StringBuilder statementBuilder = new StringBuilder();
      String unionSQL = " UNION ";
      // Append all tables into the query.
      String[] validUnionTargetTables = getValidUnion();
      for (String table : validUnionTargetTables) {
         buildSubSQL(table, statementBuilder);
         statementBuilder.append(unionSQL);
      }
      // Remove the last unnecessary "UNION".
      statementBuilder.delete(statementBuilder.length() - unionSQL.length(), statementBuilder.length());
      // Append ORDER BY clause if specified
      if (!EmptyUtil.isEmpty(orderByColumns)) {
         statementBuilder.append(" ORDER BY ");
         StringUtil.append(statementBuilder, ", ", orderByColumns);
      }
      return statementBuilder.toString();
   }

   @Override
   protected void populatePreparedStatement(PreparedStatement preparedStatement) throws SQLException {
      // Assign parameters to the expression.
      populatePreparedStatement(preparedStatement, whereClause);
   }

   private String[] getValidUnion() {
      if (EmptyUtil.isEmpty(unionTargetTables)) {
         throw new IllegalStateException("No unionTargetTables specified");
      } else {
         return unionTargetTables;
      }
   }

   /**
    * Appends to the statementBuilder a SELECT SQL statement of the form:<br>
    * SELECT {@link #selectColumns} FROM table [WHERE {@link #whereClause}]
    *
    * @param table is the table to append the sub-SQL about
    * @param statementBuilder is the StringBuilder to append the SQL to
    */
   private void buildSubSQL(String table, StringBuilder statementBuilder) {
      statementBuilder.append("SELECT ");
      StringUtil.append(statementBuilder, ", ", selectColumns);
      statementBuilder.append(" FROM ").append(table);
      // Append the WHERE clause if it is not empty
      String whereClauseSQLExpression = whereClause.getSQLExpression();
      if (!EmptyUtil.isEmpty(whereClauseSQLExpression)) {
         statementBuilder.append(" WHERE ").append(whereClauseSQLExpression);
      }
   }

   /**
    * Assigns the individual query conditions to the expression.
    *
    * @param preparedStatement statement that will query the database. If the method
    *           succeeds, the statement will hold all its parameters.
    * @param parameterExpression the expression whose parameters are assigned
    *
    * @throws SQLException if any of the parameters could not be assigned.
    */
   private void populatePreparedStatement(PreparedStatement preparedStatement, ParameterExpression parameterExpression)
      throws SQLException {
      // The WHERE expression is repeated once for each table in the UNION.
      // Parameter indices in JDBC are 1-based.
      int currentParamIndex = 1;
      for (int tableIt = unionTargetTables.length; tableIt > 0; --tableIt) {
         currentParamIndex += parameterExpression.assignParameters(preparedStatement, currentParamIndex);
      }
   }

   interface ParameterExpression {

      /**
       * @return the non-parameterized SQL expression
       */
      String getSQLExpression();

      /**
       * Assigns all parameters for this expression-subtree to the statement
       *
       * @param preparedStatement parameter recipient
       * @param parameterIndex in the statement
       * @return the number of assigned parameters anywhere in this expression subtree
       * @throws SQLException
       */
      int assignParameters(PreparedStatement preparedStatement, int parameterIndex) throws SQLException;
   }
}
