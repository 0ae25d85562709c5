package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.common.date.DateUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

abstract class AbstractSQLExpression<T> implements StatsSQL.ParameterExpression {
   private static final Logger logger = Logger.getLogger(AbstractSQLExpression.class);
   
   /**
    * Used so that {@link Date} parameters are bound as UTC timestamps.
    */
   private static final Calendar UTC_CALENDAR = Calendar.getInstance(
         DateUtil.UTC_TIME_ZONE);
   
   private final String columnName;
   private final List<T> parameterValues;
   
   /**
    * 
    * @param columnName the name of a column in a stats view
    * @param parameterValues the values bound to the expression
    */
   protected AbstractSQLExpression(String columnName, Collection<T> parameterValues) {
      super();
      
      if (columnName == null) {
         throw new NullPointerException("columnName is null");
      }
      if (parameterValues == null) {
         throw new NullPointerException("parameterValues is null");
      }
      
      this.columnName = columnName;
      // Copied so that later changes to the caller's collection do not alter what is bound. Null
      // elements are kept; EqualsExpression and InExpression turn them into IS NULL.
      this.parameterValues = Collections.unmodifiableList(new ArrayList<T>(parameterValues));
   }
   
   protected AbstractSQLExpression(String columnName, T... parameterValues) {
      this(columnName, Arrays.asList(parameterValues));
   }
   
   @Override
   public int assignParameters(PreparedStatement preparedStatement, int currentValueIndex) throws SQLException {
      // JDBC indices are 1-based and consecutive: starting at 3 with two values binds 3 and 4 and
      // returns 2, which the caller adds to its running index.
      for (T o : parameterValues) {
         setParameter(preparedStatement, o, currentValueIndex++);
      }
      return parameterValues.size();
   }
   
   /**
    * Set the parameter, binding {@link Date} values as UTC timestamps.
    * @see PreparedStatement#setObject(int, Object)
    * @param preparedStatement the statement to bind to
    * @param value the parameter value
    * @param parameterIndex the index of the parameter
    * @throws SQLException if binding fails
    */
   protected final void setParameter(PreparedStatement preparedStatement, T value, int parameterIndex) 
            throws SQLException {
      if (logger.isTraceEnabled()) {
         logger.trace("SQL param[" + parameterIndex + "]=" + value);
      }

      // Timestamp, a Date subclass, also takes this branch. Binding with the UTC calendar matches
      // the UTC reading of sample_time in AbstractResultSetParser.
      if (value instanceof Date) {
         Date dt = (Date) value;
         Timestamp timestamp = new Timestamp(dt.getTime());
         preparedStatement.setTimestamp(parameterIndex, timestamp, UTC_CALENDAR);
      } else {
         preparedStatement.setObject(parameterIndex, value);
      }
   }

   /**
    * @return TRUE if null occurs in the list of parameter values
    */
   protected final boolean containsNullParameterValue() {
      return parameterValues.contains(null);
   }
   
   /**
    * @return the columnName
    */
   protected final String getColumnName() {
      return columnName;
   }

   /**
    * @return the parameterValues
    */
   protected final List<T> getParameterValues() {
      return parameterValues;
   }
   
}
